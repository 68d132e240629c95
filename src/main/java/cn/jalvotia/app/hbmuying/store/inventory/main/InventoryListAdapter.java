/*
 * Feeds the stocktaking list as two fixed groups: goods whose counted quantity is at least the
 * recorded quantity, and goods whose counted quantity is lower. setGoods splits a collection into
 * these groups and sums counted quantities per group, and each group header shows a label from a
 * string array plus that sum. Each child row binds one bean, and row taps go back through
 * onGoodsClicked to the goods view model. Until setGoods receives data, both groups report no
 * children and a count of 0.
 */
package cn.jalvotia.app.hbmuying.store.inventory.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ExpandableAdapter;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsDetailsItemBinding;
import cn.jalvotia.app.hbmuying.databinding.InventoryStatisticsItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品盘点-适配器
 */
public final class InventoryListAdapter extends ExpandableAdapter<BindingViewHolder<InventoryStatisticsItemBinding>,
        BindingViewHolder<InventoryGoodsDetailsItemBinding>, Integer, InventoriedGoodsBean>
        implements InventoryItemListener {

    /**
     * Indexed by group position in onBindGroupViewHolder, so the array needs at least two entries.
     */
    private final String[] categoryNames;
    private final List<Integer> categoryCounts = new ArrayList<>();
    /**
     * Index 0 holds matching goods and index 1 short goods; the list stays empty until setGoods
     * gets a non-null collection, and getChildrenCount and getGroup then fall back to 0.
     */
    private final List<List<InventoriedGoodsBean>> groupedGoods = new ArrayList<>(2);
    private final InventoryGoodsViewModel goodsViewModel;

    public InventoryListAdapter(Context context, InventoryGoodsViewModel goodsViewModel) {
        this.categoryNames = context.getResources().getStringArray(R.array.categories_of_inventory);
        this.goodsViewModel = goodsViewModel;
    }

    @Override
    public int getGroupCount() {
        // Always two headers, even with no data; the size guards in getChildrenCount and getGroup
        // cover that case.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        if (groupPosition >= groupedGoods.size()) return 0;

        List<InventoriedGoodsBean> subList = groupedGoods.get(groupPosition);
        return subList != null ? subList.size() : 0;
    }

    @Override
    public Integer getGroup(int groupPosition) {

        if (groupPosition >= categoryCounts.size()) return 0;

        Integer count = categoryCounts.get(groupPosition);
        return count != null ? count : 0;
    }

    @Override
    public InventoriedGoodsBean getChild(int groupPosition, int childPosition) {
        // No range check; it depends on being called only for positions below getChildrenCount.
        return groupedGoods.get(groupPosition).get(childPosition);
    }

    @Override
    public BindingViewHolder<InventoryStatisticsItemBinding> onCreateGroupViewHolder(ViewGroup parent) {
        return BindingViewHolder.create(parent, R.layout.inventory_statistics_item);
    }

    @Override
    public BindingViewHolder<InventoryGoodsDetailsItemBinding> onCreateChildViewHolder(ViewGroup parent) {

        BindingViewHolder<InventoryGoodsDetailsItemBinding> viewHolder = BindingViewHolder.create(parent, R.layout
                .inventory_goods_details_item);
        // The adapter is the row's handler, so a click bound in the row layout reaches
        // onGoodsClicked.
        viewHolder.getBinding().setHandler(this);
        return viewHolder;
    }

    @Override
    public void onBindGroupViewHolder(@NonNull BindingViewHolder<InventoryStatisticsItemBinding> viewHolder, int
            groupPosition) {

        InventoryStatisticsItemBinding binding = viewHolder.getBinding();

        binding.setLabel(categoryNames[groupPosition]);
        binding.setCount(getGroup(groupPosition));
        viewHolder.executePendingBindings();
    }

    @Override
    public void onBindChildViewHolder(@NonNull BindingViewHolder<InventoryGoodsDetailsItemBinding> viewHolder, int
            groupPosition, int childPosition) {
        InventoryGoodsDetailsItemBinding binding = viewHolder.getBinding();
        binding.setGoods(getChild(groupPosition, childPosition));
        viewHolder.executePendingBindings();
    }

    @Override
    public void onGoodsClicked(InventoriedGoodsBean goodsBean) {
        // Routes a tap on a row to the same scan call on the shared goods view model.
        goodsViewModel.scan(goodsBean);
    }

    public void setGoods(Collection<InventoriedGoodsBean> goods) {

        categoryCounts.clear();
        groupedGoods.clear();

        if (goods != null) {

            List<InventoriedGoodsBean> match = new ArrayList<>();
            List<InventoriedGoodsBean> mismatch = new ArrayList<>();

            int matchCount = 0;
            int mismatchCount = 0;

            for (InventoriedGoodsBean goodsBean : goods) {

                int afterCount = goodsBean.getQuantityAfterInventory();
                int beforeCount = goodsBean.getQuantity();
                // Recorded 5 and counted 5 give 0 and go to the first group; counted 3 gives -2
                // and goes to the second. Counting more than recorded also lands in the first
                // group.
                int diffCount = afterCount - beforeCount;

                if (diffCount >= 0) {
                    match.add(goodsBean);
                    // Group totals sum counted quantities, not differences: counted 5 and 3 in one
                    // group give 8.
                    matchCount += afterCount;
                } else {
                    mismatch.add(goodsBean);
                    mismatchCount += afterCount;
                }

            }

            categoryCounts.add(matchCount);
            groupedGoods.add(match);

            categoryCounts.add(mismatchCount);
            groupedGoods.add(mismatch);
        }

        // Refreshes everything, headers included, since both groups and their totals are rebuilt.
        notifyDataSetChanged();
    }
}

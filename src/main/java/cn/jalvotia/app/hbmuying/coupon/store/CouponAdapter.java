/*
 * Shows coupons as data-bound rows in a RecyclerView and turns a row click into a selection on
 * CouponsViewModel. The base list adapter diffs each submitted list with diffCallback. Every view
 * holder's binding gets this adapter as its click handler, so onCouponClick forwards the clicked
 * bean to viewModel.selectCoupon.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.SafeListAdapter;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.databinding.StoreCouponItemBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsViewModel;

public class CouponAdapter extends SafeListAdapter<CouponBean, BindingViewHolder<StoreCouponItemBinding>>
    implements CouponClickListener{

    private static final int itemLayout = R.layout.store_coupon_item;

    private final CouponsViewModel viewModel;

    /**
     * Shared by all instances; identity is decided by id and content by StringUtils.isEqual on the
     * whole beans.
     */
    private static final DiffUtil.ItemCallback<CouponBean> diffCallback = new DiffUtil.ItemCallback<CouponBean>() {

        @Override
        public boolean areContentsTheSame(@NonNull CouponBean oldItem, @NonNull CouponBean newItem) {
            return isSameContent(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull CouponBean oldItem, @NonNull CouponBean newItem) {
            return isSameItem(oldItem, newItem);
        }

        public boolean isSameItem(@NonNull CouponBean oldItem, @NonNull CouponBean newItem) {
            // An old item with a null id matches nothing, so DiffUtil treats it as removed and the
            // new one as inserted instead of updating it in place.
            String pId = oldItem.getId();
            return pId != null && pId.equals(newItem.getId());
        }

        public boolean isSameContent(@NonNull CouponBean oldItem, @NonNull CouponBean newItem) {
            return StringUtils.isEqual(oldItem , newItem);
        }
    };

    public CouponAdapter(CouponsViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public BindingViewHolder<StoreCouponItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<StoreCouponItemBinding> holder = BindingViewHolder.create(parent, itemLayout);
        // The handler is set once per holder, not on each bind, because it is the same adapter for
        // every row.
        holder.getBinding().setHandler(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<StoreCouponItemBinding> holder, int position) {

        // The bean comes from the list last passed to submitList.
        CouponBean coupon = getItem(position);
        holder.getBinding().setCoupon(coupon);
        holder.executePendingBindings();
    }

    @Override
    public void onCouponClick(CouponBean couponBean) {
        viewModel.selectCoupon(couponBean);
    }
}

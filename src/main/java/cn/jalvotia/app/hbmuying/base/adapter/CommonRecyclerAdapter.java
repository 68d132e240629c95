/*
 * Adapter showing a list of T, with each row inflated from one layout into a BaseViewHolder.
 * onCreateViewHolder inflates the row and attaches the item click listeners. The two
 * onBindViewHolder overloads route to onBindItem or onBindItemPayloads, empty hooks for subclasses
 * to override. setItems, addItems, updateItems and removeItems change items in place and send the
 * matching notify call.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import cn.jalvotia.app.hbmuying.utils.StringUtils;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected Context context;
    /**
     * The list given to the constructor is used as is, so it must be mutable, and the caller's
     * list changes along with this adapter.
     */
    protected List<T> items;
    private int layoutId;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public CommonRecyclerAdapter(Context context, int layoutId) {
        this(context, new ArrayList<T>(), layoutId);
    }

    public CommonRecyclerAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @NonNull
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The cast holds because RecyclerView passes itself as parent. Listeners are read here, so
        // setOnItemClickListener must be called before rows are created for them to take effect.
        setListeners((RecyclerView) parent, root);
        return BaseViewHolder.from(root);
    }

    private void setListeners(@NonNull final RecyclerView parent,
                              @NonNull final View itemView) {
        // 位置在点击时获取，创建时 itemView 尚未绑定
        if (clickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) while the view
                    // is being removed, and that value reaches the listener.
                    clickListener.onItemClick(v, parent.getChildAdapterPosition(v));
                }
            });
        }
        if (longClickListener != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return longClickListener.onItemLongClick(v, parent.getChildAdapterPosition(v));
                }
            });
        }
    }

    public void bindItem(@NonNull BaseViewHolder holder, int position) {
        onBindItem(holder, items.get(position), position);
    }

    public void bindItemWithPayloads(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind, as RecyclerView expects.
        if (payloads.isEmpty()) {
            bindItem(holder, position);
        } else {
            onBindItemPayloads(holder, position, items.get(position), payloads);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindItemWithPayloads((BaseViewHolder) holder, position, payloads);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void onBindItem(BaseViewHolder holder, T item, int position) {

    }

    public void onBindItemPayloads(BaseViewHolder holder, int position, T item, @NonNull List<Object> payloads) {

    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取所有数据
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 设置数据
     */
    public void setItems(@Nullable List<T> list) {
        // Without this copy, items.clear() would also empty list; for example,
        // setItems(getItems()) with 4 items would leave none.
        if (list == items) {
            list = new ArrayList<T>(list);
        }
        items.clear();
        // When StringUtils.isEmpty reports the list empty, items stays empty, but the notify call
        // still runs.
        if (!StringUtils.isEmpty((Collection) list)) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addItems(@Nullable List<T> list) {
        if (!StringUtils.isEmpty((Collection) list)) {
            // Example: 5 current items plus a list of 3 gives notifyItemRangeInserted(5, 3).
            int start = items.size();
            int count = list.size();
            items.addAll(list);
            notifyItemRangeInserted(start, count);
        }
    }

    public void updateItems(boolean refresh, @Nullable List<T> list) {
        // true replaces all rows; false appends after the current ones.
        if (refresh) {
            setItems(list);
        } else {
            addItems(list);
        }
    }

    /**
     * 删除数据
     */
    public void removeItems(@Nullable Collection<T> list) {
        if (!StringUtils.isEmpty(list)) {
            // removeAll drops every element equal to one in list. The full refresh runs even when
            // nothing is removed.
            items.removeAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View itemView, int position);
    }

}

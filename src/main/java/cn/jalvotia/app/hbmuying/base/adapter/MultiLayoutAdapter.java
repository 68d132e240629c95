/*
 * Shows rows with different layouts in one list. The subclass returns a layout type for each
 * position, that type serves as the view type, and holder creation maps it to a layout id through
 * the array given at construction.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiLayoutAdapter<T> extends CommonRecyclerAdapter<T> {

    private int[] layoutIds;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    public MultiLayoutAdapter(Context context, List<T> data, int[] layoutIds) {
        super(context, data, -1);
        this.layoutIds = layoutIds;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutType(position);
    }

    protected abstract int getLayoutType(int position);

    private int getLayoutId(int layoutType) {
        // The type is an index into layoutIds, so getLayoutType must return 0 to length - 1; with
        // two ids, type 1 picks the second.
        return layoutIds[layoutType];
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int layoutType) {
        return BaseViewHolder.create(parent, getLayoutId(layoutType));
    }

}

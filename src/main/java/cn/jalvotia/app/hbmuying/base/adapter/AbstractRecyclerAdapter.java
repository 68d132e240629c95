/*
 * Base for RecyclerView adapters that are also an ItemSource of T; subclasses supply binding and
 * the ItemSource methods.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public abstract class AbstractRecyclerAdapter<VH extends RecyclerView.ViewHolder, T>
        extends RecyclerView.Adapter<VH> implements ItemSource<T> {

    @Override
    public abstract void onBindViewHolder(@NonNull VH holder, int position);

}

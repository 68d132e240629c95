/*
 * ListAdapter whose submitList always passes a new list, turning null into an empty one.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.Nullable;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 防止NPE的ListAdapter
 */
public abstract class SafeListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public SafeListAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
    }

    @Override
    public void submitList(@Nullable List<T> list) {
        // A fresh copy is needed because ListAdapter ignores a list it already holds, so a mutated
        // list that is resubmitted would show no change.
        List<T> uiList = new ArrayList<>();
        if (list != null) {
            uiList.addAll(list);
        }
        super.submitList(uiList);
    }
}

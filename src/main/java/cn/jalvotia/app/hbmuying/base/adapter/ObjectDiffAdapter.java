/*
 * Supplies a diff callback that treats items as the same only when they are the same instance, and
 * their contents as unchanged when equals holds.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.Objects;

public abstract class ObjectDiffAdapter<T, VH extends RecyclerView.ViewHolder>
        extends SafeListAdapter<T, VH> {

    public ObjectDiffAdapter() {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // An equal but newly created object counts as a different item.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
    }
}

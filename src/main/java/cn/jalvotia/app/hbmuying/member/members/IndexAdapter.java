/*
 * Lists index letters as strings, and each row is bound to the given IndexClickListener through
 * data binding. Items are diffed by plain string equality. Rows are created with the layout id as
 * their view type, and bindHolder sets each row's text.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.SafeListAdapter;
import cn.jalvotia.app.hbmuying.databinding.IndexItemBinding;

import java.util.Objects;

public class IndexAdapter extends SafeListAdapter {

    /**
     * Identity and content are both string equality, so a changed letter is seen as a removal plus
     * an insertion, never as an in-place update.
     */
    private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<String>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull String oldConcert, @NonNull String newConcert) {
                    return isSameItem(oldConcert, newConcert);
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull String oldConcert, @NonNull String newConcert) {
                    return isSameContent(oldConcert, newConcert);
                }

                public boolean isSameItem(@NonNull String oldConcert, @NonNull String newConcert) {
                    return Objects.equals(oldConcert, newConcert);
                }

                public boolean isSameContent(@NonNull String oldConcert, @NonNull String newConcert) {
                    return Objects.equals(oldConcert, newConcert);
                }
            };

    private IndexClickListener listener;

    public IndexAdapter(IndexClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<IndexItemBinding> createHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource returned by getItemViewType, and
        // BindingViewHolder.create receives it.
        BindingViewHolder<IndexItemBinding> holder = BindingViewHolder.create(parent, viewType);
        // The listener is set once per holder at creation because it is the same for every row;
        // binds change only the text.
        holder.getBinding().setMember(listener);
        return holder;
    }

    public void bindHolder(@NonNull BindingViewHolder<IndexItemBinding> holder, int position) {
        IndexItemBinding binding = holder.getBinding();

        // The base adapter is used raw, so items come back as Object and are cast; a non-String
        // item would throw ClassCastException.
        String text = (String) getItem(position);
        binding.setText(text);
        // Pending bindings are applied right away rather than on the next frame, so a recycled row
        // does not keep its previous letter.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, and its resource id is the only view type.
        return R.layout.index_item;
    }
}

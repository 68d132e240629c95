/*
 * Shows a fixed grid of function shortcuts built from two parallel arrays, pairing icon i with
 * label i. The RecyclerView callbacks delegate to createHolder and bindHolder. Each holder gets
 * the click listener as its presenter at creation. Binding sets the icon, title and position, and
 * tags the root view with that position so a click handler can read the index back.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.databinding.FunctionItemBinding;

public class FunctionAdapter
        extends RecyclerView.Adapter<BindingViewHolder<FunctionItemBinding>> {

    private int[] icons;
    private String[] labels;
    private FunctionClickListener clickListener;

    public FunctionAdapter(@NonNull int[] icons, @NonNull String[] texts, FunctionClickListener listener) {
        this.clickListener = listener;

        this.icons = icons;
        this.labels = texts;

        // The arrays must line up. For example, 8 icons and 7 labels fail here in the constructor
        // rather than later, at bind time, with an index error.
        if (this.labels.length != this.icons.length) {
            throw new IllegalStateException("the length of icons is different from the text");
        }
    }

    @Override
    public int getItemCount() {
        return icons == null ? 0 : icons.length;
    }

    @NonNull
    public BindingViewHolder<FunctionItemBinding> createHolder(@NonNull ViewGroup parent,
                                                               int layoutId) {
        BindingViewHolder<FunctionItemBinding> holder = BindingViewHolder.create(parent, layoutId);
        holder.getBinding().setPresenter(clickListener);
        return holder;
    }

    public void bindHolder(@NonNull BindingViewHolder<FunctionItemBinding> holder, int position) {
        FunctionItemBinding binding = holder.getBinding();
        // position indexes both arrays, which the constructor check keeps equal in length.
        binding.setIconRes(icons[position]);
        binding.setTitle(labels[position]);
        binding.setCount(position);
        binding.getRoot().setTag(R.string.view_tag, position);
        holder.executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<FunctionItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<FunctionItemBinding> holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.store_function_item;
    }
}

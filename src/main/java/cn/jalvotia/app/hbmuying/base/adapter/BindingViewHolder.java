package cn.jalvotia.app.hbmuying.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder whose item view comes with a data binding; T is whatever binding type the caller expects
 * for that layout.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    protected BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = android.databinding.DataBindingUtil.bind(itemView);
    }

    /**
     * 创建一个BindingViewHolder实例
     *
     * @param parent {@link ViewGroup} 父布局View
     * @param layout 布局id
     * @param <T>    {@link ViewDataBinding}的子类
     * @return {@link BindingViewHolder}的一个实例
     */
    public static <T extends ViewDataBinding> BindingViewHolder<T> create(@NonNull ViewGroup parent, int layout) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the layout's root params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BindingViewHolder<>(view);
    }

    /**
     * 获取ViewHolder绑定的{@link ViewDataBinding}对象
     *
     * @return {@link ViewDataBinding}对象
     */
    public T getBinding() {
        return binding;
    }

    /**
     * Calls binding.executePendingBindings() only when binding.hasPendingBindings() returns true;
     * otherwise nothing runs.
     */
    public void executePendingBindings() {
        final T binding = getBinding();
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    /**
     * 从View取得{@link ViewDataBinding}
     *
     * @param view   {@link View}
     * @param <BIND> {@link ViewDataBinding}
     * @return {@link ViewDataBinding}的子类
     */
    public static <BIND extends ViewDataBinding> BIND bind(View view) {
        // Callers pass a clicked view, which may be a child of the item's root (the member row's
        // content), so the binding is looked up from the view upwards.
        return android.databinding.DataBindingUtil.findBinding(view);
    }
}

/*
 * Declares the typed binding for the set_guide_frag layout, giving the fragment the ViewAnimator
 * that switches between states, the error text and the guides list. Callers either inflate the
 * layout through it to get views and binding at once, or bind a root that is already inflated.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default one.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;

/**
 * Binding for R.layout.set_guide_frag: the ViewAnimator root (children: 0 loading, 1 error, 2
 * empty, 3 list), the error text and the guides list.
 */
public abstract class GuideFragBinding extends ViewDataBinding {
    /**
     * The layout's root view and slot 0 of the implementation's binding array, so getRoot returns
     * this object. A ViewAnimator shows one child at a time, selected by index with
     * setDisplayedChild, and the class comment lists those indexes.
     */
    @NonNull
    public final ViewAnimator animator;
    /**
     * Slot 1, found by R.id.error_view.
     */
    @NonNull
    public final TextView errorView;
    /**
     * Slot 2, found by R.id.guides_list.
     */
    @NonNull
    public final RecyclerView guidesList;

    /**
     * Views are passed in slot order: root animator, error text, list.
     */
    protected GuideFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewAnimator animator,
            TextView errorView,
            RecyclerView guidesList) {
        super(bindingComponent, root, localFieldCount);
        this.animator = animator;
        this.errorView = errorView;
        this.guidesList = guidesList;
    }

    @NonNull
    public static GuideFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout parameters; with attachToRoot true the layout is also
     * added to it.
     */
    @NonNull
    public static GuideFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GuideFragBinding>inflate(inflater, R.layout.set_guide_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<GuideFragBinding>inflate(inflater, R.layout.set_guide_frag, null, false, bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static GuideFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated set_guide_frag layout.
     */
    public static GuideFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GuideFragBinding) bind(bindingComponent, view, R.layout.set_guide_frag);
    }
}

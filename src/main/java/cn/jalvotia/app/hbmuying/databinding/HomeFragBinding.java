/*
 * Abstract binding for the home fragment layout. It keeps final references to a toolbar, back
 * button, title view, swipe-refresh container, three RecyclerViews and an action button, plus one
 * bindable view model. Only setViewModel is left to the implementation, which is where a new view
 * model leads to view updates. getViewModel simply returns the stored field. The inflate and bind
 * overloads create or wrap an R.layout.home_frag view.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.HomeViewModel;

public abstract class HomeFragBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView footerRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set through setViewModel in the implementation; writing the field directly would skip the
     * dirty flags and the rebind.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Arguments arrive in the order the implementation casts its bindings slots. The three
     * RecyclerViews share a type, so swapping two of them would still compile but wire the wrong
     * views.
     */
    protected HomeFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , RecyclerView recyclerView
        , TextView titleView
        , RecyclerView contentRecyclerView
        , SwipeRefreshLayout refreshLayout
        , Button actionButton
        , RecyclerView footerRecyclerView
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentRecyclerView = contentRecyclerView;
        this.refreshLayout = refreshLayout;
        this.actionButton = actionButton;
        this.footerRecyclerView = footerRecyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(). The two without a parent
        // never attach the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for
        // R.layout.home_frag.
        return (HomeFragBinding)DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFragBinding)DataBindingUtil.inflate(inflater, R.layout.home_frag, null, false, bindingComponent);
    }
    public static HomeFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already the root of an inflated home_frag layout instead of
        // inflating a new one.
        return (HomeFragBinding)bind(bindingComponent, view, R.layout.home_frag);
    }
}

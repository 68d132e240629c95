/*
 * Gives typed access to the member_details_act layout's LinearLayout, content frame and toolbar,
 * and holds a bindable MemberDetailsViewModel. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.member_details_act, supplying the default
 * DataBindingComponent when none is given, and bind wraps an already inflated tree. setViewModel
 * is left to a subclass. getViewModel returns the protected viewModel field, which stays null
 * until something assigns it.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel;

public abstract class MemberDetailsActBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected MemberDetailsViewModel viewModel;

    /**
     * The three views arrive already looked up from the inflated tree, and localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected MemberDetailsActBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      LinearLayout linearLayout,
                                      FrameLayout contentFrame,
                                      Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Takes null, and the subclass decides how the new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable MemberDetailsViewModel viewModel);

    @Nullable
    public MemberDetailsViewModel getViewModel() {
        // Returns whatever was last stored in viewModel, or null if nothing was set.
        return viewModel;
    }

    @NonNull
    public static MemberDetailsActBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberDetailsActBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (MemberDetailsActBinding) DataBindingUtil
                .inflate(inflater, R.layout.member_details_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberDetailsActBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return (MemberDetailsActBinding) DataBindingUtil
                .inflate(inflater, R.layout.member_details_act, null, false, bindingComponent);
    }

    public static MemberDetailsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberDetailsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated member_details_act view, and the layout id tells the base
        // class which binding to build.
        return (MemberDetailsActBinding) bind(bindingComponent, view, R.layout.member_details_act);
    }

}

/*
 * Base binding for the members_act layout, whose root is a drawer layout holding a toolbar, a
 * content frame and a drawer frame, all exposed as public fields. It declares no bindable
 * variables, so it only gives typed access to these views. Static inflate and bind overloads
 * create the layout or attach to an existing root, using the default DataBindingComponent when
 * none is passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;

public abstract class MembersActBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout drawerFrame;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final Toolbar toolbar;

    protected MembersActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame
            , FrameLayout drawerFrame
            , DrawerLayout drawerLayout
            , Toolbar toolbar) {
        // A local field count is passed through, though no observed fields are declared here.
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.drawerFrame = drawerFrame;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MembersActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the parent and attach flag straight to DataBindingUtil.
        return (MembersActBinding) DataBindingUtil.<MembersActBinding>inflate(inflater, R.layout.members_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MembersActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must place the root.
        return (MembersActBinding) DataBindingUtil.<MembersActBinding>inflate(inflater, R.layout.members_act, null, false, bindingComponent);
    }

    public static MembersActBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static MembersActBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Binds to an already inflated members_act root.
        return (MembersActBinding) bind(bindingComponent, root, R.layout.members_act);
    }
}

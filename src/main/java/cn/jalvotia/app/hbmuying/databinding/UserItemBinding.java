/*
 * Declares the binding for the user_item layout: an action button, the ConstraintLayout container
 * and a name text view are exposed as public final fields, and the bound User is held here. The
 * concrete subclass implements setUser. Every static inflate and bind overload delegates to
 * DataBindingUtil with this layout id, using the default component when none is supplied.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class UserItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Protected so the subclass's setUser can assign it; getUser returns it unchanged, possibly
     * null.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.bean.User user;

    @NonNull
    public static UserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building the binding class registered for user_item.
        return (UserItemBinding) android.databinding.DataBindingUtil.inflate(inflater,
                cn.jalvotia.app.hbmuying.R.layout.user_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached row whose root has no
        // parent-based layout parameters.
        return (UserItemBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.user_item, null, false, bindingComponent);
    }

    public static UserItemBinding bind(@NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserItemBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for root under the user_item layout id and casts it.
        return (UserItemBinding)bind(bindingComponent, root, cn.jalvotia.app.hbmuying.R.layout.user_item);
    }
    protected UserItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageButton actionButton, android.support.constraint.ConstraintLayout container, android.widget.TextView nameText) {
        // localFieldCount is the number of observable slots the subclass may register.
        super(bindingComponent, root_, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.nameText = nameText;
    }
    @Nullable
    public cn.jalvotia.app.hbmuying.bean.User getUser() {
        // Returns the last User given to setUser, or null if none has been set.
        return user;
    }

    public abstract void setUser(@Nullable cn.jalvotia.app.hbmuying.bean.User User);

}

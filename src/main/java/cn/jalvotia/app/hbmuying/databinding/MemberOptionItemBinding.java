/*
 * Abstract base for bindings of the member_option_item layout: it holds an icon, an arrow, a title
 * and a subtitle view, plus bindable title, subtitle and click-listener values. A concrete binding
 * fills those values in through the abstract setters and the getters return them as last set. The
 * static inflate and bind helpers load or wrap R.layout.member_option_item with the default or a
 * given binding component and cast the result.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public abstract class MemberOptionItemBinding extends ViewDataBinding {

    /**
     * The three bindable values are null until their setters run.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView titleView;

    /**
     * The views arrive already found and cast by the concrete binding; localFieldCount is how many
     * observables it registers.
     */
    protected MemberOptionItemBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ImageView iconView,
            ImageView arrowView,
            TextView titleView,
            TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
        // subtitleView is declared below the constructor, but as a final field it must still be
        // assigned here like the other three views.
        this.subtitleView = subtitleView;
    }

    // views
    @NonNull
    public final TextView subtitleView;

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }


    /**
     * The listener is only stored here for the concrete binding to attach; null is accepted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }


    @NonNull
    public static MemberOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (MemberOptionItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.member_option_item, root,
                        attachToRoot,
                        component);
    }


    @NonNull
    public static MemberOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
        return (MemberOptionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.member_option_item, null, false, component);
    }


    public static MemberOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberOptionItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps an already inflated view, which should be the root of a member_option_item layout
        // for the cast to hold.
        return (MemberOptionItemBinding) bind(component, view,
                R.layout.member_option_item);
    }
}

/*
 * Exposes the toolbar and content frame of bonus_point_records_act as typed fields for the screen
 * that uses them. The constructor only stores the two views it is given; this level has no
 * variables or dirty flags. The inflate overloads load the layout through DataBindingUtil, and the
 * bind overloads wrap a root that is already inflated. Each casts the result to this type, and the
 * overloads without a component use the default one.
 */
package cn.jalvotia.app.hbmuying.databinding;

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

import cn.jalvotia.app.hbmuying.R;

/**
 * Binding for R.layout.bonus_point_records_act: the toolbar and the frame that holds
 * BonusPointRecordsFragment. ToolbarFrameBinding is the class the mapper builds for it.
 */
public abstract class BonusPointRecordsActBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so it stays the same view for the life of the
     * binding.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount goes straight to the base class, which sizes its observed-field slots from
     * it.
     */
    protected BonusPointRecordsActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame,
            Toolbar toolbar) {
        // The base class must be set up before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BonusPointRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BonusPointRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil return the subclass built for it.
        return DataBindingUtil.<BonusPointRecordsActBinding>inflate(inflater, R.layout.bonus_point_records_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BonusPointRecordsActBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BonusPointRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<BonusPointRecordsActBinding>inflate(inflater, R.layout.bonus_point_records_act, null, false, bindingComponent);
    }

    public static BonusPointRecordsActBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated bonus_point_records_act layout.
     */
    public static BonusPointRecordsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of bonus_point_records_act.
        return (BonusPointRecordsActBinding) bind(bindingComponent, view, R.layout.bonus_point_records_act);
    }
}

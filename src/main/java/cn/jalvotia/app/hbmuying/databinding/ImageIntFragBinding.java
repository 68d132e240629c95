/*
 * Holds the int that picks the image and builds bindings for the image_int_frag layout. Each
 * inflate overload ends in DataBindingUtil.inflate with that layout id, taking the default
 * component from DataBindingUtil when none is passed, and the bind overloads wrap a view that is
 * already inflated. setValue is left to ImageIntFragBindingImpl, which stores the value, marks it
 * dirty and schedules a rebind, so the image changes on the next executeBindings rather than
 * during the call.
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

import cn.jalvotia.app.hbmuying.R;

/**
 * Binding for R.layout.image_int_frag: one full-screen image, given as a drawable resource id.
 */
public abstract class ImageIntFragBinding extends ViewDataBinding {

    /**
     * 0 until setValue runs.
     */
    @Bindable
    protected int mValue;

    /**
     * ImageIntFragBindingImpl passes 0 as localFieldCount, so no observable field is watched.
     */
    protected ImageIntFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setValue(int value);

    /**
     * Reports the stored value, which can be ahead of the image until the scheduled rebind runs.
     */
    public int getValue() {
        return mValue;
    }

    @NonNull
    public static ImageIntFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageIntFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the view is not
        // added to it.
        return DataBindingUtil.<ImageIntFragBinding>inflate(inflater, R.layout.image_int_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageIntFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageIntFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ImageIntFragBinding>inflate(inflater, R.layout.image_int_frag, null, false, bindingComponent);
    }

    public static ImageIntFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated image_int_frag layout.
     */
    public static ImageIntFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImageIntFragBinding) bind(bindingComponent, view, R.layout.image_int_frag);
    }
}

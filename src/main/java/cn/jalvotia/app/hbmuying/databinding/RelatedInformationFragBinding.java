/*
 * Typed handle for the related_information_frag layout: it holds the one RecyclerView found in
 * that layout and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Each factory without a DataBindingComponent argument forwards to its
 * sibling with DataBindingUtil's default component. Every path ends in the library's inflate or
 * bind call, whose result is cast to this type.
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

import cn.jalvotia.app.hbmuying.R;

public abstract class RelatedInformationFragBinding extends ViewDataBinding {

    /**
     * Reference to the layout's list view, assigned once by the constructor from the view array
     * the subclass maps out of the layout.
     */
    @NonNull
    public final RecyclerView relatedInformationList;

    /**
     * Only subclasses call this; localFieldCount is the number of observable slots the subclass
     * registers, passed straight to ViewDataBinding.
     */
    protected RelatedInformationFragBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView relatedInformationList) {
        super(bindingComponent, root_, localFieldCount);
        this.relatedInformationList = relatedInformationList;
    }

    @NonNull
    public static RelatedInformationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedInformationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The caller's parent and attach flag pass through unchanged, so with attachToRoot false
        // the parent only supplies layout parameters for the inflated root.
        return (RelatedInformationFragBinding) DataBindingUtil.inflate(inflater, R.layout.related_information_frag,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelatedInformationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedInformationFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root view gets no layout parameters from a
        // container.
        return (RelatedInformationFragBinding) DataBindingUtil.inflate(inflater, R.layout.related_information_frag,
             null, false, bindingComponent);
    }

    public static RelatedInformationFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelatedInformationFragBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from related_information_frag instead of inflating a
        // new one.
        return (RelatedInformationFragBinding)bind(bindingComponent, view, R.layout.related_information_frag);
    }
}

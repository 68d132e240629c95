/*
 * Abstract data-binding base for the service records screen: it holds the toolbar and content
 * frame and has a slot for a ServiceRecordsViewModel. Writing the view model is left to the
 * subclass's setViewModel, which must store it in mViewModel. getViewModel reads that field back.
 * The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the overload that takes one. That overload works from the
 * service_records_act layout id.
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

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceRecordsViewModel;

/**
 * Binding for the service_records_act layout: the toolbar and the frame that hosts the records
 * list. The view model variable is only held; no expression of the layout reads it.
 */
public abstract class ServiceRecordsActBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ServiceRecordsViewModel mViewModel;

    protected ServiceRecordsActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must assign mViewModel, or getViewModel keeps returning the old value.
     */
    public abstract void setViewModel(@Nullable ServiceRecordsViewModel viewModel);

    @Nullable
    public ServiceRecordsViewModel getViewModel() {
        // Null until setViewModel has run, or after it is given null.
        return mViewModel;
    }

    @NonNull
    public static ServiceRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServiceRecordsActBinding>inflate(inflater, R.layout.service_records_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceRecordsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRecordsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not resolved against a container. The
        // caller must attach the root itself.
        return DataBindingUtil.<ServiceRecordsActBinding>inflate(inflater, R.layout.service_records_act, null, false, bindingComponent);
    }

    public static ServiceRecordsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceRecordsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from service_records_act. The layout id picks
        // the concrete binding class.
        return (ServiceRecordsActBinding)bind(bindingComponent, view, R.layout.service_records_act);
    }
}

/*
 * Declares the typed handle for the information_0_item list row: a title TextView, an included
 * information_foot binding, and two bindable variables, the InformationBean shown and the
 * InformationClickHandler that receives clicks. The variable setters are abstract so the concrete
 * binding can record dirty flags and schedule a rebind, while the getters here return the last
 * values stored. The static inflate and bind overloads resolve the layout by
 * R.layout.information_0_item and use the default DataBindingComponent when none is given.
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public abstract class InformationItem0Binding extends ViewDataBinding {

    /**
     * Stored by the subclass's setInformation and read back by getInformation; null is accepted.
     */
    @Bindable
    protected InformationBean information;

    @Bindable
    protected InformationClickHandler presenter;

    @NonNull
    public final InformationFootBinding informationFoot;
    @NonNull
    public final TextView title;

    protected InformationItem0Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      InformationFootBinding informationFoot, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.informationFoot = informationFoot;
        // Registering the included foot binding as contained routes its rebind requests through
        // this binding instead of scheduling them on their own.
        setContainedBinding(this.informationFoot);
        this.title = title;
    }

    public abstract void setInformation(@Nullable InformationBean information);

    @Nullable
    public InformationBean getInformation() {
        return information;
    }

    public abstract void setPresenter(@Nullable InformationClickHandler presenter);

    @Nullable
    public InformationClickHandler getPresenter() {
        return presenter;
    }

    @NonNull
    public static InformationItem0Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem0Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.information_0_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static InformationItem0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem0Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root detached, with its layout params unresolved
        // until the caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.information_0_item, null, false, bindingComponent);
    }

    public static InformationItem0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InformationItem0Binding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from information_0_item; a root from
        // another layout yields a binding of a different class.
        return (InformationItem0Binding) bind(bindingComponent, view, R.layout.information_0_item);
    }
}

/*
 * Declares the typed handle for the information_2_item row: a title TextView, two image views for
 * a first and second cover, and an included information_foot binding, together with the
 * InformationBean and InformationClickHandler variables. Variables are set through the abstract
 * setters so the subclass can record what changed and schedule a rebind; the getters only return
 * the stored references. The static inflate and bind overloads look the layout up as
 * R.layout.information_2_item and fall back to the default DataBindingComponent.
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
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public abstract class InformationItem2Binding extends ViewDataBinding {

    /**
     * Null is accepted; getInformation returns whatever the subclass setter last stored.
     */
    @Bindable
    protected InformationBean information;

    @Bindable
    protected InformationClickHandler presenter;

    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView cover;
    /**
     * Receives the bean's second image URL, while cover receives the first.
     */
    @NonNull
    public final ImageView secondCover;
    @NonNull
    public final InformationFootBinding informationFoot;

    protected InformationItem2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      TextView title, ImageView cover, ImageView secondCover,
                                      InformationFootBinding informationFoot) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.cover = cover;
        this.secondCover = secondCover;
        this.informationFoot = informationFoot;
        // Marks the foot binding as contained in this one, so its rebind requests are handled
        // through the row's binding.
        setContainedBinding(this.informationFoot);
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
    public static InformationItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so both paths end in the four-argument overload's
        // DataBindingUtil.inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.information_2_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static InformationItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose XML layout params
        // are not applied until it is added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.information_2_item, null, false, bindingComponent);
    }

    public static InformationItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InformationItem2Binding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Correct only for a view whose root came from information_2_item.
        return (InformationItem2Binding) bind(bindingComponent, view, R.layout.information_2_item);
    }
}

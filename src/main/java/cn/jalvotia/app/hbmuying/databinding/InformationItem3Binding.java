/*
 * Declares the typed handle for the information_3_item row: three image views, a title TextView
 * and an included information_foot binding, plus the InformationBean and InformationClickHandler
 * variables. The variable setters are abstract so a concrete binding can track which inputs
 * changed, while the getters return the stored references as they are. The static inflate and bind
 * overloads resolve the views against R.layout.information_3_item and supply the default
 * DataBindingComponent when the caller does not.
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

public abstract class InformationItem3Binding extends ViewDataBinding {

    @Bindable
    protected InformationBean information;

    @Bindable
    protected InformationClickHandler presenter;

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    /**
     * Final and non-null once constructed, it holds the included information_foot section.
     */
    @NonNull
    public final InformationFootBinding informationFoot;
    @NonNull
    public final TextView title;

    protected InformationItem3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                      InformationFootBinding informationFoot, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.informationFoot = informationFoot;
        // Registers the included binding as contained, so its rebind requests are handled by this
        // row's binding rather than on their own.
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
    public static InformationItem3Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument and single-argument forms both supply the default component, then
        // defer to their DataBindingComponent overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem3Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.information_3_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static InformationItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem3Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root comes back detached and must be added to a container by the
        // caller.
        return DataBindingUtil.inflate(inflater, R.layout.information_3_item, null, false, bindingComponent);
    }

    public static InformationItem3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InformationItem3Binding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from information_3_item.
        return (InformationItem3Binding) bind(bindingComponent, view, R.layout.information_3_item);
    }
}

/*
 * Declares the typed handle for the information_1_item row: a cover ImageView, a video icon
 * ImageView, a title TextView, a Guideline and an included information_foot binding, plus the
 * InformationBean and InformationClickHandler variables. The subclass implements the abstract
 * setters so it can mark pending changes; the getters here return the stored values unchanged. The
 * inflate and bind overloads all resolve the view tree against R.layout.information_1_item,
 * substituting the default DataBindingComponent when the caller passes none.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public abstract class InformationItem1Binding extends ViewDataBinding {

    @Bindable
    protected InformationBean information;

    @Bindable
    protected InformationClickHandler presenter;

    /**
     * The guideline is located by its id rather than by a binding tag, and the binding pass never
     * writes to it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final InformationFootBinding informationFoot;
    @NonNull
    public final TextView title;
    /**
     * The binding pass shows or hides this icon according to the bean's source type.
     */
    @NonNull
    public final ImageView videoIcon;

    protected InformationItem1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      Guideline guideline, ImageView cover, InformationFootBinding informationFoot,
                                      TextView title, ImageView videoIcon) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.cover = cover;
        this.informationFoot = informationFoot;
        // Linking the foot binding as contained routes its rebind requests through this row's
        // binding.
        setContainedBinding(this.informationFoot);
        this.title = title;
        this.videoIcon = videoIcon;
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
    public static InformationItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflater adds the root to the parent, and the returned
        // binding still refers to the layout's own root view.
        return DataBindingUtil.inflate(inflater, R.layout.information_1_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static InformationItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned detached and must be added by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.information_1_item, null, false, bindingComponent);
    }

    public static InformationItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InformationItem1Binding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast is correct only for a view inflated from information_1_item.
        return (InformationItem1Binding) bind(bindingComponent, view, R.layout.information_1_item);
    }
}

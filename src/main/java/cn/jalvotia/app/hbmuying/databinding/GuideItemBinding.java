/*
 * Abstract binding for the guide list row. It exposes the row's image and title views and three
 * bindable values: the selected flag, the guide and the selection handler. Their setters are
 * abstract and are implemented where the dirty flags live. The inflate overloads create an
 * R.layout.guide_item view, and the bind overloads attach to one that already exists. Overloads
 * that omit the component pass DataBindingUtil.getDefaultComponent().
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
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.guide.GuideSelectListener;

public abstract class GuideItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * The getters read these fields directly; only the implementation's setters also mark views
     * dirty and request a rebind, so callers should set through them.
     */
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected GuideBean mGuide;
    @Bindable
    protected GuideSelectListener mGuideHandler;

    /**
     * The implementation passes 0 for localFieldCount, since it observes no fields, and hands over
     * the views it took from its bindings array.
     */
    protected GuideItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }
    public abstract void setSelected(boolean selected);
    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setGuide(@Nullable GuideBean guide);
    @Nullable
    public GuideBean getGuide() {
        return mGuide;
    }

    public abstract void setGuideHandler(@Nullable GuideSelectListener GuideHandler);
    @Nullable
    public GuideSelectListener getGuideHandler() {
        return mGuideHandler;
    }

    @NonNull
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works because DataBindingUtil returns the binding class registered for
        // R.layout.guide_item.
        return (GuideItemBinding)DataBindingUtil.inflate(inflater, R.layout.guide_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; the caller attaches the root.
        return (GuideItemBinding)DataBindingUtil.inflate(inflater, R.layout.guide_item, null, false, bindingComponent);
    }
    public static GuideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GuideItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GuideItemBinding)bind(bindingComponent, view, R.layout.guide_item);
    }
}

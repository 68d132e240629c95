/*
 * Abstract binding for the information_video_frag layout. It exposes a JzvdStd player view and a
 * FrameLayout and holds an InformationDetailsViewModel. Callers create it through the static
 * inflate or bind factories, which resolve through DataBindingUtil and cast the result. The
 * subclass implements setViewModel and feeds the view model's information into an included details
 * title bar.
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
import android.widget.FrameLayout;

import cn.jzvd.JzvdStd;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;

public abstract class InformationVideoFragBinding extends ViewDataBinding {
    /**
     * View model read by the subclass when binding; null until setViewModel runs.
     */
    @Bindable
    protected InformationDetailsViewModel mViewModel;
    @NonNull
    public final JzvdStd playerView;
    @NonNull
    public final FrameLayout relatedFrame;

    /**
     * Receives the two views the subclass located by id; they are final, so they stay fixed.
     */
    protected InformationVideoFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            JzvdStd playerView, FrameLayout relatedFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.relatedFrame = relatedFrame;
    }

    public abstract void setViewModel(@Nullable InformationDetailsViewModel vm);

    @Nullable
    public InformationDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component, so each overload reaches the same inflate call.
     */
    @NonNull
    public static InformationVideoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationVideoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InformationVideoFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.information_video_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformationVideoFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationVideoFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching; the caller adds the root view where
        // needed.
        return (InformationVideoFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.information_video_frag, null, false, bindingComponent);
    }
    public static InformationVideoFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InformationVideoFragBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated information_video_frag view; the cast depends on the layout
        // being mapped to this binding type.
        return (InformationVideoFragBinding)bind(bindingComponent, view, R.layout.information_video_frag);
    }
}

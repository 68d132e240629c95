/*
 * Abstract binding for one follow-up task row. It exposes the row's barrier, button, group, image
 * and its name and time texts, plus two bindable variables: the task bean and its handler. A
 * subclass implements both setters, and the getters here return the stored fields. Static helpers
 * inflate or bind the followup_task_item layout through DataBindingUtil and fall back to the
 * default binding component.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;

public abstract class FollowupTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button button;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    /**
     * Written by the subclass's setTask and read back by getTask; it may be null.
     */
    @Bindable
    protected FollowupTaskBean task;
    /**
     * Written by setHandler and null until a handler is set.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.followup.FollowupTaskHandler handler;

    /**
     * localFieldCount tells the base class how many observable slots the subclass may use.
     */
    protected FollowupTaskItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Barrier barrier, Button button, Group group, ImageView imageView, TextView nameText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.group = group;
        this.imageView = imageView;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setTask(@Nullable FollowupTaskBean task);

    @Nullable
    public FollowupTaskBean getTask() {
        return task;
    }

    public abstract void setHandler(@Nullable cn.jalvotia.app.hbmuying.followup.FollowupTaskHandler handler);

    @Nullable
    public cn.jalvotia.app.hbmuying.followup.FollowupTaskHandler getHandler() {
        return handler;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static FollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupTaskItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.followup_task_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller attaches the returned root.
     */
    @NonNull
    public static FollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FollowupTaskItemBinding) DataBindingUtil.inflate(inflater, R.layout.followup_task_item, null, false,
                bindingComponent);
    }

    public static FollowupTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from followup_task_item.
     */
    public static FollowupTaskItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupTaskItemBinding) bind(bindingComponent, view, R.layout.followup_task_item);
    }
}

/*
 * Abstract binding for the group list row. It holds the row's image and title views and three
 * bindable values: the selected flag, the group and the selection handler. The setters are
 * abstract, so the implementation decides how each one marks views for update. The static inflate
 * overloads inflate R.layout.group_item, and the bind overloads wrap a view that is already
 * inflated. Every overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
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
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.group.GroupSelectionListener;

public abstract class GroupItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * The getters read these fields directly; assigning them without the setters would skip the
     * dirty flags and rebinding done in the implementation.
     */
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected GroupBean mGroup;
    @Bindable
    protected GroupSelectionListener mGroupHandler;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0, so no field change listeners are registered.
     */
    protected GroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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

    public abstract void setGroup(@Nullable GroupBean group);
    @Nullable
    public GroupBean getGroup() {
        return mGroup;
    }

    public abstract void setGroupHandler(@Nullable GroupSelectionListener GroupHandler);
    @Nullable
    public GroupSelectionListener getGroupHandler() {
        return mGroupHandler;
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for
        // R.layout.group_item.
        return (GroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
        // parent itself.
        return (GroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.group_item, null, false, bindingComponent);
    }
    public static GroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GroupItemBinding)bind(bindingComponent, view, R.layout.group_item);
    }
}

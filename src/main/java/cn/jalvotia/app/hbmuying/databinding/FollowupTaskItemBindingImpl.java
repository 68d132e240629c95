/*
 * Binds one follow-up task to a list row. setTask and setHandler store their value, set a dirty
 * bit (0x1 for the handler, 0x2 for the task) and request a rebind. The rebind's executeBindings
 * reads the task's title, image and task data and pushes them into the button, group, image and
 * two text views. Bit 0x4 stands for a full refresh. The constructor sets it through
 * invalidateAll, so the first pass also attaches the two click listeners. Clicks come back through
 * onItemClick, keyed by the id each ClickHandler was built with, and go to whatever handler is set
 * at click time.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;
import cn.jalvotia.app.hbmuying.followup.FollowupBindingAdapter;
import cn.jalvotia.app.hbmuying.followup.FollowupTaskHandler;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class FollowupTaskItemBindingImpl extends FollowupTaskItemBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    ;
    /**
     * Starts with every bit set so the binding reads as dirty until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is found by id; mapBindings puts it in slot 6, the index the
        // constructor casts to Barrier.
        sViewsWithIds.put(R.id.barrier7, 6);
    };


    public FollowupTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. Slots 0 to 5 are filled from the views' binding
        // tags, and slot 6 is the barrier found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FollowupTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (Button) bindings[4]
                , (Group) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // Binding tags are cleared once mapBindings has read them, and setRootTag then marks the
        // root with this binding so a later bind() on that view can find it.
        this.button.setTag(null);
        this.group.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new ClickHandler(this, 2);
        // The ids given to ClickHandler are the values onItemClick switches on. 2 is the button,
        // which leads to onTaskSettingsClick, and 1 is the whole row, which leads to onTaskClick.
        mCallbackTwo = new ClickHandler(this, 1);
        // invalidate all the dirty flags
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both view-updating masks in executeBindings() include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // true while any binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the handler variable id and 28 the task id; any other id returns false so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setHandler((FollowupTaskHandler) variable);
        }
        else if (28 == variableId) {
            setTask((FollowupTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FollowupTaskHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The handler bit is in no mask in executeBindings(), so a new handler updates no view. Clicks read
            // handler at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable FollowupTaskBean Task) {
        this.task = Task;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new task refreshes every task-derived view on
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs while views are
            // being updated sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskDataEstimatedDays = 0;
        FollowupTaskHandler handler = this.handler;
        String taskTitle = null;
        boolean taskImageIsEmpty = false;
        String taskImage = null;
        FollowupTaskBean task = this.task;
        FollowupTaskDataBean taskData = null;
        String taskDataOrderTime = null;
        boolean taskDataIsNull = false;

        // A null task leaves taskData null, so the group is hidden, estimated days stays 0 and
        // both texts are set to null. A task with null taskData gives the same result for those
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (task != null) {
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.image
                    taskImage = task.getImage();
                    // read task.taskData
                    taskData = task.getTaskData();
                }


                // read StringUtils.isEmpty(task.image)
                taskImageIsEmpty = StringUtils.isEmpty(taskImage);


                // read task.taskData == null
                taskDataIsNull = (taskData) == (null);



                if (taskData != null) {
                    // read task.taskData.orderTime
                    taskDataOrderTime = taskData.getOrderTime();
                    // read task.taskData.estimatedDays
                    taskDataEstimatedDays = taskData.getEstimatedDays();
                }
        }

        // Listeners are attached only when the full-refresh bit 0x4 is set; setTask and setHandler
        // never set it, so after construction this block runs again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallbackOne);
            this.mboundView0.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            FollowupBindingAdapter.bindEstimatedDays(this.button, taskDataEstimatedDays);
            BindingAdapters.setGone(this.group, taskDataIsNull);
            // The URL is handed to setImageUrl even when it is empty; the next line then hides the
            // image view whenever StringUtils reports it empty.
            BindingAdapters.setImageUrl(this.imageView, taskImage);
            BindingAdapters.setGone(this.imageView, taskImageIsEmpty);
            TextViewBindingAdapter.setText(this.nameText, taskDataOrderTime);
            TextViewBindingAdapter.setText(this.timeText, taskTitle);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallbackOne;
    @Nullable
    private final View.OnClickListener mCallbackTwo;
    @Override
    public final void onItemClick(int value, View callbackArg_0)  {
        // Handler and task are read when the click happens, not taken from the last binding pass,
        // so a value set just before the click is used even if its rebind has not run yet.
        FollowupTaskHandler androidDatabindingViewDataBindingSafeUnboxHandler = this.handler;
        boolean handlerJavaLangObjectNull = false;
        FollowupTaskBean androidDatabindingViewDataBindingSafeUnboxTask = this.task;

        switch(value) {

            // In both cases a null handler turns the click into a no-op.
            case 1: {
                handlerJavaLangObjectNull = (androidDatabindingViewDataBindingSafeUnboxHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    androidDatabindingViewDataBindingSafeUnboxHandler.onTaskClick(androidDatabindingViewDataBindingSafeUnboxTask);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (androidDatabindingViewDataBindingSafeUnboxHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    androidDatabindingViewDataBindingSafeUnboxHandler.onTaskSettingsClick(androidDatabindingViewDataBindingSafeUnboxTask);
                }
                break;
            }
        }
    }
}

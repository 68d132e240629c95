/*
 * Shows one User in a row: the name label gets the username, and the user object becomes the tag
 * of both the row container and its action button. Setting the user marks a dirty bit and requests
 * a rebind, and executeBindings applies the values. No observable fields are watched, so only
 * setUser or invalidateAll cause updates.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.bean.User;

public class UserBinding extends UserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the user changed and 0x2 a full refresh. invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed up is the count of observed fields. In bindings, index 0 is the container, 1
     * the name text and 2 the action button.
     */
    private UserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 58 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the id of the user variable
        if (58 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * The bits are copied and cleared under the lock, so a change made during this pass triggers
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        cn.jalvotia.app.hbmuying.bean.User user = this.user;

        // With a null user the username stays null, and the label is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                // read user.username
                userUsername = user.getUsername();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views carry the user as their tag, so code holding either view can fetch the
            // row's user with getTag. A null user clears these tags.
            this.actionButton.setTag(user);
            this.container.setTag(user);
            TextViewBindingAdapter.setText(this.nameText, userUsername);
        }
    }

    /**
     * Always false, because this layout registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

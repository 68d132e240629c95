/*
 * Binds the tag row in both directions: the tag name goes into the label and the checked flag into
 * the check box, while clicks and check changes go back out to the selection handler. Setters set
 * bit 0x1 for the handler, 0x2 for checked and 0x4 for the tag, then request a rebind. Bit 0x8
 * comes from invalidateAll and installs the row click listener and the check box listeners. A
 * check box change calls the handler through onItemChecked and also writes the new state back into
 * the checked value through the inverse listener.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.tag.set.TagSelectionHandler;

public class MemberTagCheckBindingImpl extends MemberTagCheckBinding implements CheckedChangeHandler.CheckedChangeCallback, ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;

    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public MemberTagCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 root layout, 1 label, 2 check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberTagCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]);
        mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first rebind installs listeners that are not null.
        mCheckedCallback = new CheckedChangeHandler(this, 2);
        mClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, so a full refresh rewires the
            // listeners and rewrites the check state and label.
            mDirtyFlags = 8;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setTagSelection((TagSelectionHandler) variable);
        } else if (11 == variableId) {
            // Id 11 needs a non-null Boolean, because the cast unboxes it.
            setChecked((boolean) variable);
        } else if (40 == variableId) {
            setMemberTag((MemberTagBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagSelection(@Nullable TagSelectionHandler TagSelection) {
        this.mTagSelection = TagSelection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setMemberTag(@Nullable MemberTagBean MemberTag) {
        this.mMemberTag = MemberTag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = false;
        java.lang.String memberTagName = null;
        TagSelectionHandler tagSelection = this.mTagSelection;
        checked = this.mChecked;
        MemberTagBean memberTag = this.mMemberTag;

        if ((dirtyFlags & 0xcL) != 0) {
            if (memberTag != null) {
                // A null tag leaves the name null, so the label is set to null text.
                memberTagName = memberTag.getName();
            }
        }
        // Listeners depend on no variable and are installed only on a full refresh; they read the
        // handler when an event fires, not when bound.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mClickCallback);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedCallback, mCheckedListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, setChecked(true) sets 0x2, the 0xa mask matches and the box is set to
            // checked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.label, memberTagName);
        }
    }

    @Override
    public final void onItemChecked(int eventFlag, CompoundButton arg1, boolean isChecked) {
        // The handler is read at event time, so replacing it takes effect without a rebind, and
        // while it is null the change is ignored. The tag passed on may be null.
        TagSelectionHandler tagSelection = this.mTagSelection;
        MemberTagBean memberTag = this.mMemberTag;
        boolean TagSelectionJavaLangObjectNull = false;

        TagSelectionJavaLangObjectNull = (tagSelection) != (null);

        if (TagSelectionJavaLangObjectNull) {
            tagSelection.onSelectionChanged(isChecked, memberTag);
        }
    }

    @Override
    public final void onItemClick(int eventFlag, View arg1) {
        cn.jalvotia.app.hbmuying.tag.set.TagSelectionHandler tagSelection = this.mTagSelection;
        boolean TagSelectionJavaLangObjectNull = false;
        TagSelectionJavaLangObjectNull = (tagSelection) != (null);
        if (TagSelectionJavaLangObjectNull) {
            tagSelection.onItemClicked(arg1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Writes the check box state back into the bound "checked" variable
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        // Runs after the check box listener fires; setChecked marks bit 0x2, so the next rebind
        // sets the box to the value it already shows.
        @Override
        public void onChange() {
            boolean checkedCheckBoxIso = checkBox.isChecked();
            boolean local_checked = mChecked;
            if (MemberTagCheckBindingImpl.this != null) {
                setChecked(checkedCheckBoxIso);
            }
        }
    };

}

/*
 * Connects a member list row to its data. Each setter stores the member, checked flag or edit
 * listener, marks a bit in mDirtyFlags and requests a rebind. executeBindings later pushes only
 * the changed values into the views. Bits 0x1, 0x2 and 0x4 stand for the listener, the checked
 * flag and the member, and 0x8 means everything must be applied. Row clicks and check box toggles
 * go to the MemberItemListener through onItemClick and onItemChecked, which read the current
 * fields when the event fires.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.member.edit.MemberItemListener;

public class EditableMemberItemBindingImpl extends EditableMemberItemBinding implements CheckedChangeHandler.CheckedChangeCallback, ClickHandler.ClickCallback {

  /**
   * Both are null: the row has no included layouts, and its views are found through the binding
   * tags in the layout rather than through an id map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

  public EditableMemberItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 is the root ConstraintLayout, 1 the check box, 2 the avatar
    // and 3 the name, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EditableMemberItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        );
    // Clears the binding tags used for mapping, then setRootTag links the root view back to this
    // binding so the library can find it from that view.
    this.checkBox.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.avatarView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickHandler(this, 1);
    mCallback2 = new CheckedChangeHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and is part of every mask in executeBindings, so one pass
        // sets all the views and attaches the listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
        setEditListener((MemberItemListener) variable);
      }
      else if (11 == variableId) {
        // The value is unboxed, so passing null for this id throws a NullPointerException.
        setChecked((boolean) variable);
      }
      else if (44 == variableId) {
        setMember((MemberBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x1 is recorded, but no branch in executeBindings depends on it alone, because the
   * listener is only read when a click or check event fires.
   */
  @Override
  public void setEditListener(@Nullable MemberItemListener editListener) {
    this.mEditListener = editListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setMember(@Nullable MemberBean member) {
    this.mMember = member;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock, so a setter that runs during this pass sets
    // new bits for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String memberRealName = null;
    java.lang.String memberPortrait = null;
    cn.jalvotia.app.hbmuying.member.edit.MemberItemListener editListener = mEditListener;
    boolean checked = mChecked;
    cn.jalvotia.app.hbmuying.bean.MemberBean member = mMember;

    // Example: setMember alone leaves flags at 0x4, and 0x4 & 0xc is nonzero, so the name and
    // portrait are read again; a null member leaves both null, and null is what the views receive.
    if ((dirtyFlags & 0xcL) != 0) {
      if(member != null) {
        // read member.realName
        memberRealName = member.getRealName();
        // read member.portrait
        memberPortrait = member.getPortrait();
      }
    }

    if ((dirtyFlags & 0xaL) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
    }
    // Runs only on a full refresh: the listener objects never change, so they are attached once.
    // The inverse listener is null, so check box changes are not written back into mChecked.
    if ((dirtyFlags & 0x8L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback2, (android.databinding.InverseBindingListener)null);
      this.mboundView0.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberRealName);
      cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.avatarView, memberPortrait);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // editListener != null
    boolean editListenerJavaLangObjectNull = false;
    // editListener
    cn.jalvotia.app.hbmuying.member.edit.MemberItemListener editListener = mEditListener;
    // checked
    boolean checked = mChecked;



    // The listener and checked flag were copied to locals first. onItemExpandChanged receives the
    // row view and the stored checked value, not the check box's live state; with no listener set,
    // the click is dropped.
    editListenerJavaLangObjectNull = (editListener) != (null);
    if (editListenerJavaLangObjectNull) {




      editListener.onItemExpandChanged(callbackArg_0, checked);
    }
  }
  /**
   * Passes the toggled button, its new state and the current member to onMemberChecked. mChecked
   * is not updated here, so the stored flag only changes through setChecked.
   */
  @Override
  public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // editListener != null
    boolean editListenerJavaLangObjectNull = false;
    // member
    cn.jalvotia.app.hbmuying.bean.MemberBean member = mMember;
    // editListener
    cn.jalvotia.app.hbmuying.member.edit.MemberItemListener editListener = mEditListener;


    editListenerJavaLangObjectNull = (editListener) != (null);
    if (editListenerJavaLangObjectNull) {



      editListener.onMemberChecked(callbackArg_0, callbackArg_1, member);
    }
  }
  /**
   * No observable fields are registered for this row, so no field change is ever handled and false
   * is always returned.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

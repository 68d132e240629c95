/*
 * Binds an option_1_item row's title, subtitle and click listener to its three views through a bit
 * set of dirty flags. Each setter stores its value, marks its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings() later takes and clears the flags in one step,
 * and then touches only the views whose bits are set. A null subtitle is shown as an empty string,
 * while the title and listener are applied as they are.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class Option1ItemBindingImpl extends Option1ItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Both tables are null because every bound view is found through the tags mapBindings reads, not
   * by view id, and the row has no included layouts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView subtitleText;

  @NonNull
  private final TextView titleText;


  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs; invalidateAll() then narrows
   * it to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings collects three views: index 0 is the root container, 1 the subtitle text and 2 the
   * title text.
   */
  public Option1ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private Option1ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0] ;
    // Clearing the tag that mapBindings used to find each view frees the tag for other code once
    // the views are held in fields.
    this.container.setTag(null);
    this.subtitleText = (TextView) bindings[1] ;
    this.subtitleText.setTag(null);
    this.titleText = (TextView) bindings[2] ;
    this.titleText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views get their text and listener even if no setter is
    // ever called.
    invalidateAll();
  }

  /**
   * Bit map: 1 clickListener, 2 subtitle, 4 title, 8 everything. Bit 8 alone is part of every mask
   * tested in executeBindings().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read is done under the lock because setters on other threads write mDirtyFlags under
      // the same lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The ids 2, 47 and 51 must match the ids each setter passes to notifyPropertyChanged(int). An unknown id returns
   * false and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Each cast assumes the value has the variable's type; a value of the wrong type throws
        // ClassCastException before anything is stored.
        if (2 == variableId) 
      {
        setClickListener((android.view.View.OnClickListener) variable);
      }
        else if (47 == variableId) 
      {
        setSubtitle((String) variable);
      }
        else if (51 == variableId) 
      {
        setTitle((String) variable);
      }
      else 
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // The value is stored first, then its bit is marked under the same lock executeBindings() uses to take and
    // clear the flags.
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked block means a setter called while the views update sets a
    // fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    String subtitle = this.subtitle;
    java.lang.String subtitleJavaLangStringNull = null;
    java.lang.String title = this.title;
    java.lang.Boolean subtitleJavaLangObjectNull = false;

    // Mask 0xa is the subtitle bit 2 together with the full-refresh bit 8, so the subtitle is
    // recomputed only when it changed or everything is refreshed.
    if ((dirtyFlags & 0xaL) != 0) {



          // read subtitle == null
        subtitleJavaLangObjectNull = (subtitle) == (null);
        if((dirtyFlags & 0xaL) != 0) {
          if(subtitleJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


          // read subtitle == null ? "" : subtitle
        subtitleJavaLangStringNull = ((subtitle) == (null)) ? ("") : (subtitle);
    }

    // Mask 0x9 is the listener bit 1 plus the full-refresh bit 8, and the listener goes straight
    // onto the root container.
    if ((dirtyFlags & 0x9L) != 0) {

        this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, subtitleJavaLangStringNull);
    }
    // Mask 0xc is the title bit 4 plus bit 8; after only setTitle("A") the flags are 4, so this is
    // the only block that runs and the listener and subtitle views are left untouched.
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  /**
   * Always returns false because the constructor registers no observable fields (localFieldCount
   * 0), so no field change can arrive.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Keeps an option_with_no_icon row in step with its title, subtitle, click listener and checked
 * flag by means of dirty bits. Bits 1, 2, 4 and 8 belong to the listener, subtitle, title and
 * checked setters, and bit 16 means refresh everything. Each setter stores its value, marks its
 * bit under the lock, notifies observers and requests a rebind. executeBindings() takes and clears
 * the bits, computes whether the icon is hidden from the checked flag and the listener, and
 * updates only the affected views through TextViewBindingAdapter and the app's BindingAdapters.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.base.BindingAdapters;

@SuppressWarnings("unchecked")
public class OptionWithNoIconBindingImpl extends OptionWithNoIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Private because no bindable value reaches it except through the hidden state computed in
   * executeBindings().
   */
  @NonNull
  private final ImageView iconView;


  /**
   * Starts with all bits set so hasPendingBindings() reports work before the constructor's
   * invalidateAll() narrows the flags to bit 16.
   */
  private long mDirtyFlags = -1L;

  public OptionWithNoIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * mapBindings yields four views: index 0 is the clickable root layout, 1 the title, 2 the
   * subtitle and 3 the icon.
   */
  private OptionWithNoIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.titleView.setTag(null);
    this.iconView = (ImageView) bindings[3] ;
    this.iconView.setTag(null);
    this.clickArea.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 16 (0x10) is part of every mask tested in executeBindings(), so a full refresh updates
      // all four views.
      mDirtyFlags = 16L;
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
        else if (3 == variableId) 
      {
        setChecked((boolean) variable);
      }
      else 
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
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
  public void setChecked(boolean checked) {
    this.checked = checked;
    synchronized(this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    String subtitle = this.subtitle;
    String title = this.title;
    java.lang.Boolean checkedJavaLangObjectNull = false;
    boolean checked = this.checked;
    boolean viewGoneCheckedAndClickListenerNull = false;
    boolean clickListenerJavaLangObjectNull = false;

    // Mask 0x19 combines listener 1, checked 8 and full 16, because the icon's hidden state
    // depends on both checked and clickListener.
    if ((dirtyFlags & 0x19L) != 0) {



          // read !checked
        checkedJavaLangObjectNull = !checked;
        if((dirtyFlags & 0x19L) != 0) {
          if(checkedJavaLangObjectNull) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
    }
    // Bit 0x40 is set just above only when checked is false, so the listener is tested for null
    // only in that case.
    if ((dirtyFlags & 0x40L) != 0) {

          // read clickListener == null
        clickListenerJavaLangObjectNull = (clickListener) == (null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

          // read !checked ? clickListener == null : false
        viewGoneCheckedAndClickListenerNull = checkedJavaLangObjectNull ? clickListenerJavaLangObjectNull : false;
    }

    // Mask 0x14 is the title bit 4 plus the full bit 16.
    if ((dirtyFlags & 0x14L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        BindingAdapters.setGone(this.iconView, viewGoneCheckedAndClickListenerNull);
    }
    // Mask 0x11 is the listener bit 1 plus bit 16; the listener goes through the app's
    // BindingAdapters.setOnClick, not setOnClickListener directly.
    if ((dirtyFlags & 0x11L) != 0) {

        BindingAdapters.setOnClick(this.clickArea, clickListener);
    }
    // Mask 0x12 is the subtitle bit 2 plus bit 16, and unlike the option_1_item row a null
    // subtitle is passed on unchanged.
    if ((dirtyFlags & 0x12L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }

  /**
   * Always false because no observable fields are registered (localFieldCount 0).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds the toolbar title of the web_act layout to the title field of a WebViewModel. setViewModel
 * and changes to that observable field set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the title and sets it on the toolbar whenever any bit is set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class WebActBindingImpl extends WebActBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root and the toolbar take slots 0 and 1 and contentFrame takes slot 2, which is why
    // mapBindings is asked for three slots.
    sViewsWithIds.put(R.id.contentFrame, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public WebActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field is tracked: the title, in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.support.v7.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-bind bit and lies inside the 0x7 mask, so the title is read and set on the
      // first pass.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the variable id for the view model and is also passed to notifyPropertyChanged; any
    // other id returns false.
    if (32 == variableId) {
      setViewModel((cn.jalvotia.app.hbmuying.viewmodel.WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.WebViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    cn.jalvotia.app.hbmuying.viewmodel.WebViewModel viewModel = this.viewModel;
    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleJavaLangStringNull = null;

    // The 0x7 mask covers all three bits, so a new model, a title change and a full invalidation
    // all lead to the same reread. For example, a title change sets 0x1, and since 0x1 & 0x7 is 1,
    // the new text goes to the toolbar.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        // Slot 0 is pointed at the current model's title field on every pass, matching the slot
        // handled in onFieldChange.
        updateRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleJavaLangStringNull = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.toolbar.setTitle(viewModelTitleJavaLangStringNull);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the progress of the web_frag progress bar to the progress field of a WebViewModel.
 * setViewModel and changes to that ObservableInt only set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the current integer and passes it to the progress bar whenever any
 * bit is set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class WebFragBindingImpl extends WebFragBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root and the progress bar take slots 0 and 1 and webFrame takes slot 2, hence the three
    // slots given to mapBindings.
    sViewsWithIds.put(R.id.webFrame, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public WebFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.support.v4.widget.ContentLoadingProgressBar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-bind bit and lies inside the 0x7 mask, so the first pass sets the bar from
      // the model.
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
        return onChangeViewModelProgress((android.databinding.ObservableInt) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelProgress(android.databinding.ObservableInt viewModelProgress, int fieldId) {
    // Only a fieldId of 0 counts as a change; any other id leaves the flags alone and returns
    // false.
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
    android.databinding.ObservableInt viewModelProgress = null;
    int viewModelProgressInt = 0;

    // Any of the three bits triggers a reread. For example, setViewModel(null) sets 0x2,
    // viewModelProgress stays null, and the bar is set to 0.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.progress
          viewModelProgress = viewModel.progress;
        }
        // Slot 0 is pointed at the current model's progress field on every pass, matching the slot
        // handled in onFieldChange.
        updateRegistration(0, viewModelProgress);


        if (viewModelProgress != null) {
          // read viewModel.progress.get()
          viewModelProgressInt = viewModelProgress.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // setProgress receives the raw integer, and the ProgressBar widget clamps it to its own
      // range.
      this.progressBar.setProgress(viewModelProgressInt);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

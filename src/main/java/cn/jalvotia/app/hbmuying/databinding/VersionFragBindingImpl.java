/*
 * Keeps the version_frag screen in step with a VersionViewModel: the version TextView shows
 * viewModel.title, the subtitle of the auto-download option row follows viewModel.loading, and
 * three clicks are forwarded to model methods. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks match. The two included option_with_no_icon rows are
 * child bindings, so invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to them. Clicks arrive through ClickHandler objects carrying ids 1 to 3, which
 * onItemClick maps back to model calls.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class VersionFragBindingImpl extends VersionFragBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(2, new String[] {"option_with_no_icon", "option_with_no_icon"},
        new int[] {4, 5},
        new int[] {R.layout.option_with_no_icon, R.layout.option_with_no_icon});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView8, 6);
    sViewsWithIds.put(R.id.has_new_version, 7);
    sViewsWithIds.put(R.id.is_latest_version, 8);
    sViewsWithIds.put(R.id.imageView3, 9);
    sViewsWithIds.put(R.id.has_new_version_group, 10);
    sViewsWithIds.put(R.id.is_latest_version_group, 11);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout4;
  @NonNull
  private final android.widget.LinearLayout versionInfoLayout;
  @Nullable
  private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding autoDownloadOption;
  @Nullable
  private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding commentOption;
  @Nullable
  private final android.view.View.OnClickListener rootClickListener;
  @Nullable
  private final android.view.View.OnClickListener autoDownloadListener;
  @Nullable
  private final android.view.View.OnClickListener commentListener;
  // dirty flag
  private long dirtyFlags = -1L;

  public VersionFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private VersionFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields are tracked, title in slot 0 and loading in slot 1. These match the
    // slots handled by onFieldChange and passed to updateRegistration.
    super(bindingComponent, root, 2
        , (android.support.constraint.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.support.constraint.Group) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.support.constraint.Group) bindings[11]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout.setTag(null);
    this.versionText.setTag(null);
    this.rootLayout4 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.versionInfoLayout = (android.widget.LinearLayout) bindings[2];
    this.versionInfoLayout.setTag(null);
    this.autoDownloadOption = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[4];
    // Makes this binding the container of the included row binding, whose pending work this class
    // also runs through executeBindingsOn.
    setContainedBinding(this.autoDownloadOption);
    this.commentOption = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[5];
    setContainedBinding(this.commentOption);
    setRootTag(root);
    // listeners
    this.rootClickListener = new ClickHandler(this, 1);
    this.autoDownloadListener = new ClickHandler(this, 2);
    this.commentListener = new ClickHandler(this, 3);
    // Starts with the full-bind bit set, so the listeners, titles and model-driven text are all
    // applied on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 replaces any pending bits. 0x8 alone still matches the 0xd and 0xe masks in
      // executeBindings, so a full invalidation also rebinds the title and the subtitle.
      dirtyFlags = 8L;
    }
    autoDownloadOption.invalidateAll();
    commentOption.invalidateAll();
    requestRebind();
  }

  /**
   * Reports outstanding work if this binding or either included row still has dirty bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (autoDownloadOption.hasPendingBindings()) {
      return true;
    }
    if (commentOption.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the variable id this binding uses for its view model, the same id it passes to
    // notifyPropertyChanged. Any other id is rejected and leaves the state unchanged.
    if (32 == variableId) {
      setViewModel((cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 matches both the 0xd and 0xe masks, so a new model rereads title and loading and
      // points both registrations at the new model's fields.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    autoDownloadOption.setLifecycleOwner(lifecycleOwner);
    commentOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the title
    // field and 1 for the loading field. Returning true tells the base class that a rebind is
    // needed.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
    // Only a fieldId of 0 counts as a change; any other id is ignored and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared in one locked step. Changes that arrive during this bind
      // set fresh bits and trigger another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    java.lang.String subtitleAutoDownloadOptionAndroidStringAutoDownloadChoices1 = null;
    android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
    boolean apkAutoDownloadEnable = false;
    android.databinding.ObservableBoolean viewModelCheckLoading = null;

    // For example, when only loading changes, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the title
    // is neither reread nor set. Since 0x2 & 0xe is 2, the loading value is read and the subtitle
    // is replaced.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitleField = viewModel.title;
          }
          updateRegistration(0, viewModelTitleField);


          if (viewModelTitleField != null) {
            // read viewModel.title.get()
            viewModelTitle = viewModelTitleField.get();
          }
        }

        if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelCheckLoading = viewModel.loading;
          }
          updateRegistration(1, viewModelCheckLoading);


          if (viewModelCheckLoading != null) {
            // read viewModel.loading.get()
            apkAutoDownloadEnable = viewModelCheckLoading.get();
          }
          if(apkAutoDownloadEnable) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }

          // pick the first or second entry of auto_download_apk_choices
          subtitleAutoDownloadOptionAndroidStringAutoDownloadChoices1 = apkAutoDownloadEnable
              ? getFromArray(getRoot().getResources().getStringArray(R.array.auto_download_apk_choices), 0)
              : getFromArray(getRoot().getResources().getStringArray(R.array.auto_download_apk_choices), 1);
        }
    }
    // Bit 0x8 is set only by invalidateAll, so listeners and fixed titles are applied on the first
    // bind or after a full invalidation, not on each model change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(rootClickListener);
      this.autoDownloadOption.setTitle(getRoot().getResources().getString(R.string.auto_download_apk));
      this.autoDownloadOption.setClickListener(autoDownloadListener);
      this.commentOption.setTitle(getRoot().getResources().getString(R.string.comment_app));
      this.commentOption.setClickListener(commentListener);
      this.commentOption.setSubtitle(getRoot().getResources().getString(R.string.empty_str));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null model or a null title leaves viewModelTitle null, and that null is passed to the
      // text adapter as it is.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelTitle);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.autoDownloadOption.setSubtitle(subtitleAutoDownloadOptionAndroidStringAutoDownloadChoices1);
    }
    // The included rows run their own pending bindings after this method has set their titles,
    // subtitles and listeners, so those values reach their views in the same pass.
    executeBindingsOn(this.autoDownloadOption);
    executeBindingsOn(this.commentOption);
  }

  @Override
  public final void onItemClick(int listenerViewCommentOptionViewCommentOptionViewCommentOptionClickHandler, View viewView) {
    switch(listenerViewCommentOptionViewCommentOptionViewCommentOptionClickHandler) {
      case 1: {

        cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel viewModelFireRefresh = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModelFireRefresh) != (null);
        // A click that arrives before a model is set, or after the model is set to null, does
        // nothing.
        if (viewModelJavaLangObjectNull) {

          viewModelFireRefresh.forceCheckUpdate();
        }
        break;
      }
      case 2: {

        cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel viewModelFireRefresh = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModelFireRefresh) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelFireRefresh.postUpdateEnabled();
        }
        break;
      }
      case 3: {

        cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel viewModelFireRefresh = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModelFireRefresh) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelFireRefresh.fireRefresh();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.loading is false
      flag 5 (0x20L): viewModel.loading is true
    flag mapping end*/
}

/*
 * Declares the binding for the version_frag layout: eight views exposed as final fields plus a
 * VersionViewModel variable. The inflate and bind factories mirror each other and differ only in
 * whether a new tree is built or an existing one is wrapped, all through R.layout.version_frag.
 * setViewModel is left abstract so the concrete subclass can mark the model dirty and schedule a
 * rebind. getViewModel reads the shared mViewModel field that the subclass writes.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel;

public abstract class VersionFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView hasNewVersionText;

  @NonNull
  public final Group hasNewVersionGroup;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView isLatestVersionText;

  @NonNull
  public final Group isLatestVersionGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model last passed to setViewModel. It is null until one is set, and while it is null
   * the subclass binds null text and ignores clicks.
   */
  @Bindable
  protected VersionViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass reads them from its mapped bindings array,
   * so reordering these parameters must be matched there.
   */
  protected VersionFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, TextView versionText, TextView hasNewVersionText, Group hasNewVersionGroup,
      ImageView arrowImage, TextView isLatestVersionText, Group isLatestVersionGroup, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.versionText = versionText;
    this.hasNewVersionText = hasNewVersionText;
    this.hasNewVersionGroup = hasNewVersionGroup;
    this.arrowImage = arrowImage;
    this.isLatestVersionText = isLatestVersionText;
    this.isLatestVersionGroup = isLatestVersionGroup;
    this.titleText = titleText;
  }

  @NonNull
  public static VersionFragBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersionFragBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable DataBindingComponent dataBindingComponent) {
    return (VersionFragBinding)DataBindingUtil.inflate(layoutInflater, R.layout.version_frag, null, false, dataBindingComponent);
  }

  /**
   * When root is null, LayoutInflater attaches nothing even if attachToRoot is true, and the
   * caller receives a detached tree.
   */
  @NonNull
  public static VersionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (VersionFragBinding)DataBindingUtil.inflate(inflater, R.layout.version_frag, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static VersionFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static VersionFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (VersionFragBinding)bind(bindingComponent, view, R.layout.version_frag);
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it, and must
   * request a rebind so the views reflect the new model.
   */
  public abstract void setViewModel(@Nullable VersionViewModel viewModel);

  @Nullable
  public VersionViewModel getViewModel() {
    return mViewModel;
  }
}

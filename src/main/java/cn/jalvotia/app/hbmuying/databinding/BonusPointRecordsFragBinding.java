/*
 * Gives typed access to the bonus_point_records_frag layout's record list, its pull-to-refresh
 * wrapper and its status layout. The layout is inflated through DataBindingUtil.inflate with this
 * fixed layout id, or a view that is already inflated is wrapped through ViewDataBinding.bind.
 * Overloads without a binding component pass DataBindingUtil's default, so both routes return the
 * same type. Callers then work on the three public view fields, which the protected constructor
 * fills once.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract; the concrete subclass decides which inflated view lands in each field.
 */
public abstract class BonusPointRecordsFragBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * All three views are annotated non-null, and statusLayout is whichever view the subclass
   * passes, which may be the layout root.
   */
  protected BonusPointRecordsFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static BonusPointRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the result is not added to root, and root only shapes the layout
    // parameters; null is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BonusPointRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding produced for bonus_point_records_frag is this type or a
    // subtype.
    return (BonusPointRecordsFragBinding) DataBindingUtil
        .inflate(inflater, R.layout.bonus_point_records_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BonusPointRecordsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BonusPointRecordsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation: the caller must add binding.getRoot() to a container itself.
    return (BonusPointRecordsFragBinding) DataBindingUtil
        .inflate(inflater, R.layout.bonus_point_records_frag, null, false, bindingComponent);
  }

  public static BonusPointRecordsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BonusPointRecordsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a bonus_point_records_frag layout, or the cast to this type cannot
    // succeed.
    return (BonusPointRecordsFragBinding)bind(bindingComponent, view, R.layout.bonus_point_records_frag);
  }
}

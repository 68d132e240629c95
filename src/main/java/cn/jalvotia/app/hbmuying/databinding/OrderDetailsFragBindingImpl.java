/*
 * Binds the order_details_frag layout to an OrderDetailsViewModel and passes the model's info
 * value down to an included order_details_view binding. Dirty bits are 1 for a change inside the
 * observed info field, 2 for a new model and 4 for a full refresh. When the model is set,
 * executeBindings() re-registers slot 0 on viewModel.info, so a later set() on that
 * ObservableField comes back through onFieldChange(), marks bit 1 and triggers a rebind. The
 * parent forwards invalidation, pending-binding checks, the lifecycle owner and execution to the
 * child binding, so both stay in step.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel;

@SuppressWarnings("unchecked")
public class OrderDetailsFragBindingImpl extends OrderDetailsFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the five binding slots; slot 1, the content layout, holds an order_details_view
    // include whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[]{"order_details_view"}, new int[]{2}, new int[]{R.layout.order_details_view});
    // status_layout and goods_list are found by view id into slots 3 and 4 rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_layout, 3);
    sViewsWithIds.put(R.id.goods_list, 4);
  }

  @NonNull
  private final NestedScrollView scrollRoot;

  @NonNull
  private final LinearLayout contentLayout;

  /**
   * The child binding for the included layout; every lifecycle call on this parent is also passed
   * to it.
   */
  @Nullable
  private final OrderDetailsViewBinding orderDetailsView;


  private long mDirtyFlags = -1L;

  public OrderDetailsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrderDetailsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, which is later used for viewModel.info.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (StatusLayout) bindings[3]
        );
    this.scrollRoot = (NestedScrollView) bindings[0] ;
    this.scrollRoot.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1] ;
    this.contentLayout.setTag(null);
    this.orderDetailsView = (OrderDetailsViewBinding) bindings[2];
    // Registers the child as contained in this binding.
    setContainedBinding(this.orderDetailsView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    // The child is refreshed as well, so a full refresh redraws the included view with its own
    // values.
    orderDetailsView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the child still counts, so callers waiting on this parent see it.
    if (orderDetailsView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 32 is the id setViewModel passes to notifyPropertyChanged; any other id stores nothing
        // and returns false.
        if (32 == variableId) 
      {
        setViewModel((OrderDetailsViewModel) variable);
      }
      else 
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderDetailsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // Marks bit 2 only; the info registration and the child's order info are refreshed in the next
    // executeBindings().
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so that LiveData expressions in the included layout observe
    // with it too.
    orderDetailsView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the only registered field, namely viewModel.info.
        case 0 :
            return onChangeViewModelInfo((ObservableField<OrderInfoBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInfo(ObservableField<OrderInfoBean> ViewModelInfo, int fieldId) {
    // Only the BR._all id, which ObservableField.set() reports, marks bit 1; any other field id is
    // ignored and returns false, so no rebind follows.
    if (fieldId == cn.jalvotia.app.hbmuying.BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderInfoBean viewModelInfoGet = null;
    cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel viewModel = this.viewModel;
    android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.OrderInfoBean> viewModelInfo = null;

    // Mask 0x7 covers bits 1, 2 and 4, so any info change, any new model or a full refresh
    // re-reads the info value.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.info
            viewModelInfo = viewModel.info;
        }
        // Called even when viewModelInfo is null; local field 0 is the id that onFieldChange(int, Object, int)
        // routes to onChangeViewModelInfo.
        updateRegistration(0, viewModelInfo);

        if (viewModelInfo != null) {
            // read viewModel.info.get()
            viewModelInfoGet = viewModelInfo.get();
        }
    }
    // For example, after setViewModel(null) viewModelInfo stays null, slot 0 is unregistered and
    // the child receives setOrderInfo(null).
    if ((dirtyFlags & 0x7L) != 0) {

        this.orderDetailsView.setOrderInfo(viewModelInfoGet);
    }
    // Runs after setOrderInfo so the child applies the new order info in this same pass instead of
    // waiting for its own scheduled rebind.
    executeBindingsOn(orderDetailsView);
  }
}

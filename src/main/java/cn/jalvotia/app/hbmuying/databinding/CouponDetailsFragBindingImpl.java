/*
 * Binds the coupon details screen: a layout that includes coupon_details as a nested
 * CouponDetailsBinding. A binding pass reads the viewModel's coupon ObservableField, registers it
 * as local field 0 so later set calls trigger a rebind, then passes the unwrapped CouponBean and
 * the view model to the nested binding. The nested binding is run within the same pass. Flag bits:
 * 0x1 for a new coupon field value, 0x2 for viewModel, 0x4 for a full refresh.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;

public class CouponDetailsFragBindingImpl extends CouponDetailsFragBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Five binding slots. The include sits inside the view in slot 1, and its nested binding
        // is stored in slot 2.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"coupon_details"}
            , new int[] {2}
            , new int[] {cn.jalvotia.app.hbmuying.R.layout.coupon_details});
        viewsWithIds = new android.util.SparseIntArray();
        // status_layout goes to slot 3 and records_list to slot 4. The constructor casts slot 4 to
        // RecyclerView, so records_list must be that RecyclerView.
        viewsWithIds.put(R.id.status_layout, 3);
        viewsWithIds.put(R.id.records_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final CouponDetailsBinding couponBinding;

    private long dirtyFlags = -1;

    public CouponDetailsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CouponDetailsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the coupon ObservableField. Slot 0 is the
        // layout root, passed here as the refresh layout.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (cn.jalvotia.app.hbmuying.base.view.StatusLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Slot 2 holds the binding for the included coupon_details view, filled by mapBindings
        // from the includes table.
        this.couponBinding = (CouponDetailsBinding) bindings[2];
        // Registers the nested binding as contained in this one, so its rebinds are driven from
        // here; executeBindings ends by running it.
        setContainedBinding(this.couponBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Also refreshes the nested binding, so a full refresh covers the card as well as this
        // layout.
        couponBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested card still has flags set.
        if (couponBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, viewModel, is known here; any other id returns false.
        if (32 == variableId) {
            setViewModel((CouponDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponDetailsViewModel ViewModel) {
        // ORs in bit 0x2. The next pass then re-reads viewModel.coupon, re-registers it, and hands
        // both values to the nested binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the nested binding shares this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        couponBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the coupon ObservableField registered in executeBindings; any other id
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((ObservableField<cn.jalvotia.app.hbmuying.bean.CouponBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(ObservableField<cn.jalvotia.app.hbmuying.bean.CouponBean> Coupon, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-value change. Returning true after
        // setting 0x1 tells the base class to schedule a rebind.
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
        cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.CouponBean> couponDotBeanHbmuying = null;
        cn.jalvotia.app.hbmuying.bean.CouponBean couponDotBean = null;

        // 0x7 means any bit is set. With a null viewModel, null is registered, which drops any
        // earlier observation, and the nested card receives a null coupon.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.coupon
                    couponDotBeanHbmuying = viewModel.coupon;
                }
                // Swaps the observed field to the current viewModel.coupon, so changes to a field
                // the old view model held stop triggering rebinds.
                updateRegistration(0, couponDotBeanHbmuying);


                if (couponDotBeanHbmuying != null) {
                    // read the value held by viewModel.coupon
                    couponDotBean = couponDotBeanHbmuying.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.couponBinding.setCoupon(couponDotBean);
        }
        // 0x6 covers a viewModel change or a full refresh. For example, ObservableField.set alone
        // gives 0x1, 0x1 & 0x6 is 0, and only setCoupon runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.couponBinding.setViewModel(viewModel);
        }
        // Runs the nested binding's pending work right away, in this same pass.
        executeBindingsOn(couponBinding);
    }
}

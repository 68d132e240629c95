/*
 * Fills a coupon list item with three statistic texts formatted from the coupon's use, total and
 * take counts, the nested coupon view, and a click on the whole item that passes the coupon to the
 * handler. Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, refreshes only the parts whose bits are set, then runs
 * the nested binding's pass. onItemClick reads the handler and coupon at click time, so a handler
 * change needs no view update.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StoreCouponItemBindingImpl extends StoreCouponItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the coupon_item include sits inside the view in slot 0, and its
        // binding is stored in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"coupon_item"}, new int[] {4}, new int[] {cn.jalvotia.app.hbmuying.R.layout.coupon_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    private long mDirtyFlags = -1L;

    public StoreCouponItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreCouponItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (cn.jalvotia.app.hbmuying.databinding.CouponItemBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.takeCountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalCountText.setTag(null);
        this.useCountText.setTag(null);
        setRootTag(root);
        // Created with this binding as the callback and id 1, the id that onItemClick receives.
        mCallback48 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding so its views are fully refreshed in the same pass.
        includedCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested coupon view counts as pending for this item too.
        if (includedCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 49 are the ids the two setters pass to notifyPropertyChanged; any other id returns
        // false and is ignored.
        if (2 == variableId) {
            setHandler((cn.jalvotia.app.hbmuying.coupon.store.CouponClickListener) variable);
        }
        else if (49 == variableId) {
            setCoupon((cn.jalvotia.app.hbmuying.bean.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.jalvotia.app.hbmuying.coupon.store.CouponClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xc mask checked in executeBindings, so a new handler
            // refreshes no view; onItemClick picks it up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable cn.jalvotia.app.hbmuying.bean.CouponBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass rewrites all three counts and the
            // nested coupon; for example, flags 0x4 give 0x4 & 0xc = 0x4, while the 0x8 block is
            // skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        includedCoupon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedCoupon((cn.jalvotia.app.hbmuying.databinding.CouponItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedCoupon(cn.jalvotia.app.hbmuying.databinding.CouponItemBinding IncludedCoupon, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the included-binding bit; that bit lies outside both masks, so
            // it only schedules a pass in which executeBindingsOn runs the nested binding.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String takeCountTextJavaLangStringsStoreCoupontext = null;
        java.lang.String couponUseCount = null;
        int couponTotalTake = 0;
        int couponTotalUse = 0;
        int couponTotal = 0;
        java.lang.String couponTotalCount = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.coupon.store.CouponClickListener handler = mHandler;
        cn.jalvotia.app.hbmuying.bean.CouponBean coupon = mCoupon;

        // Runs for a new coupon or for invalidate-all; with a null coupon all counts stay 0, so
        // each text is its format string filled with 0.
        if ((dirtyFlags & 0xcL) != 0) {
            couponTotalUse = 0;
            couponTotal = 0;
            couponTotalTake = 0;
                if (coupon != null) {
                    // read coupon.totalUse
                    couponTotalUse = coupon.getTotalUse();
                    // read coupon.total
                    couponTotal = coupon.getTotal();
                    // read coupon.totalTake
                    couponTotalTake = coupon.getTotalTake();
                }


                // read @string/coupon_statistics_useCount_format
                couponUseCount = useCountText.getResources().getString(cn.jalvotia.app.hbmuying.R.string.coupon_statistics_useCount_format, couponTotalUse);
                // read @string/coupon_statistics_totalCount_format
                couponTotalCount = totalCountText.getResources().getString(cn.jalvotia.app.hbmuying.R.string.coupon_statistics_totalCount_format, couponTotal);
                // read @string/coupon_statistics_getCount_format
                takeCountTextJavaLangStringsStoreCoupontext = takeCountText.getResources().getString(cn.jalvotia.app.hbmuying.R.string.coupon_statistics_getCount_format, couponTotalTake);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.takeCountText, takeCountTextJavaLangStringsStoreCoupontext);
            // A null coupon is passed on as null to the nested binding.
            this.includedCoupon.setCoupon(coupon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, couponTotalCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useCountText, couponUseCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The nested coupon view is shown as not available, set only on invalidate-all passes
            // together with the root click listener.
            this.includedCoupon.setAvailable(safeUnbox(java.lang.Boolean.FALSE));
            this.rootLayout.setOnClickListener(mCallback48);
        }
        // Runs the nested binding's pending pass now, after its coupon was set above, so both
        // layouts update in one pass.
        executeBindingsOn(includedCoupon);
    }
    // Click on the item root: hand the bound coupon to the handler.
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // Read at click time rather than from the last binding pass, so the latest setter values
        // are used.
        cn.jalvotia.app.hbmuying.coupon.store.CouponClickListener handler = mHandler;
        cn.jalvotia.app.hbmuying.bean.CouponBean coupon = mCoupon;
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped; the coupon is passed on even if it is null.
        if (handlerJavaLangObjectNull) {


            handler.onCouponClick(coupon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): includedCoupon
        flag 1 (0x2L): handler
        flag 2 (0x4L): coupon
        flag 3 (0x8L): invalidate all
        flag mapping end*/
}

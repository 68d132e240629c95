/*
 * Fills the coupon details card from a CouponBean and sends its two button clicks to the view
 * model. The constructor maps the layout into an 11-slot array, keeps the views, and creates two
 * ClickHandler listeners with ids 1 and 2 that call back into onItemClick. Setters and
 * invalidateAll record pending work in dirtyFlags: 0x1 for coupon, 0x2 for viewModel, 0x4 for a
 * full refresh. Each then asks for a rebind, and executeBindings later reads and clears the flags
 * and updates only the views the set bits cover. The view model is read only when a button is
 * clicked, never while binding.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;

/**
 * Implementing ClickCallback lets the ClickHandler listeners created in the constructor call
 * onItemClick with their numeric id.
 */
public class CouponDetailsBindingImpl extends CouponDetailsBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.coupon, 8);
        viewsWithIds.put(R.id.textView, 9);
        viewsWithIds.put(R.id.textView2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor then narrows
     * it to 0x4.
     */
    private long dirtyFlags = -1;

    public CouponDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private CouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is registered here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, leaving the view tags free
        // once mapping is done.
        this.dateText.setTag(null);
        this.ruleText.setTag(null);
        this.valueText.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.takeCountText.setTag(null);
        this.useCountText.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        this.primaryClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because the masks in executeBindings
                // (0x5 for views, 0x4 for listeners) both include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any flag is still set; executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 sets coupon and id 32 sets viewModel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
        // such variable. A value of the wrong type fails at the cast.
        if (49 == variableId) {
            setCoupon((CouponBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((CouponDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponBean Coupon) {
        // Several setter calls made before the next frame merge into one pass, since each only ORs
        // in its bit before requesting a rebind.
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CouponDetailsViewModel ViewModel) {
        // Marks bit 0x2, which no view update checks. Setting only the view model rewrites no
        // views; the new value is simply what the next click will use.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass then marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.bean.CouponBean coupon = this.coupon;
        cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel viewModel = this.viewModel;
        java.lang.String couponRuleDescriptionResourcesGetStringCouponDetailsRuleFormatCouponDetailsActGetStringCouponDetailsRuleFormat = null;
        java.lang.String couponDetailsCountFormatStringFormatCouponDetailsUseCountTextResourcesGetStringCouponDetailsCountFormatCouponTotalUse = null;
        java.lang.String couponStartTime = null;
        java.lang.String couponEndTime = null;
        int couponTotalUse = 0;
        java.lang.String couponStartTimeDateTextResourcesGetStringCouponDetailsIndateFormatCouponDetailsActGetStringCouponDetailsIndateFormatCouponStartTimeCouponEndTime = null;
        java.lang.String couponDetailsCountFormatStringFormatTakeCountTextResourcesGetStringCouponDetailsCountFormatCouponTotalTake = null;
        java.lang.String couponValueStringFormatValueTextResourcesGetStringCurrencyFormatCouponValue = null;
        int couponStatus = 0;
        java.lang.String couponRuleDescription = null;
        java.lang.String couponValue = null;
        int couponTotalTake = 0;

        // 0x5 covers a coupon change (0x1) or a full refresh (0x4). For example, after only
        // setViewModel the flags are 0x2, 0x2 & 0x5 is 0, and no text is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null coupon the locals keep their defaults of null strings and zero counts,
            // and these are still passed to the format strings below.
            if (coupon != null) {
                // read coupon.ruleDescription
                couponRuleDescription = coupon.getRuleDescription();
                // read coupon.startTime
                couponStartTime = coupon.getStartTime();
                // read coupon.totalUse
                couponTotalUse = coupon.getTotalUse();
                // read coupon.endTime
                couponEndTime = coupon.getEndTime();
                // read coupon.status
                couponStatus = coupon.getStatus();
                // read coupon.totalTake
                couponTotalTake = coupon.getTotalTake();
                // read coupon.value
                couponValue = coupon.getValue();
            }

                // Each string is formatted from resources of the view that will show it. The use
                // and take counts share one count format with different numbers.
                couponRuleDescriptionResourcesGetStringCouponDetailsRuleFormatCouponDetailsActGetStringCouponDetailsRuleFormat = ruleText.getResources().getString(R.string.couponDetails_rule_format, couponRuleDescription);
                couponDetailsCountFormatStringFormatCouponDetailsUseCountTextResourcesGetStringCouponDetailsCountFormatCouponTotalUse = useCountText.getResources().getString(R.string.couponDetails_count_format, (couponTotalUse));
                couponStartTimeDateTextResourcesGetStringCouponDetailsIndateFormatCouponDetailsActGetStringCouponDetailsIndateFormatCouponStartTimeCouponEndTime = dateText.getResources().getString(R.string.couponDetails_indate_format, couponStartTime, couponEndTime);
                couponDetailsCountFormatStringFormatTakeCountTextResourcesGetStringCouponDetailsCountFormatCouponTotalTake = takeCountText.getResources().getString(R.string.couponDetails_count_format, (couponTotalTake));
                couponValueStringFormatValueTextResourcesGetStringCurrencyFormatCouponValue = valueText.getResources().getString(R.string.currency_format, couponValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponStartTimeDateTextResourcesGetStringCouponDetailsIndateFormatCouponDetailsActGetStringCouponDetailsIndateFormatCouponStartTimeCouponEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, couponRuleDescriptionResourcesGetStringCouponDetailsRuleFormatCouponDetailsActGetStringCouponDetailsRuleFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponValueStringFormatValueTextResourcesGetStringCurrencyFormatCouponValue);
            // Both buttons get the same status, and the root layout gets it through
            // setCouponDetailsBackground.
            cn.jalvotia.app.hbmuying.coupon.CouponBindingAdapter.setCouponEnabled(this.primaryButton, couponStatus);
            cn.jalvotia.app.hbmuying.coupon.CouponBindingAdapter.setCouponDetailsBackground(this.rootLayout, couponStatus);
            cn.jalvotia.app.hbmuying.coupon.CouponBindingAdapter.setCouponEnabled(this.secondaryButton, couponStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.takeCountText, couponDetailsCountFormatStringFormatTakeCountTextResourcesGetStringCouponDetailsCountFormatCouponTotalTake);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useCountText, couponDetailsCountFormatStringFormatCouponDetailsUseCountTextResourcesGetStringCouponDetailsCountFormatCouponTotalUse);
        }
        // Listeners are attached only on a full refresh, such as the first pass after
        // construction. The listener objects never change, so data updates need not attach them
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg, android.view.View androidViewViewCallbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel viewModel = null;



        // Case 1, the primary button, calls issue and case 2, the secondary button, calls share.
        // When viewModel is null the click is ignored, and any other id does nothing.
        switch(callbackArg) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.issue();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.share();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (localFieldCount 0), so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

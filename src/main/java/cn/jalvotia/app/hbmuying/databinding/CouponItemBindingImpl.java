/*
 * Fills a coupon row from a CouponBean and an available flag. Setters mark bits in dirtyFlags: 0x1
 * for coupon, 0x2 for available, 0x4 for a full refresh. executeBindings then adds 0x8 to 0x40 to
 * its local copy to choose which date fields to read. If available is true, the date line uses
 * startTimeDesc and endTimeDesc; otherwise it uses startTime and endTime. The background depends
 * on both status and available, the icon only on available, and the name, rule, status and value
 * texts only on the coupon.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.CouponBean;

public class CouponItemBindingImpl extends CouponItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateText.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.ruleText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes every mask in executeBindings match, because each mask includes
                // it.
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
        // Id 49 sets coupon and id 42 sets available. For 42 the value must be a non-null Boolean,
        // because the cast unboxes it. Other ids return false.
        if (49 == variableId) {
            setCoupon((CouponBean) variable);
        }
        else if (42 == variableId) {
            setAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponBean Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAvailable(boolean Available) {
        // The available bit 0x2 is covered by masks 0x7 and 0x6, so only the date text, background
        // and icon change; the texts under 0x5 do not.
        this.available = Available;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the stored flags under the setters' lock. The date-selection bits
        // below are added only to this local copy.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.bean.CouponBean coupon = this.coupon;
        boolean available = this.available;
        int couponStatus = 0;
        java.lang.String couponStartTime = null;
        java.lang.String couponCouponIndateFormatDateTextResourcesGetStringCouponindateFormatAvailableCouponStartTimeCouponEndTimeCouponEndTimeDescCouponStartTimeDesc = null;
        java.lang.String couponCouponEndTime = null;
        java.lang.String couponEndTimeDesc = null;
        java.lang.String couponRuleFormatRuleTextResourcesGetStringCouponRuleFormatCouponMinAmountCouponValue = null;
        java.lang.String couponCouponValue = null;
        java.lang.String couponMinAmount = null;
        java.lang.String couponStartTimeDesc = null;
        java.lang.String couponStatusDescription = null;
        java.lang.String couponValueStringFormatValueTextResourcesGetStringCurrencyFormatCouponValue = null;
        java.lang.String couponName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // When available is true, 0x10 (endTimeDesc) and 0x40 (startTimeDesc) are set; when
            // false, 0x8 (endTime) and 0x20 (startTime). Only the two fields the date line will
            // use are read.
            if((dirtyFlags & 0x7L) != 0) {
                // mark which date fields are needed for the current availability
                if(available) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // 0x5 covers a coupon change or a full refresh; name, status, rule and value do not
            // depend on available.
            if ((dirtyFlags & 0x5L) != 0) {
                if (coupon != null) {
                    // read coupon.statusDescription
                    couponStatusDescription = coupon.getStatusDescription();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.minAmount
                    couponMinAmount = coupon.getMinAmount();
                    // read coupon.value
                    couponCouponValue = coupon.getValue();
                }
                // The rule format takes minAmount and value. With a null coupon both are null and
                // still go to the format.
                couponRuleFormatRuleTextResourcesGetStringCouponRuleFormatCouponMinAmountCouponValue = ruleText.getResources().getString(R.string.coupon_rule_format, couponMinAmount, couponCouponValue);
                couponValueStringFormatValueTextResourcesGetStringCurrencyFormatCouponValue = valueText.getResources().getString(R.string.currency_format, couponCouponValue);
            }
            // Status is read on any change, because setCouponStatusBackground also takes available.
            if (coupon != null) {
                // read coupon.status
                couponStatus = coupon.getStatus();
            }
        }
        // Each date getter below runs only if its selection bit was set above, so at most two of
        // the four run.
        if ((dirtyFlags & 0x20L) != 0) {
                if (coupon != null) {
                    // read coupon.startTime
                    couponStartTime = coupon.getStartTime();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (coupon != null) {
                    // read coupon.endTime
                    couponCouponEndTime = coupon.getEndTime();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (coupon != null) {
                    // read coupon.endTimeDesc
                    couponEndTimeDesc = coupon.getEndTimeDesc();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (coupon != null) {
                    // read coupon.startTimeDesc
                    couponStartTimeDesc = coupon.getStartTimeDesc();
                }
        }

        // Chooses the pair. For example, with available true and flags 0x2, the bits 0x10 and 0x40
        // are set, so startTimeDesc and endTimeDesc fill coupon_indate_format. With available
        // false, startTime and endTime fill it instead.
        if ((dirtyFlags & 0x7L) != 0) {


                // read available ? (coupon.endTimeDesc) : (coupon.endTime)
                couponCouponEndTime = ((available) ? (couponEndTimeDesc) : (couponCouponEndTime));
                // read !available ? coupon.startTime : coupon.startTimeDesc
                couponStartTime = ((!available) ? (couponStartTime) : (couponStartTimeDesc));
                couponCouponIndateFormatDateTextResourcesGetStringCouponindateFormatAvailableCouponStartTimeCouponEndTimeCouponEndTimeDescCouponStartTimeDesc = dateText.getResources().getString(R.string.coupon_indate_format, couponStartTime, couponCouponEndTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponCouponIndateFormatDateTextResourcesGetStringCouponindateFormatAvailableCouponStartTimeCouponEndTimeCouponEndTimeDescCouponStartTimeDesc);
            // The background gets both couponStatus and available. This is why status is read on
            // any change under 0x7.
            cn.jalvotia.app.hbmuying.coupon.CouponBindingAdapter.setCouponStatusBackground(this.rootLayout, couponStatus, available);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon depends only on available, so 0x6 (available or full refresh) is enough.
            cn.jalvotia.app.hbmuying.base.BindingAdapters.bindAvailable(this.iconView, available);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, couponRuleFormatRuleTextResourcesGetStringCouponRuleFormatCouponMinAmountCouponValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, couponStatusDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponValueStringFormatValueTextResourcesGetStringCurrencyFormatCouponValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

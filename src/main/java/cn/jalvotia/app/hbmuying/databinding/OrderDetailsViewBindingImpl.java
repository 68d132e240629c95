/*
 * Concrete binding for the order details layout: it captures the root LinearLayout and twelve
 * TextViews, then copies fields of one OrderInfoBean into them. setOrderInfo or invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads every bean field once, formats the money values with string
 * resources and pushes all texts in one pass. Only the orderInfo variable itself is tracked, so a
 * change inside the bean reaches the screen only after setOrderInfo or invalidateAll is called
 * again.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class OrderDetailsViewBindingImpl extends OrderDetailsViewBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so every
     * view comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view mapBindings stored in slot N of the bindings array;
     * executeBindings shows which order field lands in which view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public OrderDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, slot 0 the root and slots
        // 1 to 12 the tagged TextViews, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding subscribes to no observables, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding marker tag the layout put on the view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even while orderInfo is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; every update block tests mask 0x3, so this bit
                // alone rewrites all views. It replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called after the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding uses for orderInfo, the same id setOrderInfo sends to
        // notifyPropertyChanged; any other id yields false so the caller can tell the variable
        // does not belong to this layout.
        if (18 == variableId) {
            setOrderInfo((cn.jalvotia.app.hbmuying.bean.OrderInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable cn.jalvotia.app.hbmuying.bean.OrderInfoBean OrderInfo) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // bean.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // OR keeps any pending full-refresh bit, so setOrderInfo right after invalidateAll
            // still rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that orderInfo changed, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing whose change could mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter that runs during this pass sets fresh bits that
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one bean even if setOrderInfo swaps
        // it meanwhile.
        cn.jalvotia.app.hbmuying.bean.OrderInfoBean orderInfo = mOrderInfo;
        // These defaults are what the views get when orderInfo is null: strings stay null and
        // amounts stay 0f.
        java.lang.String orderInfoRemarks = null;
        float orderInfoPointDiscount = 0f;
        android.content.res.Resources mboundView4Resources = null;
        java.lang.String mboundView4AndroidStringPointDiscountAmountFormatOrderInfoPointDiscount = null;
        java.lang.String orderInfoSalesman = null;
        android.content.res.Resources mboundView12Resources = null;
        java.lang.String orderInfoBuyer = null;
        java.lang.String orderInfoTime = null;
        java.lang.String mboundView12AndroidStringEmptyRemarksMboundView12Remarks = null;
        float orderInfoRealMoney = 0f;
        java.lang.String orderInfoPaymentName = null;
        java.lang.String orderInfoSalesType = null;
        boolean remarksNull = false;
        float orderInfoCouponDiscount = 0f;
        android.content.res.Resources mboundView3Resources = null;
        java.lang.String mboundView3AndroidStringCouponDiscountAmountFormatOrderInfoCouponDiscount = null;
        android.content.res.Resources mboundView2Resources = null;
        java.lang.String mboundView2AndroidStringOrderAmountFormatMboundView2OrderAmount = null;
        float orderInfoOrderAmount = 0f;
        java.lang.String orderInfoOrderNo = null;
        android.content.res.Resources mboundView11Resources = null;
        java.lang.String mboundView11AndroidStringSalesTypeFormatOrderInfoBuyerOrderInfoSalesType = null;
        android.content.res.Resources mboundView6Resources = null;
        java.lang.String mboundView6AndroidStringOrderAmountFormatMboundView6OrderInfoRealMoney = null;
        float orderInfoGoodsAmount = 0f;
        android.content.res.Resources mboundView1Resources = null;
        java.lang.String mboundView1AndroidStringOrderAmountFormatMboundView1OrderInfoGoodsAmount = null;

        // 0x3 means orderInfo changed (0x1) or a full refresh (0x2); either way every value is
        // recomputed, since all views depend on the same bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and the defaults are formatted instead,
                // so order_amount_format is filled with 0f for the goods, order and real amounts.
                if (orderInfo != null) {
                    // read orderInfo.remarks
                    orderInfoRemarks = orderInfo.getRemarks();
                    // read orderInfo.pointDiscount
                    orderInfoPointDiscount = orderInfo.getPointDiscount();
                    // read orderInfo.salesman
                    orderInfoSalesman = orderInfo.getSalesman();
                    // read orderInfo.buyer
                    orderInfoBuyer = orderInfo.getBuyer();
                    // read orderInfo.time
                    orderInfoTime = orderInfo.getTime();
                    // read orderInfo.paymentName
                    orderInfoPaymentName = orderInfo.getPaymentName();
                    // read orderInfo.salesType
                    orderInfoSalesType = orderInfo.getSalesType();
                    // read orderInfo.couponDiscount
                    orderInfoCouponDiscount = orderInfo.getCouponDiscount();
                    // read orderInfo.orderAmount
                    orderInfoOrderAmount = orderInfo.getOrderAmount();
                    // read orderInfo.orderNo
                    orderInfoOrderNo = orderInfo.getOrderNo();
                    // read orderInfo.realMoney
                    orderInfoRealMoney = orderInfo.getRealMoney();
                    // read orderInfo.goodsAmount
                    orderInfoGoodsAmount = orderInfo.getGoodsAmount();
                }


                // read orderInfo.remarks == null
                remarksNull = (orderInfoRemarks) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(remarksNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/empty_remarks, only needed when there are no remarks
                if (remarksNull) {
                    mboundView12Resources = mboundView12.getResources();
                    mboundView12AndroidStringEmptyRemarksMboundView12Remarks = mboundView12Resources.getString(R.string.empty_remarks);
                }

                // read @string/order_discount_amount_format
                mboundView4Resources = mboundView4.getResources();
                // Each view's own Resources supply the format. Point and coupon discounts share
                // order_discount_amount_format, each filled with its own float, 0f without a bean.
                mboundView4AndroidStringPointDiscountAmountFormatOrderInfoPointDiscount = mboundView4Resources.getString(R.string.order_discount_amount_format, orderInfoPointDiscount);

                // read @string/order_discount_amount_format
                mboundView3Resources = mboundView3.getResources();
                mboundView3AndroidStringCouponDiscountAmountFormatOrderInfoCouponDiscount = mboundView3Resources.getString(R.string.order_discount_amount_format, orderInfoCouponDiscount);

                // read @string/order_amount_format
                mboundView2Resources = mboundView2.getResources();
                // order_amount_format serves three views: order amount here, real money in
                // mboundView6 and goods amount in mboundView1.
                mboundView2AndroidStringOrderAmountFormatMboundView2OrderAmount = mboundView2Resources.getString(R.string.order_amount_format, orderInfoOrderAmount);

                // read @string/sales_type_format
                mboundView11Resources = mboundView11.getResources();
                // sales_type_format takes two arguments, buyer first and sales type second;
                // without a bean both are null.
                mboundView11AndroidStringSalesTypeFormatOrderInfoBuyerOrderInfoSalesType = mboundView11Resources.getString(R.string.sales_type_format, orderInfoBuyer, orderInfoSalesType);

                // read @string/order_amount_format
                mboundView6Resources = mboundView6.getResources();
                mboundView6AndroidStringOrderAmountFormatMboundView6OrderInfoRealMoney = mboundView6Resources.getString(R.string.order_amount_format, orderInfoRealMoney);

                // read @string/order_amount_format
                mboundView1Resources = mboundView1.getResources();
                mboundView1AndroidStringOrderAmountFormatMboundView1OrderInfoGoodsAmount = mboundView1Resources.getString(R.string.order_amount_format, orderInfoGoodsAmount);
        }
        java.lang.String mboundView12OrderInfoRemarksString = null;
        // Example: remarks null shows the empty_remarks resource text, while remarks "" is not
        // null and is shown as an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read orderInfo.remarks == null ? @string/empty_remarks :  orderInfo.remarks
                mboundView12OrderInfoRemarksString = remarksNull ? mboundView12AndroidStringEmptyRemarksMboundView12Remarks : orderInfoRemarks;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One block updates every view because all of them depend only on orderInfo.
            // mboundView10 gets the order number, 7 the payment name, 8 the time and 9 the
            // salesman as raw strings.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderAmountFormatMboundView1OrderInfoGoodsAmount);
            TextViewBindingAdapter.setText(this.mboundView10, orderInfoOrderNo);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringSalesTypeFormatOrderInfoBuyerOrderInfoSalesType);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12OrderInfoRemarksString);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringOrderAmountFormatMboundView2OrderAmount);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringCouponDiscountAmountFormatOrderInfoCouponDiscount);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringPointDiscountAmountFormatOrderInfoPointDiscount);
            // mboundView5 is not given text here; the view and the whole bean, which may be null,
            // go to OrderDiscountBindings.bindOtherDiscount.
            cn.jalvotia.app.hbmuying.order.OrderDiscountBindings.bindOtherDiscount(mboundView5, orderInfo);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringOrderAmountFormatMboundView6OrderInfoRealMoney);
            TextViewBindingAdapter.setText(this.mboundView7, orderInfoPaymentName);
            TextViewBindingAdapter.setText(this.mboundView8, orderInfoTime);
            TextViewBindingAdapter.setText(this.mboundView9, orderInfoSalesman);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): orderInfo.remarks == null ? @string/empty_remarks :  orderInfo.remarks == null false
        flag 3 (0x8L): orderInfo.remarks == null ? @string/empty_remarks :  orderInfo.remarks == null true
    flag mapping end*/
}

/*
 * Data-binding adapters for coupon views that turn an integer coupon status into a background
 * drawable, a status color or an enabled flag. They also drive a StatusLayout from a NetworkState
 * and push a member's coupons into a RecyclerView adapter. The public static methods are called
 * from layout attributes, and the private switches turn status codes into resource ids.
 */
package cn.jalvotia.app.hbmuying.coupon;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.MemberCouponListInfoBean;
import cn.jalvotia.app.hbmuying.member.coupon.MemberCouponAdapter;

/**
 * 优惠券绑定
 */
public class CouponBindingAdapter {

    /**
     * Status 0 and status 4 each get their own drawable. Every other status, unknown values
     * included, falls back to the overdue background.
     */
    @BindingAdapter({"couponDetailsBackground"})
    public static void setCouponDetailsBackground(View view, int couponStatus) {
        view.setBackgroundResource(getCouponBackgroundRes(couponStatus));
    }

    /**
     * The member flag picks which status table applies. A status that table does not list yields
     * 0, and the view then keeps its current background.
     */
    @BindingAdapter({"couponStatus", "isMemberCoupon"})
    public static void setCouponStatusBackground(View view, int couponStatus, boolean isMemberCoupon) {
        int bgRes = isMemberCoupon ? getCouponStatusColorByType(couponStatus)
                : getCouponStatusColor(couponStatus);
        if (bgRes != 0)
            view.setBackgroundResource(bgRes);
    }

    @BindingAdapter({"status"})
    public static void setLayoutStatus(StatusLayout layout, NetworkState networkState) {
        // A null state, or one that is neither running, failed nor successful, leaves the layout
        // showing whatever it already shows.
        if (networkState == null) return;
        if (networkState.isRunning()) {
            layout.showLoading();
        } else if (networkState.isFailed())
            layout.showError(networkState.getMsg());
        else if (networkState.isSuccess()) layout.showContent();
    }


    /**
     * The RecyclerView must already hold a MemberCouponAdapter, or the cast throws. A null bean
     * submits a null list.
     */
    @BindingAdapter({"loadMemberCoupons"})
    public static void setMemberCoupons(RecyclerView recyclerView, MemberCouponListInfoBean infoBean) {
        ((MemberCouponAdapter) recyclerView.getAdapter()).submitList(infoBean == null ? null :
                infoBean.getCoupons());
    }

    @BindingAdapter({"couponEnabled"})
    public static void setCouponEnabled(View view, int status) {
        // Only status 0 enables the view; status 2, for example, disables it.
        view.setEnabled(status == 0);
    }

    private static int getCouponBackgroundRes(int status) {
        int res;
        switch (status) {
            case 0:
                res = R.mipmap.bg_coupon_normal;
                break;
            case 4:
                res = R.mipmap.bg_coupon_overcount;
                break;
            default:
                res = R.mipmap.bg_coupon_overdue;
                break;
        }
        return res;
    }

    private static int getCouponStatusColor(int status) {
        int res = 0;
        switch (status) {
            case 0:
                res = R.color.coupon_status_normal;
                break;
            case 2:
                res = R.color.coupon_status_overdue;
                break;
            case 3:
                res = R.color.coupon_status_deprecated;
                break;
            case 4:
                res = R.color.coupon_status_overCount;
                break;
        }
        return res;
    }

    private static int getCouponStatusColorByType(int status) {
        int res = 0;
        switch (status) {
            case 0:
                res = R.color.coupon_status_normal;
                break;
            case 1:
                res = R.color.coupon_status_deprecated;
                break;
        }
        return res;
    }

}

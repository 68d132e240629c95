/*
 * Shows the coupons of one member. onCreate reads the member parcel from the launching intent and
 * stores it on the coupons view model, which is scoped to this activity. It then sets up the
 * toolbar and attaches the list fragment in contentFrame. The fragment later fetches the same view
 * model through the activity, so setMember runs here before the fragment starts observing it.
 * newIntent builds the matching extra.
 */
package cn.jalvotia.app.hbmuying.member.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.CouponsOfMemberActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class CouponsOfMemberActivity extends DataBindingActivity<CouponsOfMemberActBinding> {

    private static final String EXTRA_MEMBER = "member";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // The member goes onto the view model shared with the fragment, not into fragment
            // arguments. If the extra is missing, getParcelableExtra returns null and that null is
            // set.
            AppViewModelProviders.getCouponsOfMemberViewModel(this).setMember((MemberDetailsBean) intent.getParcelableExtra(EXTRA_MEMBER));
        }

        setupToolbar(getBinding().toolbar);
        Fragment fragment = getOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

    }

    private Fragment getOrCreateFragment() {
        // The fragment manager restores the fragment in contentFrame when the activity is
        // recreated, so the existing one is reused rather than adding a second copy. The cast
        // requires that only a CouponsOfMemberFragment is ever placed in that container.
        CouponsOfMemberFragment f = (CouponsOfMemberFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (f == null) {
            return CouponsOfMemberFragment.tryLoadData();
        } else {
            return f;
        }
    }

    public static Intent newIntent(Context context, @NonNull MemberDetailsBean member) {
        return new Intent(context, CouponsOfMemberActivity.class)
                .putExtra(EXTRA_MEMBER, member);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupons_of_member_act;
    }
}

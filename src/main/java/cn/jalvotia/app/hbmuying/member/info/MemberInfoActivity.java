/*
 * Shows one member's profile: the member passed in the launching intent is handed to a
 * MemberInfoViewModel, and a content fragment is attached to the content frame. createIntent packs
 * the member as a parcelable extra, and onCreate unpacks it before the fragment is added. The
 * fragment requests the view model with this same activity.
 */
package cn.jalvotia.app.hbmuying.member.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.MemberInfoActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 会员资料
 */
public class MemberInfoActivity extends DataBindingActivity<MemberInfoActBinding> {

    /**
     * Extra key written by createIntent and read by onCreate; both sides must use the same key for
     * the member to arrive.
     */
    private static final String EXTRA_MEMBER_DETAILS = "member_details";

    private MemberInfoViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 ViewModel
        final MemberInfoViewModel viewModel = AppViewModelProviders.getMemberInfoViewModel(this);
        this.viewModel = viewModel;

        Intent intent = getIntent();
        // When the activity is launched without the extra, setMember is not called at all.
        if (intent != null && intent.hasExtra(EXTRA_MEMBER_DETAILS)) {
            final MemberDetailsBean member = intent.getParcelableExtra(EXTRA_MEMBER_DETAILS);
            viewModel.setMember(member);
        }

        // 附加 toolbar
        setupToolbar(getBinding().toolbar);

        // 附加主界面
        final Fragment fragment = findOrCreateFragment();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        ActivityFragmentUtils.addFragment(fragmentManager, fragment, R.id.contentFrame);
    }

    /**
     * Returns the fragment already in the content frame, such as one restored after recreation, so
     * no second copy is added; a new MemberInfoFragment is built only when the frame is empty.
     */
    private Fragment findOrCreateFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        if (fragment != null) {
            return fragment;
        }

        return MemberInfoFragment.newInstance();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.member_info_act;
    }

    /**
     * The member must be non-null; it travels as a parcelable extra under EXTRA_MEMBER_DETAILS.
     */
    public static Intent createIntent(Context context, @NonNull MemberDetailsBean member) {
        return new Intent(context, MemberInfoActivity.class)
                .putExtra(EXTRA_MEMBER_DETAILS, member);
    }

}

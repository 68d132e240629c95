package cn.jalvotia.app.hbmuying.baby.babies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.BabiesActBinding;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * Babies of one member. The member goes into the activity-scoped BabiesViewModel, which loads the
 * member's babies (client_detail/pregnantsingle) as soon as it is selected.
 */
public class BabiesActivity extends DataBindingActivity<BabiesActBinding> {

    private static final String EXTRA_MEMBER = "member";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            AppViewModelProviders.getBabiesViewModel(this).selectMember((MemberDetailsBean) intent.getParcelableExtra(EXTRA_MEMBER));
        }

        setupToolbar(getBinding().toolbar);
    }

    /**
     * member must be non-null. onCreate reads it back from the same extra key.
     */
    public static Intent createIntent(Context context, @NonNull MemberDetailsBean member) {
        return new Intent(context, BabiesActivity.class)
                .putExtra(EXTRA_MEMBER, member);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.babies_act;
    }
}

package cn.jalvotia.app.hbmuying.baby.add;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.AddBabyActBinding;
import cn.jalvotia.app.hbmuying.viewmodel.AddBabyViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * Adds a baby to a member (client_baby/app_pregnantAdd). The form is the two fragments of
 * add_baby_act, BabyInfoFragment and BabyGenderFragment, which fill the activity's AddBabyViewModel;
 * the save menu submits it. A saved baby ends the screen with RESULT_OK.
 */
public class AddBabyActivity extends DataBindingActivity<AddBabyActBinding> {

    private static final String EXTRA_MEMBER = "member";

    private AddBabyViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getAddBabyViewModel(this);
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.setMemberDetails((MemberDetailsBean) intent.getParcelableExtra(EXTRA_MEMBER));
        }

        setupToolbar(getBinding().toolbar);

        viewModel.getSaveEvent().getInitialState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                showLoading(state.isRunning());
                // The view model reports a saved baby with showEmpty, a failure without a message;
                // a failed save carries the server's message.
                if (state.isFailed() && state.getMsg() == null) {
                    setResult(RESULT_OK);
                    finish();
                } else if (state.isFailed()) {
                    showToast(state.getMsg());
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_baby_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == R.id.menu_submit) {
            viewModel.saveBaby();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static Intent createIntent(Context context, @NonNull MemberDetailsBean member) {
        return new Intent(context, AddBabyActivity.class).putExtra(EXTRA_MEMBER, member);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_baby_act;
    }
}

/*
 * Hosts the introduction fragment and leaves for the login screen once it finishes. The finish
 * event is observed on the introduce view model, which is fetched with this activity, the same
 * argument IntroduceFragment passes through getActivity(). When the event fires, onFinished starts
 * LoginActivity and closes this screen.
 */
package cn.jalvotia.app.hbmuying.introduce;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.base.activity.XActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class IntroduceActivity extends XActivity implements IntroduceFinishListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introduce_act);

        IntroduceFragment introFragment = findIntroFragment();
        // The fragment from findIntroFragment is placed in contentFrame; after recreation that is
        // the restored instance, not a new one.
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), introFragment, R.id.contentFrame);

        observeNavigation();
    }

    private void observeNavigation() {
        // Observed with this activity's lifecycle, so the event only navigates while the activity
        // is active.
        AppViewModelProviders.getIntroduceViewModel(this).getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onFinished();
            }
        });
    }

    private IntroduceFragment findIntroFragment() {
        // After a configuration change the framework has already restored the fragment into
        // contentFrame, so it is reused; a new one is made only when none is found.
        IntroduceFragment introFragment = (IntroduceFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (introFragment == null) {
            introFragment = IntroduceFragment.tryLoadData();
        }

        return introFragment;
    }

    @Override
    public void onFinished() {
        // finish() follows the start so that pressing back on the login screen does not return to
        // the introduction.
        LoginActivity.start(this);
        finish();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, IntroduceActivity.class);
    }
}

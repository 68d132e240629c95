/*
 * Puts a FeedbackFragment into contentFrame and waits for the completion event of the
 * activity-scoped FeedbackViewModel, which the fragment submits through. When the event fires, the
 * activity shows the success toast and finishes. The activity and fragment share no other state.
 * createIntent builds a plain launch intent with no extras.
 */
package cn.jalvotia.app.hbmuying.app.feedback;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.FeedbackActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 意见反馈
 * <p>
 * Hosts the feedback form; once the feedback has been sent it says so and closes.
 */
public class FeedbackActivity extends DataBindingActivity<FeedbackActBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);

        // Reuse the FeedbackFragment already in contentFrame after recreation.
        FeedbackFragment fragment = findFeedbackFragment();
        // The fragment passed here is either the one restored into contentFrame or a new one, so a
        // recreated activity does not stack a second form over the first.
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        observeCompleted();
    }

    /**
     * The observer is tied to the activity's lifecycle, so a completion delivered while it is
     * stopped reaches it once it is started again.
     */
    private void observeCompleted() {
        // The fragment submits through the same activity-scoped view model.
        AppViewModelProviders.getFeedbackViewModel(this).getCompleted().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showToastRes(R.string.feedback_success);
                // The toast comes first, so the message stays on screen after the activity closes.
                finish();
            }
        });
    }

    private FeedbackFragment findFeedbackFragment() {
        // Whatever sits in contentFrame is cast to FeedbackFragment; only this activity puts a
        // fragment there.
        FeedbackFragment fragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return null == fragment ? FeedbackFragment.newInstance() : fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_act;
    }

    /**
     * The intent has no extras: the form starts empty and the store info is loaded by the
     * fragment.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }
}

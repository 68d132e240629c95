/*
 * Binds the feedback form to two view models taken from the host activity, FeedbackViewModel for
 * the submission and StoreInfoViewModel for the service contacts. onViewCreated fetches them and
 * hands them to the binding. onActivityCreated then observes the submission's load state and toast
 * messages and starts the store info load. The submission's completion is left to the activity,
 * which observes the same FeedbackViewModel instance.
 */
package cn.jalvotia.app.hbmuying.app.feedback;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.FeedbackFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.FeedbackViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * Feedback form (content, contact, phone) under the store's customer service phone and QQ.
 */
public class FeedbackFragment extends DataBindingFragment<FeedbackFragBinding> {

    private FeedbackViewModel feedbackViewModel;
    private StoreInfoViewModel storeInfoViewModel;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view models must be assigned here, since onActivityCreated runs after this and reads
        // storeInfoViewModel.
        super.onViewCreated(view, savedInstanceState);

        // Both come from the host activity, which observes the completion of the same model.
        feedbackViewModel = AppViewModelProviders.getFeedbackViewModel(getActivity());
        storeInfoViewModel = AppViewModelProviders.getStoreInfoViewModel(getActivity());
        getBinding().setFeedback(feedbackViewModel);
        getBinding().setStoreInfo(storeInfoViewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Observers are registered before the load starts, so no state from that load is missed.
        super.onActivityCreated(savedInstanceState);

        observeViewModel();
        // The customer service phone and QQ come with the store info.
        storeInfoViewModel.load();
    }

    private void observeViewModel() {
        // A null state is skipped. The spinner follows isRunning, so it hides on success as well
        // as on failure. Only a failed state shows its message.
        feedbackViewModel.getState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                showLoading(state.isRunning());
                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });

        // Messages that are null are dropped rather than shown as an empty message.
        feedbackViewModel.getToast().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (message != null) {
                    showMessage(message);
                }
            }
        });
    }
}

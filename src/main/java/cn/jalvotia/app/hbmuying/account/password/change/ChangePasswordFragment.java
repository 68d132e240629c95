/*
 * Shows the change-password form and reports its outcome. It binds the view model, obtained with
 * the host activity as owner, to the layout. It then turns request states into a loading indicator
 * and failure messages, and turns validation codes into fixed text resources. Submit success is
 * not handled here, because the hosting activity observes it and navigates.
 */
package cn.jalvotia.app.hbmuying.account.password.change;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.ChangePasswordFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.ChangePasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 修改密码fragment
 */
public class ChangePasswordFragment extends DataBindingFragment<ChangePasswordFragBinding> {

    public static ChangePasswordFragment tryLoadData() {
        return new ChangePasswordFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing the host activity rather than this fragment asks the provider with the same
        // owner that the activity uses for its success observer.
        ChangePasswordViewModel viewModel = AppViewModelProviders.getChangePasswordViewModel(getActivity());
        getBinding().setViewModel(viewModel);

        viewModel.getRequestState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                // This runs for every non-null state, so the indicator is switched off again once
                // a request stops running, whether it failed or not.
                showLoading(state.isRunning());
                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }
            }
        });

        // Error codes map to messages: 0 is an empty password, 1 means the new password equals the
        // old one, and 2 means new and confirmation differ. Null and any other code show nothing.
        viewModel.getValidationError().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer error) {
                // The null check must come first because the switch unboxes the Integer, and a
                // null there would throw.
                if (error == null) {
                    return;
                }

                switch (error) {
                    case 0:
                        showMessageRes(R.string.empty_password);
                        break;
                    case 1:
                        showMessageRes(R.string.passwords_are_consistent);
                        break;
                    case 2:
                        showMessageRes(R.string.password_is_not_consistent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_frag;
    }
}

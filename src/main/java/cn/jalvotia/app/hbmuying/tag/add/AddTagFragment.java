/*
 * Shows the add-tag form and the progress of saving it. In onActivityCreated it binds the
 * activity's AddMemberTagViewModel to the layout and watches the state of the tag result. That
 * state toggles the loading indicator and shows a success toast or an error message, while closing
 * the screen on success is left to AddTagActivity.
 */
package cn.jalvotia.app.hbmuying.tag.add;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.AddTagFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class AddTagFragment extends DataBindingFragment<AddTagFragBinding> {

    private AddMemberTagViewModel viewModel;

    public static AddTagFragment newInstance() {
        return new AddTagFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = AppViewModelProviders.getAddMemberTagViewModel(getActivity());
        getBinding().setViewModel(viewModel);
        // The binding variable tagId receives the value of the maxLength_tagName integer resource.
        getBinding().setTagId(getContext().getResources().getInteger(R.integer.maxLength_tagName));

        // Observing starts only after viewModel is assigned above, because the observer reads the
        // tag result from it.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getTagResult().observeState(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleResult(state);
            }

            private void handleResult(@Nullable NetworkState result) {
                if (result != null) {
                    // Success and failure both hide the indicator again; a null state changes
                    // nothing.
                    if (result.isRunning()) {
                        showLoading(true);

                    } else if (result.isSuccess()) {
                        showLoading(false);
                        showLongToastRes(R.string.msg_add_tag_success);

                    } else if (result.isFailed()) {
                        showLoading(false);
                        showMessage(result.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_tag_frag;
    }
}

/*
 * Shows store information bound to a StoreInfoViewModel and reports load failures. In
 * onViewCreated the view model is fetched with the host activity, bound to the layout and told to
 * load. onActivityCreated, which runs after that, then observes its load state and shows the
 * failure message.
 */
package cn.jalvotia.app.hbmuying.store.store;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.StoreInfoFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class StoreInfoFragment extends DataBindingFragment<StoreInfoFragBinding> {

    private StoreInfoViewModel viewModel;

    public static StoreInfoFragment newInstance() {
        return new StoreInfoFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = AppViewModelProviders.getStoreInfoViewModel(getActivity());
        getBinding().setViewModel(viewModel);

        // A load starts every time the view is created, including when the fragment's view is
        // rebuilt.
        viewModel.load();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                handleState(state);
            }

            private void handleState(@Nullable NetworkState state) {
                // A null state is ignored, and running or successful states produce no message
                // here; only failures are shown.
                if (state == null) return;

                if (state.isFailed()) {
                    showMessage(state.getMsg());
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_info_frag;
    }
}

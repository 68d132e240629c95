/*
 * The Mine tab page. It binds MineViewModel and StoreInfoViewModel into its layout and drives the
 * pull-to-refresh spinner from the store info load state. The view models are fetched in onCreate,
 * before onViewCreated binds them, and the load-state observer is added in onActivityCreated. The
 * first store info fetch waits for the base class's lazy-load hook, and a swipe triggers refresh()
 * instead.
 */
package cn.jalvotia.app.hbmuying.app.main;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.MineFragmentBinding;
import cn.jalvotia.app.hbmuying.viewmodel.MineViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 我的
 */
public class MineFragment extends DataBindingFragment<MineFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private MineViewModel mineViewModel;
    private StoreInfoViewModel storeInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are requested with the host activity. That is the same owner
        // MainActivity passes when it observes MineViewModel's selected item.
        mineViewModel = AppViewModelProviders.getMineViewModel(getActivity());
        storeInfoViewModel = AppViewModelProviders.getStoreInfoViewModel(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MineFragmentBinding binding = getBinding();
        binding.setMineViewModel(mineViewModel);
        binding.setStoreInfoViewModel(storeInfoViewModel);

        // action bar menu and toolbar
        setHasOptionsMenu(true);
        setupToolbar(binding.toolbar);

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeLoadState();
    }

    private void observeLoadState() {
        storeInfoViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) return;
                // The spinner shows exactly while a request is running. This also stops the swipe
                // spinner once a refresh finishes, because onRefresh never clears it itself.
                getBinding().refreshLayout.setRefreshing(networkState.isRunning());
                // A failed state shows its message. Success and running states show nothing.
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // The initial fetch uses load(); later swipes go through refresh().
        storeInfoViewModel.load();
    }

    @Override
    public void onRefresh() {
        // Only starts the refresh. The resulting load-state changes turn the spinner off or report
        // the error.
        storeInfoViewModel.refresh();
    }
}

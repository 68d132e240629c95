/*
 * Shows the list of service contents for the member and reports save progress. Once the view
 * exists, it binds the SaveServiceViewModel into the layout and wires a vertical RecyclerView to a
 * ServiceContentAdapter that writes the user's pick into that view model. Once the activity is
 * created, it subscribes to save state, validation error codes, list load status and the contents
 * list. It then asks ServiceContentsViewModel to refresh, so the results of that load reach
 * observers that are already registered.
 */
package cn.jalvotia.app.hbmuying.store.service.save;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.databinding.SaveServiceFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceContentsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

/**
 * 选择并保存服务内容Fragment
 */
public class SaveServiceFragment extends DataBindingFragment<SaveServiceFragBinding> {

    private ServiceContentAdapter adapter;
    private SaveServiceViewModel saveServiceViewModel;
    private ServiceContentsViewModel serviceContentsViewModel;

    /**
     * Only creates an empty fragment; the data load starts later, in onActivityCreated.
     */
    public static SaveServiceFragment tryLoadData() {
        return new SaveServiceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_service_frag;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are fetched with the hosting activity as owner rather than this
        // fragment, which is the same owner the activity uses for SaveServiceViewModel.
        saveServiceViewModel = AppViewModelProviders.getSaveServiceViewModel(getActivity());
        serviceContentsViewModel = AppViewModelProviders.getServiceContentsViewModel(getActivity());

        getBinding().setViewModel(saveServiceViewModel);

        Context context = getContext();
        adapter = new ServiceContentAdapter(saveServiceViewModel);
        RecyclerView list = getBinding().serviceContentsList;
        list.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        list.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModels();
        serviceContentsViewModel.refresh();
    }

    private void observeViewModels() {
        saveServiceViewModel.getSaveState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                // showLoading is called with isRunning on every non-null state, so any state that
                // is not running turns the indicator off.
                showLoading(networkState.isRunning());
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                } else if (networkState.isSuccess()) {
                    // Success only shows a toast; closing the screen is handled by the activity's
                    // save-result observer.
                    showLongToastRes(R.string.save_service_success);
                }
            }
        });

        saveServiceViewModel.getErrorCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer code) {
                if (code == null) {
                    return;
                }
                // Code 0 uses the empty-member message, 1 the empty-content message and 2 the
                // empty-remarks message; any other code shows nothing.
                switch (code) {
                    case 0:
                        showMessageRes(R.string.empty_service_member);
                        break;

                    case 1:
                        showMessageRes(R.string.empty_service_content);
                        break;

                    case 2:
                        showMessageRes(R.string.empty_service_remarks);
                        break;

                }
            }
        });

        serviceContentsViewModel.getLoadStatus().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (null == networkState) {
                    return;
                }
                // Only failures of the list load are shown; this load has no loading indicator.
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });

        serviceContentsViewModel.getContents().observe(this, new Observer<List<ServiceContentBean>>() {
            @Override
            public void onChanged(@Nullable List<ServiceContentBean> beans) {
                // A null list is passed to the adapter unchanged.
                adapter.submitList(beans);
            }
        });

    }
}

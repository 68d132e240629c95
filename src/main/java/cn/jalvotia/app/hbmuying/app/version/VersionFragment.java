/*
 * Version-check screen: it shares VersionViewModel with its host activity, starts an update check
 * once the activity exists, then reacts to three streams. Check status drives the loading
 * indicator and failure messages. Update info switches between the latest-version and new-version
 * groups and opens AppUpgradeDialog. A settings change opens AutoDownloadDialog with the new
 * auto-download value.
 */
package cn.jalvotia.app.hbmuying.app.version;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.databinding.VersionFragBinding;
import cn.jalvotia.app.hbmuying.dialog.AppUpgradeDialog;
import cn.jalvotia.app.hbmuying.dialog.AutoDownloadDialog;
import cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 版本界面
 */
public class VersionFragment extends DataBindingFragment<VersionFragBinding> {

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated uses it.
     */
    private VersionViewModel viewModel;

    public VersionFragment() {

    }

    /**
     * 构建一个版本界面
     *
     * @return 版本界面
     */
    public static VersionFragment newInstance() {
        return new VersionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.version_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Obtained with the activity as owner, the same way VersionActivity gets it.
        viewModel = AppViewModelProviders.getVersionViewModel(getActivity());
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The check starts before the observers attach, but LiveData gives an observer the latest
        // value when it becomes active, so a result that is already set is not lost.
        viewModel.checkUpdate();

        // 开始接收各种观察事件
        observeViewModel();
    }

    /**
     * 绑定注册观察ViewModel的各种事件
     */
    private void observeViewModel() {

        final VersionViewModel vm = viewModel;

        vm.getCheckStatus().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                onStateChanged(networkState);
            }

            void onStateChanged(@Nullable NetworkState s) {

                if (null == s) {
                    return;
                }

                // The indicator follows isRunning, so it turns off once the state is no longer
                // running.
                showLoading(s.isRunning());

                if (s.isFailed()) {
                    showMessage(s.getMsg());
                }
            }
        });

        vm.getUpdateInfo().observe(this, new Observer<RemoteAppInfoBean>() {
            @Override
            public void onChanged(@Nullable RemoteAppInfoBean remoteAppInfoBean) {
                onUpdateInfo(remoteAppInfoBean);
            }

            void onUpdateInfo(@Nullable RemoteAppInfoBean info) {
                // Null info means there is no newer version, so the root is disabled and only the
                // latest-version group shows. Any non-null info enables the root and shows the
                // new-version group.
                final boolean hasUpdate = info != null;
                getBinding().rootLayout.setEnabled(hasUpdate);
                getBinding().isLatestVersionGroup.setVisibility(hasUpdate ? View.GONE : View.VISIBLE);
                getBinding().hasNewVersionGroup.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);

                // 检测到版本更新
                if (null != info) {
                    // Each non-null value delivered shows a new dialog, attached to this
                    // fragment's child fragment manager.
                    AppUpgradeDialog f = AppUpgradeDialog.newInstance(info);
                    f.show(getChildFragmentManager(), null);
                }
            }
        });

        vm.getSettingsChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                onAutoDownload(aBoolean);
            }

            void onAutoDownload(@Nullable Boolean downloadAuto) {
                // Null is ignored; true or false is passed to the dialog.
                if (null == downloadAuto) {
                    return;
                }

                AutoDownloadDialog f = AutoDownloadDialog.newInstance(downloadAuto);
                f.show(getChildFragmentManager(), null);
            }
        });
    }

}

/*
 * Loads and shows the grouped template types, switching a status layout between loading, error,
 * empty and content. Groups from the view model are flattened into one list, each group header
 * followed by its types, and handed to the adapter. The load state drives the loading and error
 * views, and a retry from the error view asks the view model to load again. Row taps go to
 * selectType on a view model obtained with the host activity as owner. The adapter is created in
 * onViewCreated, which runs before onActivityCreated starts observing, so the observers always
 * find it.
 */
package cn.jalvotia.app.hbmuying.sms.templatetypes;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypesFragBinding;
import cn.jalvotia.app.hbmuying.utils.CollectionUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplateTypesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.factory.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmsTemplateTypesFragment extends DataBindingFragment<SmsTemplateTypesFragBinding>
        implements StatusLayout.OnRetryListener, SmsTemplateTypeSelectListener {

    /**
     * Created again each time the view is created; it receives each flattened list.
     */
    private SmsTemplateTypesAdapter adapter;
    /**
     * Set in onActivityCreated, so it is null before that point.
     */
    private SmsTemplateTypesViewModel viewModel;

    public static SmsTemplateTypesFragment newInstance() {
        return new SmsTemplateTypesFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself handles row taps and forwards them to the view model.
        adapter = new SmsTemplateTypesAdapter(this);
        getBinding().statusLayout.setOnRetryListener(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        Context context = getContext();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                .setDrawableResource(R.drawable.divider_dark));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Obtained with the activity as owner, as the activity does, rather than with this
        // fragment.
        viewModel = ViewModelFactory.obtainSmsTemplateTypesViewModel(getActivity());
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getGroups().observe(this, new Observer<List<SmsTemplateTypeGroupBean>>() {
            @Override
            public void onChanged(@Nullable List<SmsTemplateTypeGroupBean> groups) {
                // Flatten each group followed by its types into one list
                List<Object> typeList = new ArrayList<>();
                // A null or empty group list skips flattening and leaves typeList empty.
                if (!CollectionUtils.isEmpty((Collection) groups)) {
                    // For example, group A with types a1 and a2 and group B with b1 give [A, a1,
                    // a2, B, b1].
                    for (SmsTemplateTypeGroupBean group : groups) {
                        typeList.add(group);
                        typeList.addAll(group.getTypeList());
                    }
                }
                // A single group with no types still gives a one-item list, so the content view is
                // shown with just that header.
                if (CollectionUtils.isEmpty((Collection) typeList)) {
                    getBinding().statusLayout.showEmpty();
                } else {
                    getBinding().statusLayout.showContent();
                    // Only a non-empty list reaches the adapter; an empty result just switches to
                    // the empty view.
                    adapter.replaceAll(typeList);
                }
            }
        });
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                // A successful state changes nothing here; the groups observer chooses between the
                // content and empty views.
                if (networkState.isRunning()) {
                    getBinding().statusLayout.showLoading();
                } else if (networkState.isFailed()) {
                    getBinding().statusLayout.showError(networkState.getMsg());
                }
            }
        });
    }

    @Override
    public void onTypeSelected(SmsTemplateTypeBean type) {
        // The pick goes through the view model instead of straight to the activity; the activity
        // observes it there.
        viewModel.selectType(type);
    }

    @Override
    public void onRetry() {
        // Triggered by the status layout's retry; the new results arrive through the same two
        // observers.
        viewModel.loadTemplateTypes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sms_template_types_frag;
    }
}

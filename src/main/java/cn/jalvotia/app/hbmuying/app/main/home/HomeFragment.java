/*
 * Drives the store home screen: a 3-column grid of member statistics, 4-column grids of follow-up
 * services and function shortcuts, a highlighted overview line, and pull-to-refresh. Adapters and
 * view models are set up in onViewCreated. onActivityCreated starts loading, calling load before
 * it attaches the observers. Each store data emission refreshes both lists and the overview, and
 * the load state drives the refresh spinner and failure messages. Item clicks come back to this
 * fragment as listener and are forwarded to the home view model.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean;
import cn.jalvotia.app.hbmuying.databinding.HomeFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.HomeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreDataViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class HomeFragment extends DataBindingFragment<HomeFragBinding> implements SwipeRefreshLayout.OnRefreshListener,
        FollowupServiceListener,
        FunctionClickListener {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private HomeViewModel homeViewModel;
    private StoreDataViewModel storeDataViewModel;

    /**
     * The adapters are kept as fields because store data arrives after onViewCreated and replaces
     * their contents through these references.
     */
    private MemberStatisticAdapter memberStatisticAdapter;
    private FollowupServiceAdapter followupServiceAdapter;
    private FunctionAdapter functionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_frag;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        homeViewModel = AppViewModelProviders.getHomeViewModel(getActivity());
        storeDataViewModel = AppViewModelProviders.getStoreDataViewModel(getActivity());

        HomeFragBinding binding = getBinding();
        binding.setViewModel(homeViewModel);

        setupToolbarNoBack(binding.toolbar);

        memberStatisticAdapter = new MemberStatisticAdapter();
        followupServiceAdapter = new FollowupServiceAdapter(this);
        // Order matters here. Entry i of this array pairs with entry i of functions_part1, and
        // onFunctionClick maps the same index to an action, so reordering one without the others
        // mixes up icons, labels and actions. If the string array does not have eight entries,
        // FunctionAdapter's constructor throws.
        int[] icons = new int[]{
                R.mipmap.ic_function_member,
                R.mipmap.ic_function_performance,
                R.mipmap.ic_function_service,
                R.mipmap.ic_function_add_member,
                R.mipmap.ic_function_sms,
                R.mipmap.ic_function_coupon,
                R.mipmap.ic_function_marketing,
                R.mipmap.ic_function_more
        };

        String[] texts = getResources().getStringArray(R.array.functions_part1);
        functionAdapter = new FunctionAdapter(icons, texts, this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.footerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.footerRecyclerView.setAdapter(memberStatisticAdapter);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(followupServiceAdapter);

        binding.contentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.contentRecyclerView.setAdapter(functionAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        storeDataViewModel.load();
        observeViewModels();
    }

    private void observeViewModels() {
        storeDataViewModel.getLoadState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateRefresh((NetworkState) o);
            }
        });

        storeDataViewModel.getStoreData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateStoreData((StoreDataBean) o);
            }
        });
    }

    /**
     * A null bean passes null lists to both adapters and shows zero for both totals.
     */
    private void updateStoreData(@Nullable StoreDataBean bean) {
        updateMemberStatistics(bean);
        updateFollowupServices(bean);
        updateOverview(bean);
    }

    private void updateRefresh(@Nullable NetworkState state) {
        // Null states are ignored. Otherwise the spinner shows only while the state reports
        // running, and a failed state also shows its message.
        if (state == null) return;
        ((HomeFragBinding) getBinding()).refreshLayout.setRefreshing(state.isRunning());
        if (state.isFailed()) {
            showMessage(state.getMsg());
        }
    }

    private void updateMemberStatistics(StoreDataBean bean) {
        List<StoreMemberStatisticBean> list = bean == null ? null : bean.getStoreMemberStatistics();
        memberStatisticAdapter.replaceAll(list);
    }

    private void updateFollowupServices(StoreDataBean bean) {
        List<StoreFollowupServiceBean> list = bean == null ? null : bean.getStoreFollowupServices();
        followupServiceAdapter.replaceAll(list);
    }

    private void updateOverview(StoreDataBean bean) {
        TextView titleView = ((HomeFragBinding) getBinding()).titleView;

        // Example: 12 services and 3 trades produce prefix, "12", middle text, "3", suffix, with
        // only the two numbers in the highlight colour.
        int services = bean == null ? 0 : bean.getTotalService();
        int trade = bean == null ? 0 : bean.getTotalTrade();

        Context context = titleView.getContext();
        SpannableString spannableString1 = new SpannableString(String.valueOf(services));
        // The span covers the whole number and is carried along when the SpannableString is
        // appended to the builder.
        spannableString1.setSpan(
                new ForegroundColorSpan(context.getColor(R.color.highlight)),
                0, spannableString1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spannableString2 = new SpannableString(String.valueOf(trade));
        spannableString2.setSpan(
                new ForegroundColorSpan(context.getColor(R.color.highlight)),
                0, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getString(R.string.followup_service_overview_prefix))
                .append(spannableString1)
                .append(context.getString(R.string.followup_service_overview_middlefix))
                .append(spannableString2)
                .append(context.getString(R.string.followup_service_overview_suffix));
        titleView.setText(builder);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls refresh rather than load, and the load state observer then turns
        // the spinner on and off.
        storeDataViewModel.refresh();
    }

    @Override
    public void onFollowupServiceClick(StoreFollowupServiceBean bean) {
        homeViewModel.setFollowupService(bean);
    }

    @Override
    public void onFunctionClick(int index) {
        // Cases 0 to 7 line up with the eight icons set up in onViewCreated; for example index 3,
        // the fourth icon, calls showTab1. An index outside that range does nothing.
        switch (index) {
            case 0:
                homeViewModel.showTab2();
                break;
            case 1:
                homeViewModel.loadAnalyseUrl();
                break;
            case 2:
                homeViewModel.loadStaffId();
                break;
            case 3:
                homeViewModel.showTab1();
                break;
            case 4:
                homeViewModel.showTab3();
                break;
            case 5:
                homeViewModel.showTab4();
                break;
            case 6:
                homeViewModel.showTab5();
                break;
            case 7:
                homeViewModel.showTab6();
                break;
        }
    }
}

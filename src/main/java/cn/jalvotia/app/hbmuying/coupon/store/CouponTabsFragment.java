/*
 * Hosts the coupon list pages in a ViewPager with a TabLayout whose titles show per-status counts.
 * The pager adapter is built in onCreate on the child fragment manager. It is attached in
 * onViewCreated, where the tabs get zero-count titles and the statistics observers start. Each
 * CouponStatisticsBean emission rewrites all four titles, and a failed initial statistics load
 * shows its message.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.databinding.StoreCouponsFragBinding;
import cn.jalvotia.app.hbmuying.utils.TextColorUtils;
import cn.jalvotia.app.hbmuying.viewmodel.CouponStatisticsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 *
 * 优惠券状态分页fragment
 */
public class CouponTabsFragment extends DataBindingFragment<StoreCouponsFragBinding> {

    public static CouponTabsFragment newInstance(){
        return new CouponTabsFragment();
    }

    private CouponPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager makes the list pages nested fragments of this one, so they
        // follow its lifecycle.
        pagerAdapter = new CouponPagerAdapter(getChildFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_coupons_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager viewPager = getBinding().viewPager;
        TabLayout tabLayout = getBinding().tabLayout;

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager, true);
        // Titles start with zero counts until the statistics arrive. Set after setupWithViewPager,
        // which rebuilds the tabs from the adapter's titles.
        updateTabTitles(null);
        // With four tabs this keeps all four pages alive, so switching tabs does not destroy a
        // page's loaded list.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());

        observeStatistics();
    }

    private void observeStatistics() {
        // The statistics view model is obtained with the activity, not with this fragment.
        CouponStatisticsViewModel statisticsViewModel = AppViewModelProviders.getCouponStatisticsViewModel(getActivity());
        statisticsViewModel.getStatistics().getInitialState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                handleState(networkState);
            }

            public void handleState(@Nullable NetworkState networkState) {
                // Only failures are reported; running and success states are ignored here.
                if (networkState != null && networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });

        statisticsViewModel.getStatistics().getData().observe(this, new Observer<CouponStatisticsBean>() {
            @Override
            public void onChanged(@Nullable CouponStatisticsBean statisticsBean) {
                handleStatistics(statisticsBean);
            }

            public void handleStatistics(@Nullable CouponStatisticsBean statisticsBean) {
                updateTabTitles(statisticsBean);
            }
        });
    }

    private void updateTabTitles(@Nullable CouponStatisticsBean statisticsBean) {

        TabLayout tabLayout = getBinding().tabLayout;
        // The coupon_tabs array needs at least four entries, one for each tab index used below, or
        // setTabText throws.
        String[] tabTitles = getResources().getStringArray(R.array.coupon_tabs);

        // Counts by index are all, normal, over-count and overdue, matching pager positions 0 to
        // 3; a null bean gives zeros.
        setTabText(tabLayout, tabTitles, 0,
            statisticsBean == null ? 0 : statisticsBean.getAllCount());
        setTabText(tabLayout, tabTitles, 1,
            statisticsBean == null ? 0 : statisticsBean.getNormalCount());
        setTabText(tabLayout, tabTitles, 2,
            statisticsBean == null ? 0 : statisticsBean.getOverCountCount());
        setTabText(tabLayout, tabTitles, 3,
            statisticsBean == null ? 0 : statisticsBean.getOverdueCount());
    }

    private void setTabText(@NonNull TabLayout layout, String[] tabTitles, int tabIndex, int counts) {
        TabLayout.Tab tab = layout.getTabAt(tabIndex);
        // A missing tab is appended, so it lands at tabIndex only when all earlier tabs already
        // exist.
        if(tab == null){
            tab = layout.newTab();
            layout.addTab(tab);
        }

        // For a title Foo and a count of 5 the text is Foo(5), with only the 5 colored by
        // R.color.highlight.
        SpannableStringBuilder text = new SpannableStringBuilder(tabTitles[tabIndex]).append("(")
            //高亮显示优惠券数量
            .append(TextColorUtils.colorText(String.valueOf(counts), R.color.highlight, getContext()))
            .append(")");
        tab.setText(text);
    }
}

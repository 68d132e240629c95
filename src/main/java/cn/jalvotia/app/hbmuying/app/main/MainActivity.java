/*
 * Runs the app's main screen: three tab pages, plus the routing of requests raised on those pages
 * to other screens. A ViewPager gets its fragments from MainPagerAdapter, and a TabLayout is
 * linked to it and given custom tab views. Several view models are requested from
 * AppViewModelProviders with this activity and observed. Each value they emit becomes a call to
 * one of the navigator methods below, and each of those starts one activity. The version check
 * runs last in onCreate, after every observer is registered, so its result can open the upgrade
 * dialog.
 */
package cn.jalvotia.app.hbmuying.app.main;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.feedback.FeedbackActivity;
import cn.jalvotia.app.hbmuying.app.main.home.HomeNavigator;
import cn.jalvotia.app.hbmuying.app.main.learn.Refreshable;
import cn.jalvotia.app.hbmuying.app.version.VersionActivity;
import cn.jalvotia.app.hbmuying.app.web.WebActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.coupon.store.StoreCouponsActivity;
import cn.jalvotia.app.hbmuying.databinding.MainActBinding;
import cn.jalvotia.app.hbmuying.dialog.AppUpgradeDialog;
import cn.jalvotia.app.hbmuying.followup.FollowupServiceActivity;
import cn.jalvotia.app.hbmuying.information.list.RelatedInformationClickListener;
import cn.jalvotia.app.hbmuying.information.details.InformationDetailsActivity;
import cn.jalvotia.app.hbmuying.information.search.SearchInformationActivity;
import cn.jalvotia.app.hbmuying.member.add.AddMemberActivity;
import cn.jalvotia.app.hbmuying.member.members.MembersActivity;
import cn.jalvotia.app.hbmuying.member.search.SearchMemberActivity;
import cn.jalvotia.app.hbmuying.sms.send.SendSmsActivity;
import cn.jalvotia.app.hbmuying.store.MoreFunctionsActivity;
import cn.jalvotia.app.hbmuying.store.marketing.MarketingActivity;
import cn.jalvotia.app.hbmuying.store.service.records.ServiceRecordsActivity;
import cn.jalvotia.app.hbmuying.store.settings.SettingsActivity;
import cn.jalvotia.app.hbmuying.store.store.StoreInfoActivity;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.ToastUtil;
import cn.jalvotia.app.hbmuying.viewmodel.HomeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class MainActivity extends DataBindingActivity<MainActBinding> implements HomeNavigator,
        Refreshable, MainNavigator,
        RelatedInformationClickListener {

    /**
     * Held for the life of the activity. It is created in onCreate and supplies the three tab
     * pages.
     */
    private PagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.main_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = getBinding().viewPager;
        viewPager.setAdapter(pagerAdapter);
        // With PAGE_COUNT 3 the limit is 2, so all three pages stay attached and switching tabs
        // never has the adapter destroy and later rebuild a page.
        viewPager.setOffscreenPageLimit(MainPagerAdapter.PAGE_COUNT - 1);

        // setup TabLayout and ViewPager
        getBinding().tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, which creates one tab per adapter page. Otherwise
        // getTabAt(i) in setupTabs would have no tab to return.
        setupTabs();

        AppViewModelProviders.getHomeViewModel(this);

        observeViewModels();

        AppViewModelProviders.getVersionViewModel(this).checkVersion();
    }

    /**
     * Every observer uses the activity as its lifecycle owner. Callbacks therefore arrive only
     * while the activity is active and are removed when it is destroyed.
     */
    private void observeViewModels() {
        HomeViewModel homeViewModel = AppViewModelProviders.getHomeViewModel(this);
        homeViewModel.getTabIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer action) {
                // An unset or null index is ignored. The switch maps 0 to member search, 1 to add
                // member, 2 to the member list, 3 to SMS, 4 to coupons, 5 to marketing and 6 to
                // more functions. Any other value does nothing.
                if (action == null) return;
                switch (action) {
                    case 0:
                        openSearchMembers();
                        break;
                    case 1:
                        openAddMember();
                        break;
                    case 2:
                        openMembers();
                        break;
                    case 3:
                        openSendSms();
                        break;
                    case 4:
                        openCoupons();
                        break;
                    case 5:
                        openMarketing();
                        break;
                    case 6:
                        openMoreFunctions();
                        break;
                    default:
                        break;
                }
            }
        });
        homeViewModel.getFollowupService().observe(this, new Observer<StoreFollowupServiceBean>() {
            @Override
            public void onChanged(@Nullable StoreFollowupServiceBean followupServiceBean) {
                // The emitted bean goes straight to the follow-up screen as its argument.
                openFollowupService(followupServiceBean);
            }
        });
        homeViewModel.getAnalyseUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The emitted string is used as the URL of the web page to open.
                openWebPage(s);
            }
        });
        homeViewModel.getStaffId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The emitted staff id selects whose service records are shown.
                openServiceRecords(s);
            }
        });

        // The payload is Void and so always null. The arrival of the event is the signal, which is
        // why there is no null check. refresh() opens the information search screen.
        AppViewModelProviders.getLearnViewModel(this).getOpenSearchEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                refresh();
            }
        });

        // observe version changes
        AppViewModelProviders.getVersionViewModel(this).getNewVersion().observe(this, new Observer<RemoteAppInfoBean>() {
            @Override
            public void onChanged(@Nullable RemoteAppInfoBean remoteAppInfoBean) {
                // A null value means no newer version, so no dialog is shown. A non-null one opens
                // AppUpgradeDialog with no fragment tag.
                if (remoteAppInfoBean != null) {
                    AppUpgradeDialog.newInstance(remoteAppInfoBean)
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        // The Mine tab's menu selection. 0 opens store info, 1 settings, 2 feedback, 3 the help
        // web page, 4 the app market entry and 5 the version page. Null and other values are
        // ignored.
        AppViewModelProviders.getMineViewModel(this).getSelectedItem().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer action) {
                if (action == null) return;
                switch (action) {
                    case 0:
                        openStoreInfo();
                        break;
                    case 1:
                        openSettings();
                        break;
                    case 2:
                        openFeedback();
                        break;
                    case 3:
                        openHelpPage("http://app.shop.example/?app=vmain&act=app_help&version=1");
                        break;
                    case 4:
                        openAppMarket();
                        break;
                    case 5:
                        openVersion();
                    default:
                        break;
                }
            }
        });

        // open details when information have been clicked
        InformationViewModel.getSelectedInfo().observe(this, new Observer<InformationBean>() {
            @Override
            public void onChanged(@Nullable InformationBean informationBean) {
                if (informationBean != null) {
                    onInformationClick(informationBean);
                }
            }
        });
    }

    /**
     * Replaces the default tab content with an icon-and-title view. Tab i takes entry i of the
     * main_navigators string array and of tabIcons. Both must hold at least PAGE_COUNT entries in
     * adapter order: home, learn, mine.
     */
    private void setupTabs() {
        final TabLayout tabLayout = getBinding().tabLayout;

        final LayoutInflater inflater = LayoutInflater.from(this);
        final String[] tabTitles = getResources().getStringArray(R.array.main_navigators);
        final int[] tabIcons = {R.drawable.tab_home_selector, R.drawable.tab_learn_selector,
                R.drawable.tab_mine_selector};
        for (int i = 0; i < MainPagerAdapter.PAGE_COUNT; i++) {
            // Inflated against tabLayout so layout params resolve, but not attached. setCustomView
            // attaches it to the tab.
            View title = inflater.inflate(R.layout.nav_tab, tabLayout, false);
            ImageView imageView = title.findViewById(R.id.tab_icon);
            imageView.setImageResource(tabIcons[i]);
            TextView tabTitle = title.findViewById(R.id.tab_title);
            tabTitle.setText(tabTitles[i]);
            // binding tab view
            tabLayout.getTabAt(i).setCustomView(title);
        }

    }

    /**
     * The activity finishes only when ToastUtil.confirmExit returns true. Otherwise the back press
     * is consumed and the screen stays.
     */
    @Override
    public void onBackPressed() {
        // confirm exit
        if (ToastUtil.confirmExit(this)) {
            finish();
        }
    }

    @Override
    public void openSearchMembers() {
        startActivity(SearchMemberActivity.newIntent(this));
    }

    @Override
    public void openAddMember() {
        startActivity(AddMemberActivity.createIntent(this));
    }

    @Override
    public void openFollowupService(StoreFollowupServiceBean serviceBean) {
        startActivity(FollowupServiceActivity.newIntent(this, serviceBean));
    }

    @Override
    public void openMembers() {
        startActivity(MembersActivity.createIntent(this));
    }

    @Override
    public void openServiceRecords(String staffId) {
        startActivity(ServiceRecordsActivity.newIntent(this, staffId, true));
    }

    @Override
    public void openSendSms() {
        startActivity(SendSmsActivity.newIntent(this, null));
    }

    @Override
    public void openCoupons() {
        startActivity(StoreCouponsActivity.newIntent(this));
    }

    @Override
    public void openMarketing() {
        startActivity(MarketingActivity.newIntent(this));
    }

    @Override
    public void openMoreFunctions() {
        startActivity(MoreFunctionsActivity.newIntent(this));
    }

    @Override
    public void openWebPage(String url) {
        startActivity(WebActivity.createWebIntent(this, url));
    }

    @Override
    public void openStoreInfo() {
        startActivity(new Intent(this, StoreInfoActivity.class));
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void openFeedback() {
        startActivity(FeedbackActivity.createIntent(this));
    }

    @Override
    public void openHelpPage(String url) {
        startActivity(WebActivity.createWebIntent(this, url));
    }

    @Override
    public void openAppMarket() {
        // openMarketDetail reports whether the market page could be opened. When it returns false
        // the user sees a toast instead.
        if (!SystemUtils.openMarketDetail((Context) this)) {
            showToastRes(R.string.to_market_error);
        }
    }

    @Override
    public void openVersion() {
        startActivity(VersionActivity.createIntent(this));
    }

    /**
     * The Refreshable callback is answered by opening the information search screen. It is also
     * what the learn view model's open-search event calls.
     */
    @Override
    public void refresh() {
        startActivity(SearchInformationActivity.createIntent(this));
    }

    @Override
    public void onInformationClick(@NonNull InformationBean informationBean) {
        startActivity(InformationDetailsActivity.createIntent(this, informationBean));
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the current task, so this activity becomes its
     * only root. Back from here then leaves the app rather than returning to the screen that
     * launched it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

}

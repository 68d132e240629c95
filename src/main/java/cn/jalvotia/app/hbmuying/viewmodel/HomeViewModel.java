/*
 * Publishes navigation and login-derived values as one-shot events for the home screen: a tab
 * index from the showTab methods, a follow-up service to open, the staff id and an analysis page
 * URL. The staff id and URL are read from the saved login info in LoginRepository, and nothing is
 * published when no login info is stored.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class HomeViewModel extends BaseViewModel {

    /**
     * tabIndex carries one of TAB_0 to TAB_6, and each showTab method sets its matching constant.
     */
    private final SingleLiveEvent<Integer> tabIndex = new SingleLiveEvent<>();

    private final SingleLiveEvent<StoreFollowupServiceBean> followupService = new SingleLiveEvent<>();

    private final SingleLiveEvent<String> analyseUrl = new SingleLiveEvent<>();

    private final SingleLiveEvent<String> staffId = new SingleLiveEvent<>();

    private final LoginRepository userRepository;

    public static final int TAB_0 = 0;

    public static final int TAB_1 = 1;

    public static final int TAB_2 = 2;

    public static final int TAB_3 = 3;

    public static final int TAB_4 = 4;

    public static final int TAB_5 = 5;

    public static final int TAB_6 = 6;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // The repository is obtained through LoginRepository.getInstance instead of being passed
        // in.
        this.userRepository = LoginRepository.getInstance(application);
    }

    public SingleLiveEvent<StoreFollowupServiceBean> getFollowupService() {
        return followupService;
    }

    public void showTab0() {
        // This setValue call, like those in the other showTab methods, must run on the main
        // thread.
        tabIndex.setValue(TAB_0);
    }

    public void setFollowupService(StoreFollowupServiceBean followupService) {
        this.followupService.setValue(followupService);
    }

    public void showTab2() {
        tabIndex.setValue(TAB_2);
    }

    public void showTab3() {
        tabIndex.setValue(TAB_3);
    }

    public void showTab4() {
        tabIndex.setValue(TAB_4);
    }

    public void showTab5() {
        tabIndex.setValue(TAB_5);
    }

    public void showTab6() {
        tabIndex.setValue(TAB_6);
    }

    public void showTab1() {
        tabIndex.setValue(TAB_1);
    }

    public void loadStaffId() {
        LoginInfoBean loginInfo = userRepository.getLoginInfo();
        // With no stored login info, no staff id is published.
        if (loginInfo != null) {
            staffId.setValue(loginInfo.getStaffId());
        }
    }

    public void loadAnalyseUrl() {
        LoginInfoBean loginInfo = userRepository.getLoginInfo();
        if (loginInfo != null) {
            // The username and password are percent-encoded with Uri.encode, so characters such as
            // & or = cannot split the query. The fixed parameters around them are sent unchanged.
            String url = StringUtils.format("http://analytics.example/?app=analyse_sale&act=app_yeji&list=1&username=%s&password=%s&version=1",
                    Uri.encode(loginInfo.getUsername()), Uri.encode(loginInfo.getPassword()));
            analyseUrl.setValue(url);
        }
    }

    public SingleLiveEvent<String> getAnalyseUrl() {
        return analyseUrl;
    }

    public SingleLiveEvent<Integer> getTabIndex() {
        return tabIndex;
    }

    public SingleLiveEvent<String> getStaffId() {
        return staffId;
    }
}

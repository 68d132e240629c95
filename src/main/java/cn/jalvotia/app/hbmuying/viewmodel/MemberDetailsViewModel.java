/*
 * Turns taps on the member details screen into a selected-tab event. Each of the sixteen public
 * methods sends one of the constants 0 to 15 through selectedTab, and views observe getSelectedTab
 * to switch pages. No other state is kept.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;

public class MemberDetailsViewModel extends AndroidViewModel {

    /**
     * Plain consecutive indexes 0 to 15 that views compare the received Integer against.
     */
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_3 = 3;
    public static final int TAB_4 = 4;
    public static final int TAB_5 = 5;
    public static final int TAB_6 = 6;
    public static final int TAB_7 = 7;
    public static final int TAB_8 = 8;
    public static final int TAB_9 = 9;
    public static final int TAB_10 = 10;
    public static final int TAB_11 = 11;
    public static final int TAB_12 = 12;
    public static final int TAB_13 = 13;
    public static final int TAB_14 = 14;
    public static final int TAB_15 = 15;

    private final SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();

    public MemberDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses setValue, so every open and select method must be called on the main thread.
     */
    private void setSelectedTab(int tab) {
        selectedTab.setValue(tab);
    }

    /**
     * Exposed as LiveData so views can observe the tab but not set it.
     */
    public LiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public void openMemberInfo() {
        setSelectedTab(TAB_0);
    }

    public void openSetTags() {
        setSelectedTab(TAB_1);
    }

    public void selectTab2() {
        setSelectedTab(TAB_2);
    }

    public void selectTab3() {
        setSelectedTab(TAB_3);
    }

    public void selectTab4() {
        setSelectedTab(TAB_4);
    }

    public void selectTab5() {
        setSelectedTab(TAB_5);
    }

    public void selectTab6() {
        setSelectedTab(TAB_6);
    }

    public void selectTab7() {
        setSelectedTab(TAB_7);
    }

    public void selectTab8() {
        setSelectedTab(TAB_8);
    }

    public void selectTab9() {
        setSelectedTab(TAB_9);
    }

    public void selectTab10() {
        setSelectedTab(TAB_10);
    }

    public void selectTab11() {
        setSelectedTab(TAB_11);
    }

    public void selectTab12() {
        setSelectedTab(TAB_12);
    }

    public void selectTab13() {
        setSelectedTab(TAB_13);
    }

    /**
     * Each selectTabN method maps to the constant with the same number, whatever the order of
     * declaration; openMemberInfo and openSetTags send TAB_0 and TAB_1.
     */
    public void selectTab15() {
        setSelectedTab(TAB_15);
    }

    public void selectTab14() {
        setSelectedTab(TAB_14);
    }
}

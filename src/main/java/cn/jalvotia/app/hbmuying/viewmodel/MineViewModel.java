package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;

/**
 * <p>
 * 首页 "我的" Tab 关联的视图模型, 用于管理
 * 主页的 "选中子标签" 数据及其他数据
 */
public class MineViewModel extends AndroidViewModel {

    /**
     * Item ids equal their position, 0 to 5. setSelectedItem is private and only gets these, so
     * getSelectedItem only emits them.
     */
    public static final int ITEM_0 = 0;
    public static final int ITEM_1 = 1;
    public static final int ITEM_2 = 2;
    public static final int ITEM_3 = 3;
    public static final int ITEM_4 = 4;
    public static final int ITEM_5 = 5;

    public final ObservableField<String> userName = new ObservableField<>();

    /**
     * 已选中的 "我的" 子页面
     */
    private final SingleLiveEvent<Integer> selectedItem = new SingleLiveEvent<>();

    public MineViewModel(@NonNull Application application) {
        super(application);

        bindUserName();
    }

    /**
     * 返回一个事件流, 对应用户选择了 "我的" 子 Tab.
     */
    public LiveData<Integer> getSelectedItem() {
        return selectedItem;
    }

    private void setSelectedItem(int item) {
        selectedItem.setValue(item);
    }

    private void bindUserName() {
        // Set once, at construction, from the app's version name. It is not updated later.
        userName.set(SystemUtils.getVersionName(getApplication()));
    }

    // The six rows of mine_frag in layout order (store header, actionLayout, rowCertification,
    // rowStoreSettings, rowAccount, rowSettings, the last showing the version) give items 0 to 5,
    // which MainActivity opens as store info, settings, feedback, help, app market and version.
    public void onStoreInfoClick() {
        setSelectedItem(ITEM_0);
    }

    public void onActionLayoutClick() {
        setSelectedItem(ITEM_1);
    }

    public void onCertificationClick() {
        setSelectedItem(ITEM_2);
    }

    public void onStoreSettingsClick() {
        setSelectedItem(ITEM_3);
    }

    public void onAccountClick() {
        setSelectedItem(ITEM_4);
    }

    public void onSettingsClick() {
        setSelectedItem(ITEM_5);
    }
}

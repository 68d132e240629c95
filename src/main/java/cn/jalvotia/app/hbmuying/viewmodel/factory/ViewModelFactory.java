package cn.jalvotia.app.hbmuying.viewmodel.factory;

import android.support.v4.app.FragmentActivity;

import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplateTypesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SplashViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.GoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * The obtain* names some screens use for view models. Each one is the AppViewModelProviders getter
 * of the same class, so the instance is scoped to the activity and built by the same factory.
 */
public class ViewModelFactory {

    public static SplashViewModel obtainSplashViewModel(FragmentActivity activity) {
        return AppViewModelProviders.getSplashViewModel(activity);
    }

    public static LoginViewModel obtainLoginViewModel(FragmentActivity activity) {
        return AppViewModelProviders.getLoginViewModel(activity);
    }

    public static SmsTemplateTypesViewModel obtainSmsTemplateTypesViewModel(FragmentActivity activity) {
        return AppViewModelProviders.getSmsTemplateTypesViewModel(activity);
    }

    public static ScannerViewModel obtainScannerViewModel(FragmentActivity activity) {
        return AppViewModelProviders.getScannerViewModel(activity);
    }

    public static GoodsViewModel obtainGoodsViewModel(FragmentActivity activity) {
        return AppViewModelProviders.getGoodsViewModel(activity);
    }

    public static InventoryGoodsViewModel obtainInventoryGoodsViewModel(FragmentActivity activity) {
        return AppViewModelProviders.getInventoryGoodsViewModel(activity);
    }
}

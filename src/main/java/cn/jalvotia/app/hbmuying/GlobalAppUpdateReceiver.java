/*
 * Shows bottom toasts for upgrade progress broadcasts. One shared instance is registered and
 * removed through the static methods, and onReceive maps progress 0 and the negative state codes
 * to messages while ignoring other values.
 */
package cn.jalvotia.app.hbmuying;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.jalvotia.app.hbmuying.utils.ToastUtil;

/**
 * 全局监听的升级广播
 *
 */
public class GlobalAppUpdateReceiver extends BroadcastReceiver {

    /**
     * Shared by every registration; unregisterReceiver clears it, so the next register creates a
     * new one.
     */
    private static GlobalAppUpdateReceiver instance;

    /**
     * 注册
     *
     * @param context
     */
    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter("cn.jalvotia.app.hbmuying.intent.action.UPGRADE");
        filter.setPriority(0);
        if (instance == null) {
            instance = new GlobalAppUpdateReceiver();
        }
        context.registerReceiver(instance, filter);
    }

    /**
     * 反注册
     *
     * @param context
     */
    public static void unregisterReceiver(Context context) {
        if (instance != null) {
            context.unregisterReceiver(instance);
        }
        instance = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (!"cn.jalvotia.app.hbmuying.intent.action.UPGRADE".equals(intent.getAction())) {
            return;
        }

        // A missing extra reads as 0 and so shows the start message.
        int progress = intent.getIntExtra("cn.jalvotia.app.hbmuying.intent.extra.EXTRA_PROGRESS", 0);

        // 0 also arrives for a pending callback and for any progress under 1%, e.g. 30 of 4096
        // bytes, so the start toast can repeat.
        if (progress == 0) {
            //开始下载
            ToastUtil.showBottom(context, R.string.appUpgradeMessage_start);
        } else {
            // Positive percentages and unlisted negative codes fall through with no toast.
            switch (progress) {
                case -3:
                    ToastUtil.showBottom(context, R.string.appUpgradeMessage_completed);
                    break;
                case -4:
                    ToastUtil.showBottom(context, R.string.appUpgradeMessage_error);
                    break;
                case -2:
                    ToastUtil.showBottom(context, R.string.appUpgradeMessage_pause);
                    break;
            }
        }
    }
}

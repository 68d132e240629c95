package cn.jalvotia.app.hbmuying.utils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts. Default and bottom toasts are short; success and error toasts stay long. A null context
 * (e.g. a fragment that is no longer attached) shows nothing.
 */
public final class ToastUtil {

    /**
     * Two back presses within this time exit.
     */
    private static final long EXIT_INTERVAL_MILLIS = 2000;

    private static final String EXIT_HINT = "再按一次退出程序";

    private static long lastExitPressTime;

    private ToastUtil() {
    }

    private static void show(Context context, CharSequence text, int duration, boolean bottom) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        if (bottom) {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, toast.getYOffset());
        }
        toast.show();
    }

    private static void showRes(Context context, @StringRes int res, int duration, boolean bottom) {
        if (context == null) {
            return;
        }
        show(context, context.getText(res), duration, bottom);
    }

    public static void showBottom(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT, true);
    }

    public static void showBottom(Context context, @StringRes int res) {
        showRes(context, res, Toast.LENGTH_SHORT, true);
    }

    public static void showDefault(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    public static void showDefaultRes(Context context, @StringRes int res) {
        showRes(context, res, Toast.LENGTH_SHORT, false);
    }

    public static void showSuccess(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, false);
    }

    public static void showSuccessRes(Context context, @StringRes int res) {
        showRes(context, res, Toast.LENGTH_LONG, false);
    }

    public static void showErrorRes(Context context, @StringRes int res) {
        showRes(context, res, Toast.LENGTH_LONG, false);
    }

    /**
     * Back press on the main screen: the first press shows a hint and returns false; a second
     * press within EXIT_INTERVAL_MILLIS returns true, and the caller then exits.
     */
    public static boolean confirmExit(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (lastExitPressTime != 0 && now - lastExitPressTime < EXIT_INTERVAL_MILLIS) {
            lastExitPressTime = 0;
            return true;
        }
        lastExitPressTime = now;
        show(activity, EXIT_HINT, Toast.LENGTH_SHORT, true);
        return false;
    }
}

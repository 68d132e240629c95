/*
 * Converts between dp and px and reads screen size, density and system bar heights, all through
 * one static context taken when the class is initialized. Width, height and density are read
 * lazily from the resources' display metrics and cached in static fields. pxToDp instead reads the
 * display's real metrics on every call.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    private static Context context = ContextHolder.getContext();
    /**
     * -1 marks a value not yet read. Once set, the value is kept for the life of the process, so a
     * later change such as rotation is not picked up.
     */
    private static float density = -1;
    private static int screenWidth = -1;
    private static int screenHeight = -1;

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight <= 0) {
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    public static float getDensity() {
        if (density <= 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Rounds to the nearest integer. For example, scale(10, 1.55f) gives round(15.5) = 16.
     */
    public static int scale(int dimen, float scale) {
        return Math.round(dimen * scale);
    }

    /**
     * dp -> px, 按4舍5入
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 and then truncating rounds half up for positive values: 10 dp at density 2.75
        // is 27.5, giving 28.
        return (int) (dpToPxFloat(dp) + 0.5f);
    }

    public static float dpToPxFloat(float dp) {
        return dp * getDensity();
    }

    public static int dpToPxFloor(float dp) {
        // Truncates, so the same 27.5 gives 27.
        return (int) dpToPxFloat(dp);
    }

    public static int pxToDpRounded(float px) {
        // Example: 100 px at density 3 is 33.33, and adding 0.5 then truncating gives 33.
        return (int) (px/getDensity() + 0.5f);
    }

    public static float getStatusBarHeight() {
        // Looks up the framework dimen by name and returns 0 when the resource is not defined on
        // the device.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static float getNavigationBarHeight() {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }


    //------------------------ 此处将Resource API简化 ----------------------------
    public static int getDimensionPixelSize2(@DimenRes int resourceId) {
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static int getDimensionPixelOffset2(@DimenRes int resourceId) {
        return context.getResources().getDimensionPixelOffset(resourceId);
    }

    public static float getDimension2(@DimenRes int resourceId) {
        return context.getResources().getDimension(resourceId);
    }

    public static Float getDimensionDp(@DimenRes int resourceId) {
        // getDimension gives pixels, which are turned back into dp with the real display density;
        // the result is null when that density cannot be read.
        return pxToDp(context.getResources().getDimension(resourceId));
    }

    public static Float pxToDp(float px){
        DisplayMetrics metrics = getRealDisplayMetrics();
        if (metrics != null) {
            // Example: 48 px at density 3 gives 16.0.
            return (float) px/ metrics.density;
        }
        return null;
    }

    /**
     * 获取设备显示参数
     */
    private static DisplayMetrics getRealDisplayMetrics() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                DisplayMetrics realMetrics = new DisplayMetrics();
                // getRealMetrics covers the whole display, including the areas taken by system
                // decorations.
                display.getRealMetrics(realMetrics);
                return realMetrics;
            }
        }
        return null;
    }

}

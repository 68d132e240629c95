package cn.jalvotia.app.hbmuying.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Older name of ActivityFragmentUtils, still used by some screens. Both methods add the fragment
 * to the container through ActivityFragmentUtils.addFragment.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fragment, int frameId) {
        ActivityFragmentUtils.addFragment(fragmentManager, fragment, frameId);
    }

    public static void attachFragment(@NonNull FragmentManager fragmentManager,
                                      @NonNull Fragment fragment, int frameId) {
        ActivityFragmentUtils.addFragment(fragmentManager, fragment, frameId);
    }
}

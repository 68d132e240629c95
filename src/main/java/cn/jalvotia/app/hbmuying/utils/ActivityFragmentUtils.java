package cn.jalvotia.app.hbmuying.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Helpers that add a fragment to a container view through a FragmentManager transaction.
 */
public class ActivityFragmentUtils {

    private static final String TAG = "ActivityUtils";


    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * performed by the {@code fragmentManager}.
     *
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                          @NonNull Fragment fragment, int frameId) {
        // The argument checks run before any transaction is begun.
        StringUtils.checkNotNull(fragmentManager, "fragmentManager cannot be null");
        StringUtils.checkNotNull(fragment, "fragment cannot be null");
        // A fragment that the framework restored after recreation is added already.
        if (fragment.isAdded()) {
            return;
        }
        // commit() schedules the add, so the fragment is not yet attached when this method
        // returns.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }

    /**
     * Registers the fragment under tag so findFragmentByTag can locate it later. A null tag adds
     * it untagged.
     */
    public static void addFragmentWithTag(
            @NonNull FragmentManager fragmentManager,
            @NonNull Fragment fragment,
            int frameId,
            String tag) {
        StringUtils.checkNotNull(fragmentManager, "fragmentManager cannot be null");
        StringUtils.checkNotNull(fragment, "fragment cannot be null");
        if (fragment.isAdded()) {
            return;
        }
        fragmentManager.beginTransaction().add(frameId, fragment, tag).commit();
    }

    public static void addFragmentNoTag(
            @NonNull FragmentManager fragmentManager,
            @NonNull Fragment fragment,
            int frameId) {
        // A null tag makes this the same as addFragment.
        addFragmentWithTag(fragmentManager, fragment, frameId, null);
    }


}

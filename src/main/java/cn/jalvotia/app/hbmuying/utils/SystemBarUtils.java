package cn.jalvotia.app.hbmuying.utils;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Makes a Toolbar the support action bar of its activity, so the options menu of the activity
 * (or of fragments that have one) shows on it. A title set on the toolbar in the layout is kept.
 */
public final class SystemBarUtils {

    private SystemBarUtils() {
    }

    /**
     * With an up arrow that acts as the back key.
     */
    public static void setupToolbarWithBack(final AppCompatActivity activity, Toolbar toolbar) {
        setupToolbar(activity, toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Without the title and without an up arrow.
     */
    public static void setupToolbarNoTitle(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * With an up arrow whose clicks go to the given listener.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View.OnClickListener onClickListener) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    /**
     * The fragment's toolbar becomes the action bar of its activity, without an up arrow, so a
     * fragment with setHasOptionsMenu(true) gets its menu there.
     */
    public static void setupFragmentToolbar(Fragment fragment, Toolbar toolbar) {
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
        }
    }
}

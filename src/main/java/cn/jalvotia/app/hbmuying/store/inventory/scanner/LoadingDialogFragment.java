/*
 * Dialog that shows a continuously animated icon. The animation is built once in onCreate, while
 * the dialog and its icon view are built in onCreateDialog. onStart starts the animation on the
 * icon and onStop clears it, so it runs only while the dialog is visible. The view reference is
 * dropped in onDestroyView and the animation is released in onDestroy.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.jalvotia.app.hbmuying.R;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * Fragment tag that callers can use when showing or finding this dialog.
     */
    public static final String TAG = "LoadingDialogFragment";

    private Animation animation;
    private View iconView;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateDialog and onStart, so onStart always has an animation to
        // run.
        createAnimation();
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.loading_scan_result_dialog, null
        );
        iconView = layout.findViewById(R.id.icon);

        Dialog dialog = new AlertDialog.Builder(context, R.style.Theme_AlertDialog)
                .setView(layout)
                .setCancelable(false)
                .create();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override public void onStart() {
        super.onStart();
        iconView.startAnimation(animation);
    }

    @Override public void onStop() {
        super.onStop();
        // Stops the endless animation when the dialog leaves the screen; the next onStart starts
        // it again from the beginning.
        iconView.clearAnimation();
    }

    @Override public void onDestroyView() {
        // Cleared so the fragment keeps no reference to a view whose dialog view is gone.
        iconView = null;
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The animation lives as long as the fragment and is cancelled and released only here.
        animation.cancel();
        animation = null;
    }

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    /**
     * Loads the loading animation and overrides its timing: accelerate-decelerate easing, a
     * restart on each cycle, endless repeats, and a duration in milliseconds taken from the
     * loading_animation_duration integer resource.
     */
    private void createAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(
                getContext().getResources().getInteger(R.integer.loading_animation_duration)
        );
        this.animation = animation;
    }
}

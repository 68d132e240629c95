/*
 * Modal loading indicator whose icon rotates while the dialog is visible. The animation is built
 * once in onCreate, started in onStart and cleared in onStop, so it runs only while the fragment
 * is started. The icon view reference is dropped in onDestroyView, and the animation is cancelled
 * and released in onDestroy.
 */
package cn.jalvotia.app.hbmuying.dialog;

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

public class LoadingDialog extends DialogFragment {

    public static final String TAG = "LoadingDialogFragment";
    private Animation rotationAnimation;
    private View      iconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAnimation();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fresh view is inflated each time the dialog is built, so iconView always points at the
        // icon of the current dialog.
        View customView = LayoutInflater.from(getContext())
                                        .inflate(R.layout.loading_dialog, null);
        iconView = customView.findViewById(R.id.icon);
        // Neither the back key nor a touch outside can close the dialog; it has to be dismissed
        // from code.
        Dialog dialog = new AlertDialog.Builder(getContext(), R.style.Theme_AlertDialog)
                .setView(customView).setCancelable(false).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        iconView.startAnimation(rotationAnimation);
    }

    @Override
    public void onStop() {
        super.onStop();
        iconView.clearAnimation();
    }

    @Override
    public void onDestroyView() {
        // Clears the reference so the fragment keeps no view from a destroyed dialog.
        iconView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rotationAnimation.cancel();
        rotationAnimation = null;
    }

    // 严重警告：不要为dialog fragment写带全参的构造器

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    private void setupAnimation() {
        Context context = getContext();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        // The duration comes from an integer resource and replaces any duration set in the
        // animation file. INFINITE with RESTART makes the animation loop from its start.
        animation.setDuration(
                context.getResources()
                       .getInteger(R.integer.loading_animation_duration));
        rotationAnimation = animation;
    }
}

/*
 * Builds a fresh full-width PopupWindow from the gender_dialog layout that fades in and out over a
 * translucent background; showing it and wiring its views are left to whoever calls create.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.jalvotia.app.hbmuying.R;

public class GenderPopupFactory
{
    public static PopupWindow create(Context context)
    {
        // Inflated with no parent because the popup supplies its own window, hence the lint
        // suppression.
        @SuppressLint("InflateParams")
        View content = LayoutInflater.from(context).inflate(R.layout.gender_dialog, null);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setEnterTransition(new Fade(Fade.IN));
        popupWindow.setExitTransition(new Fade(Fade.OUT));
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        // Sets the translucent colour resource as the popup's background drawable.
        popupWindow.setBackgroundDrawable(context.getDrawable(R.color.translucent));
        return popupWindow;

    }

}

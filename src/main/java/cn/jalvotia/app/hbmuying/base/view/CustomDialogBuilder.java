/*
 * Collects a dialog's title, message, up to three labelled buttons with their listeners, and
 * cancel, dismiss and key listeners through chained setters. In create it inflates R.layout.dialog
 * and fills that layout's own title, message and button views instead of using AlertDialog's
 * built-in ones. The filled layout goes to an AlertDialog.Builder as a custom view and the
 * AlertDialog is built. Only then are the buttons wired, because each click hands the finished
 * dialog to its listener. Setters only store values, so they may be called in any order before
 * create or show.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

/**
 * Material Dialog
 * <p/>
 * CustomDialogBuilder
 */
public class CustomDialogBuilder {
    private Context context;
    /**
     * Stays 0 when the one-argument constructor is used; AlertDialog.Builder takes 0 to mean the
     * context's default alert dialog theme.
     */
    private int themeResId;

    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence neutralText;

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    /**
     * Defaults to false, so the dialog cannot be cancelled by back presses or outside touches
     * unless setCancelable2(true) is called.
     */
    private boolean cancelable;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnKeyListener keyListener;

    public CustomDialogBuilder(@NonNull Context context) {
        this.context = context;
    }

    public CustomDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
        this(context);
        this.themeResId = themeResId;
    }

    /**
     * The string is resolved at once with getText, so styled resource text keeps its spans; a
     * later setTitle call of either kind overwrites it.
     */
    public CustomDialogBuilder setTitle(@StringRes int titleId) {
        title = this.context.getText(titleId);

        return this;
    }

    public CustomDialogBuilder setTitle(@Nullable CharSequence title) {
        this.title = title;

        return this;
    }

    public CustomDialogBuilder setMessage(@StringRes int messageId) {
        message = this.context.getText(messageId);

        return this;
    }

    public CustomDialogBuilder setMessage(@Nullable CharSequence message) {
        this.message = message;

        return this;
    }

    /**
     * A label alone does not show the button: bindButton makes it visible only when the listener
     * is non-null, so passing null hides the button even if it has text.
     */
    public CustomDialogBuilder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
        positiveText = this.context.getText(textId);
        positiveListener = listener;

        return this;
    }

    public CustomDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;

        return this;
    }

    public CustomDialogBuilder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
        negativeText = this.context.getText(textId);
        negativeListener = listener;

        return this;
    }

    public CustomDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;

        return this;
    }

    public CustomDialogBuilder setNeutralButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
        neutralText = this.context.getText(textId);
        neutralListener = listener;

        return this;
    }

    public CustomDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        neutralText = text;
        neutralListener = listener;

        return this;
    }

    public CustomDialogBuilder setCancelable2(boolean cancelable) {
        this.cancelable = cancelable;

        return this;
    }

    public CustomDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;

        return this;
    }

    public CustomDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;

        return this;
    }

    public CustomDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
        this.keyListener = listener;

        return this;
    }

    /**
     * Each call inflates a new view and builds a new dialog, so one builder can produce several
     * independent dialogs from the same settings.
     */
    public AlertDialog create() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        TextView messageView = (TextView) dialogView.findViewById(R.id.message);
        Button positiveButton = (Button) dialogView.findViewById(R.id.positive);
        Button negativeButton = (Button) dialogView.findViewById(R.id.negative);
        Button neutralButton = (Button) dialogView.findViewById(R.id.neutral);

        // The custom view carries the whole content, and AlertDialog's own title, message and
        // button areas are never set here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId)
                .setView(dialogView)
                .setCancelable(cancelable);

        // Listeners are passed on only when present, so the builder keeps its defaults for any
        // that were not supplied.
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        if (keyListener != null) {
            builder.setOnKeyListener(keyListener);
        }

        // A null title is removed with GONE so it takes no space; an empty but non-null title
        // stays VISIBLE and still occupies its row.
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (message != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // The dialog must exist before bindButton, because each click handler captures it to pass
        // as the listener's DialogInterface argument.
        final AlertDialog dialog = builder.create();

        // Nothing here dismisses the dialog after a button click, so a listener that should close
        // it calls dismiss on the dialog it receives.
        bindButton(neutralButton, neutralText, neutralListener, dialog, DialogInterface.BUTTON_NEUTRAL);
        bindButton(negativeButton, negativeText, negativeListener, dialog, DialogInterface.BUTTON_NEGATIVE);
        bindButton(positiveButton, positiveText, positiveListener, dialog, DialogInterface.BUTTON_POSITIVE);

        return dialog;
    }

    /**
     * Makes one custom button act like a standard dialog button: a click becomes
     * listener.onClick(dialog, which), so the positive button reports
     * DialogInterface.BUTTON_POSITIVE (-1).
     */
    private void bindButton(Button button, CharSequence text, final DialogInterface.OnClickListener listener,
                            final Dialog dialog, final int which) {
        if (listener != null) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog, which);
                }
            });
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Builds with create, shows the dialog and returns it so the caller can dismiss it later.
     */
    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}

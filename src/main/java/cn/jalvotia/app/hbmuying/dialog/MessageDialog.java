/*
 * A general message dialog with one or two buttons, configured through the nested Builder. It
 * reports each button press as a DialogResultEvent on the event bus. Builder.build fills in
 * defaults, stores the texts and options in the fragment arguments and hands the click listeners
 * straight to the new instance. onCreate reads the arguments back into fields and onCreateDialog
 * turns them into an AlertDialog. onClick calls the matching listener and then posts whether the
 * positive button was pressed.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.data.DialogResultEvent;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Reused for every click, so accepted is overwritten before each post.
     */
    private final DialogResultEvent resultEvent = new DialogResultEvent();

    public MessageDialog() {
    }

    private static final String KEY_MESSAGE = "message";
    private static final String KEY_TITLE = "title";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_NEGATIVE = "negative";
    private static final String KEY_ID = "id";
    private static final String KEY_MODE = "mode";

    /**
     * These values are filled from the arguments in readArguments. The two listener fields below
     * are instead set directly by Builder.build.
     */
    private CharSequence message;
    private int positiveRes;
    private int negativeRes;
    private int id;
    private int titleRes;
    private int mode;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    /**
     * Zero, the value that build and readArguments use for an unset title.
     */
    private static final int DEFAULT_VALUE = Builder.DEFAULT_RES;

    @IntDef({MODE_DOUBLE_BUTTON, MODE_SINGLE_BUTTON})
    @Retention(RetentionPolicy.SOURCE)
    @interface ButtonMode {
    }

    /**
     * 只带一个按钮的模式
     */
    public static final int MODE_SINGLE_BUTTON = 0;
    /**
     * 带两个按钮的模式
     */
    public static final int MODE_DOUBLE_BUTTON = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // A title resource of 0 means the dialog shows no title.
        if (titleRes != DEFAULT_VALUE) {
            builder.setTitle(titleRes);
        }
        builder.setMessage(message)
                .setPositiveButton(positiveRes, this);

        // In MODE_SINGLE_BUTTON only the positive button is added, so onClick then receives only
        // BUTTON_POSITIVE.
        if (mode == MODE_DOUBLE_BUTTON) {
            builder.setNegativeButton(negativeRes, this);
        }

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stays false for the negative button and for any other value.
        boolean accepted = false;
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                accepted = true;
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, which);
                }
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, which);
                }
                break;
            default:
                break;
        }

        resultEvent.setAccepted(accepted);
        // Posted after the listener runs, so the listener sees the click before any event
        // subscriber does.
        EventBusUtils.post(resultEvent);
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            message = arguments.getCharSequence(KEY_MESSAGE);
            titleRes = arguments.getInt(KEY_TITLE);
            id = arguments.getInt(KEY_ID);
            positiveRes = arguments.getInt(KEY_POSITIVE);
            negativeRes = arguments.getInt(KEY_NEGATIVE);
            // getInt returns 0 for a missing key. Here 0 means no title, MODE_SINGLE_BUTTON, and
            // button resource 0.
            mode = arguments.getInt(KEY_MODE);
        }
    }


    /**
     * Dialog的建造者，主要用于构造MessageDialog
     */
    public static class Builder {

        /**
         * Zero serves as the unset marker because valid Android resource IDs are nonzero.
         */
        public static final int DEFAULT_RES = 0;

        protected int titleRes = 0;
        protected CharSequence message;
        protected int id = 0;
        protected int positiveRes = 0;
        protected int negativeRes = 0;
        /**
         * Two buttons unless setMode says otherwise.
         */
        private int mode = MODE_DOUBLE_BUTTON;

        protected Context context;

        /** 按钮监听器 */
        protected DialogInterface.OnClickListener positiveListener;
        protected DialogInterface.OnClickListener negativeListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 设置Dialog的标题
         *
         * @param titleRes 标题的字符串资源ID
         * @return Builder对象
         */
        public Builder setTitleRes(@StringRes int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * 设置Dialog的消息
         *
         * @param messageRes 消息的字符串资源ID
         * @return Builder对象
         */
        public Builder setMessageRes(int messageRes) {
            // Resolves the text at once through the builder's context, so the stored message is a
            // CharSequence and the resource ID isn't kept.
            return setMessage(context.getText(messageRes));
        }

        /**
         * 设置Dialog的消息
         *
         * @param message 消息字符串
         * @return Builder对象
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Stores the label and the listener. build passes the listener to the dialog object
         * directly, not through the arguments.
         */
        public Builder setPositiveButton2(@StringRes int positiveRes,
                                          DialogInterface.OnClickListener listener) {
            this.positiveRes = positiveRes;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int negativeRes,
                                         DialogInterface.OnClickListener negativeListener) {
            this.negativeRes = negativeRes;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Expects MODE_SINGLE_BUTTON or MODE_DOUBLE_BUTTON.
         */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public MessageDialog build() {
            MessageDialog dialog = new MessageDialog();
            Bundle arguments = new Bundle();

            // 下面处理默认值
            {
                // Writes the defaults back into the builder's fields, so the getters report them
                // after build. For example, with nothing set, id becomes the new dialog's
                // hashCode, the buttons become R.string.confirm and R.string.cancel, and the title
                // stays 0, so none is shown.
                id = id == DEFAULT_RES ? dialog.hashCode() : id;
                negativeRes = negativeRes == DEFAULT_RES ? R.string.cancel :
                        negativeRes;
                positiveRes = positiveRes == DEFAULT_RES ? R.string.confirm :
                        positiveRes;
            }

            arguments.putCharSequence(KEY_MESSAGE, message);
            arguments.putInt(KEY_TITLE, titleRes);
            arguments.putInt(KEY_POSITIVE, positiveRes);
            arguments.putInt(KEY_NEGATIVE, negativeRes);
            arguments.putInt(KEY_ID, id);
            arguments.putInt(KEY_MODE, mode);

            // Listeners can't be stored in a Bundle, so they are assigned to the instance
            // directly.
            dialog.positiveListener = positiveListener;
            dialog.negativeListener = negativeListener;
            dialog.setArguments(arguments);
            return dialog;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public CharSequence getMessage() {
            return message;
        }

        public int getId() {
            return id;
        }

        public int getPositiveRes() {
            return positiveRes;
        }

        public int getNegativeRes() {
            return negativeRes;
        }

        /**
         * Returns the stored mode, which is MODE_DOUBLE_BUTTON unless setMode changed it.
         */
        @ButtonMode public int getMode() {
            return mode;
        }
    }
}

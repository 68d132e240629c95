/*
 * Shows a year-month-day picker anchored to the bottom of the screen and publishes the chosen date
 * as a yyyy-MM-dd TextHolder on the event bus. The starting date comes from a string argument,
 * which onCreate parses into selectedMillis. Each movement of the wheels updates selectedMillis
 * through onTimeSelectChanged, and confirming posts that value and closes the dialog.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jalvotia.app.hbmuying.data.TextHolder;
import cn.jalvotia.app.hbmuying.utils.DateUtils;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class DatePickerDialog extends DialogFragment
        implements OnTimeSelectChangeListener, OnTimeSelectListener {

    private static final String KEY_DATE_STR  = "date_str";
    private static final String DATE_PATTERN  = "yyyy-MM-dd";
    /**
     * Millisecond timestamp shared by the picker's starting position, the change listener and the
     * posted result.
     */
    private              long   selectedMillis;

    public DatePickerDialog() {
        // Starts at the current time, so a dialog created without arguments still has a valid
        // position.
        selectedMillis = DateUtils.getNowMillis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The allowed range runs from millis 0, the epoch, up to the current time, so future dates
        // can't be picked.
        Dialog dialog = new TimePickerBuilder(getContext(), this)
                // 只显示年、月、日
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .isDialog(true)
                .setDate(DateUtils.toCalendarFromMillis(selectedMillis))
                .setTimeSelectChangeListener(this)
                .setRangDate(DateUtils.toCalendarFromMillis(0),
                        DateUtils.getNowCalendar())
                .build()
                .getDialog();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Pins the picker window to the bottom edge of the screen.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        return dialog;
    }

    public static DatePickerDialog newInstance(String dateString) {
        DatePickerDialog datePickerDialog = new DatePickerDialog();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_DATE_STR, dateString);
        datePickerDialog.setArguments(arguments);
        return datePickerDialog;
    }

    /**
     * Parses with the same pattern as the argument. When arguments exist, onCreate re-reads them,
     * so a value set here before onCreate is replaced. A value set after onCreateDialog doesn't
     * move the picker already on screen.
     */
    public void setDateString(String dateString) {
        this.selectedMillis = DateUtils.parseMillis(dateString, DATE_PATTERN);
    }

    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            String dateStr = arguments.getString(KEY_DATE_STR);
            // A null or empty string falls back to the current time.
            if (!TextUtils.isEmpty(dateStr)) {
                this.selectedMillis = DateUtils.parseMillis(dateStr, DATE_PATTERN);
            } else {
                this.selectedMillis = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Posts the value kept by onTimeSelectChanged below, formatted as yyyy-MM-dd, rather than the date
        // argument itself.
        EventBusUtils.post(new TextHolder(DateUtils.formatMillis(selectedMillis, DATE_PATTERN)));
        dismiss();
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        // Keeps the latest wheel position so that onTimeSelect can post it.
        this.selectedMillis = DateUtils.toMillis(date);
    }
}

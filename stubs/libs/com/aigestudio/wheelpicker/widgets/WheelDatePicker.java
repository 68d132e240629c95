// Stand-in for com.aigestudio.wheelpicker.widgets.WheelDatePicker of AigeStudio's WheelPicker (not served), with the
// members the app calls, built on three android.widget.NumberPicker wheels. Its first child is the row of wheels
// and labels: year wheel, "年", month wheel, "月", day wheel, "日" (so children 4 and 5 are the day column). Turning a
// wheel reports the date picked (midnight, local time) to the OnDateSelectedListener; the day wheel follows the
// length of the month picked. The look settings are kept; indicator and curtain are drawn over the selected row.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    /** Rows a NumberPicker shows; the selected one is the middle row. */
    private static final int SHOWN_ROWS = 3;
    private static final int CURTAIN_COLOR = 0x88FFFFFF;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnDateSelectedListener onDateSelectedListener;
    private boolean atmospheric;
    private boolean curtain;
    private boolean indicator;
    private int indicatorColor = 0xEE3333EE;
    private int indicatorSize = 1;
    private int visibleItemCount = SHOWN_ROWS;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar today = Calendar.getInstance();
        yearWheel = newWheel(context, 1000, 3000, today.get(Calendar.YEAR));
        monthWheel = newWheel(context, 1, 12, today.get(Calendar.MONTH) + 1);
        dayWheel = newWheel(context, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        row.addView(yearWheel);
        row.addView(newLabel(context, "年"));
        row.addView(monthWheel);
        row.addView(newLabel(context, "月"));
        row.addView(dayWheel);
        row.addView(newLabel(context, "日"));

        NumberPicker.OnValueChangeListener onTurned = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldValue, int newValue) {
                if (wheel != dayWheel) {
                    fitDays();
                }
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(WheelDatePicker.this, getCurrentDate());
                }
            }
        };
        yearWheel.setOnValueChangedListener(onTurned);
        monthWheel.setOnValueChangedListener(onTurned);
        dayWheel.setOnValueChangedListener(onTurned);
    }

    private static NumberPicker newWheel(Context context, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    private static TextView newLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        return label;
    }

    /** The day wheel ends at the last day of the month picked; a day past it moves back to it. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public Date getCurrentDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        return date.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /** Turns the wheels to the given year and month (1 to 12) without reporting a selection. */
    public void setYearAndMonth(int year, int month) {
        yearWheel.setValue(year);
        monthWheel.setValue(month);
        fitDays();
    }

    /** Turns the day wheel without reporting a selection. */
    public void setSelectedDay(int day) {
        dayWheel.setValue(day);
    }

    public void setYearStart(int start) {
        yearWheel.setMinValue(start);
        fitDays();
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setWrapSelectorWheel(cyclic);
        monthWheel.setWrapSelectorWheel(cyclic);
        dayWheel.setWrapSelectorWheel(cyclic);
    }

    /** Kept only: the NumberPicker wheels always show three rows. */
    public void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
    }

    /** Kept only: the NumberPicker wheels already fade the rows around the selected one. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
    }

    public void setCurtain(boolean curtain) {
        this.curtain = curtain;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        this.indicatorSize = size;
        invalidate();
    }

    /** The selected row is the middle third of the wheels' row: {top, bottom}. */
    private float[] selectedRow() {
        ViewGroup row = (ViewGroup) getChildAt(0);
        float rowHeight = row.getHeight() / (float) SHOWN_ROWS;
        float top = row.getTop() + rowHeight;
        return new float[]{top, top + rowHeight};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Under the wheels, so the selected numbers stay readable.
        if (curtain) {
            float[] row = selectedRow();
            paint.setColor(CURTAIN_COLOR);
            canvas.drawRect(0, row[0], getWidth(), row[1], paint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator) {
            float[] row = selectedRow();
            paint.setColor(indicatorColor);
            canvas.drawRect(0, row[0] - indicatorSize, getWidth(), row[0], paint);
            canvas.drawRect(0, row[1], getWidth(), row[1] + indicatorSize, paint);
        }
    }
}

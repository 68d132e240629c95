// Stand-in for com.github.mikephil.charting.charts.RadarChart of MPAndroidChart 3.0 (not served): a plain View that
// keeps the data and settings the app gives it and draws a simple outline (the renderer is not rebuilt): the web
// (spokes and rings), one polygon per data set scaled between the y axis minimum and maximum, and the x axis
// labels at the corners; with no data, the no-data text. No touch handling, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class RadarChart extends View {

    /** getPaint's key for the paint of the no-data text. */
    public static final int PAINT_INFO = 7;

    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();

    private RadarData data;
    private String noDataText = "No chart data available.";
    private boolean drawWeb = true;
    private boolean touchEnabled = true;
    private boolean rotationEnabled = true;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private float webLineWidth = dp(2.5f);
    private float webLineWidthInner = dp(1.5f);
    /** Value at the centre and at the rim, worked out by notifyDataSetChanged. */
    private float yMin;
    private float yMax;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12f));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The paint for PAINT_INFO; null for any other key. */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setDrawWeb(boolean enabled) {
        this.drawWeb = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setWebColor(int color) {
        this.webColor = color;
    }

    public void setWebColorInner(int color) {
        this.webColorInner = color;
    }

    /** In dp. */
    public void setWebLineWidth(float width) {
        this.webLineWidth = dp(width);
    }

    /** In dp. */
    public void setWebLineWidthInner(float width) {
        this.webLineWidthInner = dp(width);
    }

    /** null clears the chart, which then shows the no-data text. */
    public void setData(RadarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public RadarData getData() {
        return data;
    }

    /** Works the value range out again from the data and the y axis, then redraws. */
    public void notifyDataSetChanged() {
        if (data != null && data.getMaxEntryCount() > 0) {
            yMin = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : Math.min(0f, data.getYMin());
            yMax = yAxis.isAxisMaxCustom() ? yAxis.getAxisMaximum() : data.getYMax();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int corners = data == null ? 0 : data.getMaxEntryCount();
        if (corners == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }

        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;
        final float labelRoom = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * 2 : 0;
        final float radius = Math.max(0f, Math.min(cx, cy) - labelRoom);

        if (drawWeb) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(webColor);
            paint.setStrokeWidth(webLineWidth);
            for (int i = 0; i < corners; i++) {
                canvas.drawLine(cx, cy, x(cx, radius, i, corners), y(cy, radius, i, corners), paint);
            }
            paint.setColor(webColorInner);
            paint.setStrokeWidth(webLineWidthInner);
            int rings = Math.max(1, yAxis.getLabelCount() - 1);
            for (int ring = 1; ring <= rings; ring++) {
                canvas.drawPath(polygon(cx, cy, radius * ring / rings, corners), paint);
            }
        }

        final float range = yMax - yMin;
        for (RadarDataSet set : data.getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float share = range > 0 ? (entries.get(i).getValue() - yMin) / range : 0f;
                float r = radius * Math.max(0f, share);
                if (i == 0) {
                    path.moveTo(x(cx, r, i, corners), y(cy, r, i, corners));
                } else {
                    path.lineTo(x(cx, r, i, corners), y(cy, r, i, corners));
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(1f));
            canvas.drawPath(path, paint);
        }

        if (labelRoom > 0) {
            Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(xAxis.getTextColor());
            labelPaint.setTextSize(xAxis.getTextSize());
            labelPaint.setTextAlign(Paint.Align.CENTER);
            float r = radius + xAxis.getTextSize();
            for (int i = 0; i < corners; i++) {
                canvas.drawText(label(i), x(cx, r, i, corners), y(cy, r, i, corners) + xAxis.getTextSize() / 3, labelPaint);
            }
        }
    }

    /** A corner's label: from the x axis formatter, else from the data's labels, else its index. */
    private String label(int index) {
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(index, xAxis);
        }
        List<String> labels = data.getLabels();
        if (labels != null && index < labels.size() && labels.get(index) != null) {
            return labels.get(index);
        }
        return String.valueOf(index);
    }

    private Path polygon(float cx, float cy, float r, int corners) {
        Path path = new Path();
        for (int i = 0; i < corners; i++) {
            if (i == 0) {
                path.moveTo(x(cx, r, i, corners), y(cy, r, i, corners));
            } else {
                path.lineTo(x(cx, r, i, corners), y(cy, r, i, corners));
            }
        }
        path.close();
        return path;
    }

    /** Corner i of n, the first one straight up, going clockwise. */
    private static double angle(int i, int n) {
        return Math.toRadians(-90.0 + 360.0 * i / n);
    }

    private static float x(float cx, float r, int i, int n) {
        return (float) (cx + r * Math.cos(angle(i, n)));
    }

    private static float y(float cy, float r, int i, int n) {
        return (float) (cy + r * Math.sin(angle(i, n)));
    }
}

/*
 * Draws a scanning overlay around the framing rectangle supplied by CameraManager: a mask outside
 * it, an L-shaped bracket at each corner and a horizontal laser line that moves down the frame.
 * Each onDraw moves the laser 4 px and schedules another invalidation of just the frame area 10 ms
 * later, so drawing continues by itself once it starts. setCameraManager must be called first;
 * until then, or while the frame is null or empty, onDraw returns early and no redraw is
 * scheduled.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public final class ViewfinderView extends View {

    private static final String logTag = "ViewfinderView";

    /**
     * Delay between laser frames; 10 ms allows up to about 100 redraws a second.
     */
    private static final long frameDelayMs = 10L;
    /**
     * Raw pixels per frame, unlike the corner sizes, which are converted from dp in the
     * constructor.
     */
    private static final int laserStepPx = 4;
    private static final int cornerThicknessPx = 4;
    private static final int cornerLengthPx = 20;
    private static final int laserHeightPx = 4;

    private final Paint paint;
    private final int maskColor;
    private final int laserColor;
    private final int borderColor;
    private final float cornerThickness;
    private final float cornerLength;

    private CameraManager cameraManager;
    private float laserPosition;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, defStyleAttr);

        Log.d(logTag, "ViewfinderView: created");

        maskColor = context.getColor(R.color.viewfinder_mask);
        laserColor = context.getColor(R.color.viewfinder_laser);
        borderColor = context.getColor(R.color.viewfinder_border);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Corner sizes are given in dp and converted here; at a density of 2, thickness 4 becomes
        // 8 px and length 20 becomes 40 px.
        cornerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerThicknessPx,
                dm);
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerLengthPx, dm);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            // not ready yet, early draw before done configuring
            Log.i(logTag, "not ready yet, early draw before done configuring");
            return;
        }


        Rect frame = cameraManager.getFramingRect();
        if (frame == null || frame.isEmpty()) {
            return;
        }

        int width = getWidth();
        int height = getHeight();
        Paint paint = this.paint;
        paint.setColor(maskColor);
        //mask
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        //corner
        paint.setColor(borderColor);
        canvas.save();
        // Origin moves to the frame's top-left corner, so the L below is drawn there first.
        canvas.translate(frame.left, frame.top);
        float w = frame.width() / 2f;
        float h = frame.height() / 2f;
        float th = cornerThickness;
        float cl = cornerLength;
        // Each pass draws a horizontal arm and a vertical arm, then turns 90° about the frame
        // centre; for a 200×200 frame the centre is (100,100), and (0,0) is carried to (200,0),
        // the next corner clockwise.
        for (int i = 0; i < 4; i++) {
            canvas.drawRect(0, 0, cl, th, paint);
            canvas.drawRect(0, th, th, cl, paint);

            canvas.rotate(90, w, h);
        }
        canvas.restore();
        //laser
        float lp = laserPosition;
        paint.setColor(laserColor);
        // The laser spans the frame width minus the corner thickness on each side, is 4 px tall
        // and starts 1 px below the truncated position.
        canvas.drawRect(frame.left + cornerThickness, (int) (frame.top + lp) + 1, frame.right -
                        cornerThickness,
                (int) (frame.top + lp) + laserHeightPx + 1, paint);
        //update laser position
        float np = laserPosition += laserStepPx;
        laserPosition = np >= frame.height() ? 0 : np;
        //new frame
        postInvalidateDelayed(frameDelayMs, frame.left, frame.top, frame.right, frame.bottom);
    }
}

/*
 * Draws corner brackets at the four corners of the view itself and, when made visible, a laser
 * line that moves down the whole view, with no mask and no camera dependency. The laser is driven
 * from outside: setLaserVisible shows or hides it, and startAnimation and stopAnimation decide
 * whether each draw advances it 4 px and schedules the next frame 10 ms later. Both flags start
 * false, so only the corners appear until they are set. The laser moves only while it is both
 * visible and animating; stopping leaves it at its last position.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public final class ViewfinderView2 extends View {

    private static final String logTag = "ViewfinderView";

    private static final long frameDelayMs = 10L;
    private static final int laserStepPx = 4;
    private static final int cornerThicknessPx = 4;
    private static final int cornerLengthPx = 20;
    private static final int laserHeightPx = 4;

    private final Paint paint;
    private final int laserColor;
    private final int borderColor;
    private final float cornerThickness;
    private final float cornerLength;

    private float laserPosition;
    /**
     * When false, the laser is still drawn but stays where it is and no further frame is
     * scheduled.
     */
    private boolean animating;
    /**
     * Hidden by default; while false, onDraw draws only the corners.
     */
    private boolean laserVisible;

    public ViewfinderView2(Context context) {
        this(context, null);
    }

    public ViewfinderView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, defStyleAttr);

        Log.d(logTag, "ViewfinderView: created");

        laserColor = context.getColor(R.color.viewfinder_laser);
        borderColor = context.getColor(R.color.viewfinder_border);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        cornerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerThicknessPx,
                dm);
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerLengthPx, dm);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Paint paint = this.paint;
        //corner
        paint.setColor(borderColor);
        canvas.save();
        float w = width / 2f;
        float h = height / 2f;
        float th = cornerThickness;
        float cl = cornerLength;
        // Translations alternate width and height: for a 300×500 view the origin goes to (300,0),
        // (300,500), (0,500) and back to (0,0), turning 90° each time.
        for (int i = 0; i < 4; i++) {
            canvas.drawRect(0, 0, cl, th, paint);
            canvas.drawRect(0, th, th, cl, paint);
            // The canvas moves to the next corner and turns there, so the L drawn at the origin
            // is repeated around the view.
            canvas.translate(i % 2 == 0 ? width : height, 0);
            canvas.rotate(90);
        }
        canvas.restore();
        //laser
        if (laserVisible) {
            float lp = laserPosition;
            paint.setColor(laserColor);
            // Truncated so the laser sits on whole pixel rows.
            int pos = (int) (lp);
            canvas.drawRect(cornerThickness, pos + 1, width - cornerThickness, pos +
                    laserHeightPx + 1, paint);
            // Only this branch schedules the next frame, so hiding the laser also ends the loop
            // even while animating is still true.
            if (animating) {
                //update laser position
                float np = laserPosition += laserStepPx;
                // Wraps at the view height: with a height of 500, the step from 496 to 500 resets
                // the position to 0.
                laserPosition = np >= height ? 0 : np;
                //new frame
                postInvalidateDelayed(frameDelayMs);
            }
        }
    }

    /**
     * postInvalidate is accepted from any thread; the resulting draw restarts the loop if the
     * laser is visible.
     */
    public void startAnimation(){
        animating = true;
        postInvalidate();
    }

    /**
     * One more draw follows, which shows the laser frozen at its current position without
     * scheduling another frame.
     */
    public void stopAnimation(){
        animating = false;
        postInvalidate();
    }

    /**
     * Hiding takes effect on the next draw, which skips the laser and schedules nothing further.
     */
    public void setLaserVisible(boolean laserVisible) {
        this.laserVisible = laserVisible;
        postInvalidate();
    }
}

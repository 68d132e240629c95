package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.jalvotia.app.hbmuying.R;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Handler bound to the decode thread's looper. Each frame is decoded there, so decoding never runs
 * on the thread that owns the camera.
 */
final class DecodeHandler extends Handler {

    private static final String TAG = "j";

    private DecodeResultCallback resultCallback;

    private final MultiFormatOneDReader multiFormatReader;

    private CameraManager cameraManager;

    /**
     * Cleared by the quit message. Messages still queued after that are dropped instead of
     * decoded.
     */
    private boolean active = true;

    DecodeHandler(DecodeResultCallback resultCallback, CameraManager cameraManager) {
        this.resultCallback = resultCallback;
        this.cameraManager = cameraManager;
        // The hint map is built once here and handed to the reader, which is then reused for every
        // frame.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, DecodeFormats.FORMATS);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        multiFormatReader = new MultiFormatOneDReader(hints);
    }

    @Override
    public void handleMessage(Message message) {
        // Once quit has been handled, late decode messages must not touch the camera or the
        // callback.
        if (message == null || !active) {
            return;
        }
        int what = message.what;
        if (what == R.id.decode) {
            // arg1 and arg2 carry the preview width and height, in the order CameraPreviewCallback
            // puts them.
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (what == R.id.quit) {
            active = false;
            Looper.myLooper().quit();
        }
    }

    /**
     * Decodes a preview frame, trying the rotated image first, and times how long it took.
     * The same reader object is reused from one decode to the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        // The time covers both attempts when the first one fails.
        long start = System.currentTimeMillis();
        Result rawResult = decodeFrame(data, width, height, true);
        if (rawResult == null) {
            // Fall back to the unrotated frame.
            rawResult = decodeFrame(data, width, height, false);
        }
        multiFormatReader.reset();

        // On success no new frame is requested, so scanning stops until someone asks for a frame
        // again.
        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode in " + (end - start) + " ms");
            if (resultCallback != null) {
                resultCallback.handleDecode(rawResult);
            }
        } else {
            // On a miss, ask for one more frame for this handler. This keeps scanning going one
            // frame at a time.
            cameraManager.requestPreviewFrame(this, R.id.decode);
        }
    }

    /**
     * Decodes the frame and returns the result, or null if nothing was found.
     */

    private Result decodeFrame(byte[] data, int width, int height, boolean isInverted) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = buildLuminanceSource(data, width, height, isInverted);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decode(bitmap);
            } catch (ReaderException re) {
                // continue
            }
        }
        return rawResult;
    }

    /**
     * Builds a luminance source covering the whole preview frame.
     *
     * @param data     A preview frame.
     * @param width    The width of the image.
     * @param height   The height of the image.
     * @param isRotate Whether to rotate the frame by 90 degrees first.
     * @return A PlanarYUVLuminanceSource object, or null if there is no camera manager.
     */

    private PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height, boolean isRotate) {
        // With no camera manager neither attempt can decode, so decode just asks for the next
        // frame.
        if (cameraManager == null) {
            return null;
        }
        byte[] sourceData;
        final int sourceWidth;
        final int sourceHeight;
        // Turns the luminance plane 90 degrees clockwise. With width 4 and height 3, pixel x=1,
        // y=0 lands at index 1*3+3-0-1 = 5, which is row 1, column 2 of the 3-wide result.
        if (isRotate) {
            // Only the first width*height bytes (the Y plane) are copied. The rest of the new
            // array stays zero and lies outside the luminance area that is read.
            sourceData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    sourceData[x * height + height - y - 1] = data[x + y * width];
                }
            }
            sourceWidth = height;
            sourceHeight = width;
        } else {
            sourceData = data;
            sourceWidth = width;
            sourceHeight = height;
        }

        // The crop covers the whole frame, and false means no horizontal mirroring.
        return new PlanarYUVLuminanceSource(sourceData, sourceWidth, sourceHeight, 0, 0, sourceWidth, sourceHeight, false);

    }
}

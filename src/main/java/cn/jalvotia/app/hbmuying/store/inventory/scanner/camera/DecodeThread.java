/*
 * Runs decoding on its own looper thread. startDecoding starts the thread, onLooperPrepared builds
 * the DecodeHandler on it, and getHandler blocks callers until that has happened. stopDecoding
 * posts the quit message, which makes the handler stop its looper, and then waits for the thread
 * to end.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.jalvotia.app.hbmuying.R;

import java.util.concurrent.CountDownLatch;

final class DecodeThread extends HandlerThread {

    private final CameraManager cameraManager;

    private final CountDownLatch latch;

    private final DecodeResultCallback resultCallback;

    private Handler handler;

    DecodeThread(CameraManager cameraManager, DecodeResultCallback resultCallback) {
        super("#DecodeThread");
        this.cameraManager = cameraManager;
        this.resultCallback = resultCallback;
        latch = new CountDownLatch(1);
    }

    Handler getHandler() {
        try {
            // Returns only after onLooperPrepared has counted down; if the wait is interrupted
            // first, the handler may still be null.
            latch.await();
        } catch (InterruptedException ie) {
            // interrupted: return the handler as it is
        }
        return handler;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        handler = new DecodeHandler(resultCallback, cameraManager);
        latch.countDown();
    }

    public void startDecoding() {
        start();
    }

    public void stopDecoding() throws InterruptedException {
        Message.obtain(handler, R.id.quit).sendToTarget();
        // Waits at most 500 ms and returns even if the thread is still running.
        join(500L);// max 500ms
    }

}

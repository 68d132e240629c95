package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import com.google.zxing.Result;

/**
 * Receives a barcode found by DecodeHandler. It is called on the decode thread.
 */
interface DecodeResultCallback {

    void handleDecode(Result result);
}

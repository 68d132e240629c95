/*
 * Declares start, pause and release operations for a barcode scanner.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

public interface ScannerActions {

    void startScanning();

    void pauseScanning();

    void releaseScanner();
}

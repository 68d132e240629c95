package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

/**
 * The barcode formats the scanner looks for: the one-dimensional product and industrial codes
 * printed on goods.
 */
final class DecodeFormats {

    static final Collection<BarcodeFormat> FORMATS = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.CODE_128,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.ITF,
            BarcodeFormat.CODABAR));

    private DecodeFormats() {

    }
}

package cn.jalvotia.app.hbmuying.utils.misc;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.jalvotia.app.hbmuying.config.AppConstants;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

/**
 * Base64 encodings the API takes: the salted password and JPEG images. Both are written without
 * line breaks (NO_WRAP).
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /**
     * The text put into both places of AppConstants.SIGN_SALT_FORMAT, as UTF-8, in Base64.
     */
    public static String encodeWithSalt(String text) {
        String salted = MessageFormat.format(AppConstants.SIGN_SALT_FORMAT, text, text);
        return Base64.encodeToString(salted.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The bitmap as a JPEG (full quality), in Base64.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

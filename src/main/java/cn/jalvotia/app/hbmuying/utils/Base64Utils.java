/*
 * Null-tolerant wrappers around android.util.Base64 with the DEFAULT flag: a null argument returns
 * null, otherwise bytes or text become a Base64 string or are decoded back to raw bytes.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] input) {
        if (input == null) {
            return null;
        } else {
            return Base64.encodeToString(input, Base64.DEFAULT);
        }
    }

    public static byte[] decode(byte[] input) {
        if (input == null) {
            return null;
        } else {
            return Base64.decode(input, Base64.DEFAULT);
        }
    }

    public static String encode(String str) {
        // Text is turned into bytes with the platform default charset before encoding.
        return str == null ? null : Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }

    public static byte[] decode(String str) {
        return str == null ? null : Base64.decode(str.getBytes(), Base64.DEFAULT);
    }

}

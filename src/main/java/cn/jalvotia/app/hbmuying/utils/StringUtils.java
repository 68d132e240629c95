package cn.jalvotia.app.hbmuying.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe checks on text and collections, and small argument checks. Every check treats null
 * as empty.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * True for null, empty, or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A code input is invalid when it is blank.
     */
    public static boolean isInvalid(String code) {
        return isBlank(code);
    }

    /**
     * Equal when both are null or a.equals(b).
     */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return isEqual(a, b);
    }

    /**
     * Trimmed text; null stays null.
     */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    /**
     * The form a typed or scanned keyword is looked up by: the text without surrounding
     * whitespace.
     */
    public static String normalize(String text) {
        return trim(text);
    }

    public static int length(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Number of characters an SMS text counts: every character is one word, so a Chinese text is
     * counted per character. Null counts as 0.
     */
    public static int countWords(String content) {
        return content == null ? 0 : content.length();
    }

    public static int getImageCount(List<String> images) {
        return images == null ? 0 : images.size();
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Returns the reference, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }
}

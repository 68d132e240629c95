package cn.jalvotia.app.hbmuying.utils;

import cn.jalvotia.app.hbmuying.config.AppConstants;

import java.util.Collection;

public final class CommonUtils {

    /**
     * Separator of the id and value lists the API takes as one string, e.g. "1,2,3".
     */
    private static final String SEPARATOR = ",";

    private CommonUtils() {
    }

    /**
     * Joins the items in iteration order with SEPARATOR. Null or empty input gives an empty string;
     * a null item is written as "null".
     */
    public static String join(Collection<String> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (String item : items) {
                if (!first) {
                    builder.append(SEPARATOR);
                }
                builder.append(item);
                first = false;
            }
        }
        return builder.toString();
    }

    /**
     * The gender code the API takes for a gender text: 1 for male (男), 2 for female (女), 0 for
     * anything else, including null and an empty text.
     */
    public static int isValidGender(String gender) {
        if (AppConstants.GENDER_MALE.equals(gender)) {
            return 1;
        }
        if (AppConstants.GENDER_FEMALE.equals(gender)) {
            return 2;
        }
        return 0;
    }
}

/*
 * Emptiness and digits-only checks on strings; null counts as empty, while whitespace counts as
 * content.
 */
package com.juefengbase.util;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** Non-empty and digits only: "12" yes, "s12" no. */
    public static boolean isPureNumeric(String text) {
        // The empty check runs first, so null never reaches matches; only ASCII digits pass, so
        // "-1" and "1.5" give false.
        return isNotEmpty(text) && text.matches("[0-9]+");
    }
}

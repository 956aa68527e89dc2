package com.fenvevo.merchant.reader.util;

import android.text.TextUtils;

public class StringUtils {

    public static String removeWhiteSpaces(String text) {
        // A null text throws NullPointerException.
        return text.replaceAll("\\s", "");
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // Two nulls are equal; a null and a non-null are not.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * The alternative stands in for a null or empty value.
     */
    public static String getAltString(String value, String alternative) {
        return TextUtils.isEmpty(value) ? alternative : value;
    }
}

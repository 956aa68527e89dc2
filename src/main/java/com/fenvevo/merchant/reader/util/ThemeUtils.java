package com.fenvevo.merchant.reader.util;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {

    /**
     * The colour the context's theme sets for the attribute.
     */
    public static int getColorFromThemeAttribute(int attr, Context context) {
        TypedValue value = new TypedValue();
        // true follows references to the final value; an unresolved attribute leaves data at 0.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}

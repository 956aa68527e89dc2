package com.fenvevo.merchant.reader.util;

import android.content.Context;
import android.content.Intent;

public class OSUtils {

    public static boolean isIntentTypeSupported(Context context, Intent intent) {
        // True when at least one activity can handle the intent; flags 0 filters nothing.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}

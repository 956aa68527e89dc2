package com.fenvevo.merchant.reader.util;

import android.content.Context;

import com.fenvevo.merchant.reader.ReaderModuleCoreState;

public class FeatureUtils {

    /**
     * Local feature flags are bool resources named after the feature; a feature without one is off.
     */
    public static boolean isFeatureEnabled(String feature) {
        Context context = ReaderModuleCoreState.Instance().getContext();
        // getIdentifier gives 0 when no bool resource has that name; the && keeps getBoolean from
        // being called with it.
        int resId = context.getResources().getIdentifier(feature, "bool", context.getPackageName());
        return resId != 0 && context.getResources().getBoolean(resId);
    }
}

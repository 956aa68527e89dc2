package com.fenvevo.merchant.reader.identitylib.managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per runtime permission, whether the app may still ask for it; a permission never
 * stored may be asked.
 */
public class IdentityPreferencesManager {

    private final SharedPreferences mPreferences;

    public IdentityPreferencesManager(Context context) {
        mPreferences = context.getSharedPreferences("identity_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The permission string is used as the preference key as is.
     */
    public boolean canAskPermission(String permission) {
        return mPreferences.getBoolean(permission, true);
    }

    public void setCanAskPermission(String permission, boolean canAsk) {
        // apply() writes to disk in the background, but canAskPermission sees the new value at
        // once.
        mPreferences.edit().putBoolean(permission, canAsk).apply();
    }
}

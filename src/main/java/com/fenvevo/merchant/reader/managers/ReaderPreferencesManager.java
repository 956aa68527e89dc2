package com.fenvevo.merchant.reader.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.reader.core.model.Reader;
import com.google.gson.Gson;

/**
 * The reader module's preferences: the paired reader (stored as JSON), key-value settings, and the
 * legacy reader keys that ReaderPreferencesMigrationHelper moves over.
 */
public class ReaderPreferencesManager {

    /**
     * The paired reader and setKV values share reader_preferences; the legacy keys are read only
     * from reader_preferences_legacy.
     */
    private static final String KEY_READER = "reader";
    private static final String KEY_READER_TYPE_LEGACY = "reader_type";
    private static final String KEY_READER_ADDRESS_LEGACY = "reader_address";
    private static final String KEY_READER_NAME_LEGACY = "reader_name";
    private static final String KEY_PIN_PLUS_IS_WUBLE_LEGACY = "pin_plus_is_wuble";
    private static final String KEY_PIN_PLUS_IS_PIN_CSR_LEGACY = "pin_plus_is_pin_csr";

    private final SharedPreferences mPreferences;
    private final SharedPreferences mLegacyPreferences;

    /**
     * ReaderModuleCoreState must already hold a context when this is built.
     */
    public ReaderPreferencesManager() {
        Context context = ReaderModuleCoreState.Instance().getContext();
        mPreferences = context.getSharedPreferences("reader_preferences", Context.MODE_PRIVATE);
        mLegacyPreferences = context.getSharedPreferences("reader_preferences_legacy", Context.MODE_PRIVATE);
    }

    public void clearReaderLegacyPreferences() {
        // Removes every legacy key at once, so call it only after all legacy values have been
        // read.
        mLegacyPreferences.edit().clear().apply();
    }

    public Reader.Type getReaderTypeLegacy() {
        String type = mLegacyPreferences.getString(KEY_READER_TYPE_LEGACY, null);
        // valueOf throws IllegalArgumentException if the stored name matches no Reader.Type
        // constant.
        return type == null ? null : Reader.Type.valueOf(type);
    }

    public String getReaderAddressLegacy() {
        return mLegacyPreferences.getString(KEY_READER_ADDRESS_LEGACY, null);
    }

    public String getReaderNameLegacy() {
        return mLegacyPreferences.getString(KEY_READER_NAME_LEGACY, null);
    }

    public boolean getPinPlusIsWubleReader() {
        // Both PIN+ flags read false when never stored.
        return mLegacyPreferences.getBoolean(KEY_PIN_PLUS_IS_WUBLE_LEGACY, false);
    }

    public boolean getPinPlusIsPinCSRReader() {
        return mLegacyPreferences.getBoolean(KEY_PIN_PLUS_IS_PIN_CSR_LEGACY, false);
    }

    public void setReader(Reader reader) {
        // Replaces any reader stored before; a null reader is stored as the JSON text null.
        mPreferences.edit().putString(KEY_READER, new Gson().toJson(reader)).apply();
    }

    public void setKV(String key, String value) {
        // Shares the file with the paired reader, so the key "reader" would overwrite it.
        mPreferences.edit().putString(key, value).apply();
    }
}

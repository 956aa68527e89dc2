package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.reader.core.model.Reader;

import javax.inject.Inject;

/**
 * The no-arg constructor is the one used for injection. The second constructor takes a supplied
 * manager instead of creating one.
 */
public class ReaderPreferencesMigrationHelper {

    private ReaderPreferencesManager mReaderPreferencesManager;

    @Inject
    public ReaderPreferencesMigrationHelper() {
        mReaderPreferencesManager = new ReaderPreferencesManager();
    }

    private void clearLegacyPreferences() {
        mReaderPreferencesManager.clearReaderLegacyPreferences();
    }

    /**
     * Migrates the legacy reader data to the new reader preferences and clears the legacy ones.
     */
    public void doMigration() {

        Reader.Type type = mReaderPreferencesManager.getReaderTypeLegacy();
        String address = mReaderPreferencesManager.getReaderAddressLegacy();
        String name = mReaderPreferencesManager.getReaderNameLegacy();
        boolean pinPlusIsWubleReader = mReaderPreferencesManager.getPinPlusIsWubleReader();
        boolean pinPlusIsPinCSRReader = mReaderPreferencesManager.getPinPlusIsPinCSRReader();

        // Legacy storage has nothing for the two nulled fields, so they stay unset.
        Reader reader = new Reader(type, address, name, null, null, pinPlusIsWubleReader, pinPlusIsPinCSRReader);

        mReaderPreferencesManager.setReader(reader);
        clearLegacyPreferences();
    }

    /**
     * Check if need to migrate the reader shared preferences.
     *
     * @return <code>true</code> if need migration of the shared preferences.
     */
    public boolean shouldDoMigration() {
        // Migration is driven only by the legacy address. Once doMigration clears it, this returns
        // false, so the migration runs at most once.
        return mReaderPreferencesManager.getReaderAddressLegacy() != null;
    }

    public ReaderPreferencesMigrationHelper(ReaderPreferencesManager readerManagerLegacy) {
        mReaderPreferencesManager = readerManagerLegacy;
    }
}

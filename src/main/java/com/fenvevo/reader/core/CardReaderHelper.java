package com.fenvevo.reader.core;

import java.util.UUID;

/**
 * Tells the PIN+ reader's two radio variants apart by the Bluetooth service UUID a reader
 * advertises; a reader without a known service UUID is neither.
 */
public final class CardReaderHelper {

    public static final UUID PIN_PLUS_WUBLE_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID PIN_PLUS_CSR_SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    private CardReaderHelper() {
    }

    /**
     * A null UUID matches neither, since equals is called on the constant.
     */
    public static boolean isPinPlusWuble(UUID serviceUUID) {
        return PIN_PLUS_WUBLE_SERVICE_UUID.equals(serviceUUID);
    }

    public static boolean isPinPlusCSR(UUID serviceUUID) {
        return PIN_PLUS_CSR_SERVICE_UUID.equals(serviceUUID);
    }
}

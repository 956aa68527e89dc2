/*
 * Holds a card reader's type, address, name, service UUID and main software version, set only in
 * constructors and read through getters. The main constructor derives two PinPlus flags from the
 * service UUID through CardReaderHelper. The deprecated constructor stores the flags exactly as
 * given.
 */
package com.fenvevo.reader.core.model;

import com.fenvevo.reader.core.CardReaderHelper;

import java.util.UUID;

public class Reader {

    private String mAddress;
    private UUID mServiceUUID;
    private String mName;
    private Type mReaderType;
    private String mMainSoftwareVersion;
    /**
     * Computed once at construction and never updated afterwards.
     */
    private boolean mIsPinPlusWuble;
    private boolean mIsPinPlusCSR;

    public Reader(Type readerType, String address, String name, UUID serviceUUID, String mainSoftwareVersion) {
        String message = "Constructing a Reader: readerType = [" + readerType + "], address = [" + address + "], name = [" + name + "], serviceUUID = [" + serviceUUID + "], mainSoftwareVersion = [" + mainSoftwareVersion + "]";
        mReaderType = readerType;
        mAddress = address;
        mName = name;
        mServiceUUID = serviceUUID;
        mMainSoftwareVersion = mainSoftwareVersion;
        // Must come after mServiceUUID is assigned, because both helpers read getServiceUUID;
        // calling them earlier would pass null.
        mIsPinPlusWuble = isPinPlusWuble();
        mIsPinPlusCSR = isPinPlusCSR();
    }

    private boolean isPinPlusWuble() {
        return CardReaderHelper.isPinPlusWuble(this.getServiceUUID());
    }

    private boolean isPinPlusCSR() {
        return CardReaderHelper.isPinPlusCSR(this.getServiceUUID());
    }

    /**
     * A separate enum from ReaderType. Each constant carries a fixed lower-case name, returned by
     * the deprecated getter.
     */
    public enum Type {

        PIN_PLUS("pin+"),
        PIN_PLUS_LITE("pin+ lite"),
        AIR("air"),
        AIR_LITE("air lite"),
        THREE_G("3g"),
        SOLO("solo"),
        PIN_PLUS_CLESS("pin+ cless");

        private String mSumUpName;

        Type(String sumUpName) {
            mSumUpName = sumUpName;
        }

        @Deprecated
        public String getSumUpName() {
            return mSumUpName;
        }
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * Returns the value fixed at construction, not a fresh lookup on the current UUID.
     */
    public boolean getIsPinPlusCSR() {
        return mIsPinPlusCSR;
    }

    public boolean getIsPinPlusWuble() {
        return mIsPinPlusWuble;
    }

    public String getMainSoftwareVersion() {
        return mMainSoftwareVersion;
    }

    public String getName() {
        return mName;
    }

    public Type getReaderType() {
        return mReaderType;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    /**
     * Only intended to be used for migration cases or shadow objects when no reader was set locally.
     */
    @Deprecated
    public Reader(Type readerType, String address, String name, UUID serviceUUID, String mainSoftwareVersion, boolean isPinPlusWuble, boolean isPinPlusCSR) {
        String message = "Constructing a Reader from migration or shadow object if no Reader previously set locally: readerType = ["
                + readerType + "], address = [" + address
                + "], name = [" + name + "], serviceUUID = [" + serviceUUID
                + "], mainSoftwareVersion = [" + mainSoftwareVersion
                + "], isPinPlusWuble = [" + isPinPlusWuble + "], isPinPlusCSR = [" + isPinPlusCSR + "]";
        mReaderType = readerType;
        mAddress = address;
        mName = name;
        mServiceUUID = serviceUUID;
        mMainSoftwareVersion = mainSoftwareVersion;
        // Stored as passed without consulting CardReaderHelper, so the flags hold even for a null
        // or unrecognised serviceUUID.
        mIsPinPlusWuble = isPinPlusWuble;
        mIsPinPlusCSR = isPinPlusCSR;
    }
}

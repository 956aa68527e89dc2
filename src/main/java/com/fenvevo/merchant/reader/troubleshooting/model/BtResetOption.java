package com.fenvevo.merchant.reader.troubleshooting.model;

/**
 * One way to reset a reader's Bluetooth, as a troubleshooting list shows it.
 */
public class BtResetOption {

    private final int mText;
    private final int mIcon;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public BtResetOption(int text, int icon) {
        mText = text;
        mIcon = icon;
    }

    public int getText() {
        return mText;
    }

    public int getIcon() {
        return mIcon;
    }
}

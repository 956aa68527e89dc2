/*
 * Carries an auto-receipt on/off setting and an email address, both set once in the constructor;
 * with no setters, they are only read back through the two getters.
 */
package com.fenvevo.merchant.reader.events;

public class SendAutoReceiptResponseEvent {
    private String mEmail;
    private boolean mIsAutoReceiptsEnabled;

    public SendAutoReceiptResponseEvent(boolean isAutoReceiptsEnabled, String email) {
        mIsAutoReceiptsEnabled = isAutoReceiptsEnabled;
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public boolean isAutoReceiptsEnabled() {
        return mIsAutoReceiptsEnabled;
    }
}

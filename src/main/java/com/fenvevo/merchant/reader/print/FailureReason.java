/*
 * Lists the ways a print can fail, each tied to a string resource that holds its user-facing
 * message. Callers get either the text resolved through a Context or the raw resource id.
 */
package com.fenvevo.merchant.reader.print;

import android.content.Context;

import com.fenvevo.merchant.reader.R;

public enum FailureReason {
    CoverOpen(R.string.sumup_l10n_print_failed_cover_open),
    Offline(R.string.sumup_l10n_print_failed_printer_offline),
    PaperEmpty(R.string.sumup_l10n_print_failed_paper_empty),
    Unknown(R.string.sumup_l10n_print_failed_generic),
    CashDrawerNotSupported(R.string.sumup_print_failed_no_cash_drawer),
    BluetoothDisabled(R.string.sumup_print_failed_bluetooth_disabled),
    ;
    private final int mResId;

    FailureReason(final int messageId) {
        mResId = messageId;
    }

    public String getMessage(Context context) {
        return context.getString(mResId);
    }

    public int getMessageId() {
        return mResId;
    }
}

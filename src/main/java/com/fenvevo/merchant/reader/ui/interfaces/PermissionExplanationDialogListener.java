package com.fenvevo.merchant.reader.ui.interfaces;

public interface PermissionExplanationDialogListener {

    /**
     * Called only from the dialog's continue button, never on a dismissal.
     */
    void onPermissionContinueButtonClicked();
}

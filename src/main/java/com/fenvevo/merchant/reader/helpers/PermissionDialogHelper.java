package com.fenvevo.merchant.reader.helpers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.ui.interfaces.PermissionExplanationDialogListener;

import javax.inject.Inject;

/**
 * Explains why a permission is needed before the system asks for it.
 */
public class PermissionDialogHelper {

    /**
     * Injectable no-argument constructor; the helper keeps no state.
     */
    @Inject
    public PermissionDialogHelper() {
    }

    /**
     * cancelable is unboxed for setCancelable, so it must not be null. Only the continue button
     * calls the listener; a dismissal never does.
     */
    public void showPermissionExplanationDialog(Activity activity, final PermissionExplanationDialogListener listener,
                                                int iconResId, int titleId, int bodyId, Boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setIcon(iconResId)
                .setTitle(titleId)
                .setMessage(bodyId)
                .setPositiveButton(R.string.sumup_btn_continue, (dialog, which) -> listener.onPermissionContinueButtonClicked())
                .setCancelable(cancelable)
                .show();
    }
}

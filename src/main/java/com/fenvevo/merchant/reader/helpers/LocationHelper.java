/*
 * Static helpers for when no device location is available. One method reports whether the fused
 * location client class can be loaded. The other two tell the user that no recent location was
 * received. The plain variant hands the message and title to Utils.showMessage and returns. The
 * affiliate variant shows a dialog that cannot be cancelled, whose Cancel and Retry buttons call
 * back into the caller through optional Runnables. Nothing is stored between calls.
 */
package com.fenvevo.merchant.reader.helpers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.util.Utils;

public class LocationHelper {

    public static boolean hasGoogleLocationServicesAPI() {
        // Google location services are available if the fused location client is on the classpath
        try {
            // Class.forName only proves the class is on the classpath, not that location services
            // work on this device. Loading errors other than ClassNotFoundException are not caught
            // here.
            Class.forName("com.google.android.gms.location.FusedLocationProviderClient");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void showLocationDialog(Context context) {
        Utils.showMessage(context,
                context.getString(R.string.sumup_err_no_recent_geo_location_received), context.getString(R.string.sumup_geolocation_unavailable_title));
    }

    /**
     * setCancelable(false) blocks closing by back press or outside tap, so the user must pick a
     * button. A null Runnable makes its button just close the dialog.
     */
    public static void showLocationDialogForAffiliate(Context context, final Runnable cancelRunnable, final Runnable retryRunnable) {
        new AlertDialog.Builder(context)
            .setTitle(Utils.getString(R.string.sumup_geolocation_unavailable_title))
            .setMessage(Utils.getString(R.string.sumup_err_no_recent_geo_location_received))
            .setNegativeButton(R.string.sumup_btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelRunnable != null) {
                        cancelRunnable.run();
                    }
                }
            }).setPositiveButton(R.string.sumup_button_retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before the Runnable runs, so anything the retry shows,
                // including this dialog again, appears without the old one still on screen.
                dialog.dismiss();
                if (retryRunnable != null) {
                    retryRunnable.run();
                }
            }
        }).setCancelable(false)
            .show();
    }

}

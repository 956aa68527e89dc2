/*
 * Opens a URI with an ACTION_VIEW intent when some installed app can handle it. Otherwise it logs
 * a warning and shows a cancelable dialog whose OK button only dismisses it.
 */
package com.fenvevo.merchant.reader.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.android.logging.Log;
import com.fenvevo.merchant.reader.R;

public class UrlUtils {

    public static void openUrl(Activity activity, Uri uri) {
        String message = "openUrl() called with: activity = [" + activity + "], uri = [" + uri + "]";
        final Intent target = new Intent(Intent.ACTION_VIEW, uri);
        // The check gates startActivity, which throws ActivityNotFoundException when no activity
        // matches the intent.
        if (OSUtils.isIntentTypeSupported(activity, target)) {
            activity.startActivity(target);
        } else {
            Log.w("No web browser detected to open the url");
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(Utils.getString(R.string.sumup_no_web_browser))
                    .setPositiveButton(R.string.sumup_btn_ok, null)
                    .setCancelable(true)
                    .create();

            dialog.show();
        }
    }

}

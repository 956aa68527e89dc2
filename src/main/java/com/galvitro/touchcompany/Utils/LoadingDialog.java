/*
 * Wraps a non-cancelable Dialog built from a custom layout that shows a title, a message and an
 * indeterminate progress bar tinted with the accent color. The Context constructor builds the
 * dialog, showLoadingDialog shows it on a transparent window background, and dismissLoadingDialog
 * dismisses it and drops the reference. An instance therefore shows at most once: after dismissal,
 * showLoadingDialog does nothing. With the no-argument constructor, neither method has a dialog to
 * act on.
 */
package com.galvitro.touchcompany.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvitro.touchcompany.R;

public class LoadingDialog extends Activity {

    private Dialog progressDialog;
    private Context context;

    public LoadingDialog(Context context, String title, String message){
        this.context = context;

        // The layout must contain the three ids looked up below; otherwise findViewById returns
        // null and the following lines throw.
        progressDialog = new Dialog(context, R.style.CustomAlertDialog);
        progressDialog.setContentView(R.layout.custom_progress_dialog);

        TextView dialogTitle = progressDialog.findViewById(R.id.customProgressDialog_title);
        TextView dialogBody = progressDialog.findViewById(R.id.customProgressDialog_body);
        ProgressBar progressBar = progressDialog.findViewById(R.id.customDialog_progressBar);

        // MULTIPLY blends the accent color with the drawable's own colors rather than replacing
        // them.
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);

        dialogTitle.setText(title);
        dialogBody.setText(message);
    }

    public LoadingDialog(){
        super();
    }


    public void showLoadingDialog(){

        try {
            if (progressDialog != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Not cancelable, so the back button and taps outside leave it shown until
                // dismissLoadingDialog runs.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                progressDialog = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog(){
        Logs.w("Dialog", "closing...");
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (NullPointerException e) {
            Logs.customErrorLog("Loading Dialog", "Null", "Reference");
        }
        catch (IllegalArgumentException iae) {

        }
        finally {
            // Clears the reference in every case, including after dismiss threw, so later calls to
            // either method find no dialog.
            progressDialog = null;
        }


    }

}

/*
 * Shows a full-width dialog for entering a new payment term (name, number of days, description),
 * checks it against the payment list passed in, and posts it to the server. showPaymentDialog
 * inflates the layout and wires the buttons. The OK handler calls areFieldsValid and then
 * sendDataToServer, whose callback stores the server's copy through saveDataToRealm and keeps it
 * in createdPaymentsModel for the caller to read. The first stored user token, read from Realm,
 * goes with the request. Success dismisses the dialog and failure cancels it, so a caller can tell
 * the outcomes apart by which listener fires.
 */
package com.galvitro.touchcompany.UI.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentDialog {
    private Context ctx;
    private Dialog dialog;
    private RealmList<PaymentsModel> paymentList = new RealmList<>();
    /**
     * Result handed back to callers: replaced with the server's response after a successful save,
     * otherwise an empty model reset on every showPaymentDialog call.
     */
    private PaymentsModel createdPaymentsModel = new PaymentsModel();

    public PaymentDialog(Context ctx, RealmList<PaymentsModel> paymentsModels) {
        this.ctx = ctx;
        this.paymentList = paymentsModels;
        this.dialog = new Dialog(this.ctx);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showPaymentDialog(){
    	// Reset first so a result from an earlier use of this instance is not mistaken for one
    	// from this session.
    	this.createdPaymentsModel = new PaymentsModel();
        this.dialog.setContentView(R.layout.dialog_payment_terms);
        this.dialog.show();
        // Applied after show(); getDialogLayoutParams copies the window's current attributes and
        // changes only the width and height.
        this.dialog.getWindow().setAttributes(getDialogLayoutParams());

        final LinearLayout layoutBtn = (LinearLayout) this.dialog.findViewById(R.id.dialogPayment_layoutBtn);
        final LinearLayout layoutLoading = (LinearLayout) this.dialog.findViewById(R.id.dialogPayment_layoutLoading);
        // The loading row stays hidden until a valid submit swaps it in for the buttons.
        layoutLoading.setVisibility(View.GONE);

        final EditText groupInput = (EditText) this.dialog.findViewById(R.id.dialogPayment_editText_Name_input);
        final EditText groupInput2 = (EditText) this.dialog.findViewById(R.id.dialogPayment_editText_days);
        final EditText groupInput3 = (EditText) this.dialog.findViewById(R.id.dialogPayment_editText_description);

        TextView cancelText = (TextView) this.dialog.findViewById(R.id.dialogPayment_button_cancel);
        TextView okText = (TextView) this.dialog.findViewById(R.id.dialogPayment_button_ok);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.cancel();
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a valid submit the buttons are replaced by the loading row, so there is
                // nothing to tap again while the request runs; the dialog itself closes only from
                // the network callback.
                if (areFieldsValid(groupInput, groupInput2)) {
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);
                    // Days and description are folded into one details string: due label, space,
                    // days, space, period label, then the description appended directly. For days
                    // 30 and description X the result is the due label, " 30 ", the period label,
                    // then X.
                    sendDataToServer(groupInput.getText().toString(), ctx.getResources().getString(R.string.paymentNew_paymentDue)+" "+groupInput2.getText().toString()+" "+ctx.getResources().getString(R.string.day_period_format) + groupInput3.getText().toString());
                }
                // The keyboard is hidden whether or not validation passed.
                InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    /**
     * Checks in order: name not empty, name not already in paymentList ignoring case, days not
     * empty. The first failing field gets focus and an error message and the method stops there,
     * so only one error shows at a time; with "Cash" listed, typing "cash" is rejected.
     */
    private boolean areFieldsValid(EditText paymentName, EditText days){
        if(paymentName.getText().toString().length() < 1){
            paymentName.requestFocus();
            paymentName.setError((ctx.getResources().getString(R.string.invalid_paymentName)));
            return false;
        }
        // A null list skips the duplicate check.
        if(paymentList != null){
            for (PaymentsModel pricingGroupModel: paymentList) {
                if(pricingGroupModel.getpaymentName().toLowerCase().equals(paymentName.getText().toString().toLowerCase())){
                    paymentName.requestFocus();
                    paymentName.setError(ctx.getResources().getString(R.string.invalid_paymentInput_duplicate));
                    return false;
                }
            }
        }
        // Only presence is checked here; the days text is not parsed as a number.
        if(days.getText().toString().length() < 1){
            days.requestFocus();
            days.setError((ctx.getResources().getString(R.string.invalid_paymentInput_days)));
            return false;
        }else
            return true;
    }

    /**
     * Builds the model from the two strings and enqueues the request with the token from the first
     * UserTokensModel row, prefixed "token ". The callback runs later, so results reach the caller
     * only through createdPaymentsModel and the dialog's dismiss or cancel.
     */
    public void sendDataToServer(String paymentName, String paymentDetails){
        final PaymentsModel paymentsModel = new PaymentsModel(paymentName, paymentDetails);

        Realm realm = Realm.getDefaultInstance();
        UserTokensModel tokenModel = realm.where(UserTokensModel.class).findFirst();

        Call<PaymentsModel> call = RestClient.networkHandler().sendPaymentOptions("token " + tokenModel.getToken(), paymentsModel);
        call.enqueue(new Callback<PaymentsModel>() {
            @Override
            public void onResponse(Call<PaymentsModel> call, Response<PaymentsModel> response) {
                // An unsuccessful status goes to APIError and cancels the dialog, leaving
                // createdPaymentsModel as the empty model.
                if(!response.isSuccessful()){new APIError(ctx, response); dialog.cancel(); return;}

                // saveDataToRealm also dismisses the dialog, so the toast appears as it closes.
                saveDataToRealm(response.body());
                createdPaymentsModel = response.body();
                Util.showShortToast(ctx, ctx.getResources().getString(R.string.paymentDialog_responseOk));
            }

            @Override
            public void onFailure(Call<PaymentsModel> call, Throwable t) {
                Util.showShortToast(ctx, ctx.getResources().getString(R.string.cannot_connect_to_server));
                dialog.cancel();
            }
        });
    }

    /**
     * insertOrUpdate lets a response whose key already exists overwrite the stored row. The
     * finally block dismisses the dialog even when the write throws.
     */
    public void saveDataToRealm(final PaymentsModel paymentsModel){
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(paymentsModel);
                }
            });
        }finally {
            if(Realm.getDefaultInstance() != null){
                Realm.getDefaultInstance().close();
            }
            dialog.dismiss();
        }
    }

    public PaymentsModel getCreatedPaymentsModel() {
        return createdPaymentsModel;
    }

    public void setCreatedPaymentsModel(PaymentsModel createdPaymentsModel) {
        this.createdPaymentsModel = createdPaymentsModel;
    }

    /**
     * Copies the window's current attributes so only the size changes: full width, height wrapped
     * to the content.
     */
    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

}

/*
 * Shows a full-width dialog for creating or editing a taxation option with a name and a rate,
 * validates both, and sends the option to the server. showTaxationDialog prefills the fields when
 * given an existing option and wires the buttons; the OK handler runs areFieldsValid, then
 * sendDataToServer with the rate parsed as a double. On success the callback removes the old local
 * row when editing, inserts the server's copy through saveDataToRealm and stores it in
 * createdTaxationModel. Errors cancel the dialog and success dismisses it.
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

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaxationDialog {
    private Context ctx;
    private Dialog dialog;
    private RealmList<TaxationModel> taxationList = new RealmList<>();
    private TaxationModel createdTaxationModel = new TaxationModel();
    /**
     * Set by areFieldsValid to the float parsed from the rate field, or null when parsing fails.
     */
    private Float rate = null;
    /**
     * Original name of the option being edited; null when creating.
     */
    private String currentName = null;

    public TaxationDialog(Context ctx, RealmList<TaxationModel> taxationModels) {
        this.ctx = ctx;
        this.taxationList = taxationModels;
        this.dialog = new Dialog(this.ctx);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showTaxationDialog(final TaxationModel taxationModelEdit){
    	// Reset on every show so the caller sees only a model saved during the current session.
    	this.createdTaxationModel = new TaxationModel();
        this.dialog.setContentView(R.layout.dialog_taxation_options_create);
        this.dialog.show();
        this.dialog.getWindow().setAttributes(getDialogLayoutParams());

        final LinearLayout layoutBtn = (LinearLayout) this.dialog.findViewById(R.id.dialogTaxation_layoutBtn);
        final LinearLayout layoutLoading = (LinearLayout) this.dialog.findViewById(R.id.dialogTaxation_layoutLoading);
        layoutLoading.setVisibility(View.GONE);
        TextView title = (TextView) this.dialog.findViewById(R.id.dialogTaxationOptions_title);

        final EditText taxationOptionName = (EditText) this.dialog.findViewById(R.id.dialogTaxationOption_editText_optionName_input);
        final CustomEditText rate = (CustomEditText) this.dialog.findViewById(R.id.dialogTaxationOption_editText_priceInput);
        
        rate.setMaxLength(3);

        // Stays 0 for a new option; copied into finalTaxationId because the click listener can
        // capture only effectively final locals.
        int taxationId = 0;
        if(taxationModelEdit != null){
            currentName = taxationModelEdit.getTaxationOptionName();
            title.setText(ctx.getResources().getString(R.string.dialogTaxationOption_editTaxation));
            taxationOptionName.setText(taxationModelEdit.getTaxationOptionName());
            // The stored rate is formatted by ConvertValue.localizedFormat before it is put in the
            // field.
            rate.setText(String.valueOf(ConvertValue.localizedFormat(taxationModelEdit.getRate())));
            taxationId = taxationModelEdit.getId();
        }
        final int finalTaxationId = taxationId;

        TextView cancelText = (TextView) this.dialog.findViewById(R.id.dialogTaxationOptions_button_cancel);
        TextView okText = (TextView) this.dialog.findViewById(R.id.dialogTaxationOptions_button_ok);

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
                // The keyboard is hidden only when validation passes; on failure it stays up for
                // correcting the field in error.
                if (areFieldsValid(taxationOptionName, rate, currentName)) {
                	InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);
                    // The rate sent is parsed from getText(false) with Double.parseDouble,
                    // separately from the float areFieldsValid parses from getText(true).
                    sendDataToServer(taxationOptionName.getText().toString(), Double.parseDouble(rate.getText(false).toString()), finalTaxationId);
                }
            }
        });
    }

    /**
     * Reads the token through the default Realm instance and returns without a request when none
     * is stored. The id goes with the model, 0 meaning a new option.
     */
    public void sendDataToServer(String taxationOptionName, double rate, final int taxationId){
        UserTokensModel tokenModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        if(tokenModel == null){return;}

        final TaxationModel taxationModel = new TaxationModel(taxationOptionName, rate, taxationId);

        Call<TaxationModel> call = RestClient.networkHandler().sendTaxationOption("token "+tokenModel.getToken(), taxationModel);
        call.enqueue(new Callback<TaxationModel>() {
            @Override
            public void onResponse(Call<TaxationModel> call, Response<TaxationModel> response) {
                if(!response.isSuccessful()){new APIError(ctx, response); dialog.cancel(); return;}

                // Editing: the local row with the old id is deleted before the response is
                // inserted, so the edited option replaces the old row.
                if(taxationId != 0){
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            TaxationModel model = Realm.getDefaultInstance().where(TaxationModel.class).equalTo("id", taxationId).findFirst();
                            model.deleteFromRealm();
                        }
                    });
                }

                // No toast is shown on success; the dismiss and createdTaxationModel are the only
                // signals.
                saveDataToRealm(response.body());
                createdTaxationModel = response.body();
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<TaxationModel> call, Throwable t) {
                Util.showShortToast(ctx, ctx.getResources().getString(R.string.cannot_connect_to_server));
                dialog.cancel();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and shows its
     * error. The duplicate check compares names ignoring case but exempts a listed option whose
     * stored name equals taxationName exactly: editing "VAT" and typing "vat" matches the listed
     * "VAT", which is the option itself, so it passes.
     */
    public boolean areFieldsValid(EditText taxationOptionName, CustomEditText rate, String taxationName){
        if(taxationOptionName.getText().length() < 1){
            taxationOptionName.requestFocus();
            taxationOptionName.setError(ctx.getResources().getString(R.string.taxationDialog_invalidName));
            return false;
        }
        for (TaxationModel taxation: taxationList) {
            if(taxation.getTaxationOptionName().toLowerCase().equals(taxationOptionName.getText().toString().toLowerCase())){
                if(taxationName != null && taxation.getTaxationOptionName().equals(taxationName)){
                    continue;
                }
                taxationOptionName.requestFocus();
                taxationOptionName.setError(ctx.getResources().getString(R.string.taxationDialog_nameExists));
                return false;
            }
        }
        // Presence is tested on getText(false); the value parsed below comes from getText(true),
        // and a null from ConvertValue.tryParseFloat fails with the rateHigher message.
        if(rate.getText(false).length() < 1){
            rate.requestAFocus();
            rate.setError(ctx.getResources().getString(R.string.taxationDialog_invalidRate));
            return false;
        } else{
            this.rate = ConvertValue.tryParseFloat(rate.getText(true));
            if(this.rate == null){
                rate.requestAFocus();
                rate.setError(ctx.getResources().getString(R.string.taxationDialog_rateHigher));
                return false;
            } else{
                return true;
            }
        }
    }

    /**
     * Plain insert in its own transaction; on the edit path the old row was removed just before.
     */
    public void saveDataToRealm(final TaxationModel taxationModel){
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(taxationModel);
            }
        });
    }

    /**
     * After a successful save this is the server's response; otherwise the empty model set at the
     * last show.
     */
    public TaxationModel getCreatedTaxationModel() {
        return createdTaxationModel;
    }

    public void setCreatedTaxationModel(TaxationModel createdTaxationModel) {
        this.createdTaxationModel = createdTaxationModel;
    }

    /**
     * Copies the window's current attributes, then sets full width and a height wrapped to the
     * content.
     */
    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

}

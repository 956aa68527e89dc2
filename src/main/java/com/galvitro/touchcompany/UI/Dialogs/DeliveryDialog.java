/*
 * Shows a dialog to create or edit a delivery option with a name and a price. showDeliveryDialog
 * fills the fields and wires the buttons. OK runs areFieldsValid, then sendDataToServer. On
 * success the old local row is deleted for an edit, and saveDataToRealm inserts the server's reply
 * and dismisses the dialog. The dialog, the parsed price and createdDeliveryModel are fields that
 * these steps share.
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

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryDialog {

    private Context ctx;
    private Dialog dialog;
    private List<DeliveryModel> deliveryList = new ArrayList<>();
    /**
     * Parsed price, set as a side effect of areFieldsValid.
     */
    private Double price;
    /**
     * An empty model until a successful response arrives. It is reset on every show, so
     * getCreatedDeliveryModel returns either the latest reply or a fresh empty model.
     */
    private DeliveryModel createdDeliveryModel = new DeliveryModel();

    public DeliveryDialog(Context ctx, List<DeliveryModel> deliveryList) {
        this.ctx = ctx;
        this.deliveryList = deliveryList;
        this.dialog = new Dialog(ctx);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showDeliveryDialog(final DeliveryModel deliveryModel) {
        createdDeliveryModel = new DeliveryModel();
        dialog.setContentView(R.layout.dialog_delivery_options_table);
        dialog.show();
        dialog.getWindow().setAttributes(getDialogLayoutParams());

        LinearLayout layoutBtn = dialog.findViewById(R.id.dialogDelivery_layoutBtn);
        final LinearLayout layoutLoading = dialog.findViewById(R.id.dialogDelivery_layoutLoading);
        layoutLoading.setVisibility(View.GONE);
        final EditText nameInput = dialog.findViewById(R.id.dialogDeliveryOption_editText_optionName_input);
        TextView titleView = dialog.findViewById(R.id.dialog_title);
        final CustomEditText priceInput = dialog.findViewById(R.id.dialogDeliveryOption_editText_priceInput);
        // 0 marks a new option; an edit uses the option's id. It is copied into a final local so
        // the click listener can capture it.
        int deliveryId = 0;

        if (deliveryModel != null) {
            nameInput.setText(deliveryModel.getDeliveryOptionName());
            Double priceToEdit = Double.parseDouble(String.valueOf(deliveryModel.getPrice()));
            // The price goes through localizedFormat into CustomEditText.setText(String), which
            // parses it again with tryParseDouble before splitting it.
            priceInput.setText(ConvertValue.localizedFormat(priceToEdit));
            deliveryId = deliveryModel.getId();
            titleView.setText(R.string.dialogDeliveryOption_editDelivery);
        }

        TextView cancelButton = dialog.findViewById(R.id.dialogDeliveryOptions_button_cancel);
        TextView okButton = dialog.findViewById(R.id.dialogDeliveryOptions_button_ok);

        final int finalDeliveryId = deliveryId;

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.cancel();
            }
        });
        //Save button
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The old name lets an edited option keep its own name without failing the
                // duplicate check.
                String oldDeliveryName = null;
                if (deliveryModel != null) {
                    oldDeliveryName = deliveryModel.getDeliveryOptionName();
                }
                if (areFieldsValid(nameInput, priceInput, oldDeliveryName)) {
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // areFieldsValid has just parsed this same text without getting null, so
                    // unboxing it into the double parameter gets a value.
                    sendDataToServer(nameInput.getText().toString(), ConvertValue.tryParseDouble(priceInput.getText(true)), finalDeliveryId);
                }
            }
        });
    }

    public boolean areFieldsValid(EditText nameInput, CustomEditText priceInput, String deliveryName) {
        if (nameInput.getText().toString().length() < 1) {
            nameInput.requestFocus();
            nameInput.setError(ctx.getResources().getString(R.string.deliveryDialog_invalidName));
            return false;
        } else {
            for (DeliveryModel item : deliveryList) {

                // The second condition excludes the edited option's own name. Editing "Express" to
                // "express" passes, but renaming it to another existing name fails. For a new
                // option, deliveryName is null and any case-insensitive match fails.
                if (item.getDeliveryOptionName().toLowerCase().equals(nameInput.getText().toString().toLowerCase())
                        && (deliveryName == null || !nameInput.getText().toString().toLowerCase().equals(deliveryName.toLowerCase()))) {
                    nameInput.requestFocus();
                    nameInput.setError(ctx.getResources().getString(R.string.deliveryDialog_nameExists));
                    return false;
                }
            }
        }

        // Checked only after the name passes, so only the first failing check shows an error.
        price = ConvertValue.tryParseDouble(priceInput.getText(true).toString());
        if (price == null) {
            priceInput.requestFocus();
            priceInput.setError(ctx.getResources().getString(R.string.deliveryDialog_invalidPrice));
            return false;

        }
        return true;
    }

    public void sendDataToServer(String deliveryName, double price, int deliveryId) {
        UserTokensModel tokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        // Without a stored token no request is sent.
        if (tokensModel == null) return;
        final DeliveryModel itemData = new DeliveryModel(deliveryName, price, deliveryId);
        RestClient.networkHandler().sendDeliveryOptions("token " + tokensModel.getToken(), itemData).enqueue(new Callback<DeliveryModel>() {
            public void onResponse(Call<DeliveryModel> call, Response<DeliveryModel> response) {
                if (response.isSuccessful()) {
                    // For an edit, the local row with that id is deleted first, and the server's
                    // reply is then inserted as a new row.
                    if (deliveryId != 0) {
                        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                DeliveryModel delivery = Realm.getDefaultInstance().where(DeliveryModel.class).equalTo("id", deliveryId).findFirst();
                                delivery.deleteFromRealm();
                            }
                        });
                    }
                    saveDataToRealm(response.body());
                    // Kept so getCreatedDeliveryModel can return the server's reply after the
                    // dialog closes.
                    createdDeliveryModel = response.body();
                } else {
                    // APIError receives the application context, not the dialog's context.
                    new APIError(ctx.getApplicationContext(), response);
                    dialog.cancel();
                }
            }

            public void onFailure(Call<DeliveryModel> call, Throwable t) {
                Util.showShortToast(ctx, ctx.getResources().getString(R.string.cannot_connect_to_server));
                dialog.cancel();
            }
        });
    }

    /**
     * Inserts the reply in a transaction, then dismisses the dialog. This is the only dismiss in
     * the success path.
     */
    public void saveDataToRealm(final DeliveryModel deliveryModel) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.insert(deliveryModel);
            }
        });
        dialog.dismiss();
    }

    private WindowManager.LayoutParams getDialogLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes so only the width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    public DeliveryModel getCreatedDeliveryModel() {
        return createdDeliveryModel;
    }

    public void setCreatedDeliveryModel(DeliveryModel createdDeliveryModel) {
        this.createdDeliveryModel = createdDeliveryModel;
    }
}

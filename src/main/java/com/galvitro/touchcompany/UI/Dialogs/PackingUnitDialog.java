/*
 * Creates or renames a packing unit. The dialog takes a name, rejects blanks and names already in
 * the list given to the constructor, posts the unit to the server and, on success, mirrors the
 * server's reply into Realm. showPackingDialog chooses between create and edit by whether a unit
 * is passed in. The ok button leads to sendDataToServer and then saveDataToRealm, which closes the
 * dialog. createPackingUnit is reset on each show and, after a successful reply, holds the unit
 * the server returned, readable through getCreatePackingUnit.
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

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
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

public class PackingUnitDialog {

    private Dialog dialog;
    private Context ctx;
    private PackingUnitModel createPackingUnit = new PackingUnitModel();
    /**
     * Used only for the duplicate-name check; a null list skips that check.
     */
    RealmList<PackingUnitModel> packingUnitList = new RealmList<>();

    public PackingUnitModel getCreatePackingUnit() {
        return createPackingUnit;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public PackingUnitDialog(Context c, RealmList<PackingUnitModel> packingUnitList) {
        this.ctx = c;
        this.packingUnitList = packingUnitList;
        this.dialog = new Dialog(c);
    }

    public void showPackingDialog(final PackingUnitModel packingDescr) {
        dialog.setContentView(R.layout.dialog_packing_unit_add);
        dialog.show();
        dialog.getWindow().setAttributes(getDialogLayoutParams());
        createPackingUnit = new PackingUnitModel();

        LinearLayout layoutBtn = dialog.findViewById(R.id.dialogPacking_layoutBtn);

        LinearLayout layoutLoading = dialog.findViewById(R.id.dialogPacking_layoutLoading);
        layoutLoading.setVisibility(View.GONE);

        final EditText groupInput = dialog.findViewById(R.id.dialogPackingUnitList_editText_groupInput);
        TextView cancelBtn = dialog.findViewById(R.id.dialogPackingUnitList_button_cancel);
        TextView okBtn = dialog.findViewById(R.id.dialogPackingUnitList_button_ok);
        TextView descr = dialog.findViewById(R.id.dialogPackingUnitList_button_description);
        // 0 marks a new unit; an existing unit's id goes into the model sent to the server and to
        // the success handler, which uses it to delete the old local row.
        int packingUnitId = 0;

        if(packingDescr != null) {
            descr.setText(ctx.getResources().getString(R.string.dialogPackingUnnitList_editArticle));
            groupInput.setText(packingDescr.getNamePacking());
            packingUnitId = packingDescr.getIdPacking();
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.cancel();
            }
        });

        final int finalPackingUnitId = packingUnitId;

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(areFieldsValid(groupInput)) {
                    final PackingUnitModel packingUnit = new PackingUnitModel(groupInput.getText().toString(),finalPackingUnitId);
                    // The buttons are swapped for the loading panel while the request runs; the
                    // success and failure paths close the dialog rather than restoring them.
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);

                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    sendDataToServer(packingUnit, dialog, finalPackingUnitId);
                }
            }
        });
    }

    /**
     * Names are compared ignoring case, so "Box" is refused when the list holds "box". The first
     * failing rule focuses the field and sets its error.
     */
    public boolean areFieldsValid(EditText text) {
        if(text.getText().toString().length() < 1) {
            text.requestFocus();
            text.setError(ctx.getResources().getString(R.string.packingUnitDialog_invalidName));
            return false;
        }

        if(packingUnitList != null) {
            for(PackingUnitModel pm : packingUnitList) {
                if(pm.getNamePacking().toLowerCase().equals(text.getText().toString().toLowerCase())) {
                    text.requestFocus();
                    text.setError(ctx.getResources().getString(R.string.packingUnitDialog_nameExists));
                    return false;
                }
            }
        }
        return true;
    }

    public void sendDataToServer(final PackingUnitModel packingUnit, final Dialog dialog, final int packingId) {
        UserTokensModel userTokensModel;
        Realm r = Realm.getDefaultInstance();

        // As in PackingUnitActivity, nothing is sent when no token is stored.
        userTokensModel = r.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) {
            return;
        }

        // The header value is the word token, a space, then the stored token.
        final String auth = "token " + userTokensModel.getToken();

        Call<PackingUnitModel> call = RestClient.networkHandler().sendPackingUnits(auth, packingUnit);
        // enqueue runs the request off the calling thread; Retrofit on Android delivers these
        // callbacks on the main thread, where the Realm writes below run.
        call.enqueue(new Callback<PackingUnitModel>() {
            @Override
            public void onResponse(Call<PackingUnitModel> call, Response<PackingUnitModel> response) {
                if (response.isSuccessful()) {
                    // For an edit, the row with the old id is removed before the reply is saved.
                    // Example: editing id 7 deletes row 7; if the reply also carries id 7,
                    // saveDataToRealm then finds no row and inserts the reply as new.
                    if(packingId != 0) {
                        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                PackingUnitModel pm = Realm.getDefaultInstance().where(PackingUnitModel.class).equalTo("idPacking", packingId).findFirst();
                                pm.deleteFromRealm();
                            }
                        });
                    }
                    saveDataToRealm(response.body());
                    createPackingUnit = response.body();
                    Util.showShortToast(ctx, ctx.getResources().getString(R.string.dialogPackingUnit_added));
                } else {
                    // On an error response the dialog is cancelled, and createPackingUnit keeps
                    // the empty model set in showPackingDialog.
                    new APIError(ctx, response);
                    dialog.cancel();
                }
            }

            @Override
            public void onFailure(Call<PackingUnitModel> call, Throwable throwable) {
                // A network failure also closes the dialog, with a connection toast.
                dialog.cancel();
                Util.showShortToast(ctx, ctx.getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Looks the unit up by the id in the reply: a missing row is inserted, and an existing one
     * gets the reply's name and id inside a transaction, because a managed object may only be
     * changed there. Both cases close the dialog held in this object's own field.
     */
    public void saveDataToRealm(final PackingUnitModel packingUnit) {
        final PackingUnitModel articleGroupModelRealm = Realm.getDefaultInstance().where(PackingUnitModel.class)
        .equalTo("idPacking", packingUnit.getIdPacking()).findFirst();

        if(articleGroupModelRealm == null) {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(final Realm realm) {
                    realm.insert(packingUnit);
                }
            });
        } else {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    articleGroupModelRealm.setNamePacking(packingUnit.getNamePacking());
                    articleGroupModelRealm.setIdPacking(packingUnit.getIdPacking());
                }
            });
        }
        dialog.dismiss();
    }

    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }
}

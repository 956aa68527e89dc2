/*
 * Shows a full-width dialog for creating or renaming a pricing group, validates the name against
 * the list passed in, and sends it to the server. showPricingDialog fills the field and title when
 * given an existing group and wires the buttons; the OK handler runs areFieldsValid and then
 * sendDataToServer. The Realm instance opened in the constructor serves the token lookup and, on
 * edit, the removal of the old local row, after which the server's copy is inserted and kept in
 * createdPricingGroupModel. The dialog is dismissed on success and cancelled on error.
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

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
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

public class PricingGroupDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Opened once per dialog object and reused by sendDataToServer and its callback.
     */
    private Realm realm;
    private RealmList<PricingGroupModel> pricingGroupList = new RealmList<>();
    /**
     * Starts empty at construction and is replaced only by a successful server response;
     * showPricingDialog does not reset it.
     */
    private PricingGroupModel createdPricingGroupModel = new PricingGroupModel();
    /**
     * Name of the group being edited; null for a new group. areFieldsValid uses it to let an edit
     * keep its own name.
     */
    private String currentName = null;

    public PricingGroupDialog(Context context, RealmList<PricingGroupModel> pricingGroupList) {
        this.context = context;
        this.pricingGroupList = pricingGroupList;
        this.dialog = new Dialog(this.context);
        this.realm = Realm.getDefaultInstance();
    }

    public void showPricingDialog(final PricingGroupModel pricingGroupModelEdit){
        this.dialog.setContentView(R.layout.dialog_price_grp_list);
        this.dialog.show();
        this.dialog.getWindow().setAttributes(getDialogLayoutParams());

        final LinearLayout layoutBtn = (LinearLayout) this.dialog.findViewById(R.id.dialogPriceGrpList_layoutBtn);
        final LinearLayout layoutLoading = (LinearLayout) this.dialog.findViewById(R.id.dialogPriceGrpList_layoutLoading);
        TextView title = (TextView) this.dialog.findViewById(R.id.dialogPriceGrpList_button_description);
        layoutLoading.setVisibility(View.GONE);

        // Zero marks a new group; any other value is the id of the group being edited and puts the
        // callback into replace mode. Declared final so the click listener can capture it.
        final int pricingGroupId;

        final EditText priceGroupInput = (EditText) this.dialog.findViewById(R.id.dialogPriceGrpList_editText_groupInput);
        // Edit mode: prefill the name, change the title and remember the original name.
        if(pricingGroupModelEdit != null){
            priceGroupInput.setText(pricingGroupModelEdit.getPricingGroupName());
            pricingGroupId = pricingGroupModelEdit.getId();
            title.setText(context.getResources().getString(R.string.dialogPricingGroup_editPricingGroup));
            currentName = pricingGroupModelEdit.getPricingGroupName();
        } else{
            pricingGroupId = 0;
        }

        TextView cancelText = (TextView) this.dialog.findViewById(R.id.dialogPriceGrpList_button_cancel);
        TextView okText = (TextView) this.dialog.findViewById(R.id.dialogPriceGrpList_button_ok);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.cancel();
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path leaves the keyboard as it is, unlike the cancel button. Valid input
                // swaps the buttons for the loading row until the callback closes the dialog.
                if (areFieldsValid(priceGroupInput)) {
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);
                    sendDataToServer(priceGroupInput, pricingGroupId);
                }
            }
        });
    }

    /**
     * Returns without sending anything when no token row exists. Otherwise the name is read from
     * the field at call time and sent with the id, 0 for a new group.
     */
    public void sendDataToServer(final EditText priceGroupInput, final int pricingGroupId){
        final UserTokensModel tokenModel = realm.where(UserTokensModel.class).findFirst();

        if(tokenModel == null){return;}

        final PricingGroupModel pricingGroup = new PricingGroupModel(priceGroupInput.getText().toString(), pricingGroupId);

        Call<PricingGroupModel> call = RestClient.networkHandler().sendPricingGroupNew("token "+tokenModel.getToken(), pricingGroup);
        call.enqueue(new Callback<PricingGroupModel>() {
            @Override
            public void onResponse(Call<PricingGroupModel> call, Response<PricingGroupModel> response) {
                // Error statuses are handed to APIError and the dialog is cancelled without
                // touching Realm.
                if(!response.isSuccessful()){new APIError(context, response); dialog.cancel(); return;}

                // When editing, the local row with the old id is deleted first, so the response
                // inserted next takes its place rather than sitting beside it.
                if(pricingGroupId != 0){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            PricingGroupModel priceGroup = Realm.getDefaultInstance().where(PricingGroupModel.class).equalTo("id", pricingGroupId).findFirst();
                            priceGroup.deleteFromRealm();
                        }
                    });
                }

                saveDataToRealm(response.body());
                createdPricingGroupModel = response.body();
                Util.showShortToast(context, context.getResources().getString(R.string.dialogPriceGrplist_okResponse));
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<PricingGroupModel> call, Throwable t) {
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
                dialog.cancel();
            }
        });
    }

    /**
     * Requires a non-empty name that matches no listed group ignoring case. A match is let through
     * only when the typed text equals currentName exactly: editing "Retail" and keeping "Retail"
     * passes, but typing "retail" clashes with the listed "Retail" and fails. On failure the field
     * gets focus and an error.
     */
    public boolean areFieldsValid(EditText editText){
        if(editText.getText().length() < 1){
            editText.requestFocus();
            editText.setError(context.getResources().getString(R.string.textBlockActivity_dialogAdd_invalidName));
            return false;
        } else {
            for (PricingGroupModel pricingGroupModel: pricingGroupList) {
                if(pricingGroupModel.getPricingGroupName().toLowerCase().equals(editText.getText().toString().toLowerCase())){
                    if(currentName != null && editText.getText().toString().equals(currentName)){
                        continue;
                    }
                    editText.requestFocus();
                    editText.setError(context.getResources().getString(R.string.textBlockActivity_dialogAdd_nameExists));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Uses insert, not insertOrUpdate, in its own transaction; on the edit path the callback has
     * already removed the row with the old id.
     */
    public void saveDataToRealm(final PricingGroupModel pricingGroupModel){
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(pricingGroupModel);

            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public PricingGroupModel getCreatedPricingGroupModel() {
        return createdPricingGroupModel;
    }

    public void setCreatedPricingGroupModel(PricingGroupModel createdPricingGroupModel) {
        this.createdPricingGroupModel = createdPricingGroupModel;
    }

    /**
     * Keeps the window's other attributes and sets full width with height wrapped to the content.
     */
    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

}

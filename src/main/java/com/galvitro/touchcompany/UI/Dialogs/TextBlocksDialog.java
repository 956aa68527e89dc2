/*
 * Shows a dialog for creating or editing a text block, which has a name and a text, and saves the
 * result on the server and in the local Realm. Call the constructor with the blocks already
 * stored, which are used for the duplicate-name check, then call showTextBlockDialog to wire the
 * buttons. OK runs areFieldsValid, then sendDataToServer. On success, that method's callback
 * deletes the edited block's old local row and calls saveDataToRealm with the server's reply. An
 * id of 0 marks a new block throughout.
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

import com.galvitro.touchcompany.Models.AdapterModels.ModelTextBlockList;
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

public class TextBlocksDialog {
    private Dialog dialog;
    private Context context;
    /**
     * Existing blocks for the case-insensitive duplicate-name check in areFieldsValid; the
     * constructor replaces this empty default with the caller's list.
     */
    private RealmList<ModelTextBlockList> modelTextBlockList = new RealmList<>();
    private Realm realm;


    /**
     * Only creates the dialog here; showTextBlockDialog sets its content and shows it.
     */
    public TextBlocksDialog(Context context, RealmList<ModelTextBlockList> modelTextBlockList) {
        this.context = context;
        this.modelTextBlockList = modelTextBlockList;
        dialog = new Dialog(context);
        realm = Realm.getDefaultInstance();
    }

    /**
     * A null argument opens an empty form for a new block; a non-null one fills the form and keeps
     * the block's id, so the request and the local replacement target that block.
     */
    public void showTextBlockDialog(final ModelTextBlockList modelTextBlockList) {
        dialog.setContentView(R.layout.dialog_text_block_database);
        dialog.show();
        // The attributes are applied after show(), so the window takes the full width and the
        // content's height.
        dialog.getWindow().setAttributes(getDialogLayoutParams());

        final LinearLayout layoutBtn = dialog.findViewById(R.id.dialogTextBlockOptions_layoutBtn);
        final LinearLayout layoutLoading = dialog.findViewById(R.id.dialogTextBlockOptions_layoutLoading);
        // The loading row stays hidden until a valid submit swaps it in for the buttons.
        layoutLoading.setVisibility(View.GONE);

        final EditText nameInput = dialog.findViewById(R.id.dialogTextBlockOption_editText_optionName_input);
        final EditText priceInput = dialog.findViewById(R.id.dialogTextBlockOption_editText_priceInput);
        TextView description = dialog.findViewById(R.id.dialogTextBlockOption_textView_description);

        // Stays 0 for a new block; the server callback skips deleting a local copy when the id is
        // 0.
        int id = 0;
        if (modelTextBlockList != null) {
            nameInput.setText(modelTextBlockList.getName());
            // The second field is filled from getText(), so it holds the block's text, not a
            // price.
            priceInput.setText(modelTextBlockList.getText());
            id = modelTextBlockList.getId();
            description.setText(context.getResources().getString(R.string.dialogTaxationOption_editTextBlock));
        }

        // A final copy is needed because the anonymous OK listener captures it.
        final int finalTextBlockId = id;
        TextView cancelButton = dialog.findViewById(R.id.dialogTextBlockOptions_button_cancel);
        TextView okButton = dialog.findViewById(R.id.dialogTextBlockOptions_button_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager keyboard=(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.cancel();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The original name lets an edited block keep its own name without being flagged
                // as a duplicate.
                String textBlockName = null;
                if (modelTextBlockList != null)
                    textBlockName = modelTextBlockList.getName();

                if (areFieldsValid(nameInput, priceInput, textBlockName)){
                    // Hiding the button row while the request runs removes the OK and cancel
                    // buttons from view until the callback closes the dialog.
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);
                    sendDataToServer(nameInput, priceInput, finalTextBlockId);
                    InputMethodManager keyboard=(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
    }


    /**
     * Checks run in this order: empty name, taken name, then empty text. The first failure focuses
     * that field, shows an error on it and returns false.
     */
    public boolean areFieldsValid(EditText nameinput, EditText priceInput, String textBlockName){
        if (nameinput.getText().toString().isEmpty()){
            nameinput.requestFocus();
            nameinput.setError(context.getResources().getString(R.string.textBlockActivity_dialogAdd_invalidName));
            return false;
        }
        // Example: the list holds "Intro". A new block named "intro" is rejected. Editing "Intro"
        // and entering "INTRO" passes, because the entered name equals the original name in lower
        // case.
        for(ModelTextBlockList c: modelTextBlockList){
            String textBlockItemName = c.getName().toLowerCase();
            String enteredName = nameinput.getText().toString().toLowerCase();
            if (textBlockItemName.equals(enteredName)) {
                if (textBlockName == null || !enteredName.equals(textBlockName.toLowerCase())) {
                    nameinput.requestFocus();
                    nameinput.setError(context.getResources().getString(R.string.textBlockActivity_dialogAdd_nameExists));
                    return false;
                }
            }
        }

        if (priceInput.getText().toString().isEmpty()){
            priceInput.requestFocus();
            priceInput.setError(context.getResources().getString(R.string.textBlockActivity_dialogAdd_invalidText));
            return false;
        }
        return true;
    }


    public void sendDataToServer(final EditText nameInput, final EditText priceInput, final int textBlockId){
        // Without a stored token, nothing is sent and no callback runs.
        UserTokensModel tokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        if (tokensModel == null)
            return;
        // Built from the current field values; textBlockId is 0 for a new block.
        final ModelTextBlockList modelTextBlockList = new ModelTextBlockList(
            nameInput.getText().toString(),
            priceInput.getText().toString(),
            textBlockId

        );

        // The token goes in a header value prefixed with "token ". enqueue returns at once, and
        // the callback runs once the request finishes.
        RestClient.networkHandler().sendTextBlock("token " + tokensModel.getToken(), modelTextBlockList).enqueue(new Callback<ModelTextBlockList>() {
            @Override
            public void onResponse(Call<ModelTextBlockList> call, Response<ModelTextBlockList> response) {
                // A failed response is handed to APIError, and the dialog closes with nothing
                // changed locally.
                if (!response.isSuccessful()){
                    new APIError(context, response);
                    dialog.cancel();
                    return;
                }
                // An edited block replaces its previous local copy
                if (textBlockId != 0){
                    // The delete runs in its own transaction before the insert, so the stored
                    // table never holds both the old row and the new one for an edit.
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(ModelTextBlockList.class)
                                    .equalTo("id", textBlockId)
                                    .findFirst().deleteFromRealm();
                        }
                    });
                }
                // The server's reply is stored rather than the locally built model, so the Realm
                // copy matches what the server returned.
                saveDataToRealm(response.body());

                // Dismiss on success, whereas the failure paths use cancel(), which also fires any
                // cancel listener.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ModelTextBlockList> call, Throwable t) {
                // Network failure: the user sees a toast, the dialog is cancelled and nothing is
                // stored.
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
                dialog.cancel();
            }
        });
    }


    /**
     * Runs its own transaction on the default Realm and inserts the given object unchanged.
     */
    public void saveDataToRealm(final ModelTextBlockList modelTextBlockList) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(modelTextBlockList);
            }
        });
    }


    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Replaces the dialog that later calls to showTextBlockDialog and the server callbacks act on.
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Copies the window's current attributes first, so only the width and height differ.
     */
    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        return lp;
    }
}

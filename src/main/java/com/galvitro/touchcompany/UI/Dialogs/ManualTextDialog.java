/*
 * Asks for a free line of text and stores it in Realm as a new DocArticleModel, reusing the
 * price-group list layout with its loading panel hidden and its title and hint changed.
 * showManualTextDialog shows the dialog and wires the buttons; ok checks the text and calls
 * addManualTextToArticleList, which writes the row and closes the dialog.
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

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.R;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

public class ManualTextDialog {

    private Dialog dialog;
    private Context context;

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public ManualTextDialog(Context context) {
        this.context = context;
        // The Dialog is created once; each showManualTextDialog call sets its content view again
        // and re-wires the buttons.
        this.dialog = new Dialog(context);
    }

    public void showManualTextDialog(final Realm realm) {
        dialog.setContentView(R.layout.dialog_price_grp_list);
        dialog.show();
        dialog.getWindow().setAttributes(getDialogLayoutParams());

        LinearLayout layoutBtn = dialog.findViewById(R.id.dialogPriceGrpList_layoutBtn);

        LinearLayout layoutLoading = dialog.findViewById(R.id.dialogPriceGrpList_layoutLoading);
        TextInputLayout textInputLayout = dialog.findViewById(R.id.dialogPriceGrpList_textInputLayout);
        // The shared layout's loading panel is not used in this dialog.
        layoutLoading.setVisibility(View.GONE);

        final EditText groupInput = dialog.findViewById(R.id.dialogPriceGrpList_editText_groupInput);
        TextView cancelBtn = dialog.findViewById(R.id.dialogPriceGrpList_button_cancel);
        TextView okBtn = dialog.findViewById(R.id.dialogPriceGrpList_button_ok);
        TextView descr = dialog.findViewById(R.id.dialogPriceGrpList_button_description);

        descr.setText(context.getResources().getString(R.string.manual_text));
        textInputLayout.setHint(context.getResources().getString(R.string.manual_text));

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.cancel();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused, with the manual-text label as its error; text
                // made only of spaces passes.
                if(groupInput.getText().toString().isEmpty()) {
                    groupInput.requestFocus();
                    groupInput.setError(context.getResources().getString(R.string.manual_text));
                }else {

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    addManualTextToArticleList(realm, groupInput);
                }
            }
        });
    }

    /**
     * Both the text description and the description get the typed text. executeTransaction runs
     * the write synchronously, so the dialog closes only after the row is stored. insertOrUpdate
     * replaces a stored row only when the model has a primary key that matches one; otherwise it
     * adds a new row.
     */
    public void addManualTextToArticleList(Realm realm, final EditText groupInput) {
        final DocArticleModel docArticleModel = new DocArticleModel();
        docArticleModel.setIndex(1);
        docArticleModel.setType(3);
        docArticleModel.setTextDescription(groupInput.getText().toString());
        docArticleModel.setDescription(groupInput.getText().toString());

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
               realm.insertOrUpdate(docArticleModel);
            }
        });
        dialog.dismiss();
    }

    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // copyFrom keeps the window's other attributes, so only width becomes the full screen
        // width and height fits the content.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }
}

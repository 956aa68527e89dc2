/*
 * Shows a dialog for one line of a document where the user either changes its quantity or removes
 * it, and reports the choice through DialogEditDocItemCallback together with the line's position.
 * showEditItemDialog stores the line and the credit-note flag in fields, fills the quantity box,
 * and wires the radio group, a text watcher and both buttons. The watcher shows a warning when, in
 * credit-note mode, the typed quantity is above the stored one. areFieldsValid refuses the update
 * while that warning is visible, and only a valid update fires the callback and closes the dialog.
 */
package com.galvitro.touchcompany.UI.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.Util;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

public class DialogEditDocItem {

    private Dialog dialog;
    private Context context;
    private Realm realm;
    /**
     * Holds the line last passed to showEditItemDialog; areFieldsValid reads its quantity for the
     * warning toast.
     */
    private DocArticleModel originalDocArticleModel = new DocArticleModel();
    /**
     * Read by the text watcher through the outer instance on every change, so the value from the
     * latest showEditItemDialog call applies; true makes quantities above the original invalid.
     */
    private Boolean CreditNoteMode = true;
    private DialogEditDocItemCallback dialogEditDocItemCallback;

    /**
     * Both methods receive the position given to showEditItemDialog unchanged, so the caller can
     * find the line in its own list.
     */
    public interface DialogEditDocItemCallback {
        void quantityHasBeenChanged(double newQuantity, int position);
        void itemWasDeleted(int position);
    }

    public DialogEditDocItem(Context context, Realm realm, DialogEditDocItemCallback dialogEditDocItemCallback) {
        this.context = context;
        // One Dialog is built per instance and reused; each showEditItemDialog call sets its
        // content view again, replacing the views and their listeners.
        this.dialog = new Dialog(context);
        this.realm = realm;
        this.dialogEditDocItemCallback = dialogEditDocItemCallback;
    }

    public void showEditItemDialog(final DocArticleModel docArticleModel, final int articlePosition, final int docType, Boolean CreditNoteMode) {
        this.CreditNoteMode = CreditNoteMode;
        this.originalDocArticleModel = docArticleModel;

        dialog.setContentView(R.layout.dialog_edit_item);
        dialog.show();
        dialog.getWindow().setAttributes(getDialogLayoutParams());

        final RadioGroup radioGroup = dialog.findViewById(R.id.dialogEditItem_radioGroup);
        final RadioButton radioButtonEditQty = dialog.findViewById(R.id.dialogEditItem_radioBtn_editQuantity);
        final RadioButton radioButtonDeleteItem = dialog.findViewById(R.id.dialogEditItem_radioBtn_deleteItem);

        final EditText quantityInput = dialog.findViewById(R.id.dialogEditItem_editText_quantity);
        final TextInputLayout textInputLayout = dialog.findViewById(R.id.dialogEditItem_textInputLayout);
        final TextView quantityWarningTextView = dialog.findViewById(R.id.dialogEditItem_textView_quantityWarning);

        // Text blocks, manual text and page breaks carry no quantity, so only the delete option
        // stays visible for them.
        if(docType == ABSValues.DOC_TEXT_BLOCK || docType == ABSValues.DOC_MANUAL_TEXT || docType == ABSValues.DOC_PAGE_BREAK) {
            radioButtonEditQty.setVisibility(View.GONE);
        }

        // Filled before the watcher is added below, so this initial text raises no warning.
        quantityInput.setText(String.valueOf(docArticleModel.getQuantity()));

        TextView cancelBtn = dialog.findViewById(R.id.dialogEditItem_button_cancel);
        TextView updateBtn = dialog.findViewById(R.id.dialogEditItem_button_update);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                if(checkedId == R.id.dialogEditItem_radioBtn_editQuantity) {
                    // Resetting to the stored quantity also hides any warning, because the watcher
                    // then sees a value equal to, not above, the original.
                    quantityInput.setText(String.valueOf(docArticleModel.getQuantity()));
                    textInputLayout.setVisibility(View.VISIBLE);
                }

                if(checkedId == R.id.dialogEditItem_radioBtn_deleteItem) {
                    // With delete chosen, areFieldsValid skips the quantity checks, so a visible
                    // warning does not block deletion.
                    textInputLayout.setVisibility(View.GONE);
                }
            }
        });

        quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Example: stored quantity 5 in credit-note mode; typing 7 shows the warning
                    // with 5 in it, while typing 5 or 3 hides it. Outside credit-note mode the
                    // warning never shows.
                    if (Double.parseDouble(quantityInput.getText().toString()) > docArticleModel.getQuantity() && DialogEditDocItem.this.CreditNoteMode) {
                        quantityWarningTextView.setText(context.getResources().getString(R.string.dialogEditItem_quantityWarning, String.valueOf(docArticleModel.getQuantity())));
                        quantityWarningTextView.setVisibility(View.VISIBLE);
                    } else {
                        quantityWarningTextView.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException nfe) {
                    quantityWarningTextView.setVisibility(View.GONE);
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // cancel() rather than dismiss(), so a cancel listener set on the dialog from
                // getDialog() runs; the update path dismisses instead.
                dialog.cancel();
            }
        });

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On failure the dialog stays open with an error on the field or a toast.
                if(areFieldsValid(radioGroup, quantityInput, quantityWarningTextView)) {
                    if (radioGroup.getCheckedRadioButtonId() == R.id.dialogEditItem_radioBtn_editQuantity) {
                        // Text that is not a number, such as ".", is rejected by areFieldsValid,
                        // so this parse does not throw.
                        dialogEditDocItemCallback.quantityHasBeenChanged(Double.parseDouble(quantityInput.getText().toString()), articlePosition);
                    } else {
                        dialogEditDocItemCallback.itemWasDeleted(articlePosition);
                    }

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Checks stop at the first failure, in this order: no option chosen (id -1), then, for the
     * quantity option, an empty field, text that is not a double, and a visible over-quantity
     * warning. Any earlier error on the field is cleared first, so a corrected value does not keep
     * the old message.
     */
    public boolean areFieldsValid(RadioGroup radioGroup, EditText editText, TextView quantityWarningTextView) {
        editText.setError(null);

        if(radioGroup.getCheckedRadioButtonId() == -1) {
            Util.showShortToast(context, "You have to choose an option");
            return false;
        }

        if(radioGroup.getCheckedRadioButtonId() == R.id.dialogEditItem_radioBtn_editQuantity) {
            if (editText.getText().length() < 1) {
                editText.requestFocus();
                editText.setError(context.getResources().getString(R.string.doc_addManualItem_invalidQty));
                return false;
            }

            try {
                Double.parseDouble(editText.getText().toString());
            } catch (NumberFormatException nfe) {
                editText.requestFocus();
                editText.setError(context.getResources().getString(R.string.doc_addManualItem_invalidQty));
                return false;
            }

            // The warning's visibility, set by the text watcher, is the only over-quantity test
            // here, so this check relies on the watcher having run for the current text.
            if(quantityWarningTextView.getVisibility() == View.VISIBLE) {
                Util.showShortToast(context, context.getResources().getString(R.string.dialogEditItem_quantityWarning, String.valueOf(originalDocArticleModel.getQuantity())));
                return false;
            }
        }

        return true;
    }

    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public DocArticleModel getOriginalDocArticleModel() {
        return originalDocArticleModel;
    }

    public void setOriginalDocArticleModel(DocArticleModel originalDocArticleModel) {
        this.originalDocArticleModel = originalDocArticleModel;
    }
}

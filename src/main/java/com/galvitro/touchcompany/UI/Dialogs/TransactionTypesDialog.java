/*
 * Shows a dialog for creating a payment (transaction) type: a direction picked from a dropdown, a
 * free-text description and a VAT option picked from a TaxationOptionsModel.
 * showTransactionTypeDialog must run first, because it assigns the input fields that
 * areFieldsValid and sendPaymentTypeToServer later read. The VAT item listener records the chosen
 * option's id in vatTypeId. A valid OK builds a PaymentTypeModel, posts it with the stored token
 * and inserts the server's reply into Realm.
 */
package com.galvitro.touchcompany.UI.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationOptionsModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionTypesDialog {
	private Context context;
	private Dialog dialog;
	/**
	 * Null until showTransactionTypeDialog binds them to the dialog's views.
	 */
	private AutoCompleteTextView typeInput, VATInput;
	private EditText descriptionInput;
	private Realm realm;
	/**
	 * Stays 0 until a VAT item is clicked; it is sent as-is with the payment type.
	 */
	private int vatTypeId = 0;

	public TransactionTypesDialog(Context context) {
		this.context = context;
		dialog = new Dialog(context);
		realm = Realm.getDefaultInstance();
	}

	
	/**
	 * The taxation model supplies both the VAT labels and, by the same position, the ids stored in
	 * vatTypeId.
	 */
	public void showTransactionTypeDialog(final TaxationOptionsModel taxationOptionsModel){
		dialog.setContentView(R.layout.dialog_new_payment);
		dialog.show();
		dialog.getWindow().setAttributes(getDialogLayoutParams());
		
		final LinearLayout layoutBtn = dialog.findViewById(R.id.dialogAddPayment_layoutBtn);
		final LinearLayout layoutLoading = dialog.findViewById(R.id.dialogAddPayment_layoutLoading);
		layoutLoading.setVisibility(View.GONE);
		
		typeInput = dialog.findViewById(R.id.dialogAddPayment_type_input);
		VATInput = dialog.findViewById(R.id.dialogAddPayment_VAT_Input);
		descriptionInput = dialog.findViewById(R.id.dialogAddPayment_description_Input);

		String[] transactionTypes = context.getResources().getStringArray(R.array.transactionType);
		// The type field can only be filled by picking one of these array entries from its
		// dropdown.
		autocompleteFunct(typeInput, transactionTypes);
		populateVatList(taxationOptionsModel);
		// Maps the clicked position to an option id through getTaxationOptionsList. This relies on
		// that list and getTaxationStringList having the same order; for example, picking the
		// third label stores the third option's id.
		VATInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, final long id) {
				Logs.w("taxation ",id + " -> " + taxationOptionsModel.getTaxationOptionsList().get((int)id).getId());
				vatTypeId = taxationOptionsModel.getTaxationOptionsList().get(position).getId();
				// Clearing focus after a pick means the next touch opens the list again through
				// the touch listener.
				VATInput.clearFocus();
			}
		});
		
		
		TextView cancelButton = (TextView) dialog.findViewById(R.id.dialogAddPayment_button_cancel);
		TextView okButton = (TextView) dialog.findViewById(R.id.dialogAddPayment_button_ok);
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
				// Only a form with all three fields filled reaches the loading state and the
				// request.
				if (areFieldsValid()){
					layoutLoading.setVisibility(View.VISIBLE);
					layoutBtn.setVisibility(View.GONE);
					sendPaymentTypeToServer(dialog);
				}
			}
		});
		
	}

	/**
	 * Reads the fields bound in showTransactionTypeDialog, plus vatTypeId, to build the request
	 * model.
	 */
	public void sendPaymentTypeToServer(final Dialog dialog) {
		PaymentTypeModel paymentType = new PaymentTypeModel();
		paymentType.setDescription(descriptionInput.getText().toString());
		paymentType.setType(getPaymentTypeId());
		paymentType.setVatId(vatTypeId);

		UserTokensModel tokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
		// Without a stored token, nothing is sent and no callback runs.
		if (tokensModel == null)
			return;

		// Asynchronous: the callback below runs once the request finishes.
		RestClient.networkHandler().sendPaymentType("token " + tokensModel.getToken(), paymentType).enqueue(new Callback<PaymentTypeModel>() {
			@Override
			public void onResponse(Call<PaymentTypeModel> call, final Response<PaymentTypeModel> response) {
				// A failed response goes to APIError, and the dialog closes without a local
				// insert.
				if (!response.isSuccessful()){
					new APIError(context, response);
					dialog.cancel();
					return;
				}
				// Stores the server's reply through the Realm instance opened in the constructor.
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						realm.insert(response.body());
					}
				});
				// Dismiss on success, whereas the failure paths use cancel(), which also fires any
				// cancel listener.
				dialog.dismiss();
			}

			@Override
			public void onFailure(Call<PaymentTypeModel> call, Throwable t) {
				// Network failure: the user sees a toast and the dialog is cancelled.
				Util.showShortToast(context, "Cannot connect to server");
				dialog.cancel();
			}
		});
	}

	/**
	 * Fills the VAT dropdown with the model's label strings, whose positions the item listener
	 * maps back to option ids.
	 */
	private void populateVatList(TaxationOptionsModel taxationOptionsModel){
		KArrayAdapter adapter = new KArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, taxationOptionsModel.getTaxationStringList());
		adapter.notifyDataSetChanged();
		VATInput.setAdapter(adapter);

		// TYPE_NULL blocks typing, so the field can only be filled by picking from the list.
		VATInput.setInputType(InputType.TYPE_NULL);
		VATInput.setThreshold(1);
		// Each touch clears an old error, opens the list and hides the keyboard; returning false
		// lets normal touch handling continue.
		VATInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				VATInput.setError(null);
				VATInput.showDropDown();
				InputMethodManager keyboard=(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
				return false;
			}
		});
	}
	
	/**
	 * Maps the chosen text to a code: the "spend" string gives -1, the "received" string gives 1,
	 * and any other text, including empty, gives 0.
	 */
	public int getPaymentTypeId(){
		int type = 0 ;
		if (typeInput.getText().toString().equals(context.getResources().getString(R.string.transactionType_spend)))
			type = -1;
		if (typeInput.getText().toString().equals(context.getResources().getString(R.string.transactionType_received)))
			type = 1;
		return type;
	}

	/**
	 * Makes the field pick-only: typing is blocked, and a click opens the dropdown of the given
	 * strings.
	 */
	public void autocompleteFunct(final AutoCompleteTextView menus, String[] stringSuggest) {

		menus.setInputType(InputType.TYPE_NULL);
		menus.setEnabled(true);

		// The array is copied into an ArrayList before it is handed to the adapter.
		List<String> suggest = new ArrayList<>(Arrays.asList(stringSuggest));

		KArrayAdapter<String> adapter = new KArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, suggest);
		menus.setAdapter((adapter));

		menus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menus.showDropDown();
			}
		});
	}

	/**
	 * Checks the type, then the description, then the VAT text, for emptiness only. The first
	 * empty field is focused and gets an error, and the method returns false.
	 */
	public boolean areFieldsValid(){
		if (typeInput.getText().toString().length() < 1){
			typeInput.requestFocus();
			typeInput.setError(context.getResources().getString(R.string.transactionTypeActivity_invalidType));
			return false;
		}
		if (descriptionInput.getText().toString().length() < 1){
			descriptionInput.requestFocus();
			descriptionInput.setError(context.getResources().getString(R.string.invalid_description));
			return false;
		}
		if (VATInput.getText().toString().length() < 1){
			VATInput.requestFocus();
			VATInput.setError(context.getResources().getString(R.string.invalid_vatId));
			return false;
		}
		return true;
	}

	public Dialog getDialog() {
		return dialog;
	}

	/**
	 * Replaces the dialog that later calls to showTransactionTypeDialog act on.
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

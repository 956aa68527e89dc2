/*
 * Shows each contact as a row with first and last name and a delete button. Tapping delete opens a
 * confirmation dialog; confirming shows a loading layout, locks the dialog and sends a delete
 * request through RestClient with the stored user token. On success the matching contact is
 * removed from its customer's contacts in Realm, a toast is shown, the callback fires and the
 * dialog closes. An unsuccessful response goes to APIError and a network failure shows a toast.
 * The adapter never removes the row from its own list, so refreshing after the callback is left to
 * the owner.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.NetworkModels.DeleteContact;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * The constructor replaces this with its argument, kept by reference. The argument must not be
     * null, since getCount reads its size.
     */
    List<ContactModel> contactModelList = new ArrayList<>();
    private ContactAdapterCallback contactAdapterCallback;

    public ContactAdapter(Context context, List<ContactModel> contactModelList, ContactAdapterCallback contactAdapterCallback) {
        this.context = context;
        this.contactModelList = contactModelList;
        this.contactAdapterCallback = contactAdapterCallback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return contactModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return contactModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns 0 for every position, so rows are told apart only by position, which getView
        // captures for its click listener.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Fill the view
        TextView textViewName;
        ImageView deleteContactBtn;
        // A row is inflated only when the list offers no recycled view. Its Holder is stored as
        // the tag so later binds skip findViewById, and the else branch relies on every recycled
        // view having been built here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.element_customer_contact, null);

            textViewName = (TextView) convertView.findViewById(R.id.customer_textView_name);
            deleteContactBtn = (ImageView) convertView.findViewById(R.id.customer_imgView_deleteBtn);

            Holder holder = new Holder(textViewName, deleteContactBtn);

            convertView.setTag(holder);
        } else {
            Holder holder = (Holder) convertView.getTag();
            textViewName = holder.textViewName;
            deleteContactBtn = holder.deleteContactBtn;
        }
        // Set again on every bind because a recycled button still holds the listener of the row it
        // last showed. The list is read at click time with this bind's position.
        deleteContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteContactDialog(contactModelList.get(position));
            }
        });


        textViewName.setText(contactModelList.get(position).getFirstName() + " "
                + contactModelList.get(position).getLastName());


        return convertView;
    }


    private void showDeleteContactDialog(final ContactModel contactModel) {
        final Dialog dialogDelete = new Dialog(context);
        dialogDelete.setContentView(R.layout.dialog_delete_customer);
        final TextView textViewDescription = (TextView) dialogDelete.findViewById(R.id.dialogDeleteCustomer_textView_description);
        final TextView textViewTextContent = dialogDelete.findViewById(R.id.dialogDeleteCustomer_editText_textContent);
        textViewDescription.setText(context.getResources().getString(R.string.dialogDeleteContact_title));
        textViewTextContent.setText(context.getResources().getString(R.string.dialogDeleteContact_message));
        final TextView cancelBtn = (TextView) dialogDelete.findViewById(R.id.dialogDeleteCustomer_button_cancel);
        final TextView deleteBtn = (TextView) dialogDelete.findViewById(R.id.dialogDeleteCustomer_button_delete);
        final LinearLayout linearLayoutLoading = (LinearLayout) dialogDelete.findViewById(R.id.dialogDeleteCustomer_layoutLoading);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading layout and setCancelable(false) keep back presses and outside
                // touches from closing the dialog while the request runs; only the response
                // callbacks dismiss it.
                linearLayoutLoading.setVisibility(View.VISIBLE);
                dialogDelete.setCancelable(false);
                deleteContact(contactModel, dialogDelete);

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDelete.dismiss();
            }
        });
        dialogDelete.show();

    }

    private void deleteContact(final ContactModel contactModel, final Dialog dialogDelete) {
        // Opened on the calling thread and captured by the callback, which Retrofit runs on the
        // Android main thread, so the same instance serves the local delete.
        final Realm realm = Realm.getDefaultInstance();
        UserTokensModel userTokens = realm.where(UserTokensModel.class).findFirst();
        // Without a stored token no request is sent and the dialog is left as it is, with the
        // loading layout shown.
        if (userTokens == null) {
            return;
        }

        // The request body pairs the contact id with the flag true and is sent through setContact
        // with a "token "-prefixed credential.
        DeleteContact deleteContact = new DeleteContact(contactModel.getId(), true);

        Call<ContactModel> deleteContactCall = RestClient.networkHandler()
                .setContact("token " + userTokens.getToken(), deleteContact);
        deleteContactCall.enqueue(new Callback<ContactModel>() {
            @Override
            public void onResponse(Call<ContactModel> call, Response<ContactModel> response) {

                if(!response.isSuccessful()) {
                    dialogDelete.dismiss();
                    new APIError(context, response);
                    return;
                }

                // The local delete is keyed on the contact the server returns, not the one tapped.
                // It runs before the callback, so the owner sees the updated Realm.
                deleteContactFromDB(response.body(), realm);
                Util.showShortToast(context, context.getString(R.string.dialogDeleteContact_success));
                contactAdapterCallback.contactHasBeenDeleted();
                dialogDelete.dismiss();
            }

            @Override
            public void onFailure(Call<ContactModel> call, Throwable t) {
                dialogDelete.dismiss();
                Util.showShortToast(context, context.getString(R.string.cannot_connect_to_server));

            }
        });

    }

    /**
     * Looks up the customer by the contact's customerId, walks its contacts and deletes the first
     * one with the same id inside a transaction. If the customer or contact is missing, nothing
     * changes. The single-element array lets the anonymous transaction set a flag, because
     * captured locals must be effectively final.
     */
    public void deleteContactFromDB(final ContactModel contactModel, Realm realm) {
        CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", contactModel.getCustomerId()).findFirst();
        final Boolean[] contactHasBeenFound = {false};
        if (customerModel != null){
            for (final ContactModel currentContact : customerModel.getContacts()) {
                if (currentContact.getId() == contactModel.getId()){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            currentContact.deleteFromRealm();
                            contactHasBeenFound[0] = true;
                        }
                    });
                }
                // Stops after the first match, so at most one contact is deleted per call.
                if(contactHasBeenFound[0]){
                    break;
                }
            }
        }
    }

    /**
     * Called once per successful server delete, after the Realm delete and toast and before the
     * dialog closes.
     */
    public interface ContactAdapterCallback {
        void contactHasBeenDeleted();
    }

    static class Holder {
        TextView textViewName;
        ImageView deleteContactBtn;

        public Holder(TextView textViewName, ImageView deleteContactBtn) {
            this.textViewName = textViewName;
            this.deleteContactBtn = deleteContactBtn;
        }
    }


}

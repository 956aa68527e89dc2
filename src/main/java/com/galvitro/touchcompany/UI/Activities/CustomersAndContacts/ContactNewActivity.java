/*
 * Fills a contact form from a customer copy read out of Realm. On save it puts the edited or new
 * contact into that copy's contact list and sends the whole customer to the server. onCreate binds
 * the views and opens Realm before checkActivityContext sets the customer and contactId fields,
 * which onSaveBtnPressed later works on. A successful answer replaces the stored customer and its
 * contacts in Realm and updates the User session before the screen closes. A failed one shows an
 * error and leaves the screen open.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a contact to a customer ("customerId"), edits one ("contactId"), or, with neither, adds one
 * to User's current customer. The customer is sent whole with its contacts.
 */
public class ContactNewActivity extends BaseActivity {

    /**
     * Bound when ButterKnife.bind runs in onCreate; all seven inputs are filled when editing and
     * read back on save.
     */
    @BindView(R.id.contactNewActivity_editText_salutation)
    EditText salutationInput;
    @BindView(R.id.contactNewActivity_editText_firstName)
    EditText firstNameInput;
    @BindView(R.id.contactNewActivity_editText_lastName)
    EditText lastNameInput;
    @BindView(R.id.contactNewActivity_editText_email)
    EditText emailInput;
    @BindView(R.id.contactNewActivity_editText_phone)
    EditText phoneInput;
    @BindView(R.id.contactNewActivity_editText_mobile)
    EditText mobileInput;
    @BindView(R.id.contactNewActivity_editText_fax)
    EditText faxInput;

    /**
     * Kept so the anonymous Retrofit callback can hand this activity to the dialog, the toasts and
     * APIError.
     */
    Context context = this;
    /**
     * Default Realm instance opened in onCreate and used for the lookups here and for the
     * transaction in insertOrReplaceIntoDB.
     */
    Realm realm;
    /**
     * A new dialog is made on each save; the callback of that save dismisses it.
     */
    LoadingDialog loadingDialog;

    /**
     * A detached copy of the contact's customer; 0 as contactId means a new contact.
     */
    private CustomerModel customer;
    /**
     * Read from the intent in checkActivityContext and used again on save and when reading the
     * server's answer.
     */
    private int contactId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_new);
        // Binding must come before checkActivityContext, which writes into the inputs.
        ButterKnife.bind(this);
        // Opened before checkActivityContext because its queries need it.
        realm = Realm.getDefaultInstance();
        checkActivityContext();
    }

    private void checkActivityContext() {
        Intent intent = getIntent();
        // A missing extra reads as 0.
        int customerId = intent.getIntExtra("customerId", 0);
        contactId = intent.getIntExtra("contactId", 0);

        // An edited contact's own customerId wins over any customerId extra. Example: contactId 7
        // stored with customerId 3 edits within customer 3, whatever customerId says.
        if (contactId > 0) {
            ContactModel storedContact = realm.where(ContactModel.class).equalTo("id", contactId).findFirst();
            if (storedContact != null)
                customerId = storedContact.getCustomerId();
        }

        CustomerModel storedCustomer = realm.where(CustomerModel.class).equalTo("id", customerId).findFirst();
        // copyFromRealm gives a detached object that can be changed outside a transaction. The
        // fallback is the session's current customer object itself, so changes made on save also
        // reach User's copy.
        customer = storedCustomer != null ? realm.copyFromRealm(storedCustomer) : User.getInstance().getCurrentCustomer();
        // An empty list is set so findContact and the append on save can iterate and add without a
        // null check.
        if (customer.getContacts() == null)
            customer.setContacts(new RealmList<ContactModel>());

        ContactModel contact = findContact(customer, contactId);
        // Fields are filled only when editing and the contact is found in the customer's list;
        // otherwise the form starts empty.
        if (contact != null && contactId > 0) {
            salutationInput.setText(contact.getSalutation());
            firstNameInput.setText(contact.getFirstName());
            lastNameInput.setText(contact.getLastName());
            emailInput.setText(contact.getEmail());
            phoneInput.setText(contact.getPhone());
            mobileInput.setText(contact.getMobile());
            faxInput.setText(contact.getFax());
        }
    }

    /**
     * Linear scan by id that returns the first match; an empty list or no match gives null.
     */
    private ContactModel findContact(CustomerModel customerModel, int id) {
        for (ContactModel contact : customerModel.getContacts()) {
            if (contact.getId() == id)
                return contact;
        }
        return null;
    }

    /**
     * Only the last name is required. When it is empty, the input gets focus and an error text,
     * and the save stops.
     */
    public boolean areFieldsValid() {
        if (lastNameInput.getText().length() < 1) {
            lastNameInput.requestFocus();
            lastNameInput.setError(getResources().getString(R.string.invalid_name));
            return false;
        }
        return true;
    }

    @OnClick(R.id.contactNewActivity_button_save)
    public void onSaveBtnPressed() {
        if (!areFieldsValid())
            return;

        // The first stored token is the one sent; with none stored, the save returns without any
        // message.
        UserTokensModel tokenFromDb = realm.where(UserTokensModel.class).findFirst();
        if (tokenFromDb == null)
            return;

        // The contact is looked up again here rather than kept from checkActivityContext. When
        // none matches, a new ContactModel tied to the customer's id is appended, so it ends the
        // list.
        ContactModel contact = findContact(customer, contactId);
        if (contact == null) {
            contact = new ContactModel();
            contact.setCustomerId(customer.getId());
            customer.getContacts().add(contact);
        }
        // These writes change the customer copy before the request, so the copy keeps them even if
        // the call fails.
        contact.setSalutation(salutationInput.getText().toString());
        contact.setFirstName(firstNameInput.getText().toString());
        contact.setLastName(lastNameInput.getText().toString());
        contact.setEmail(emailInput.getText().toString());
        contact.setPhone(phoneInput.getText().toString());
        contact.setMobile(mobileInput.getText().toString());
        contact.setFax(faxInput.getText().toString());

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.sending_data_to_server),
                getResources().getString(R.string.loadingDialog_pleaseWait));
        loadingDialog.showLoadingDialog();

        // The auth header is "token " plus the stored token. The whole customer with all its
        // contacts goes to addNewCustomer for both new and edited contacts.
        Call<CustomerModel> call = RestClient.networkHandler().addNewCustomer("token " + tokenFromDb.getToken(), customer);
        call.enqueue(new Callback<CustomerModel>() {
            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                // Dismissed first so every answer, good or bad, closes the dialog.
                loadingDialog.dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    // The method returns before anything is stored, so nothing local changes and
                    // the screen stays open.
                    new APIError(context, response);
                    return;
                }

                CustomerModel savedCustomer = response.body();
                // Stored before User is updated, so Realm holds the server's copy of the customer.
                insertOrReplaceIntoDB(savedCustomer);

                // A new contact is the last of the answer's contacts.
                RealmList<ContactModel> savedContacts = savedCustomer.getContacts();
                // An edit is found again by its id. Example: an answer with 3 contacts gives index
                // 2 for a new contact.
                ContactModel savedContact = contactId > 0 ? findContact(savedCustomer, contactId) : savedContacts.get(savedContacts.size() - 1);
                User.getInstance().setLastContactCreated(savedContact);
                User.getInstance().setLastCustomerCreatedOrSelectedId(savedCustomer.getId());
                // Only when the saved customer is the session's current one is its contact list
                // swapped for the answer's.
                if (User.getInstance().getCurrentCustomer().getId() == savedCustomer.getId())
                    User.getInstance().getCurrentCustomer().setContacts(savedContacts);

                Util.showShortToast(context, getResources().getString(R.string.contactNew_saved));
                // Only a successful answer closes the screen.
                finish();
            }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                // A connection failure keeps the screen open, so save can be pressed again.
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Deletes the stored customer's contacts, then the customer, then inserts the answer, all in
     * one transaction. Stored contacts missing from the answer therefore do not stay behind. The
     * contacts go first because a deleted Realm object's list can no longer be read.
     */
    private void insertOrReplaceIntoDB(final CustomerModel customerModel) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomerModel storedCustomer = realm.where(CustomerModel.class).equalTo("id", customerModel.getId()).findFirst();
                if (storedCustomer != null) {
                    storedCustomer.getContacts().deleteAllFromRealm();
                    storedCustomer.deleteFromRealm();
                }
                realm.insert(customerModel);
            }
        });
    }

    @OnClick(R.id.contactNewActivity_button_back)
    public void onBackBtnPressed() {
        finish();
    }
}

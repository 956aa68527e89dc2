/*
 * Runs the header step of a document wizard. It fills the customer, contact and payment-term
 * dropdowns from the local Realm store, refreshes the customer list from the server, and restores
 * the header fields from a stored document with status 1 when one exists. onCreate runs its setup
 * steps in a fixed order, so the later steps see the type and ids that checkStoredData and
 * getIntentsExtra set. The shared documentHeaderModel collects the chosen ids; on Next the fields
 * are validated, the header is written with status 2 and the next activity starts. The User
 * singleton carries customer and contact picks back from other screens, and onResume reads them.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.NetworkModels.CustomersModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.InvoiceTransactions.DocumentId;
import com.galvitro.touchcompany.Models.RealmModels.InvoiceTransactions.InvoiceTransactions;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.CustomersAndContacts.ContactNewActivity;
import com.galvitro.touchcompany.UI.Activities.CustomersAndContacts.CreateCustomerMainActivity;
import com.galvitro.touchcompany.UI.Activities.CustomersAndContacts.CustomerActivity;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.UI.Dialogs.PaymentDialog;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.ConvertDate;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.DocumentUtils;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.RealmUtils;
import com.galvitro.touchcompany.Utils.Util;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocHeaderActivity extends BaseActivity {
    /**
     * Default Realm instance opened in onCreate. Nearly every query and transaction here uses it;
     * getCustomersAndContacts opens its own local instance only for the token lookup.
     */
    Realm realm = null;
    Context context = this;
    LoadingDialog loadingDialog;

    @BindView(R.id.docHeaderActivity_button_next)
    Button btnNext;
    @BindView(R.id.docHeaderActivity_titleDocument)
    TextView titleDocument;
    @BindView(R.id.docHeaderActivity_editText_subject1)
    EditText firstSubjectInput;
    @BindView(R.id.docHeaderActivity_editText_subject2)
    EditText secondSubjectInput;
    @BindView(R.id.docHeaderActivity_editText_customerOrderNr)
    EditText customerOrderNrInput;
    @BindView(R.id.docHeaderActivity_editText_deliveryDate)
    EditText deliveryDateInput;
    @BindView(R.id.docHeaderActivity_editText_documentDate)
    EditText documentDateInput;
    @BindView(R.id.docHeaderActivity_editText_discount)
    CustomEditText discountInput;
    @BindView(R.id.docHeaderActivity_exporttaxation)
    Switch switchExportTaxation;
    @BindView(R.id.docHeaderActivity_autoCompleteView_customer)
    AutoCompleteTextView customerInput;
    @BindView(R.id.docHeaderActivity_autoCompleteView_customerr)
    TextInputLayout customerAutoCompleteInputt;
    @BindView(R.id.docHeaderActivity_autoCompleteView_contact)
    AutoCompleteTextView contactInput;
    @BindView(R.id.docHeaderActivity_autoCompleteView_paymentTerms)
    AutoCompleteTextView paymentInput;
    @BindView(R.id.docHeaderActivity_autoCompleteView_currency)
    AutoCompleteTextView currencyAutoCompleteInput;
    @BindView(R.id.DocHeaderActivity_contactLayout)
    TextInputLayout textInputContactLayout;
    @BindView(R.id.DocHeaderActivity_addCustomer)
    ImageView addCustomerBtn;
    @BindView(R.id.DocHeaderActivity_addContact)
    ImageView addContactBtn;
    @BindView(R.id.DocHeaderActivity_addPayment)
    ImageView addPaymentBtn;

    /**
     * Unmanaged header that grows as the user picks entries. Listeners set the customer, contact
     * and payment-term ids, and sendDocumentHeaderData fills the rest just before insertOrUpdate
     * writes it.
     */
    final DocumentModel documentHeaderModel = new DocumentModel();
    /**
     * Replaced on each populateCustomerData call. Its list is sorted by shortName in the same
     * order as the customer dropdown without the leading search entry, so dropdown position p maps
     * to list index p - 1.
     */
    CustomersModel customers = new CustomersModel();
    /**
     * documentTypeId holds the type number as text; the switch comments mark "5" as credit note
     * and "6" as cancellation. currentDate is built by populateWithDate as day-month-year without
     * zero padding.
     */
    String currentDate, documentTypeId;
    private Dialog dialog;
    private DatePicker datePickerDialog;
    private Button okCalendarDialog, cancelCalendarDialog;
    private double discountRate;
    private int month, year, day;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Set once the customer request ends, whether it succeeds or fails to connect. onResume and
     * populateCustomerAndContactFields only rebuild the customer dropdown after this is true;
     * before that, the request callback does the rebuild itself.
     */
    boolean dataHasBeenRetrievedFromServer = false;
    /**
     * Handed to PaymentDialog when the add-payment button is pressed.
     */
    RealmList<PaymentsModel> paymentList = new RealmList<>();
    /**
     * checkStoredData overwrites this with the first document whose status is 1, or with null when
     * there is none.
     */
    DocumentModel storedDocument = new DocumentModel();
    /**
     * Stays 0 unless checkStoredData finds a stored document. sendDocumentHeaderData writes it and
     * documentId into the header, so a new document is saved with both ids at 0.
     */
    private int documentLegacyId = 0;
    private String documentTypeName = "";
    /**
     * Only checked for existence after the payment dialog closes, to decide whether to refresh the
     * payment dropdown.
     */
    AllFinancialLists financialLists;
    private int documentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_header);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // Reset before anything is populated, so that onResume does not treat an id left over from
        // an earlier screen as a fresh selection.
        User.getInstance().setLastCustomerCreatedOrSelectedId(0);//reset the last created or selected customer

        // Runs before checkStoredData, so a stored document's discount still replaces the forced 0
        // text; the field stays disabled.
        checkUserPermission();//check if the user can set discount
        // Fills both date fields with today's date first. checkStoredData may later reset the
        // document date and, for credit notes and cancellations, replace the delivery date.
        populateWithDate(true, true);
        // The request is asynchronous. Its callback later rebuilds the customer dropdown and, if
        // the header already holds a customer id from stored data, that customer's contacts.
        getCustomersAndContacts();
        populateFromLocalStoragePayment();
        // The company default payment term is applied first. A stored document's term, and later a
        // chosen customer's term, override it because they call setVisiblePayment afterwards.
        companyDefaultValues();
        // checkStoredData runs before getIntentsExtra, so an intent "key" extra overrides the
        // stored type while the stored id and legacy id stay. The title, payment check and field
        // locking read documentTypeId, so they must come after both calls.
        checkStoredData();//this method checks if there is a document added to DB so we can edit
        getIntentsExtra();
        setDocumentTitle();
        checkInvoiceForPayments();
        // The currency text is always taken from CurrencyFormatSymbol, even for stored documents.
        // The currency id saved in sendDocumentHeaderData also comes from there, not from this
        // field.
        currencyAutoCompleteInput.setText(CurrencyFormatSymbol.getCurrencyCode());
        checkPermissionContext();
        // Later code only toggles this layout's enabled state and never its visibility.
        textInputContactLayout.setVisibility(View.GONE);
    }

    /**
     * Asks the server about payments only for cancellations. It uses documentId, which is still 0
     * when no stored document was found.
     */
    private void checkInvoiceForPayments() {
        if (documentTypeId == null) {
            return;
        }

        if (documentTypeId.equals(String.valueOf(ABSValues.DOC_CANCELLATION))) {
            checkIfTheInvoiceHasPayments(documentId);
        }
    }

    /**
     * Credit notes and cancellations lock customer, contact, order number, payment term, discount,
     * delivery date, currency and the three add buttons. The subjects, document date and
     * export-taxation switch stay editable.
     */
    private void checkPermissionContext() {
        if (documentTypeId == null) {
            return;
        }
        if (documentTypeId.equals(String.valueOf(ABSValues.DOC_CREDIT_NOTE)) || documentTypeId.equals(String.valueOf(ABSValues.DOC_CANCELLATION))) {
            customerInput.setEnabled(false);
            contactInput.setEnabled(false);
            customerOrderNrInput.setEnabled(false);
            paymentInput.setEnabled(false);
            discountInput.setEnabled(false);
            deliveryDateInput.setEnabled(false);
            addCustomerBtn.setEnabled(false);
            addContactBtn.setEnabled(false);
            currencyAutoCompleteInput.setEnabled(false);
            addPaymentBtn.setEnabled(false);
        }
    }

    /**
     * Uses the first UserGeneralData row. Nothing changes when there is no row or when
     * setVisiblePayment finds no payment term with that id.
     */
    public void companyDefaultValues() {
        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
        if (userGeneralData == null) {
            return;
        }
        userGeneralData.getPaymentId();
        setVisiblePayment(userGeneralData.getPaymentId());
    }

    /**
     * Only role 1 users without the GIVE_DISCOUNTS permission get a discount fixed at a localized
     * 0 and a disabled field. With no UserGeneralData row, nothing is restricted.
     */
    private void checkUserPermission() {
        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
        if (userGeneralData == null) {
            return;
        }
        if (userGeneralData.getRole() == 1
                && !ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.GIVE_DISCOUNTS)) {
            discountInput.setText(ConvertValue.localizedFormat(0.0));//if he cannot set discount , we set it to 0
            discountInput.setEnabled(false);
        }
    }

    /**
     * Each extra is read only when present. A missing "key" keeps the type set by checkStoredData,
     * and a missing "documentName" keeps the empty default.
     */
    public void getIntentsExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("key")) {
                documentTypeId = extras.getString("key");
            }
            if (extras.containsKey("documentName")) {
                documentTypeName = extras.getString("documentName");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen replaces the singleton's current customer with an empty
        // model, including the copy set by onAddContactPressed.
        User.getInstance().setCurrentCustomer(new CustomerModel());//create dummy customer for avoid crashes

        // A customer id or contact id that another screen left in the singleton refills both
        // fields. Otherwise the customer dropdown is rebuilt only once the server request has
        // ended.
        if (User.getInstance().getLastCustomerCreatedOrSelectedId() > 0 || User.getInstance().getLastContactCreated().getId() > 0) {
            populateCustomerAndContactFields();
        } else {
            if (dataHasBeenRetrievedFromServer) {
                populateCustomerData();
            }
        }

        // Contacts depend on a chosen customer, so the contact layout is disabled while the
        // customer text is empty.
        if (customerInput.getText().length() <= 0) {
            textInputContactLayout.setEnabled(false);
        }
    }

    /**
     * Looks up the customer by the singleton id. When no local customer has that id, no field
     * changes and the singleton values are not cleared.
     */
    public void populateCustomerAndContactFields() {
        CustomerModel customer = realm.where(CustomerModel.class).equalTo("id", User.getInstance().getLastCustomerCreatedOrSelectedId()).findFirst();
        if (customer != null) {
            customerInput.setText(customer.getShortName());
            contactInput.setText("");//clear contact when a new user is selected
            if (User.getInstance().getLastContactCreated().getId() > 0) {
                contactInput.setText(User.getInstance().getLastContactCreated().getFullName());
                documentHeaderModel.setContactId(User.getInstance().getLastContactCreated().getId());
            }
            // Only once server data is in: rebuilds the dropdown, then finds the customer's index
            // in the sorted list and applies it through setCustomerInput. That call fills the
            // contact list, payment term and discount from the customer.
            if (dataHasBeenRetrievedFromServer) {
                populateCustomerData();
                for (int i = 0; i < customers.getCustomersList().size(); i++) {
                    if (User.getInstance().getLastCustomerCreatedOrSelectedId() == customers.getCustomersList().get(i).getId()) {
                        setCustomerInput(i);
                        break;
                    }
                }
            }

            // Both singleton values are cleared after use, so the next onResume does not apply the
            // same selection again.
            User.getInstance().setLastContactCreated(new ContactModel());//clear it for avoid null pointer exception
            User.getInstance().setLastCustomerCreatedOrSelectedId(0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * A null type falls back to the invoice title. A type outside "1" to "6" leaves the layout's
     * title unchanged.
     */
    private void setDocumentTitle() {
        if (documentTypeId == null) {
            titleDocument.setText(R.string.documentType_invoice);//default
            return;
        }

        switch (documentTypeId) {
            case "1"://Invoice
                titleDocument.setText(R.string.documentType_invoice);
                break;
            case "2"://offer
                titleDocument.setText(R.string.documentType_offer);
                break;
            case "3"://oder confirmation
                titleDocument.setText(R.string.documentType_orderConfirmation);
                break;
            case "4"://shipment confirmation
                titleDocument.setText(R.string.documentType_shipmentList);
                break;
            case "5"://credit note
                titleDocument.setText(R.string.documentType_creditNote);
                break;
            case "6"://cancellation
                titleDocument.setText(R.string.documentType_cancellation);
                break;
        }
    }

    /**
     * Must run after dialog.setContentView in dateSet; before that the dialog has no such views to
     * find.
     */
    private void initComponents() {
        cancelCalendarDialog = dialog.findViewById(R.id.dialog_calendar_btn_cancel_date_picker);
        okCalendarDialog = dialog.findViewById(R.id.dialog_calendar_btnOK_date_picker);
        datePickerDialog = dialog.findViewById(R.id.dialog_calendar_date_picker);
    }

    /**
     * Calendar months count from zero, hence the +1: the first month appears as 1 in currentDate.
     * The text fields instead get the locale's medium date format, which return_date_string also
     * produces.
     */
    private void populateWithDate(Boolean setDocumentDate, Boolean setDeliveryDate) {
        Calendar calendar = Calendar.getInstance();

        year = calendar.get(calendar.YEAR);
        month = calendar.get(calendar.MONTH) + 1;
        day = calendar.get(calendar.DAY_OF_MONTH);

        currentDate = day + "-" + month + "-" + year;
        String currentDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());

        if (setDocumentDate) {
            documentDateInput.setText(currentDateFormat);
        }
        if (setDeliveryDate) {
            deliveryDateInput.setText(currentDateFormat);
        }
    }

    @OnClick(R.id.docHeaderActivity_editText_documentDate)
    public void documentDateClicked() {
        dateSet(documentDateInput);
    }

    @OnClick(R.id.docHeaderActivity_editText_deliveryDate)
    public void deliveryDateClicked() {
        dateSet(deliveryDateInput);
    }

    /**
     * Creates a new dialog on every tap and stores it in the shared dialog field, which
     * initComponents and the two listeners read.
     */
    public void dateSet(final EditText dateInput) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_calendar_picker);
        initComponents();
        okCalendarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // return_date_string sets these three fields again from the same picker, so these
                // assignments have no effect on the result.
                mMonth = datePickerDialog.getMonth() + 1;
                mYear = datePickerDialog.getYear();
                mDay = datePickerDialog.getDayOfMonth();
                String selectedDate = return_date_string(datePickerDialog);
                dateInput.setText(selectedDate);
                dialog.dismiss();
            }
        });

        cancelCalendarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds "year-month-day" text without padding, parses it with the yyyy-MM-dd pattern and
     * formats it in medium style. For example, picker month index 2 and day 7 become "-3-7" after
     * the year, then the locale's medium date. If parsing fails, the current time is formatted
     * instead.
     */
    private String return_date_string(DatePicker datePicker) {
        mMonth = datePicker.getMonth() + 1;
        mYear = datePicker.getYear();
        mDay = datePicker.getDayOfMonth();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date formatedDate = Calendar.getInstance().getTime();
        String date = mYear + "-" + mMonth + "-" + mDay;
        try {
            formatedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(formatedDate);
    }

    /**
     * With no token row it returns before showing the loading dialog.
     * dataHasBeenRetrievedFromServer then stays false, so onResume never rebuilds the customer
     * dropdown.
     */
    public void getCustomersAndContacts() {
        Realm realm = Realm.getDefaultInstance();
        UserTokensModel userTokensModel = realm.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) {
            return;
        }

        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loadingDialog_getData), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        String token = "token " + userTokensModel.getToken();//pass token in the authorization header
        Call<CustomersModel> call = RestClient.networkHandler().getCustomers(token);
        call.enqueue(new Callback<CustomersModel>() {
            @Override
            public void onResponse(Call<CustomersModel> call, Response<CustomersModel> response) {
                // On success the local customers are replaced before the dropdown is rebuilt, so
                // the dropdown shows the fresh list. The flag is set last.
                if (response.isSuccessful()) {
                    insertDataToDB(response.body());//add customers on DB
                    populateCustomerData();
                    loadingDialog.dismissLoadingDialog();
                    dataHasBeenRetrievedFromServer = true;
                } else {
                    APIError apiError = new APIError(context, response);
                    loadingDialog.dismissLoadingDialog();
                    // Any non-success response closes the header screen, after APIError has been
                    // built from the response.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CustomersModel> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                populateCustomerData();
                dataHasBeenRetrievedFromServer = true;
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Deleting and inserting inside one transaction replaces the whole customer table in a single
     * step. Customers that the response no longer contains disappear locally.
     */
    public void insertDataToDB(final CustomersModel customersModel) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(CustomerModel.class);//clear Db from old customers
                realm.insertOrUpdate(customersModel.getCustomersList());
            }
        });
    }

    public void populateCustomerData() {
        RealmResults<CustomerModel> customerRealmResults = realm.where(CustomerModel.class).sort("shortName", Sort.ASCENDING).findAll();
        RealmList<CustomerModel> realmList = new RealmList<>();
        realmList.addAll(customerRealmResults);
        customers = new CustomersModel(realmList);

        //populate customers autocomplete
        final List<String> customersItems = new ArrayList<>();
        // Index 0 is the search entry, so every customer sits one position after its index in
        // customers.
        customersItems.add(getResources().getString(R.string.docHeader_searchCustomer));//add search text at position 0;
        for (CustomerModel customerModel : customers.getCustomersList()) {
            customersItems.add(customerModel.getShortName());
        }

        KArrayAdapter customerAdapter = new KArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, customersItems);
        customerAdapter.notifyDataSetChanged();
        customerInput.setAdapter(customerAdapter);
        // Input type 0 turns off typing, so the field works as a pick-only dropdown that opens on
        // touch.
        customerInput.setInputType(0);
        customerInput.setThreshold(1);
        // Returns false so the view's normal touch handling still runs after the dropdown opens.
        // Any exception from these steps is swallowed.
        customerInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    customerInput.setError(null);//when we touch, erase error
                    customerInput.showDropDown();//open the full dropdown list when we touch
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//hide default keyboard
                } catch (Exception ex) {
                }
                return false;
            }
        });
        customerInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the search entry clears the customer and opens CustomerActivity. When
                // the user comes back, onResume picks up the selection through the singleton id.
                if (position == 0) {//this is when the user will look for customer he do this by clidking on search
                    customerInput.setText("");
                    documentHeaderModel.setCustomerId(0);
                    textInputContactLayout.setEnabled(false);
                    Util.openActivityWithExtra(DocHeaderActivity.this, CustomerActivity.class, "fromDocHeader");
                } else {
                    // Skips the search entry: dropdown position 3 becomes list index 2, the third
                    // customer by shortName.
                    setCustomerInput(position - 1);
                }
                // Any pick clears the contact, because the previous contact belonged to the
                // previous customer.
                contactInput.setText("");//clear contact field
                documentHeaderModel.setContactId(0);
            }
        });

        // When stored data already set a customer, its contact dropdown is built here, since
        // checkStoredData only set the text.
        if (documentHeaderModel.getCustomerId() != 0) {//populate according to stored data
            CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", documentHeaderModel.getCustomerId()).findFirst();
            if (customerModel != null) {
                populateContactData(customerModel);
            }
        }
    }

    /**
     * position is an index into customers.getCustomersList(), not a dropdown position.
     */
    private void setCustomerInput(int position) {
        setContactData(customers, position);
        setVisiblePayment(customers.getCustomersList().get(position).getPaymentOptionId());
        textInputContactLayout.setEnabled(true);
        customerInput.clearFocus();
    }

    /**
     * Fills the contacts and stores the customer id in both the header and the singleton. It also
     * copies the customer's discount into discountRate and into the discount field, replacing any
     * earlier text.
     */
    private void setContactData(CustomersModel customers, long position) {
        RealmList<CustomerModel> customersList = customers.getCustomersList();
        populateContactData(customersList.get((int) position));
        documentHeaderModel.setCustomerId(customers.getCustomersList().get((int) position).getId());//store position id at master data
        User.getInstance().setCurrentCutomerId(customers.getCustomersList().get((int) position).getId());//store current in singleton
        discountRate = customers.getCustomersList().get((int) position).getDiscount();
        discountInput.setText(String.valueOf(ConvertValue.localizedFormat(customers.getCustomersList().get((int) position).getDiscount())));
    }

    /**
     * Puts a "None" entry at index 0, then the customer's contact strings. This relies on
     * getContactsStringList listing contacts in the same order as getContacts.
     */
    public void populateContactData(final CustomerModel customer) {
        List<String> contactsItems = new ArrayList<>();
        contactsItems.add(getResources().getString(R.string.docHeaderActivity_contactNone));//add None on DropDown
        contactsItems.addAll(customer.getContactsStringList());
        KArrayAdapter contactsAdapter = new KArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, contactsItems);
        contactsAdapter.notifyDataSetChanged();
        contactInput.setAdapter(contactsAdapter);
        contactInput.setInputType(0);
        contactInput.setThreshold(1);
        contactInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                contactInput.setError(null);//when we touch, erase error
                contactInput.showDropDown();//open the full dropdown list when we touch
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//hide default keyboard
                return false;
            }
        });
        contactInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any entry other than "None" uses id minus one as the index into getContacts().
                // For example, id 2 selects getContacts().get(1); choosing "None" sets the contact
                // id to 0.
                if (!parent.getItemAtPosition(position).equals(getResources().getString(R.string.docHeaderActivity_contactNone))) {
                    documentHeaderModel.setContactId(customer.getContacts().get((int) id - 1).getId());
                    contactInput.clearFocus();
                } else {
                    documentHeaderModel.setContactId(0);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: document date, customer, currency, payment term, discount,
     * delivery date. The first failing field gets focus and an error, and the method returns false
     * without checking the rest.
     */
    public boolean areFieldsValid() {
        if (documentDateInput.getText().length() < 1) {
            documentDateInput.requestFocus();
            documentDateInput.setError(getResources().getString(R.string.invalid_documentDate));
            return false;
        } else {
            documentDateInput.setError(null);
        }

        // The search placeholder text counts as no customer chosen.
        if (customerInput.getText().length() < 1 || customerInput.getText().toString().equals(getResources().getString(R.string.docHeader_searchCustomer))) {
            customerInput.requestFocus();
            customerInput.setError(getResources().getString(R.string.invalid_customer));
            return false;
        } else {
            customerInput.setError(null);
        }

        if (currencyAutoCompleteInput.getText().length() < 1) {
            currencyAutoCompleteInput.requestFocus();
            currencyAutoCompleteInput.setError(getResources().getString(R.string.invalid_currency));
            return false;
        } else {
            currencyAutoCompleteInput.setError(null);
        }

        if (paymentInput.getText().length() < 1) {
            paymentInput.requestFocus();
            paymentInput.setError(getResources().getString(R.string.invalid_paymentTerms));
            return false;
        } else {
            paymentInput.setError(null);
        }

        if (discountInput.getText(false).length() < 1) {
            discountInput.requestFocus();
            discountInput.setError(getResources().getString(R.string.invalid_discount));
            return false;
        }

        // The discount must lie between 0 and 99 inclusive: 99 passes, while 99.5 or -1 fails.
        if (ConvertValue.tryParseDouble(discountInput.getText(true).toString()) > 99) {
            discountInput.requestFocus();
            discountInput.setError(getResources().getString(R.string.invalid_discount));
            return false;
        } else if (ConvertValue.tryParseDouble(discountInput.getText(true).toString()) < 0) {
            discountInput.requestFocus();
            discountInput.setError(getResources().getString(R.string.invalid_discount));
            return false;
        } else {
            discountInput.setError(null);
        }

        if (deliveryDateInput.getText().length() < 1) {
            deliveryDateInput.requestFocus();
            deliveryDateInput.setError(getResources().getString(R.string.invalid_deliveryDate));
            return false;
        } else {
            deliveryDateInput.setError(null);
        }

        return true;
    }

    /**
     * A document with status 1 is the one being edited. With none, storedDocument becomes null and
     * every field keeps its default.
     */
    public void checkStoredData() {
        storedDocument = realm.where(DocumentModel.class).equalTo("status", 1).findFirst();

        if (storedDocument == null) {
            return;
        }
        // The stored int type becomes the string compared in the switch and by the later type
        // checks.
        documentTypeId = storedDocument.getType() + "";
        documentLegacyId = storedDocument.getLegacyId();
        documentId = storedDocument.getId();
        switch (documentTypeId) {
            // Credit notes and cancellations keep the stored delivery date, shown below; other
            // types reset both dates to today.
            case "5":     /************* Credit notes ************/
                populateWithDate(true, false);//reset document date but keep delivery date
                break;
            case "6":     /************* Cancellation ************/
                populateWithDate(true, false);//reset document date but keep delivery date
                break;
            default:
                populateWithDate(true, true);
                break;
        }
        // The stored delivery date is parsed as yyyy-MM-dd and shown in medium format. If parsing
        // fails, the field keeps today's date from the earlier populateWithDate call in onCreate.
        if (documentTypeId.equals(String.valueOf(ABSValues.DOC_CREDIT_NOTE)) || documentTypeId.equals(String.valueOf(ABSValues.DOC_CANCELLATION))) {
            try {
                deliveryDateInput.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new SimpleDateFormat("yyyy-MM-dd").parse(storedDocument.getDeliveryDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // These header dates are replaced again from the date fields in sendDocumentHeaderData
        // whenever documentTypeId is set.
        documentHeaderModel.setCreatedDate(ConvertDate.getfullDateWithSeparator(storedDocument.getCreatedDate(), "-"));
        documentHeaderModel.setDeliveryDate(ConvertDate.getfullDateWithSeparator(storedDocument.getDeliveryDate(), "-"));

        if (storedDocument.getCustomerId() != 0) {
            // Only the name text is set here. The contact dropdown for this customer is built
            // later, when populateCustomerData runs.
            customerInput.setText(DocumentUtils.getCustomerById(realm, storedDocument.getCustomerId()));
            documentHeaderModel.setCustomerId(storedDocument.getCustomerId());
        }

        if (storedDocument.getContactId() != 0) {
            contactInput.setText(DocumentUtils.getContactById(realm, storedDocument.getContactId()));
            documentHeaderModel.setContactId(storedDocument.getContactId());
        }

        customerOrderNrInput.setText(storedDocument.getCustomerOrderNr());
        firstSubjectInput.setText(storedDocument.getSubject1());
        secondSubjectInput.setText(storedDocument.getSubject2());
        // A payment term id of 0 means none was stored, so the company default shown by
        // companyDefaultValues stays.
        if (storedDocument.getPaymentTermId() != 0) {
            setVisiblePayment(storedDocument.getPaymentTermId());
        }
        discountInput.setText(ConvertValue.localizedFormat(storedDocument.getDiscount()));
        // The delivery id is carried over unchanged; this screen offers no way to edit it.
        documentHeaderModel.setDeliveryId(storedDocument.getDeliveryId());
        switchExportTaxation.setChecked(storedDocument.getExportTaxation());
    }

    /**
     * Needs a UserGeneralData row for the sender email. The header is written only when
     * documentTypeId is set, with status 2; Integer.parseInt throws if the type is not numeric.
     */
    public void sendDocumentHeaderData() {
        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
        documentHeaderModel.setSender(userGeneralData.getEmail());

        if (documentTypeId != null) {
            int documentType = Integer.parseInt(documentTypeId);
            documentHeaderModel.setId(documentId);
            documentHeaderModel.setType(documentType);
            documentHeaderModel.setStatus(2);
            documentHeaderModel.setLegacyId(documentLegacyId);
            documentHeaderModel.setCurrencyId(CurrencyFormatSymbol.getCurrencyId());
            documentHeaderModel.setCustomerOrderNr(customerOrderNrInput.getText().toString());
            documentHeaderModel.setSubject1(firstSubjectInput.getText().toString());
            documentHeaderModel.setSubject2(secondSubjectInput.getText().toString());
            documentHeaderModel.setDiscount(ConvertValue.tryParseDouble(discountInput.getText(true).toString()));
            // The displayed medium-format dates are converted back by ConvertDate.convertDate3
            // before storage.
            documentHeaderModel.setCreatedDate(ConvertDate.convertDate3(documentDateInput.getText().toString()));
            documentHeaderModel.setExportTaxation(switchExportTaxation.isChecked());
            String convertedDate = ConvertDate.convertDate3(deliveryDateInput.getText().toString());
            documentHeaderModel.setDeliveryDate((convertedDate));
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(documentHeaderModel);
                }
            });
        }
    }

    /**
     * After the dialog closes, the payment dropdown is rebuilt only when an AllFinancialLists row
     * exists.
     */
    @OnClick(R.id.DocHeaderActivity_addPayment)
    public void addPaymentPlusBtn() {
        PaymentDialog paymentDialog = new PaymentDialog(this, paymentList);
        paymentDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                financialLists = realm.where(AllFinancialLists.class).findFirst();
                if (financialLists == null) {
                    return;
                }
                populateFromLocalStoragePayment();
            }
        });
        paymentDialog.showPaymentDialog();
    }

    /**
     * The dropdown has no leading entry, so a tapped position is used directly as the index into
     * paymentRealmResults. The listener keeps using that same results object.
     */
    public void populateFromLocalStoragePayment() {
        final RealmResults<PaymentsModel> paymentRealmResults = realm.where(PaymentsModel.class).findAll();
        //populate payments autocomplete
        final List<String> paymentItems = new ArrayList<>();
        for (PaymentsModel paymentsModel : paymentRealmResults) {
            paymentItems.add(paymentsModel.getPaymentOutputText());
        }

        KArrayAdapter customerAdapter = new KArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, paymentItems);
        customerAdapter.notifyDataSetChanged();
        paymentInput.setAdapter(customerAdapter);
        paymentInput.setInputType(0);
        paymentInput.setThreshold(1);
        paymentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                paymentInput.setError(null);//when we touch, erase error
                paymentInput.showDropDown();//open the full dropdown list when we touch
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//hide default keyboard
                return false;
            }
        });
        paymentInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                documentHeaderModel.setPaymentTermId(paymentRealmResults.get(position).getId());
                paymentInput.clearFocus();
            }
        });
    }

    /**
     * An unknown id changes nothing, so the header keeps its previous payment term id. A match
     * sets both the text and the id, then rebuilds the dropdown.
     */
    public void setVisiblePayment(int id) {
        //show the stored payment term with the given id
        PaymentsModel payment = realm.where(PaymentsModel.class).equalTo("id", id).findFirst();
        if (payment != null) {
            paymentInput.setText(payment.getPaymentOutputText());
            documentHeaderModel.setPaymentTermId(id);
            populateFromLocalStoragePayment();
        }
    }

    /**
     * Needs a token row. It posts the document id, and on success it replaces all local
     * InvoiceTransactions with the response before the warning dialog reads them.
     */
    private void checkIfTheInvoiceHasPayments(final int documentId) {
        UserTokensModel userTokens = realm.where(UserTokensModel.class).findFirst();
        DocumentId data = new DocumentId();
        data.setId(documentId);
        String token = "token " + userTokens.getToken();
        Call<List<InvoiceTransactions>> call = RestClient.networkHandler().getInvoiceTransactions(token, data);
        call.enqueue(new Callback<List<InvoiceTransactions>>() {
            @Override
            public void onResponse(Call<List<InvoiceTransactions>> call, final Response<List<InvoiceTransactions>> response) {
                if (response.isSuccessful()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Old transactions are deleted first, so the dialog lists only this
                            // document's transactions.
                            Realm.getDefaultInstance().delete(InvoiceTransactions.class);
                            realm.insertOrUpdate(response.body());
                        }
                    });

                    openWarningDialog();
                } else {
                    // A non-success response only builds APIError and opens no dialog, so the
                    // screen stays open.
                    APIError apiError = new APIError(getApplicationContext(), response);
                }
            }

            @Override
            public void onFailure(Call<List<InvoiceTransactions>> call, Throwable t) {
                Util.showShortToast(getApplicationContext(), getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Does nothing when the document has no transactions. Otherwise the message is a header text,
     * one templated line per transaction and a closing text.
     */
    private void openWarningDialog() {
        List<InvoiceTransactions> transactionsList = realm.where(InvoiceTransactions.class).findAll();
        if (transactionsList.isEmpty()) {
            return;
        }

        final Dialog dialogAccountBook = new Dialog(this);
        dialogAccountBook.setContentView(R.layout.dialog_warning);
        TextView cancel = dialogAccountBook.findViewById(R.id.dialogWarning_button_cancel);
        TextView delete = dialogAccountBook.findViewById(R.id.dialogWarning_button_delete);
        TextView editText_textContent = dialogAccountBook.findViewById(R.id.dialogWarning_editText_textContent);

        String textContentStandard = getResources().getString(R.string.dialog_cancellation) + "\n";
        String textContentMoney = CurrencyFormatSymbol.getCurrencySymbol();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(textContentStandard);

        for (int i = 0; i < transactionsList.size(); i++) {
            // In each line, xxx becomes the account book, yyy the period, zzz the date and $$$$
            // the localized amount followed by the currency symbol.
            stringBuilder.append("\n")
                    .append(getResources()
                            .getString(R.string.dialog_cancellation2)
                            .replace("xxx", transactionsList.get(i).getAccountBook())
                            .replace("yyy", ConvertDate.convertDateWithYear(transactionsList.get(i).getPeriod()))
                            .replace("zzz", ConvertDate.convertDate2(transactionsList.get(i).getDate()))
                            .replace("$$$$", String.valueOf(ConvertValue.localizedFormat(transactionsList.get(i).getAmount().doubleValue()) + textContentMoney)));
        }
        textContentStandard = stringBuilder.toString();
        textContentStandard += "\n\n" + getResources().getString(R.string.dialog_cancellation3);

        editText_textContent.setText(textContentStandard);

        // Cancel dismisses the dialog and closes this screen. Delete only dismisses it, so the
        // user goes on with the cancellation.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAccountBook.dismiss();
                finish();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAccountBook.dismiss();
            }
        });

        dialogAccountBook.show();
    }

    @OnClick(R.id.docHeaderActivity_button_back)
    public void backBtnClicked() {
        finish();
    }

    @OnClick(R.id.docHeaderActivity_button_next)
    public void onNextBtnPressed() {
        if (areFieldsValid()) {
            // Runs before the header is written, so whatever it deletes cannot include the header
            // saved next.
            RealmUtils.deleteTemporaryDocuments(realm);
            sendDocumentHeaderData();
            Intent intent = new Intent(this, DocCreationActivity.class);
            intent.putExtra("key", documentTypeId);
            // The next screen receives the type, the chosen customer id and the document name;
            // everything else is read from the stored header.
            intent.putExtra("customerId", documentHeaderModel.getCustomerId());
            intent.putExtra("documentName", documentTypeName);
            startActivity(intent);
        }
    }

    @OnClick(R.id.DocHeaderActivity_addCustomer)
    public void onAddCustomerPressed() {
        // The new customer screen is expected to set the singleton id, which onResume then
        // applies.
        Util.openActivity(this, CreateCustomerMainActivity.class);
    }

    /**
     * Works only when the header's customer exists locally. The singleton gets a detached copy
     * made by copyFromRealm, because the contact screen runs outside this Realm instance.
     */
    @OnClick(R.id.DocHeaderActivity_addContact)
    public void onAddContactPressed() {
        CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", documentHeaderModel.getCustomerId()).findFirst();
        if (customerModel != null) {
            User.getInstance().setCurrentCustomer(realm.copyFromRealm(customerModel));
            Util.openActivity(this, ContactNewActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

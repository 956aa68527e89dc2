/*
 * Second step of a customer form: it edits discount, pricing group, delivery option, payment
 * terms, VAT id and document language on the shared current customer held by User, then sends that
 * customer to the server and stores the reply in Realm. On view creation it opens Realm and either
 * loads the saved values of an existing customer (id above zero) or fills company defaults for a
 * new one; on every resume it rebuilds the three option dropdowns from Realm. The chosen option
 * ids live in Pricing_ID, Delivery_ID and Payment_ID, and each dropdown is backed by a list of
 * detached models in the same order as its adapter. Saving runs areFieldsValid, then
 * customer_details_valid, then save_customer, whose success callback calls insertOrUpdateIntoDB.
 */
package com.galvitro.touchcompany.UI.Fragments.CustomerFragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.Events.CustomerSaveClickedEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerContactsEvent;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.UI.Dialogs.DeliveryDialog;
import com.galvitro.touchcompany.UI.Dialogs.PaymentDialog;
import com.galvitro.touchcompany.UI.Dialogs.PricingGroupDialog;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustNew2Fragment extends Fragment {

    private Realm realm;

    /**
     * Fragment.getContext() returns null until the fragment is attached, so at construction this
     * is null; checkFragmentContext refills it in onCreateView, and the save callbacks use it for
     * their toasts.
     */
    private Context context = getContext();

    final String TAG = getClass().getSimpleName();

    /**
     * Created anew for each save and dismissed in both network callbacks.
     */
    private LoadingDialog loadingDialog;

    /**
     * The default bus: this fragment registers on it in onCreateView, and customer_details_valid
     * posts to it.
     */
    private EventBus eventBus = EventBus.getDefault();

    //FIELDS
    @BindView(R.id.custNew2Activity_discount) CustomEditText discountInput;
    @BindView(R.id.custNew2Activity_credit_limit) EditText creditLimitInput;
    @BindView(R.id.custNew2Activity_payment_terms) AutoCompleteTextView paymentTermInput;
    @BindView(R.id.custNew2Activity_delivery_options) AutoCompleteTextView deliveryOptionInput;
    @BindView(R.id.custNew2Activity_vat_id) EditText vatIdInput;
    @BindView(R.id.custNew2Activity_document_language) AutoCompleteTextView documentLanguageInput;
    @BindView(R.id.custNew2Activity_pricing_group) AutoCompleteTextView pricingGroupInput;

    //BUTTONS
    @BindView(R.id.custNew2Activity_button_cancel) Button btnBack;
    @BindView(R.id.custNew2Activity_button_save) Button btnSave;
    @BindView(R.id.custNew2Activity_imgView_addDeliveryOption) ImageView btnAddDeliveryOption;
    @BindView(R.id.custNew2Activity_imgView_addPayment) ImageView btnAddPayment;
    @BindView(R.id.custNew2Activity_imgView_addPricingGroup) ImageView btnAddPricingGroup;

    private OpenTabCustomerContactsEvent openTabCustomerContactsEvent;

    /**
     * Id of the customer being edited, read from the current customer in checkFragmentContext; 0
     * means a new customer. setCustomerDetails writes it back as the id, and insertOrUpdateIntoDB
     * uses it to find the local row.
     */
    private int CUSTOMER_ID = 0;

    /**
     * Ids of the chosen pricing group, delivery option and payment term; 0 means none chosen, in
     * which case areFieldsValid falls back to the current customer's ids.
     */
    private int Pricing_ID;
    private int Delivery_ID;
    private int Payment_ID;

    /**
     * Detached copies of every option row, rebuilt with each dropdown in the same order as its
     * adapter, so a clicked position indexes the matching model; they are also handed to the add
     * dialogs.
     */
    RealmList<PricingGroupModel> pricingGroupModelList = new RealmList<>();
    RealmList<DeliveryModel> deliveryModelList = new RealmList<>();
    RealmList<PaymentsModel> paymentsModelList = new RealmList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cust_new2, container, false);
        // Binding must come before checkFragmentContext and autocompleteFunct, which write to the
        // bound inputs.
        ButterKnife.bind(this, rootView);

        // Realm has to be open before checkFragmentContext queries it.
        initComponents();
        checkFragmentContext();

        autocompleteFunct(documentLanguageInput);

        // Registration is skipped when already registered, and any exception from register is
        // swallowed, which leaves the fragment unregistered.
        if (!eventBus.isRegistered(this))
        {
            try
            {
                eventBus.register(this);
            }
            catch(Exception ignored)
            {

            }
        }

        return rootView;
    }

    private void initComponents(){
        realm = Realm.getDefaultInstance();
    }

    /**
     * Picks the default language name for a new customer from the device locale. The contains
     * tests run in turn, so a later match overrides an earlier one, and the 1-based position
     * indexes R.array.languages; for example locale fr_FR gives position 4 and entry
     * arraySpinner[3]. Unmatched locales keep position 1; an array too short for the position
     * throws, which is caught and falls back to English, and so does a null context.
     */
    private void setDocumentLanguageName()
    {
        Locale locale = Locale.getDefault();
        String languageName;

        if(context != null) {

            String[] arraySpinner = context.getResources().getStringArray(R.array.languages);

            int position = 1; //default

            // The test runs on the whole locale string and is case sensitive, so only the
            // lowercase language part matches, not an uppercase country code such as ES.
            if (locale.toString().contains("en"))
                position = 1;

            if (locale.toString().contains("de"))
                position = 2;

            if (locale.toString().contains("pl"))
                position = 3;

            if (locale.toString().contains("fr"))
                position = 4;

            if (locale.toString().contains("nl"))
                position = 5;

            if (locale.toString().contains("ro"))
                position = 6;

            if (locale.toString().contains("es"))
                position = 7;

            try {
                languageName = arraySpinner[position - 1];
            } catch (Exception e) {
                languageName = "English";
            }

        }
        else
        {
            languageName = "English";
        }

        documentLanguageInput.setText(languageName);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, after checkFragmentContext on first show, so the dropdowns list
        // options added while the fragment was paused; setting adapters leaves the text already in
        // the fields unchanged.
        populateDependenciesFields();
    }

    /**
     * Resolves the context, then chooses between edit and create modes. The assignment inside the
     * condition stores the current customer's id in CUSTOMER_ID: a positive id loads that
     * customer's saved values, while 0 or below gives the locale language and the company
     * defaults. It relies on User holding a current customer before the view is created.
     */
    private void checkFragmentContext()
    {

        if (context == null)
        {
            try
            {
                context = getContext();
            }
            catch (Exception e)
            {
                context = null;
            }
        }

        if((CUSTOMER_ID = User.getInstance().getCurrentCustomer().getId()) > 0)
        {
            populateExistingFieldsWithData();
        }
        else
        {
            setDocumentLanguageName();
            setDependenciesFieldsWithCompanyDefault();
        }

    }

    /**
     * Fills the inputs from the stored customer row matching CUSTOMER_ID; with no such row it
     * returns without touching anything, leaving the selected ids at 0. The option ids are copied
     * first so an untouched dropdown still saves the stored value.
     */
    private void populateExistingFieldsWithData()
    {
        CustomerModel currentCustomer = realm
                .where(CustomerModel.class)
                .equalTo("id", CUSTOMER_ID)
                .findFirst();

        if(currentCustomer == null)
            return;

        Payment_ID = currentCustomer.getPaymentOptionId();
        Pricing_ID = currentCustomer.getPricingGroupId();
        Delivery_ID = currentCustomer.getDeliveryOptionId();

        discountInput.setText(ConvertValue.localizedFormat(currentCustomer.getDiscount()));

        // Each option's display text is found by its id; an id with no matching row leaves that
        // field empty, which areFieldsValid then rejects.
        PricingGroupModel pricingGroupModel = realm.where(PricingGroupModel.class)
                .equalTo("id", currentCustomer.getPricingGroupId())
                .findFirst();

        if(pricingGroupModel!=null)
            pricingGroupInput.setText(pricingGroupModel.getPricingGroupName());


        DeliveryModel deliveryModel = realm.where(DeliveryModel.class)
                .equalTo("id", currentCustomer.getDeliveryOptionId())
                .findFirst();

        if (deliveryModel!=null)
            deliveryOptionInput.setText(deliveryModel.getDeliveryOutputText());


        PaymentsModel paymentsModel = realm
                .where(PaymentsModel.class)
                .equalTo("id", currentCustomer.getPaymentOptionId())
                .findFirst();

        if(paymentsModel!=null)
            paymentTermInput.setText(paymentsModel.getPaymentOutputText());

        vatIdInput.setText(currentCustomer.getVatId());
        documentLanguageInput.setText(currentCustomer.getLanguageNameFromID(getContext()));

    }

    /**
     * Rebuilds the three option dropdowns and the language adapter; called from onResume.
     */
    private void populateDependenciesFields()
    {
        populatePricingGroupField();
        populateDeliveryOptionField();
        populatePaymentTermsField();
        autocompleteFunct(documentLanguageInput);
    }

    /**
     * Preselects defaults for a new customer: the payment and delivery ids come from the first
     * UserGeneralData row, and the pricing group is the first stored group. With no
     * UserGeneralData row nothing is set and all three ids stay 0.
     */
    private void setDependenciesFieldsWithCompanyDefault()
    {
        UserGeneralData generalData = realm.where(UserGeneralData.class).findFirst();

        if(generalData != null)
        {
            Payment_ID = generalData.getPaymentId();
            Delivery_ID = generalData.getDeliveryId();

            // first() on an empty RealmList throws IndexOutOfBoundsException; the catch swallows
            // it, so with no pricing groups Pricing_ID stays 0 and the field stays blank.
            try
            {
                RealmResults<PricingGroupModel> realmPricingGroupResults = realm.where(PricingGroupModel.class).findAll();
                pricingGroupModelList = new RealmList<>();
                pricingGroupModelList.addAll(realm.copyFromRealm(realmPricingGroupResults));

                if(pricingGroupModelList != null && pricingGroupModelList.first() != null)
                {
                    Pricing_ID = pricingGroupModelList.first().getId();
                    pricingGroupInput.setText(pricingGroupModelList.first().getPricingGroupName());
                }
            }
            catch (Exception ignored)
            {}

            // Display texts are looked up by the default ids; an id with no row leaves its field
            // empty.
            PaymentsModel paymentsModel = realm.where(PaymentsModel.class)
                    .equalTo("id", Payment_ID).findFirst();

            DeliveryModel deliveryModel = realm.where(DeliveryModel.class)
                    .equalTo("id", Delivery_ID).findFirst();

            if(paymentsModel!=null)
                paymentTermInput.setText(paymentsModel.getPaymentOutputText());

            if(deliveryModel!=null)
                deliveryOptionInput.setText(deliveryModel.getDeliveryOutputText());


        }
    }

    /**
     * Rebuilds the pricing group dropdown from all stored groups. The adapter gets names read from
     * the live results and pricingGroupModelList gets detached copies of the same results, so both
     * share one order and an item position maps to its model.
     */
    private void populatePricingGroupField()
    {

        // TYPE_NULL keeps the soft keyboard from editing the field, so its text only comes from
        // the dropdown, the defaults, the stored customer or the add dialog.
        pricingGroupInput.setInputType(InputType.TYPE_NULL);
        pricingGroupInput.setEnabled(true);

        RealmResults<PricingGroupModel> realmPricingGroupResults = realm
                .where(PricingGroupModel.class)
                .findAll();

        pricingGroupModelList = new RealmList<>();
        pricingGroupModelList.addAll(realm.copyFromRealm(realmPricingGroupResults));

        List<String> tempList = new ArrayList<>();

        for(PricingGroupModel pricingGroupModel : realmPricingGroupResults)
            tempList.add(pricingGroupModel.getPricingGroupName());

        KArrayAdapter<String> autocompleteAdapter = new KArrayAdapter<String>(getContext(),
                android.R.layout.simple_dropdown_item_1line, tempList
        );

        pricingGroupInput.setAdapter(autocompleteAdapter);

        // The listener fires for every touch event, not only taps. It hides the keyboard and opens
        // the list, and returning true consumes the event so the view's own touch handling does
        // not run.
        pricingGroupInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                pricingGroupInput.showDropDown();

                pricingGroupInput.setError(null);
                return true;
            }
        });

        // The choice is written both to Pricing_ID and straight to the current customer, and any
        // validation error is cleared.
        pricingGroupInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Pricing_ID = pricingGroupModelList.get(position).getId();
                User.getInstance().getCurrentCustomer().setPricingGroupId(Pricing_ID);

                pricingGroupInput.setError(null);
            }
        });
    }

    /**
     * Same pattern as populatePricingGroupField for delivery options: adapter texts and
     * deliveryModelList copies come from one result set, so positions line up.
     */
    private void populateDeliveryOptionField()
    {

        deliveryOptionInput.setInputType(InputType.TYPE_NULL);
        deliveryOptionInput.setEnabled(true);

        RealmResults<DeliveryModel> realmDeliveryResults = realm
                .where(DeliveryModel.class)
                .findAll();

        deliveryModelList = new RealmList<>();
        deliveryModelList.addAll(realm.copyFromRealm(realmDeliveryResults));

        List<String> tempList = new ArrayList<>();

        for(DeliveryModel deliveryModel : realmDeliveryResults)
            tempList.add(deliveryModel.getDeliveryOutputText());

        KArrayAdapter<String> autocompleteAdapter = new KArrayAdapter<String>(getContext(),
                android.R.layout.simple_dropdown_item_1line, tempList
        );

        deliveryOptionInput.setAdapter(autocompleteAdapter);

        deliveryOptionInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                deliveryOptionInput.showDropDown();

                deliveryOptionInput.setError(null);
                return true;
            }
        });

        // Stores the chosen id locally and on the current customer.
        deliveryOptionInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Delivery_ID = deliveryModelList.get(position).getId();
                User.getInstance().getCurrentCustomer().setDeliveryOptionId(Delivery_ID);

                deliveryOptionInput.setError(null);
            }
        });

    }

    /**
     * Same pattern for payment terms, backed by paymentsModelList.
     */
    private void populatePaymentTermsField()
    {

        paymentTermInput.setInputType(InputType.TYPE_NULL);
        paymentTermInput.setEnabled(true);

        RealmResults<PaymentsModel> realmPaymentResults = realm
                .where(PaymentsModel.class)
                .findAll();

        paymentsModelList = new RealmList<>();
        paymentsModelList.addAll(realm.copyFromRealm(realmPaymentResults));

        List<String> tempList = new ArrayList<>();

        for(PaymentsModel paymentsModel : realmPaymentResults)
            tempList.add(paymentsModel.getPaymentOutputText());

        KArrayAdapter<String> autocompleteAdapter = new KArrayAdapter<String>(getContext(),
                android.R.layout.simple_dropdown_item_1line, tempList
        );

        paymentTermInput.setAdapter(autocompleteAdapter);

        paymentTermInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                paymentTermInput.showDropDown();

                paymentTermInput.setError(null);
                return true;
            }
        });

        // Stores the chosen payment term id locally and on the current customer.
        paymentTermInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Payment_ID = paymentsModelList.get(position).getId();
                User.getInstance().getCurrentCustomer().setPaymentOptionId(Payment_ID);

                paymentTermInput.setError(null);
            }
        });

    }

    /**
     * Sets up a picker over the names in R.array.languages, sorted alphabetically, so its order
     * need not match the array order that setDocumentLanguageName indexes. The chosen name is kept
     * as text, and setCustomerDetails turns it back into a language id through
     * getIDLanguageFromString. Unlike the option fields it opens on click rather than on every
     * touch and does not hide the keyboard.
     */
    public void autocompleteFunct(AutoCompleteTextView autoCompleteTextView){

        String[] countries = getResources().getStringArray(R.array.languages);

        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setEnabled(true);

        List<String> tempList = new ArrayList<>(Arrays.asList(countries));
        Collections.sort(tempList);

        KArrayAdapter<String> adapter = new KArrayAdapter<String>(getContext(),
                android.R.layout.simple_dropdown_item_1line, tempList);

        autoCompleteTextView.setAdapter(adapter);

        autoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCompleteTextView.showDropDown();
            }
        });
    }

    /**
     * Copies the form into the shared current customer just before sending. Only this form's
     * values and the id are written; name, address and contact fields stay as they already are on
     * that object. CUSTOMER_ID goes back as the id, so a new customer is sent with id 0.
     */
    public void setCustomerDetails()
    {
        User.getInstance().getCurrentCustomer().setDiscount(ConvertValue.tryParseDouble(discountInput.getText(true).toString()));
        User.getInstance().getCurrentCustomer().setPricingGroupId(Pricing_ID);
        User.getInstance().getCurrentCustomer().setPaymentOptionId(Payment_ID);
        User.getInstance().getCurrentCustomer().setDeliveryOptionId(Delivery_ID);
        User.getInstance().getCurrentCustomer().setVatId(vatIdInput.getText().toString());
        User.getInstance().getCurrentCustomer().setDocumentLanguage(User.getInstance().getCurrentCustomer().getIDLanguageFromString(getContext(), documentLanguageInput.getText().toString()));
        User.getInstance().getCurrentCustomer().setId(CUSTOMER_ID);
    }

    @OnClick(R.id.custNew2Activity_button_cancel)
    public void onBackBtnPressed()
    {
        // Finishes the host activity without saving anything from this form.
        getActivity().finish();
    }

    @OnClick(R.id.custNew2Activity_button_save)
    public void onSaveBtnPressed()
    {
        // The && short-circuits, so customer_details_valid runs and may post its event only once
        // every field here passes, by which time areFieldsValid has already filled any zero option
        // ids.
        if(areFieldsValid() && customer_details_valid())
            save_customer();
    }

    /**
     * Only null counts as missing, so an empty name, zip, city or short name passes this check.
     */
    private Boolean customer_details_valid() {

        Boolean valid = true;

        if (User.getInstance().getCurrentCustomer().getNameOne() == null) valid = false;
        if (User.getInstance().getCurrentCustomer().getZip() == null) valid = false;
        if (User.getInstance().getCurrentCustomer().getCity() == null) valid = false;
        if (User.getInstance().getCurrentCustomer().getShortName() == null) valid = false;

        // Missing mandatory details: notify listeners and stop the save
        if (!valid)
        {
            CustomerSaveClickedEvent customerSaveClickedEvent = new CustomerSaveClickedEvent(true);
            eventBus.post(customerSaveClickedEvent);

            valid = false;
        }
        else
            return true;

        return valid;
    }

    /**
     * Sends the current customer to the server. Without a stored token row it returns quietly,
     * before any dialog is shown. The loading dialog is shown, then setCustomerDetails copies the
     * form into the customer, and only then is the call built with the token prefixed by "token ".
     * The call runs asynchronously, so its callbacks may run after the user has left the screen.
     */
    private void save_customer()
    {

        UserTokensModel currentUser = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        if(currentUser == null)
            return;

                    loadingDialog = new LoadingDialog(getContext(),
                            getResources().getString(R.string.sending_data_to_server),
                            getResources().getString(R.string.loadingDialog_pleaseWait)
        );

        loadingDialog.showLoadingDialog();

        setCustomerDetails();

        Call<CustomerModel> addCustomerCall = RestClient.networkHandler().addNewCustomer(
                "token " + currentUser.getToken() , User.getInstance().getCurrentCustomer()
        );

        addCustomerCall.enqueue(new Callback<CustomerModel>() {

            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                if (!response.isSuccessful())
                {
                    // Error reporting is left to APIError; the form stays open so the user can
                    // retry.
                    new APIError(AppDelegate.getMyContext(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }

                // The server's copy replaces the current customer before insertOrUpdateIntoDB,
                // which reads its values from User rather than only from its argument.
                User.getInstance().setCurrentCustomer(response.body());
                insertOrUpdateIntoDB(response.body());

                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.account_updated));

                // Only a positive returned id is remembered as the last customer created or
                // selected.
                if(response.body().getId() > 0)
                    User.getInstance().setLastCustomerCreatedOrSelectedId(response.body().getId());

                // getActivity() is null once the fragment is detached, so navigation back happens
                // only while it is attached.
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                // Reached on transport failures, not on error status codes, which onResponse
                // handles.
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));
            }
        });

    }

    /**
     * Writes the saved customer locally. The row is found by CUSTOMER_ID, the id from before
     * saving, so a new customer with id 0 usually has no row and the server reply is inserted
     * whole through insertDataToDB. An existing row is updated field by field inside one
     * transaction from the current customer, which save_customer has just set to the server reply.
     */
    private void insertOrUpdateIntoDB(final CustomerModel customerModel)
    {

        CustomerModel customerModelRealm = realm
                .where(CustomerModel.class)
                .equalTo("id", CUSTOMER_ID)
                .findFirst();

        if(customerModelRealm != null)
        {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    customerModelRealm.setId(User.getInstance().getCurrentCustomer().getId());
                    customerModelRealm.setDiscount(User.getInstance().getCurrentCustomer().getDiscount());
                    customerModelRealm.setNameOne(User.getInstance().getCurrentCustomer().getNameOne());
                    customerModelRealm.setNameTwo(User.getInstance().getCurrentCustomer().getNameTwo());
                    customerModelRealm.setShortName(User.getInstance().getCurrentCustomer().getShortName());
                    customerModelRealm.setAddress1(User.getInstance().getCurrentCustomer().getAddress1());
                    customerModelRealm.setAddress2(User.getInstance().getCurrentCustomer().getAddress2());
                    customerModelRealm.setZip(User.getInstance().getCurrentCustomer().getZip());
                    customerModelRealm.setCity(User.getInstance().getCurrentCustomer().getCity());
                    customerModelRealm.setCountry(User.getInstance().getCurrentCustomer().getCountry());
                    customerModelRealm.setPhone(User.getInstance().getCurrentCustomer().getPhone());
                    customerModelRealm.setFax(User.getInstance().getCurrentCustomer().getFax());
                    customerModelRealm.setWebSite(User.getInstance().getCurrentCustomer().getWebSite());
                    customerModelRealm.setEmail(User.getInstance().getCurrentCustomer().getEmail());
                    customerModelRealm.setPricingGroupId(User.getInstance().getCurrentCustomer().getPricingGroupId());
                    customerModelRealm.setDeliveryOptionId(User.getInstance().getCurrentCustomer().getDeliveryOptionId());
                    customerModelRealm.setPaymentOptionId(User.getInstance().getCurrentCustomer().getPaymentOptionId());
                    customerModelRealm.setVatId(User.getInstance().getCurrentCustomer().getVatId());
                    customerModelRealm.setDocumentLanguage(User.getInstance().getCurrentCustomer().getDocumentLanguage());

                    // Contacts are copied into Realm as managed objects, and the row's contact
                    // list is replaced by them.
                    List customerContactModelList = new ArrayList<>();
                    RealmList customerContactModels = new RealmList<>();

                    customerContactModelList.addAll(realm.copyToRealm(User.getInstance().getCurrentCustomer().getContacts()));
                    customerContactModels.addAll(customerContactModelList);

                    customerModelRealm.setContacts(customerContactModels);

                }
            });

        }
        else
        {
            insertDataToDB(customerModel);
        }


    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, focusing it and showing
     * its error, so at most one error is visible at a time. Each field that passes has its error
     * cleared. A selected id still 0 once its text is present is taken from the current customer;
     * for example Pricing_ID 0 with a group name shown becomes getPricingGroupId() of the current
     * customer, which may itself be 0.
     */
    public boolean areFieldsValid()
    {

        //Discount
        if(discountInput.getText(false).length() < 1)
        {
            discountInput.requestFocus();
            discountInput.setError(getResources().getString(R.string.invalid_discount));
            return false;
        }
        discountInput.setError(null);


        //PricingGroup
        if(pricingGroupInput.getText().length() < 1)
        {
            pricingGroupInput.requestFocus();
            pricingGroupInput.setError(getResources().getString(R.string.invalid_pricingGroup));
            return false;
        }
        pricingGroupInput.setError(null);

        if(Pricing_ID == 0)
            Pricing_ID = User.getInstance().getCurrentCustomer().getPricingGroupId();


        //DeliveryOption
        if(deliveryOptionInput.getText().length() < 1)
        {
            deliveryOptionInput.requestFocus();
            deliveryOptionInput.setError(getResources().getString(R.string.invalid_deliveryOption));
            return false;
        }
        deliveryOptionInput.setError(null);

        if(Delivery_ID == 0)
            Delivery_ID = User.getInstance().getCurrentCustomer().getDeliveryOptionId();

        //Payment
        if(paymentTermInput.getText().length() < 1)
        {
            paymentTermInput.requestFocus();
            paymentTermInput.setError(getResources().getString(R.string.invalid_paymentTerms));
            return false;
        }
        paymentTermInput.setError(null);

        if(Payment_ID == 0)
            Payment_ID = User.getInstance().getCurrentCustomer().getPaymentOptionId();

        //Language
        if(documentLanguageInput.getText().length() < 1)
        {
            documentLanguageInput.requestFocus();
            documentLanguageInput.setError(getResources().getString(R.string.invalid_documentLanguage));
            return false;
        }
        documentLanguageInput.setError(null);

        return true;
    }

    /**
     * Inserts the unmanaged model in its own transaction; insert does not turn the argument into a
     * managed object.
     */
    public void insertDataToDB(final CustomerModel customerModel) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(customerModel);
            }
        });

    }

    /**
     * Opens the pricing group dialog over the current list. On dismiss, a created group with a
     * positive id becomes the selection, though it reaches the current customer only when
     * setCustomerDetails runs; the dropdown is rebuilt either way so it lists any new group.
     */
    @OnClick(R.id.custNew2Activity_imgView_addPricingGroup)
    public void addPricingGroupClicked()
    {
        final PricingGroupDialog pricingGroupDialog = new PricingGroupDialog(getContext(), pricingGroupModelList);

        Dialog dialog = pricingGroupDialog.getDialog();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(pricingGroupDialog.getCreatedPricingGroupModel().getId() > 0)
                {
                    Pricing_ID = pricingGroupDialog.getCreatedPricingGroupModel().getId();
                    pricingGroupInput.setText(pricingGroupDialog.getCreatedPricingGroupModel().getPricingGroupName());
                }

                populatePricingGroupField();
            }
        });

        pricingGroupDialog.showPricingDialog(null);

    }

    /**
     * Same flow as addPricingGroupClicked for delivery options, using deliveryModelList.
     */
    @OnClick(R.id.custNew2Activity_imgView_addDeliveryOption)
    public void addDeliveryOptionClicked()
    {
        final DeliveryDialog deliveryDialog = new DeliveryDialog(getContext(), deliveryModelList);

        Dialog dialog = deliveryDialog.getDialog();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(deliveryDialog.getCreatedDeliveryModel().getId() > 0)
                {
                    Delivery_ID = deliveryDialog.getCreatedDeliveryModel().getId();
                    deliveryOptionInput.setText(deliveryDialog.getCreatedDeliveryModel().getDeliveryOutputText());
                }

                populateDeliveryOptionField();
            }
        });

        deliveryDialog.showDeliveryDialog(null);
    }

    /**
     * Same flow for payment terms, using paymentsModelList; this dialog is shown without an
     * argument.
     */
    @OnClick(R.id.custNew2Activity_imgView_addPayment)
    public void addPaymentTermsClicked()
    {
        final PaymentDialog paymentDialog = new PaymentDialog(getContext(), paymentsModelList);

        Dialog dialog = paymentDialog.getDialog();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(paymentDialog.getCreatedPaymentsModel().getId() > 0)
                {
                    Payment_ID = paymentDialog.getCreatedPaymentsModel().getId();
                    paymentTermInput.setText(paymentDialog.getCreatedPaymentsModel().getPaymentOutputText());
                }

                populatePaymentTermsField();
            }
        });

        paymentDialog.showPaymentDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

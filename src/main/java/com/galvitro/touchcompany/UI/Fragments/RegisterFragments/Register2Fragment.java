/*
 * Runs the financial-details step of a company register or update flow: bank name, BIC and IBAN
 * text fields plus read-only dropdowns for currency, taxation, delivery and payment. The dropdowns
 * are filled from Realm, and the IDs the user picks collect in userFinancialDetailsFinal. The
 * "key" extra of the host activity's intent sets the mode, which decides the visible buttons and
 * the checks. Next, or a RegisterNewCompanyFragment1Checked event, runs validation, then a login
 * call, then the inline-taxation check or dialog, then sendCompanyData. The update button calls
 * sendCompanyData directly. One Realm instance and the EventBus registration are opened in
 * onCreateView and released in onDestroy.
 */
package com.galvitro.touchcompany.UI.Fragments.RegisterFragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.Events.OpenTabCompanyDetailsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabFinancialDetailsOneEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabFinancialDetailsTwoEvent;
import com.galvitro.touchcompany.Models.Events.RegisterNewCompanyFragment1Checked;
import com.galvitro.touchcompany.Models.Events.RegisterNewCompanyFragment2Checked;
import com.galvitro.touchcompany.Models.NetworkModels.UserLoginCall;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.RegisterStatus;
import com.galvitro.touchcompany.Models.RealmModels.User.UserCompanyDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Models.RealmModels.UserCredentials;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.Utils.CountryDetails;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.Util;
import com.galvitro.touchcompany.Utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shares one Realm instance and the mutable selection state (userCurrencyFinal,
 * inlineTaxationSelection, userFinancialDetailsFinal) across view setup, the click and touch
 * listeners, and the asynchronous network callbacks. So the values a callback sends are whatever
 * the user last picked when that callback runs.
 */
public class Register2Fragment extends Fragment{
    /*
    1.Creating variables=========================================================================================
     */

    //context for the Fragment
    Context context;

    /**
     * Written by onStart: true when companyState is "updateCompany", false for any other non-null
     * mode.
     */
    boolean fragmentOpenedForEdit = false;

    //bankName & bic & iban input fields in the Register Activity
    @BindView(R.id.secondRegisterActivity_editText_bankName)
    EditText bankNameInput;
    @BindView(R.id.secondRegisterActivity_editText_bic)
    EditText bicInput;

    /**
     * These three wrappers hold the taxation, payment and delivery dropdowns; checkIfRegister
     * hides all three when a RegisterStatus row exists.
     */
    @BindView(R.id.input10) TextInputLayout deliveryLayout;
    @BindView(R.id.input9) TextInputLayout taxationLayout;
    @BindView(R.id.input8) TextInputLayout paymentLayout;

    @BindView(R.id.secondRegisterActivity_editText_ibanRegister)
    EditText ibanRegisterInput;

    //Default customer options variables
    @BindView(R.id.secondRegisterActivity_autoCompleteText_defaultDeliveryOptions)
    AutoCompleteTextView defaultDeliveryInput;
    /**
     * Like the other option dropdowns, its text is display only; the chosen ID is stored in
     * userFinancialDetailsFinal by the item click listener.
     */
    @BindView(R.id.secondRegisterActivity_editText_defaultTaxationOptions)
    AutoCompleteTextView defaultTaxationInput;
    @BindView(R.id.secondRegisterActivity_autoCompleteText_defaultPaymentOptions)
    AutoCompleteTextView defaultPaymentOptionsInput;

    //Currency variables
    Currency localecurrency;
    /**
     * Shows labels of the form "CODE - symbol"; sendCompanyData turns the text back into a
     * Currency by matching its code prefix.
     */
    @BindView(R.id.secondRegisterActivity_currency)
    AutoCompleteTextView currencyInput;

    //access to the realm database
    Realm realm;
    /**
     * The first RegisterStatus row, a managed Realm object; after a successful save its step is
     * set to 4 inside a write transaction.
     */
    RegisterStatus registerStatus;

    //event bus variables
    OpenTabFinancialDetailsTwoEvent event;
    OpenTabCompanyDetailsEvent eventBack;
    /**
     * The default bus instance; the subscriber below is registered on it in onCreateView and
     * removed in onDestroy.
     */
    private EventBus eventBus = EventBus.getDefault();

    //company details variables
    String companyState = "";

    /**
     * The list keeps the set's iteration order, and that order decides which code
     * currency_find_in_list tests first; the string list is the dropdown's data, so its positions
     * match dropdown positions.
     */
    Set<Currency> availableCurrenciesSet;
    List<Currency> availableCurrenciesList;
    List<String> availableCurrenciesStringList;
    /**
     * Starts as the device-locale currency in load_currencies and is replaced on each prefix
     * match; sendCompanyData sends its code and symbol.
     */
    Currency userCurrencyFinal;

    //variables used for getting the default choice for Taxation
    List<TaxationModel> taxationModelList = new ArrayList<>();
    /**
     * Detached copies of the Realm rows in the same order as the dropdown strings, so a clicked
     * position indexes straight into them.
     */
    List<DeliveryModel> deliveryModelList = new ArrayList<>();
    List<PaymentsModel> paymentsModelList = new ArrayList<>();
    /**
     * True when the brutto radio button is chosen and false for net. It is seeded from stored data
     * and can be overwritten by the dialog in checkTaxationOptionDialog.
     */
    private boolean inlineTaxationSelection = false;
    /**
     * Unmanaged object, recreated on each onCreateView, so picks from an earlier view are dropped;
     * after a successful API call it is inserted into Realm as is.
     */
    UserFinancialDetails userFinancialDetailsFinal;
    /**
     * Created anew each time the taxation dialog is needed; getDialogLayoutParams reads its
     * window, so it must be shown first.
     */
    private Dialog dialogInlineTaxation;

    //navigation and update buttons
    @BindView(R.id.secondRegisterActivity_button_back) Button btnBack;
    /**
     * onStart shows these navigation buttons for register mode and hides them in favour of the
     * update button for "updateCompany".
     */
    @BindView(R.id.secondRegisterActivity_linear_next) LinearLayout LLBackNext;
    @BindView(R.id.secondRegisterActivity_button_next) Button btnNext;
    @BindView(R.id.secondRegisterActivity_button_update) Button sRAbtnUpdate;


    /*
    2.On Create View (Launch) function==========================================================================================
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //check if the context was instantiated
        if(context==null) {
            // Falls back to the host activity; the toasts, APIError and the dialog all use this
            // context.
            context=getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_register2, container, false);
        // Binding must come before the helpers below, since every one of them touches the bound
        // views.
        ButterKnife.bind(this, view);

        // A fresh, empty details object, so no selection from an earlier view survives into this
        // one.
        userFinancialDetailsFinal = new UserFinancialDetails();

        //initialize Realm once for the fragment's lifetime; onDestroy closes it
        if (realm == null || realm.isClosed())
            realm= Realm.getDefaultInstance();

        // The extra under "key" picks the mode ("newCompany", "updateCompany" or other); without
        // extras companyState stays "". The setup below must keep its order:
        // populateFromLocalStorage fills the currency lists that currencyStateForCompany then
        // searches, and it runs after checkStoredData, so a UserGeneralData row overrides the bank
        // fields set from UserFinancialDetails.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            companyState = bundle.getString("key");
        }

        //populates the fields when the company is being updated
        checkStoredData();

        //check if the user is in the register journey
        checkIfRegister();

        //get the lists for the taxation & delivery & payment objects
        getListsFromLocalStorage();

        //verify the currency state
        currencyStateForCompany();

        //we set up the EventBus
        register_eventbus();

        return view;
    }

    /**
     * The isRegistered check matters because onCreateView can run again for the same fragment
     * instance while onDestroy unregisters only once; any exception from register is swallowed and
     * leaves the fragment unsubscribed.
     */
    private void register_eventbus() {
        if (!eventBus.isRegistered(this)){
            try {
                eventBus.register(this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the dropdown label, e.g. a currency with code "USD" and symbol "$" gives "USD - $";
     * the symbol comes from Currency.getSymbol() for the default locale. A null currency gives "".
     */
    private String assemble_currencyname_symbol(Currency curr_curr){
        String x="";
        if (curr_curr!=null) {
            x = curr_curr.getCurrencyCode() + " - " + curr_curr.getSymbol();
        }
        return x;
    }

    /**
     * Builds the dropdown data with the device-locale currency at index 0, followed by the
     * deduplicated labels of all available currencies in the order
     * CountryDetails.sort_my_list_collated returns. The locale currency's label therefore appears
     * twice: at the top and again in its sorted place.
     */
    private void load_currencies(){
        //get all the available currencies as a Set and convert it to a list
        availableCurrenciesSet=Currency.getAvailableCurrencies();

        availableCurrenciesList=new ArrayList<Currency>(availableCurrenciesSet);
        // Removes duplicates with contains before adding, so two currencies that give the same
        // label appear once.
        ArrayList<String> white_list=new ArrayList<String>();
        availableCurrenciesStringList=new ArrayList<String>();

        //get the phone currency and add it to the first spot in the list
        localecurrency=Currency.getInstance(Locale.getDefault());
        availableCurrenciesStringList.add(assemble_currencyname_symbol(localecurrency));
        userCurrencyFinal=localecurrency;

        //assemble all the rest of the currencies and collate them in the new list
        for (Currency curr_curr: availableCurrenciesList) {
            String i=assemble_currencyname_symbol(curr_curr);
            if (!white_list.contains(i)) {
                white_list.add(i);
            }
        }

        //sort the list and add it to the currency input
        List<String> avail_curr=CountryDetails.sort_my_list_collated(white_list);
        // Appended after the locale entry, so position 0 stays the device currency.
        for (String i: avail_curr){
            availableCurrenciesStringList.add(i);
        }
    }
    /**
     * Tests whether the given text, upper-cased, starts with each currency code in list order and
     * stops at the first hit. For example, "eur - €" becomes "EUR - €" and matches EUR, and a bare
     * code such as "USD" from stored data matches too. When nothing matches, including for "",
     * userCurrencyFinal keeps its previous value.
     */
    public void currency_find_in_list(String i){

        //pick the first currency whose code the given text starts with
        boolean ctrl_curr_exists=false;
        for (int k=0; (k<availableCurrenciesList.size()&&(!ctrl_curr_exists)); k++){
            if (i.toUpperCase().startsWith(availableCurrenciesList.get(k).getCurrencyCode().toUpperCase())){
                userCurrencyFinal=availableCurrenciesList.get(k);
                ctrl_curr_exists=true;
            }
        }
    }

    /**
     * New companies show the device currency; every other mode shows the stored currency via
     * defaultValueOptions. Both need load_currencies to have run already.
     */
    public void currencyStateForCompany(){
                if (companyState.equals("newCompany")){
                    if (localecurrency != null) {
                        currencyInput.setText(assemble_currencyname_symbol(localecurrency));
                    }
                } else {
                    defaultValueOptions();
                }
    }

    /*
    3.On Start function===========================================================================================
     */

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run before onCreateView has set context on some paths, so it is filled here
        // as well.
        if (context==null) {
            context=getActivity();
        }
        //choose the state for the updating the company
        if (companyState!=null) {

            // Only the exact "updateCompany" value enables edit mode; "newCompany", "" and any
            // other value get the register buttons.
            if (companyState.equals("updateCompany")){
                fragmentOpenedForEdit=true;
                sRAbtnUpdate.setVisibility(View.VISIBLE);
                LLBackNext.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);

            } else {
                fragmentOpenedForEdit=false;
                sRAbtnUpdate.setVisibility(View.GONE);
                LLBackNext.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            }
        }
    }



    /*
    4.Check Register function==========================

    This function hides the payment, taxation and delivery fields if a register status is stored

    =========================================
     */
    public void checkIfRegister(){

        //check for nulls
        registerStatus = realm.where(RegisterStatus.class)
                .findFirst();
        // With no RegisterStatus row all three option fields stay visible and registerStatus stays
        // null, so the step update after saving is skipped.
        if (registerStatus == null){
            return;
        }

        //check if the user accessed the Financial Details Step(2) button from the register journey
        paymentLayout.setVisibility(View.GONE);
        taxationLayout.setVisibility(View.GONE);
        deliveryLayout.setVisibility(View.GONE);
    }


    /*
    5.Get Lists from Local Storage function===============================================
    */
    public void getListsFromLocalStorage(){
        // Also loads the currency lists, which currencyStateForCompany relies on, so it has to run
        // before that call.
        populateFromLocalStorage();
    }


    /*
    6.Get Chosen Taxation function============================================================================
     */
    public TaxationModel getChosenTaxation()
    {
        //check if the user that activated this action is empty
        UserGeneralData userGeneralData  =  realm
                .where(UserGeneralData.class).findFirst();

        //check the ID
        if (userGeneralData!=null) {
            // An ID of zero or less means no taxation was chosen; this method, like the payment
            // and delivery ones below, returns a new unsaved model in that case or when no row has
            // the ID. Callers only use the result when its getId() is above zero.
            if (userGeneralData.getTaxationId() > 0) {

                TaxationModel model = realm.where(TaxationModel.class)
                        .equalTo("id", userGeneralData.getTaxationId())
                        .findFirst();

                //if the ID is in the model match it
                if (model != null) {
                    return model;
                }
            }
        }
        return new TaxationModel();
    }

    /*
    7.Get Chosen Payment function==============================================================================
     */
    public PaymentsModel getChosenPayment(){
        // checking if the user that activated this action ID is empty
        UserGeneralData userGeneralData  =  realm
                .where(UserGeneralData.class).findFirst();
        // Same lookup as for taxation, using the stored payment ID.
        if (userGeneralData!=null) {

            //save the ID to the model
            if (userGeneralData.getPaymentId()>0) {

                PaymentsModel model = realm.where(PaymentsModel.class)
                        .equalTo("id", userGeneralData.getPaymentId())
                        .findFirst();

                //if the ID is in the model match it
                if (model != null) {
                    return model;
                }
            }

            //if the ID is empty
        }
        return new PaymentsModel();
    }

    /*
    8. Get Chosen Delivery function===========================================================================
     */
    public DeliveryModel getChosenDelivery(){

        //check if the user that activated this action is empty
        UserGeneralData userGeneralData  =  realm
                .where(UserGeneralData.class).findFirst();
        // Same lookup as for taxation, using the stored delivery ID.
        if (userGeneralData!=null) {
            //save the ID to the model
            if (userGeneralData.getDeliveryId()>0) {

                DeliveryModel model = realm.where(DeliveryModel.class)
                        .equalTo("id", userGeneralData.getDeliveryId())
                        .findFirst();

                //if the ID is in the model then match it
                if (model != null) {
                    return model;
                }
            }
        }
        return new DeliveryModel();
    }


    /*
    9. Default value options (Chosen Options) function==================================================
     */
    public void defaultValueOptions(){
        UserGeneralData user=realm.where(UserGeneralData.class)
                .findFirst();
        if (user==null) {
            user = new UserGeneralData();
        } else {
            // The stored value is a currency code, so the prefix match finds it, e.g. "CHF"
            // selects the Swiss franc. If nothing matches, the field shows the locale currency set
            // earlier by load_currencies.
            String default_currency=user.getCurrencyCode();
            if (default_currency!=null) {
                currency_find_in_list(default_currency);
                if (userCurrencyFinal!=null) {
                    currencyInput.setText(assemble_currencyname_symbol(userCurrencyFinal));
                }
            }
        }
    }

    /*
    10. Populate from Local Storage & the three arrays==========================================================

    Populates the fields with the stored user data

    ==========================================================
     */
    public void populateFromLocalStorage(){
        // The currency list and its adapter are set up before the null check, so the currency
        // dropdown works even with no stored user; without a user row the taxation, delivery and
        // payment dropdowns get no adapter at all.
        UserGeneralData user=realm.where(UserGeneralData.class)
                .findFirst();
        load_currencies();

        if (availableCurrenciesStringList!=null) {
            populateWithCurrencyData();
        }

        if (user==null) {
            return;
        } else {
            bankNameInput.setText(user.getBankName());
            bicInput.setText(user.getBic());
            ibanRegisterInput.setText(user.getIban());
            // The stored inline flag is used only when the taxation choice was marked as set;
            // otherwise the value from checkStoredData, or the default false, stays in place.
            if (user.getTaxationSet()) inlineTaxationSelection = user.getInlineTaxation();
        }
        populateWithTaxationData();
        populateWithDeliveryData();
        populateWithPaymentData();
    }
    /*
    10.1. Populate from Local Storage - Currency
    ============================================
    */
    //populate with the available currencies
    public void populateWithCurrencyData(){
        KArrayAdapter<String> adapter = new KArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item,
                availableCurrenciesStringList);

        // The label is set before the adapter is attached, so it shows the current
        // userCurrencyFinal without opening the list.
        if (!adapter.isEmpty()) {
            if (userCurrencyFinal!=null) {
                currencyInput.setText(assemble_currencyname_symbol(userCurrencyFinal));
            }
        }
        adapter.notifyDataSetChanged();

        currencyInput.setAdapter(adapter);

        // TYPE_NULL blocks typing, so the field works as a picker; a threshold of 1 lets the
        // dropdown open with little text.
        currencyInput.setInputType(InputType.TYPE_NULL);
        currencyInput.setThreshold(1);

        // Opens the list and hides any keyboard on each touch; returning false lets the view's
        // normal touch handling, such as focus, go on.
        currencyInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                currencyInput.showDropDown();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        currencyInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is used as an index into availableCurrenciesStringList; that
                // matches only while the dropdown shows the full list in its original order.
                String selectedCurrency = availableCurrenciesStringList.get(position);
                currency_find_in_list(selectedCurrency);
                // Rewrites the field with the label of the currency that matched, not the raw
                // clicked text.
                currencyInput.setText(assemble_currencyname_symbol(userCurrencyFinal));
                currencyInput.clearFocus();

            }
        });
    }
    /*
    10.2. Populate from Local Storage - Taxation
    ============================================
    */
    public void populateWithTaxationData(){

        // The local name shadows the field, which is why the click listener below reaches the
        // field through Register2Fragment.this.
        RealmResults<TaxationModel> taxationModelList=realm.where(TaxationModel.class)
                .findAll();

        List<String> responseTax = new ArrayList<String>();

        for (TaxationModel taxationModel : taxationModelList) {
            responseTax.add(taxationModel.getTaxationOutputText());
        }

        // copyFromRealm keeps the query order, so index i here is the same row as responseTax
        // index i and the same dropdown position.
        this.taxationModelList=new ArrayList<>();
        this.taxationModelList.addAll(realm.copyFromRealm(taxationModelList));

        KArrayAdapter<String> adapter = new KArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item,
                responseTax);

        if (!adapter.isEmpty()) {
            TaxationModel taxationModel = getChosenTaxation();
            // Preselects the taxation stored in UserGeneralData and records its ID, so saving
            // without touching the dropdown keeps the earlier choice.
            if (taxationModel.getId() > 0) {
              defaultTaxationInput.setText(taxationModel.getTaxationOutputText());
              userFinancialDetailsFinal.setDefaultTaxationId((taxationModel.getId()));
            }
        }
        adapter.notifyDataSetChanged();


        defaultTaxationInput.setAdapter(adapter);

        defaultTaxationInput.setInputType(InputType.TYPE_NULL);
        defaultTaxationInput.setThreshold(1);

        defaultTaxationInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                defaultTaxationInput.setError(null);
                defaultTaxationInput.showDropDown();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });


        defaultTaxationInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking changes only the stored ID; the view shows the clicked text on its own.
                userFinancialDetailsFinal.setDefaultTaxationId(Register2Fragment.this.taxationModelList.get(position).getId());
                defaultTaxationInput.clearFocus();
            }
        });
    }
    /*
    10.3. Populate from Local Storage - Delivery
    ============================================
    */
    public void populateWithDeliveryData(){

        // Mirrors the taxation setup: live results become display strings, and a detached copy
        // keeps the same order for position lookups.
        RealmResults<DeliveryModel> deliveryModelList=realm.where(DeliveryModel.class)
                .findAll();

        List<String> responseDel = new ArrayList<>();

        for (DeliveryModel deliveryModel : deliveryModelList) {
            responseDel.add(deliveryModel.getDeliveryOutputText());
        }

        this.deliveryModelList=new ArrayList<>();
        this.deliveryModelList.addAll(realm.copyFromRealm(deliveryModelList));

        KArrayAdapter<String> adapter = new KArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item,
                responseDel);

        adapter.notifyDataSetChanged();

        if (!adapter.isEmpty()) {
            DeliveryModel deliveryModel = getChosenDelivery();
            if (deliveryModel.getId() > 0) {
               // Preselects the stored delivery option so an unchanged form saves the same ID.
               defaultDeliveryInput.setText(deliveryModel.getDeliveryOutputText());
               userFinancialDetailsFinal.setDefaultDeliveryOptions((deliveryModel.getId()));
            }
        }
        adapter.notifyDataSetChanged();
        defaultDeliveryInput.setAdapter(adapter);

        defaultDeliveryInput.setInputType(InputType.TYPE_NULL);
        defaultDeliveryInput.setThreshold(1);


        defaultDeliveryInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                defaultDeliveryInput.setError(null);
                defaultDeliveryInput.showDropDown();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        defaultDeliveryInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the detached delivery copy, which is in the same order as
                // the strings.
                userFinancialDetailsFinal.setDefaultDeliveryOptions(Register2Fragment.this.deliveryModelList.get(position).getId());
                defaultDeliveryInput.clearFocus();
            }
        });

    }

    /*
    10.4. Populate from Local Storage - Payments
    ============================================
    */
    public void populateWithPaymentData(){

        // Same pattern again for payment options.
        RealmResults<PaymentsModel> paymentsModelList=realm.where(PaymentsModel.class)
                .findAll();

        List<String> responsePay = new ArrayList<String>();

        for (PaymentsModel paymentsModel : paymentsModelList) {
            responsePay.add(paymentsModel.getPaymentOutputText());
        }

        this.paymentsModelList=new ArrayList<>();
        this.paymentsModelList.addAll(realm.copyFromRealm(paymentsModelList));

        KArrayAdapter<String> adapter = new KArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item,
                responsePay);

        if (!adapter.isEmpty()) {
            PaymentsModel paymentsModel = getChosenPayment();
            if (paymentsModel.getId() > 0) {
               // Preselects the stored payment option so an unchanged form saves the same ID.
               defaultPaymentOptionsInput.setText(paymentsModel.getPaymentOutputText());
               userFinancialDetailsFinal.setDefaultPaymentId((paymentsModel.getId()));
            }
        }
        adapter.notifyDataSetChanged();

        defaultPaymentOptionsInput.setAdapter(adapter);

        defaultPaymentOptionsInput.setInputType(InputType.TYPE_NULL);
        defaultPaymentOptionsInput.setThreshold(1);

        defaultPaymentOptionsInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                defaultPaymentOptionsInput.setError(null);
                defaultPaymentOptionsInput.showDropDown();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        defaultPaymentOptionsInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the detached payment copy, which is in the same order as
                // the strings.
                userFinancialDetailsFinal.setDefaultPaymentId(Register2Fragment.this.paymentsModelList.get(position).getId());
                defaultPaymentOptionsInput.clearFocus();
            }
        });

    }

    /*
    store the userInfoReponse
    =========================
    */
    private void storeUserInfoData(UserGeneralData userInfoResponse){

        //store the user info response to the realm
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Writes the unmanaged response into Realm in one write transaction.
                realm.insertOrUpdate(userInfoResponse);
            }
        });
    }




    /*
    11.Check if the data in the UserFinancialDetails model is already stored
    =================================================
    */
    public void checkStoredData(){
        //if the tab is open in updating mode then it populates the fields with data
        if (companyState!=null){
            // Runs before populateFromLocalStorage in onCreateView, so these values stand only
            // when no UserGeneralData row exists to overwrite them.
            if (companyState.equals("updateCompany")) {


                UserFinancialDetails userInfoResponse=realm.where(UserFinancialDetails.class)
                        .findFirst();
                if (userInfoResponse==null) {
                    return;
                } else {
                    bankNameInput.setText(userInfoResponse.getBankName());
                    ibanRegisterInput.setText(userInfoResponse.getIban());
                    bicInput.setText(userInfoResponse.getBic());
                    inlineTaxationSelection = userInfoResponse.getInlineTaxation();
                }

            }

        }

    }


    //this function is used to access the userInfoResponse data to check the credentials (email and password)
    private void callLoginUser(final Boolean AutomatedTest) {

        // With no stored credentials the method returns silently and the save flow never starts.
        UserCredentials credentials = realm.where(UserCredentials.class)
                .findFirst();
        if (credentials==null) {
            return;
        }

        UserLoginCall userCall = new UserLoginCall(credentials.getEmail(), credentials.getPassword(), CurrencyFormatSymbol.getPhoneLanguageId());

        Call<UserGeneralData> loginCall = RestClient.networkHandler().loginUser(userCall);
        // enqueue is asynchronous; Retrofit on Android delivers the callbacks on the main thread,
        // so the views and Realm instance can be used in them.
        loginCall.enqueue(new Callback<UserGeneralData>() {
            @Override
            public void onResponse(@NonNull Call<UserGeneralData> call, @NonNull Response<UserGeneralData> response) {
                if (!response.isSuccessful()) {
                    // On a non-successful status the response goes to APIError and nothing is
                    // stored or sent.
                    APIError apiError = new APIError(context, response);
                    return;
                }

                UserGeneralData userInfoResponse = response.body();

                //treat the null fields of the response before storing it
                userInfoResponse.treatNullFields();

                // Storing first matters: checkTaxationOptionDialog reads the taxation flags from
                // the UserGeneralData row just written.
                storeUserInfo(userInfoResponse);
                checkTaxationOptionDialog(AutomatedTest);
            }



            @Override
            public void onFailure(@NonNull Call<UserGeneralData> call, @NonNull Throwable t) {
                //this produces an alert so the user knows that the server cannot be reached
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

//saving the user input to the realm database
    public void storeUserInfo(final UserGeneralData userInfoResponse) {
        // executeTransaction cancels the write on an exception and rethrows it; the catch here
        // passes the same throwable on to the caller.
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(userInfoResponse);

                }
            });
        } catch (Throwable e) {
            throw e;
        }
    }


    /*Checking if all the fields are valid
     */
    public boolean areFieldsValid() {
        // Previous error marks are cleared first so a field fixed since the last attempt doesn't
        // keep showing an error. Checks stop at the first empty field and focus it. Currency is
        // always required; payment, taxation and delivery are required only in "updateCompany"
        // mode, because in register mode checkIfRegister may hide them.
        boolean isValid=true;
        currencyInput.setError(null);
        defaultPaymentOptionsInput.setError(null);
        defaultTaxationInput.setError(null);
        defaultDeliveryInput.setError(null);

        if (currencyInput.getText().toString().length() < 1) {
            ViewUtils.requestsafefocus(currencyInput);
            currencyInput.setError(getResources().getString(R.string.invalid_currency));
            return false;
        }

        if (companyState.equals("updateCompany")) {
            if (defaultPaymentOptionsInput.getText().toString().length() < 1) {
                ViewUtils.requestsafefocus(defaultPaymentOptionsInput);
                //setting an error with a text
                defaultPaymentOptionsInput.setError(getResources().getString(R.string.invalid_payment));
                return false;
            }

            if (defaultTaxationInput.getText().toString().length() < 1) {
                ViewUtils.requestsafefocus(defaultTaxationInput);
                //setting an error with a text
                defaultTaxationInput.setError(getResources().getString(R.string.invalid_taxation));
                return false;
            }

            if (defaultDeliveryInput.getText().toString().length() < 1) {
                ViewUtils.requestsafefocus(defaultDeliveryInput);
                //setting an error with a text
                defaultDeliveryInput.setError(getResources().getString(R.string.invalid_delivery));
                return false;
            }
        }
        return isValid;
    }

    /**
     * Turns a view into a read-only picker over the given strings; a click opens the dropdown.
     */
    public void autocompleteFunct(final AutoCompleteTextView autoCompleteTextView, String [] stringList){
        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setEnabled(true);

        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(stringList));
        KArrayAdapter<String> adapter = new KArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, arrayList);
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoCompleteTextView.showDropDown();
            }
        });
    }

    //method to save all the financial details data to the API and to the realm
    private void sendCompanyData(final Boolean Automated){
        //we take the data from the inputs and put it into the model, the currency as its field shows it
        currency_find_in_list(currencyInput.getText().toString());
        // The code and symbol come from whatever the currency text last matched; if the text
        // matches no code, the previously held currency is sent.
        if (companyState.equals("newCompany")) {
            userFinancialDetailsFinal.setCurrencyCode(userCurrencyFinal.getCurrencyCode());
            userFinancialDetailsFinal.setCurrencySymbol(userCurrencyFinal.getSymbol());
        } else {
            userFinancialDetailsFinal.setCurrencyCode(userCurrencyFinal.getCurrencyCode());
            userFinancialDetailsFinal.setCurrencySymbol(userCurrencyFinal.getSymbol());
        }
        // Bank fields are read as typed, with no format checks here.
        userFinancialDetailsFinal.setBankName(bankNameInput.getText().toString());
        userFinancialDetailsFinal.setIban(ibanRegisterInput.getText().toString());
        userFinancialDetailsFinal.setBic(bicInput.getText().toString());
        userFinancialDetailsFinal.setInlineTaxation(inlineTaxationSelection);
        // Marked as set because by this point the inline choice comes from stored data or the
        // dialog.
        userFinancialDetailsFinal.setTaxationSet(true);



        //create the token variable from the UserToken realm model
        UserTokensModel userTokenInfo  = Realm.getDefaultInstance()
                .where(UserTokensModel.class).findFirst();

        // Without a stored token no request is made, and the user gets no message.
        if (userTokenInfo == null) {
            return;
        }

        // The stored token is sent with a "token " prefix together with the whole details object.
        Call<String> call = RestClient.networkHandler().editFinancialDetails("token " + userTokenInfo.getToken(), userFinancialDetailsFinal);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // On a non-successful status nothing is written locally and no navigation happens.
                if (!response.isSuccessful()) {
                    APIError apiError = new APIError(getActivity(), response);
                    return;
                }

                //add the userFinancialDetailsFinal to the realm

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // registerStatus is a managed object, so it may only be changed inside a
                        // write transaction like this one.
                        if(registerStatus!=null){
                            registerStatus.setRegisterStep(4);
                        }
                        realm.insertOrUpdate(userFinancialDetailsFinal);
                    }
                });

                // Copies the same values into UserGeneralData, which is where
                // populateFromLocalStorage and the getChosen methods read from, so the next time
                // this screen opens it shows what was just saved.
                UserGeneralData userData = realm.where(UserGeneralData.class).findFirst();
                //add the data to the userGeneralData object
                if (userData!=null){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            userData.setCurrencySymbol(userCurrencyFinal.getSymbol());
                            userData.setCurrencyCode(userCurrencyFinal.getCurrencyCode());
                            userData.setBankName(bankNameInput.getText().toString());
                            userData.setBic(bicInput.getText().toString());
                            userData.setIban(ibanRegisterInput.getText().toString());
                            userData.setPaymentId(userFinancialDetailsFinal.getDefaultPaymentId());
                            userData.setTaxationId(userFinancialDetailsFinal.getDefaultTaxationId());
                            userData.setDeliveryId(userFinancialDetailsFinal.getDefaultDeliveryOptions());
                            userData.setInlineTaxation(userFinancialDetailsFinal.getInlineTaxation());
                            userData.setTaxationSet(userFinancialDetailsFinal.getTaxationSet());
                        }
                    });
                    // The updated row is passed to CurrencyFormatSymbol after its transaction has
                    // committed.
                    CurrencyFormatSymbol.setCurrency(userData);
                }

                // The automated path, started by the other tab's event, reports completion with
                // RegisterNewCompanyFragment2Checked instead of navigating or showing a toast.
                if(Automated){
                    RegisterNewCompanyFragment2Checked event=new RegisterNewCompanyFragment2Checked(true);
                    eventBus.post(event);
                }else {
                    Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.account_updated));

                    //event posted every time the user saves the data here and below
                    if(companyState!=null) {
                        if (companyState.equals("updateCompany")) {
                            // The response can arrive after the fragment has left its activity,
                            // hence the null check before going back.
                            if (getActivity() != null)
                                getActivity().onBackPressed();
                        } else {
                            openFinancialDetailsTwoWithEventBus();
                        }
                    } else {
                        openFinancialDetailsTwoWithEventBus();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                //this produces an alert so the user knows that the server cannot be reached
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    public void saveDataToRealm(final UserCompanyDetails user){
        // Looks up the row by companyName: a name that isn't stored yet inserts a new row, and a
        // known name updates that row's fields in place.
        final UserCompanyDetails userRealm = this.realm.where(UserCompanyDetails.class). equalTo("companyName", user.getCompanyName()).findFirst();
        if (userRealm == null){
            //Create a new company object
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(user);
                }
            });
        }
        else {
            //Update an existing object
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    userRealm.setCompanyName(user.getCompanyName());
                    userRealm.setAddress(user.getAddress());
                    userRealm.setAddress2(user.getAddress2());
                    userRealm.setCountry(user.getCountry());
                    userRealm.setFax(user.getFax());
                    userRealm.setZip(user.getZip());
                    userRealm.setCity(user.getCity());
                    userRealm.setPhone(user.getPhone());
                    userRealm.setEmail(user.getEmail());
                    userRealm.setWebSite(user.getWebSite());
                    userRealm.setTaxId(user.getTaxId());
                    userRealm.setInvoiceNumber(user.getInvoiceNumber());
                    userRealm.setTaxationSet(user.getTaxationSet());
                    userRealm.setInlineTaxation(user.getInlineTaxation());
                }
            });
        }
    }


    /*
    when the next button is pressed the check for all the fields is done and if everything is entered correctly the other tab opens
     */
    @OnClick(R.id.secondRegisterActivity_button_next)
    public void onNextRegisterStepButtonPressed(){
        // Next does not send directly; it re-authenticates first, and the save follows from the
        // login response.
        if(areFieldsValid()){
            callLoginUser(false);
        }
    }

    @OnClick(R.id.secondRegisterActivity_button_back)
    public void backBtnClicked(){
        // Posts the event to open the company-details tab without validating or saving this tab.
        eventBack=new OpenTabCompanyDetailsEvent(true);
        eventBus.post(eventBack);
    }

    public void openFinancialDetailsTwoWithEventBus(){
        // Posted after a successful register-mode save to move on to the next tab.
        event = new OpenTabFinancialDetailsTwoEvent(true);
        eventBus.post(event);
    }

    /*
    On Destroy function
     */
    @Override
    public void onDestroy() {
        // Pairs with onCreateView: the subscription and the Realm instance last for the fragment's
        // whole life, not just its view's, so a recreated view reuses both.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    @Subscribe
    public void onSubscribe(RegisterNewCompanyFragment1Checked event){
        Log.d("Register2Fragment", "RegisterNewCompanyFragment1Checked");
        // Another tab asks this one to check itself. A valid form runs the automated login and
        // save; an invalid one posts OpenTabFinancialDetailsOneEvent instead.
        if(event.isClick()){
            //this method checks the fields of this tab
                if (areFieldsValid()) {
                    callLoginUser(true);
                } else {
                    OpenTabFinancialDetailsOneEvent financialDetailsOneEvent = new OpenTabFinancialDetailsOneEvent(true);
                    eventBus.post(financialDetailsOneEvent);
                }
            }
    }

//method for the update button (Financial Details tab) only
    @OnClick(R.id.secondRegisterActivity_button_update)
    public void onUpdateBtn2Pressed(){
        //we check if all fields are valid
        if (areFieldsValid()){
            // Skips the login and the inline-taxation dialog; inlineTaxationSelection keeps the
            // value loaded from storage.
            sendCompanyData(false);
        }
    }


    /*
    INLINE TAXATION OPTION
    */

    private WindowManager.LayoutParams getDialogLayoutParams() {
        // Starts from the dialog window's current attributes and widens it to the full screen
        // width; the window must exist, so the dialog is shown before this runs.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogInlineTaxation.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Returns true after sending at once when UserGeneralData already has a taxation choice.
     * Otherwise it shows the brutto/net dialog and returns false right away; sending then happens
     * only when OK is pressed with a button checked. Cancel closes the dialog without sending, so
     * in the automated path no completion event is posted.
     */
    public boolean checkTaxationOptionDialog(final boolean automated){

        UserGeneralData user= realm.where(UserGeneralData.class).findFirst();
        boolean inline_tax_is_set=user.getTaxationSet();
        if (inline_tax_is_set) {
            inlineTaxationSelection = user.getInlineTaxation();
            sendCompanyData(automated);
            return true;
        } else {
            dialogInlineTaxation = new Dialog(context);
            dialogInlineTaxation.setContentView(R.layout.dialog_inline_taxation);
            dialogInlineTaxation.show();
            dialogInlineTaxation.getWindow().setAttributes(getDialogLayoutParams());

            final RadioGroup radioGroup = dialogInlineTaxation.findViewById(R.id.dialogInlineTaxation_radioGroup);
            final TextView buttonCancel = dialogInlineTaxation.findViewById(R.id.dialogInlineTaxation_button_cancel);
            final TextView buttonOk = dialogInlineTaxation.findViewById(R.id.dialogInlineTaxation_button_ok);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A check change records the choice and clears any error mark left by an
                    // earlier empty OK.
                    if (checkedId == R.id.dialogInlineTaxation_radioBtn_brutto) {
                        inlineTaxationSelection = true;
                        set_radiobutton_errors(group, false);
                    }
                    if (checkedId == R.id.dialogInlineTaxation_radioBtn_net) {
                        inlineTaxationSelection = false;
                        set_radiobutton_errors(group, false);
                    }
                }
            });

            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide the keyboard
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    dialogInlineTaxation.cancel();
                }
            });

            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // check if radioBtnBrutto is selected
                    if (radioGroup.getCheckedRadioButtonId() == R.id.dialogInlineTaxation_radioBtn_brutto) {
                        inlineTaxationSelection = true;
                    }

                    // check if radioBtnNet is selected
                    else if (radioGroup.getCheckedRadioButtonId() == R.id.dialogInlineTaxation_radioBtn_net) {
                        inlineTaxationSelection = false;
                    }

                    // return if nothing is selected
                    else {
                        // Nothing is checked: both buttons are marked and the dialog stays open.
                        set_radiobutton_errors(radioGroup, true);
                        return;
                    }

                    // hide the keyboard
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // send data to the API and dismiss the dialog
                    dialogInlineTaxation.dismiss();
                    sendCompanyData(automated);
                }
            });
        }
        return false;
    }
    //marks both radio buttons with an error when hasError is true, clears it otherwise
    private void set_radiobutton_errors(RadioGroup r,Boolean hasError){
        RadioButton n= r.findViewById(R.id.dialogInlineTaxation_radioBtn_net);
        RadioButton b= r.findViewById(R.id.dialogInlineTaxation_radioBtn_brutto);
        if (hasError){
            // An empty string marks the field without message text; null removes the mark.
            b.setError("");
            n.setError("");
        } else {
            b.setError(null);
            n.setError(null);
        }
    }
}

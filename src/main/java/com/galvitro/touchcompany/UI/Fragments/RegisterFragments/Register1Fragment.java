/*
 * Shows and submits the company details step of registration or company editing. onCreateView
 * opens Realm, fills the form from stored UserRegisterCall and UserGeneralData rows and a default
 * country, and registers with the default EventBus; in "updateCompany" mode, onStart swaps the
 * buttons and fetches the next invoice and document numbers from the server. Either button, or a
 * RegisterNewCompanySavePressed event, runs areFieldsValid and then sendCompanyData.
 * sendCompanyData writes the form to the stored UserGeneralData, posts it to the server and, on
 * success, stores a UserCompanyDetails row and moves on by a back press or EventBus events. The
 * mode comes from the activity intent's "key" extra.
 */
package com.galvitro.touchcompany.UI.Fragments.RegisterFragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.Events.OpenTabCompanyDetailsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabFinancialDetailsOneEvent;
import com.galvitro.touchcompany.Models.Events.RegisterNewCompanyFragment1Checked;
import com.galvitro.touchcompany.Models.Events.RegisterNewCompanySavePressed;
import com.galvitro.touchcompany.Models.RealmModels.User.RegisterStatus;
import com.galvitro.touchcompany.Models.RealmModels.User.UserCompanyDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.Utils.CountryDetails;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Register1Fragment extends Fragment {

    final String TAG = getClass().getSimpleName();


    /**
     * Opened in onCreateView when null or closed, and closed in onDestroy; every query and
     * transaction here uses it except the token lookup in sendCompanyData.
     */
    Realm realm;

    @BindView(R.id.registerActivity_editText_companyName)
    EditText companyNameInput;
    @BindView(R.id.registerActivity_editText_address1)
    EditText firstAddressInput;
    @BindView(R.id.registerActivity_editText_address2)
    EditText secondAddressInput;
    @BindView(R.id.registerActivity_editText_zip)
    EditText zipInput;
    @BindView(R.id.registerActivity_editText_cityName)
    EditText cityNameInput;
    /**
     * Filled by countryDefault and read as the country name when sending; its text also selects
     * the country code through CountryDetails.getCodeforCountry.
     */
    @BindView(R.id.registerActivity_editText_countryName)
    AutoCompleteTextView countryNameInput;

    @BindView(R.id.registerActivity_editText_phoneNumber)
    EditText phoneNumberInput;
    @BindView(R.id.registerActivity_editText_faxAddress)
    EditText faxAddressInput;
    @BindView(R.id.registerActivity_editText_emailAddress)
    EditText emailAddressInput;

    @BindView(R.id.registerActivity_editText_webAddress)
    EditText webAddressInput;
    /**
     * Must hold an integer no lower than nextInvoiceNumber for areFieldsValid to pass.
     */
    @BindView(R.id.registerActivity_editText_nextInvoiceNumber)
    EditText nextInvoiceNumberInput;

    @BindView(R.id.registerActivity_editText_nextDocumentNumber)
    EditText nextDocumentNumberInput;
    @BindView(R.id.registerActivity_editText_taxId)
    EditText taxIdInput;



    @BindView(R.id.registerActivity_button_nextRegisterStep)
    Button nextRegisterStepBtn;
    @BindView(R.id.registerActivity_button_update)
    Button btnUpdate;
    @BindView(R.id.registerActivity_title)
    TextView textViewTitle;



    RegisterStatus registerStatus;
    Context context;

    /**
     * Looked up by the same id as countryNameInput, so both names refer to one view; this
     * reference is the one given the country drop-down.
     */
    AutoCompleteTextView countryAutoc;
    ArrayList<String> countries;


    boolean isEdit = false;

    /**
     * Read from the activity intent extra "key". "updateCompany" turns on edit mode: a fully
     * prefilled form, the update button, server numbers and a back press after saving.
     * "newCompany", in any case, stops countryDefault from using the stored country. Null selects
     * neither.
     */
    private String companyState;

    private EventBus eventBus = EventBus.getDefault();
    OpenTabFinancialDetailsOneEvent event;
    /**
     * Lowest accepted next invoice and document numbers, set from server replies in update mode
     * and 0 otherwise. Example: a reply of 42 makes a typed 41 fail while 42 passes.
     */
    private int nextInvoiceNumber;
    private int nextDocumentNumber;
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // context must be set before autocompleteFunct, which builds its adapter from it.
        if(context==null)
            context = getContext();


        final View view = inflater.inflate(R.layout.fragment_register1, container, false);

        // Binding must run before any of the methods below touch the input fields.
        ButterKnife.bind(this, view);
        // Opens Realm only when none is held or the held one is closed, so repeated view creation
        // reuses one open instance.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();

        countryAutoc=view.findViewById(R.id.registerActivity_editText_countryName);

        intent = new Intent(getContext(), Register2Fragment.class);
        countries =CountryDetails.getCountryListAndroid();

        //-- set up the country picker
        autocompleteFunct(countryAutoc,countries);



        // companyState is read here, before countryDefault and checkStoredData, because both
        // branch on it.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            companyState = bundle.getString("key");
        }



        countryDefault();

        checkStoredData();
        register_eventbus();
        return view;
    }
    /**
     * Registers only when not already registered, because EventBus rejects a second registration
     * of the same subscriber; any exception from registering is ignored.
     */
    private void register_eventbus() {
        if (!eventBus.isRegistered(this))
            try {
                eventBus.register(this);
            } catch (Exception e) {
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same default bus that register_eventbus used, then closes Realm;
        // objects read from this instance cannot be used after that.
        EventBus.getDefault().unregister(this);
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Picks the country to show. It uses the stored UserGeneralData country unless companyState
     * equals "newCompany" ignoring case, and otherwise CountryDetails.getCurrentCountry(); if both
     * are null the field keeps its text. Example: with state null and stored "Spain", Spain is
     * shown; with state "NEWCOMPANY", Spain is skipped for the current country.
     */
    public void countryDefault(){

        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
        String countryData = null;
        boolean notNewCompanyFlag = this.companyState == null || !this.companyState.equalsIgnoreCase("newCompany");
        if (notNewCompanyFlag && userGeneralData != null) {
            countryData = userGeneralData.getCountry();
        }
        if (countryData == null){
            countryData = CountryDetails.getCurrentCountry();
        }

        if (countryData != null) {
            countryNameInput.setText(countryData);
        }


    }
    /**
     * Does nothing when no UserTokensModel is stored. Otherwise it requests the last invoice
     * number, passing "token " plus the stored token, and on success keeps the number as the lower
     * bound and shows it in the field.
     */
    private void  setNextInvoiceNumber(){

        UserTokensModel userToken = realm.where(UserTokensModel.class).findFirst();
        if (userToken==null)
            return;

        //-----------> get next invoice number from server
        Call<Integer> call = RestClient.networkHandler().getLastInvoiceNumber("token "+userToken.getToken());
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call,  Response<Integer> response) {
                //SUCCESS
                if (response.isSuccessful()) {
                    nextInvoiceNumber =response.body();
                    nextInvoiceNumberInput.setText(String.valueOf( response.body()));

                } else {
                    new APIError(getContext(),response);
                }

            }
            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                // Network failures only show a toast; nextInvoiceNumber keeps its previous value.
                Util.showShortToast(context,AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));

            }
        });


    }
    /**
     * Same flow as setNextInvoiceNumber but for the document number; here context is refilled
     * before APIError uses it.
     */
    private void  setNextDocumentNumber(){

        UserTokensModel userToken = realm.where(UserTokensModel.class).findFirst();
        if (userToken==null)
            return;

        //-----------> get next document number from server
        Call<Integer> call = RestClient.networkHandler().getLastDocumentNumber("token "+userToken.getToken());
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call,  Response<Integer> response) {
                //SUCCESS
                if (response.isSuccessful()) {
                    nextDocumentNumber =response.body();
                    nextDocumentNumberInput.setText(String.valueOf( response.body()));

                } else {
                    if (context==null)
                        context = getContext();
                    new APIError(context,response);
                }

            }
            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Util.showShortToast(context,AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));

            }
        });


    }





    @Override
    public void onStart() {
        super.onStart();
        if(context==null)
            context = getContext();
        // In update mode the update button replaces the next-step button, the title is hidden and
        // both server numbers are requested; because onStart runs on every start, the requests
        // repeat each time the fragment is started.
        if(companyState!=null&&companyState.equals("updateCompany")) {
            btnUpdate.setVisibility(View.VISIBLE);
            nextRegisterStepBtn.setVisibility(View.GONE);
            textViewTitle.setVisibility(View.INVISIBLE);
            setNextInvoiceNumber();
            setNextDocumentNumber();
        }


    }

    /**
     * Writes the given object with insertOrUpdate inside its own transaction; sendCompanyData
     * calls it after editing the stored UserGeneralData.
     */
    private void storeUserInfoData(final UserGeneralData userInfoResponse){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(userInfoResponse); // insert registration data to realm
            }
        });
    }



    /**
     * Prefills the form in layers. UserRegisterCall goes first, then UserGeneralData overwrites
     * the name and email, and in update mode UserGeneralData also fills the address, contact and
     * tax fields. Email is locked whenever a stored email is shown. Example: registration name "A"
     * with general data company "B" shows B.
     */
    public void checkStoredData(){


        registerStatus = realm.where(RegisterStatus.class).findFirst();

        UserRegisterCall userRegisterData = realm.where(UserRegisterCall.class).findFirst();

        if(userRegisterData != null) {
            companyNameInput.setText( userRegisterData.getCompanyName());
            emailAddressInput.setText(userRegisterData.getEmail());
            emailAddressInput.setEnabled(false);

        }

        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
        if (userGeneralData!=null){
            companyNameInput.setText( userGeneralData.getCompany());
            emailAddressInput.setText(userGeneralData.getEmail());
            emailAddressInput.setEnabled(false);

        }

        if(companyState!=null&&companyState.equals("updateCompany")) {

            UserGeneralData userInfoData = realm.where(UserGeneralData.class).findFirst();
            UserFinancialDetails financialDetails  = realm.where(UserFinancialDetails.class).findFirst();
            if(userInfoData != null) {
                companyNameInput.setText( userInfoData.getCompany());
                firstAddressInput.setText( userInfoData.getAddress1());
                secondAddressInput.setText( userInfoData.getAddress2());
                zipInput.setText( userInfoData.getZip());
                cityNameInput.setText( userInfoData.getCity());
                phoneNumberInput.setText( userInfoData.getPhone());
                emailAddressInput.setText(userInfoData.getEmail());
                emailAddressInput.setEnabled(false);
                webAddressInput.setText( userInfoData.getWebSite());
                taxIdInput.setText(userInfoData.getTaxId());
                faxAddressInput.setText(userInfoData.getFax());

            }
        }



    }

    /**
     * Automated is true when the call comes from RegisterNewCompanySavePressed and false when it
     * comes from the buttons; it only decides what happens after a successful reply.
     */
    public void sendCompanyData(Boolean Automated){
        String taxIdNo=null;

        // An empty tax id is sent and stored as an empty string.
        if (!taxIdInput.getText().toString().isEmpty()){
            taxIdNo=taxIdInput.getText().toString();
        }else{
            taxIdNo="";
        }

        final UserCompanyDetails userCompanyDetails = new UserCompanyDetails();
        userCompanyDetails.setCompanyName(companyNameInput.getText().toString());
        userCompanyDetails.setAddress(firstAddressInput.getText().toString());
        userCompanyDetails.setAddress2(secondAddressInput.getText().toString());
        userCompanyDetails.setCountry(countryNameInput.getText().toString());
        userCompanyDetails.setCountryCode(CountryDetails.getCodeforCountry(userCompanyDetails.getCountry()));
        userCompanyDetails.setFax(faxAddressInput.getText().toString());
        userCompanyDetails.setZip(zipInput.getText().toString());
        userCompanyDetails.setCity(cityNameInput.getText().toString());
        userCompanyDetails.setPhone(phoneNumberInput.getText().toString());
        userCompanyDetails.setEmail(emailAddressInput.getText().toString());
        userCompanyDetails.setWebSite(webAddressInput.getText().toString());
        userCompanyDetails.setTaxId(taxIdNo);
        userCompanyDetails.setInvoiceNumber(nextInvoiceNumberInput.getText().toString());
        userCompanyDetails.setDocumentNumber(nextDocumentNumberInput.getText().toString());

        final com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData userData = realm.where(com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData.class).findFirst();
        // The stored UserGeneralData is changed locally before the request, so it keeps the new
        // values even if the server call fails or is never made.
        if (userData!=null){

            final String finalTaxID = taxIdNo;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    userData.setCompany(companyNameInput.getText().toString());
                    userData.setAddress1(firstAddressInput.getText().toString());
                    userData.setAddress2(secondAddressInput.getText().toString());
                    userData.setZip(zipInput.getText().toString());
                    userData.setCity(cityNameInput.getText().toString());
                    userData.setCountry(countryNameInput.getText().toString());
                    userData.setCountryCode(CountryDetails.getCodeforCountry(userCompanyDetails.getCountry()));
                    userData.setPhone(phoneNumberInput.getText().toString());
                    userData.setFax(faxAddressInput.getText().toString());
                    userData.setEmail(emailAddressInput.getText().toString());
                    userData.setWebSite(webAddressInput.getText().toString());
                    userData.setTaxId(finalTaxID);

                }
            });



            storeUserInfoData(userData);

        }


        //get user token
        Realm mRealm = Realm.getDefaultInstance();
        UserTokensModel userToken = mRealm.where(UserTokensModel.class).findFirst();
        // Without a stored token the method ends here, with no request and no success events,
        // although UserGeneralData is already updated.
        if (userToken==null)
            return;



        //send the company details to the server through retrofit
        Call<String> call = RestClient.networkHandler().editCompanyDetails("token "+userToken.getToken(),userCompanyDetails);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call,  Response<String> response) {
                //SUCCESS
                if (response.isSuccessful()) {
                    // Only a successful reply stores UserCompanyDetails locally.
                    saveDataToRealm(userCompanyDetails);
                    // Button path: shows a toast, then returns with a back press in update mode or
                    // opens the financial details tab otherwise.
                    if (!Automated){
                        Util.showShortToast(context,AppDelegate.getMyContext().getResources().getString(R.string.account_updated));
                        if (companyState!= null && companyState.equals("updateCompany")) {

                            if (getActivity() != null)
                                getActivity().onBackPressed();
                        }else{
                            openFinancialDetailsOneWithEventBus();
                        }
                    }else{
                        //---------> send event to open the next menu TabLayout
                        OpenTabFinancialDetailsOneEvent event = new OpenTabFinancialDetailsOneEvent(true);
                        // Event path: posts the tab-opening event and then
                        // RegisterNewCompanyFragment1Checked, both with true, and shows no toast.
                        eventBus.post(event);
                        RegisterNewCompanyFragment1Checked event2 = new RegisterNewCompanyFragment1Checked(true);
                        eventBus.post(event2);

                    }


                } else {
                    new APIError(getActivity(),response);
                }

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Util.showShortToast(context,AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));

            }
        });


    }

    /**
     * Inserts the given unmanaged object when no UserCompanyDetails is stored; otherwise it copies
     * its values onto the stored row inside a transaction, so the first stored row is reused
     * instead of a new one being added.
     */
    public void saveDataToRealm(final UserCompanyDetails user){
        final UserCompanyDetails userRealm = realm.where(UserCompanyDetails.class).findFirst();
        if (userRealm==null) {
            //open realm transaction
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(user);
                }
            });

        }else{
            //open realm transaction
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
                }
            });


        }
    }

    /**
     * Checks required fields in a fixed order and stops at the first failure, focusing it and
     * setting its error text. Second address, fax, web address, tax id and country are not
     * checked. The two number fields must also be no lower than the server-supplied minimums.
     */
    public boolean areFieldsValid() {


            if (companyNameInput.getText().length() < 1) {
                companyNameInput.requestFocus();
                companyNameInput.setError(getResources().getString(R.string.invalid_companyName));
                return false;
            }
            if (firstAddressInput.getText().length() < 1) {
                firstAddressInput.requestFocus();
                firstAddressInput.setError(getResources().getString(R.string.invalid_address));
                return false;
            }
            if (zipInput.getText().length() < 1) {
                zipInput.requestFocus();
                zipInput.setError(getResources().getString(R.string.invalid_zip));
                return false;
            }
            if (cityNameInput.getText().length() < 1) {
                cityNameInput.requestFocus();
                cityNameInput.setError(getResources().getString(R.string.invalid_city));
                return false;
            }
            if (phoneNumberInput.getText().length() < 1) {
                phoneNumberInput.requestFocus();
                phoneNumberInput.setError(getResources().getString(R.string.invalid_phone));
                return false;
            }
            if (emailAddressInput.getText().length() < 1) {
                emailAddressInput.requestFocus();
                emailAddressInput.setError(getResources().getString(R.string.invalid_email));
                return false;
            }
            if (nextInvoiceNumberInput.getText().length() < 1) {
                nextInvoiceNumberInput.requestFocus();
                nextInvoiceNumberInput.setError(getResources().getString(R.string.invalid_invoiceNumber));
                return false;
            }
        if (nextDocumentNumberInput.getText().length() < 1) {
            nextDocumentNumberInput.requestFocus();
            nextDocumentNumberInput.setError(getResources().getString(R.string.invalid_documentNumber));
            return false;
        }

            // Compares against nextInvoiceNumber, which is 0 until a server reply arrives.
            if (Integer.parseInt( nextInvoiceNumberInput.getText().toString())<nextInvoiceNumber) {
                nextInvoiceNumberInput.requestFocus();
                nextInvoiceNumberInput.setError(getResources().getString(R.string.invalid_invoiceNumber2));
                return false;
            }

            if (Integer.parseInt( nextDocumentNumberInput.getText().toString())<nextDocumentNumber) {
                nextDocumentNumberInput.requestFocus();
                nextDocumentNumberInput.setError(getResources().getString(R.string.invalid_documentNumber2));
                return false;
            }




        return true;
    }

    /**
     * Save triggered from outside the fragment. Valid fields are sent with Automated true; invalid
     * fields post OpenTabCompanyDetailsEvent instead; an event whose isClick is false does
     * nothing.
     */
    @Subscribe
    public void onSubscribe(RegisterNewCompanySavePressed event) {
        Log.d("Register1Fragment", "RegisterNewCompanySavePressed");
        if (event.isClick()) {
            if (areFieldsValid()){
                sendCompanyData(true);
            }else{
                OpenTabCompanyDetailsEvent event2 = new OpenTabCompanyDetailsEvent(true);
                eventBus.post(event2);
            }

        }
    }

    /**
     * Next-step button; when the fields are valid it sends with Automated false, whatever isEdit
     * holds.
     */
    @OnClick(R.id.registerActivity_button_nextRegisterStep)
    public void onNextRegisterStepButtonPressed() {

        if (areFieldsValid()){
            if (isEdit){
                sendCompanyData(false);
            }else{
                sendCompanyData(false);
            }
        }

    }
    /**
     * Keeps the posted event in the event field as well as posting it.
     */
    public void openFinancialDetailsOneWithEventBus(){
        //---------> send event to open the next menu TabLayout
        event = new OpenTabFinancialDetailsOneEvent(true);
        eventBus.post(event);
    }
    /**
     * Turns the field into a pick list: TYPE_NULL stops typed input, and a click hides the
     * keyboard and opens a drop-down of the arrayList entries through KArrayAdapter.
     */
    public void autocompleteFunct(AutoCompleteTextView autoCompleteTextView, ArrayList<String> arrayList){
        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setEnabled(true);
        KArrayAdapter<String> adapter = new KArrayAdapter<String>(context,android.R.layout.simple_dropdown_item_1line,arrayList);
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);

                autoCompleteTextView.showDropDown();
            }
        });
    }


    /**
     * Update button, made visible in update mode; it runs the same validation and send as the
     * next-step button.
     */
    @OnClick(R.id.registerActivity_button_update)
    public void onUpdateBtnPressed(){

        if (areFieldsValid()){
            sendCompanyData(false);
        }

    }


}

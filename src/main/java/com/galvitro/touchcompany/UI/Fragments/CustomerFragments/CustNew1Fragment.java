/*
 * Builds the first customer-entry screen, where the user enters or edits a customer's names and
 * contact details, and copies the entered values onto the current customer held by
 * User.getInstance(). onCreateView binds the views, opens a Realm instance, fills the country
 * picker, fills the fields from the current customer when editing, and attaches the name watchers
 * that generate the short name. The short-name logic reads the shortName field and the
 * companyNames list, both filled by createShortName. Events go out on the default EventBus to move
 * to other tabs or to report whether the details are valid; incoming tab-change, save and
 * address-book-import events are received through the @Subscribe methods.
 */
package com.galvitro.touchcompany.UI.Fragments.CustomerFragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.Events.CustomerDetailsValidEvent;
import com.galvitro.touchcompany.Models.Events.CustomerSaveClickedEvent;
import com.galvitro.touchcompany.Models.Events.CustomerTabChangeEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerFinancialDetailsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerImportAddressBook;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerImportAddressBookResult;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.CountryDetails;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustNew1Fragment extends Fragment {

    @BindView(R.id.custNew1Activity_editText_name1) EditText name1Input;
    @BindView(R.id.custNew1Activity_editText_name2) EditText name2Input;
    @BindView(R.id.custNew1Activity_editText_shortName) EditText shortNameInput;
    @BindView(R.id.custNew1Activity_editText_address1) EditText address1Input;
    @BindView(R.id.custNew1Activity_editText_address2) EditText address2Input;
    @BindView(R.id.custNew1Activity_editText_zip) EditText zipInput;
    @BindView(R.id.custNew1Activity_editText_city) EditText cityInput;
    AutoCompleteTextView countrysCustNew2;
    @BindView(R.id.custNew1Activity_editText_phone) EditText phoneInput;
    @BindView(R.id.custNew1Activity_editText_fax) EditText faxInput;
    @BindView(R.id.custNew1Activity_editText_web) EditText webInput;
    @BindView(R.id.custNew1Activity_editText_email) EditText emailInput;
    @BindView(R.id.custNew1Activity_textView_shortNameWarning) TextView textViewShortNameWarning;

    @BindView(R.id.custNew1Activity_btn_next) Button btnNext;

    /**
     * Opened in initComponents each time the view is created and closed in onDestroyView, so Realm
     * queries here only work between those two calls.
     */
    private Realm realm;
    private Context context = getContext();
    private final String TAG = getClass().getSimpleName();

    private OpenTabCustomerFinancialDetailsEvent eventOpenTabCustomer;
    private EventBus eventBus = EventBus.getDefault();
    /**
     * All CustomerModel rows as loaded by createShortName; shortNameFieldIsValid treats a null
     * here as "no customers", so every short name passes.
     */
    private RealmResults<CustomerModel> customerModelRealmResult;
    /**
     * Candidate short name kept by setShortNameValue. Validity checks read this value, not the
     * text in shortNameInput, so typing directly into the short-name box is never checked against
     * the existing names.
     */
    private String shortName = "";
    /**
     * Short names of all stored customers, copied once in createShortName; customers saved after
     * the view was created are not in it.
     */
    private ArrayList<String> companyNames = new ArrayList<>();

    public CustNew1Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cust_new1, container, false);

        // Binding has to come first: every following call uses the bound EditText fields.
        ButterKnife.bind(this, rootView);
        initComponents(rootView);
        // Order matters here: populateCountries writes the device's current country, then
        // checkActivityContext may replace it with the edited customer's country or the stored
        // user country. createShortName attaches the name watchers last, so filling name1/name2 in
        // edit mode does not overwrite the stored short name.
        populateCountries(countrysCustNew2);
        checkActivityContext();
        createShortName();

        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for the same fragment instance.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register and the Realm open done in onCreateView; any event posted after this
        // no longer reaches the @Subscribe methods.
        eventBus.unregister(this);
        realm.close();
    }

    private void initComponents(View v){
        countrysCustNew2 = (AutoCompleteTextView) v.findViewById(R.id.custNew1Activity_autocomplete_country);
        realm = Realm.getDefaultInstance();
    }

    private void checkActivityContext(){
        // A current customer with an id above 0 is treated as an existing customer being edited;
        // otherwise the form is for a new customer.
        if(User.getInstance().getCurrentCustomer().getId() > 0){
            populateFieldsWithData();
        } else {
            // check if there is country stored in db
            UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
            if(userGeneralData != null){
                // The first UserGeneralData row supplies a default country for new customers,
                // replacing the one set by populateCountries; with no row the current country
                // stays.
                countrysCustNew2.setText(userGeneralData.getCountry());
            }
        }
    }

    private void createShortName(){
        // get the company names
        customerModelRealmResult = realm.where(CustomerModel.class).findAll();
        companyNames = new ArrayList<>();
        if(customerModelRealmResult != null) {
            for(int i=0; i < customerModelRealmResult.size(); i++){
                companyNames.add(customerModelRealmResult.get(i).getShortName());
            }
        }

        // On each change to name1, the short name is rebuilt in onTextChanged; afterTextChanged
        // then shows the duplicate warning if the resulting name is still invalid.
        name1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setShortNameValue();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!shortNameFieldIsValid()){
                   textViewShortNameWarning.setVisibility(View.VISIBLE);
                } else {
                    textViewShortNameWarning.setVisibility(View.GONE);
                }
            }
        });
        // Same handling as the name1 watcher, because the short name is built from both names.
        name2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setShortNameValue();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!shortNameFieldIsValid()){
                    textViewShortNameWarning.setVisibility(View.VISIBLE);
                } else {
                    textViewShortNameWarning.setVisibility(View.GONE);
                }
            }
        });

    }

    public void setShortNameValue(){

        // Builds the short name from both names with every space removed, keeps at most 10
        // characters, and adds a counter while the result clashes. Example: "Acme Trading" and
        // "Ltd" join as "AcmeTradingLtd", cut to "AcmeTradin"; if that is taken, "AcmeTradin0",
        // then "AcmeTradin1", and so on are tried.
        String name1T = name1Input.getText().toString().trim();
        String name2T = name2Input.getText().toString().trim();

        // remove empty spaces
        name1T = name1T.replaceAll(" ", "");
        name2T  = name2T.replaceAll(" ", "");

        String textString = name1T + name2T;
        shortName = textString;

        // Caps the cut at the text length, so substring stays in range when the joined names have
        // fewer than 10 characters (an empty result gives an empty short name).
        int maximumChar = 10;
        if (shortName.length() < maximumChar){
            maximumChar = shortName.length();
        }

        String newShortName  = textString.substring(0, maximumChar);

        shortName = newShortName;

        int j = 0;

        // The loop stops at the first candidate that is not in companyNames or that matches the
        // edited customer's own short name; the counter suffix makes the result longer than 10
        // characters.
        while(!shortNameFieldIsValid()){
            shortName = newShortName + String.valueOf(j);
            j++;
        }

        // Setting the text on shortNameInput does not fire the name watchers, so there is no
        // recursion.
        shortNameInput.setText(shortName);

    }

   /**
    * Returns true for an empty short name, a name not in companyNames, or, when the name is taken,
    * one equal to the current customer's stored short name, so an edited customer can keep its own
    * entry. Returns false only when the name is taken by another entry.
    */
   public boolean shortNameFieldIsValid(){

        // short name exists in db
        boolean shortNameExists = listContains(companyNames, shortName);

        if (customerModelRealmResult != null) {
            if (shortName.length() == 0 ||
                    !shortNameExists) {
                return true;

            } else {

                // if in edit mode then check if its valid...
                if (User.getInstance().getCurrentCustomer() != null &&
                        User.getInstance().getCurrentCustomer().getShortName() != null &&
                        User.getInstance().getCurrentCustomer().getShortName().equals(shortName)) {

                    return true;
                }

            }
        } else {return true;}

        return false;
    }

    /**
     * Plain equality search that returns false for a null list or a null search string, skips null
     * entries, and returns false if iteration throws.
     */
    public boolean listContains(ArrayList<String> myList, String searchString){
        if (myList == null || searchString == null){
            return false;

        } else {
            try {
                for (String s : myList) {
                    if (s != null) {
                        if (s.equals(searchString)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e){

            }
        }
        return false;
    }

    // populate edittext fields when in editing mode
    private void populateFieldsWithData() {
        name1Input.setText(User.getInstance().getCurrentCustomer().getNameOne());
        name2Input.setText(User.getInstance().getCurrentCustomer().getNameTwo());
        shortNameInput.setText(User.getInstance().getCurrentCustomer().getShortName());
        address1Input.setText(User.getInstance().getCurrentCustomer().getAddress1());
        address2Input.setText(User.getInstance().getCurrentCustomer().getAddress2());
        zipInput.setText(User.getInstance().getCurrentCustomer().getZip());
        cityInput.setText(User.getInstance().getCurrentCustomer().getCity());
        countrysCustNew2.setText(User.getInstance().getCurrentCustomer().getCountry());
        phoneInput.setText(User.getInstance().getCurrentCustomer().getPhone());
        faxInput.setText(User.getInstance().getCurrentCustomer().getFax());
        webInput.setText(User.getInstance().getCurrentCustomer().getWebSite());
        emailInput.setText(User.getInstance().getCurrentCustomer().getEmail());
    }

    /**
     * Writes every field's current text onto the shared current customer; nothing is persisted
     * here.
     */
    private void setCustomerInfo(){
        User.getInstance().getCurrentCustomer().setNameOne(this.name1Input.getText().toString());
        User.getInstance().getCurrentCustomer().setNameTwo(this.name2Input.getText().toString());
        User.getInstance().getCurrentCustomer().setShortName(this.shortNameInput.getText().toString());
        User.getInstance().getCurrentCustomer().setAddress1(this.address1Input.getText().toString());
        User.getInstance().getCurrentCustomer().setAddress2(this.address2Input.getText().toString());
        User.getInstance().getCurrentCustomer().setZip(this.zipInput.getText().toString());
        User.getInstance().getCurrentCustomer().setCity(this.cityInput.getText().toString());
        User.getInstance().getCurrentCustomer().setCountry(this.countrysCustNew2.getText().toString());
        User.getInstance().getCurrentCustomer().setPhone(this.phoneInput.getText().toString());
        User.getInstance().getCurrentCustomer().setFax(this.faxInput.getText().toString());
        User.getInstance().getCurrentCustomer().setWebSite(this.webInput.getText().toString());
        User.getInstance().getCurrentCustomer().setEmail(this.emailInput.getText().toString());
    }

    public void populateCountries(final AutoCompleteTextView loadCountry) {
        // Input type 0 means the keyboard cannot type into the box, so the country can only be
        // picked from the list, which the click listener below opens.
        loadCountry.setInputType(0);
        loadCountry.setEnabled(true);

        final ArrayList<String> countryList = CountryDetails.getCountryListAndroid();

        KArrayAdapter<String> autoAdapter = new KArrayAdapter<>
                (getActivity(), android.R.layout.simple_dropdown_item_1line, countryList);

        loadCountry.setAdapter(autoAdapter);

        // set current country
        loadCountry.setText(CountryDetails.getCurrentCountry());

        loadCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCountry.showDropDown();
            }
        });
    }

    /**
     * Checks fields in screen order and stops at the first failure, focusing that field. Only
     * name1, the short name, address1, zip, city and country are required; the short-name failure
     * shows a toast instead of a field error.
     */
    public boolean areFieldsValid(){

        // check if name1 input is valid
        if(name1Input.getText().length() < 1){
            name1Input.requestFocus();
            name1Input.setError(getResources().getString(R.string.invalid_name));
            return false;
        }

        if(!shortNameFieldIsValid()){
            shortNameInput.requestFocus();
            Util.showShortToast(getContext(), getResources().getString(R.string.custNew1Fragment_shortNameExists));
            return false;
        }

        if(address1Input.getText().length() < 1){
            address1Input.requestFocus();
            address1Input.setError(getResources().getString(R.string.invalid_address));
            return false;
        }

        if(zipInput.getText().length() < 1){
            zipInput.requestFocus();
            zipInput.setError(getResources().getString(R.string.invalid_zip));
            return false;
        }

        if(cityInput.getText().length() < 1){
            cityInput.requestFocus();
            cityInput.setError(getResources().getString(R.string.invalid_city));
            return false;
        }

        if(countrysCustNew2.getText().length() < 1){
            countrysCustNew2.requestFocus();
            countrysCustNew2.setError(getResources().getString(R.string.invalid_country));
            return false;
        }

        return true;
    }

    @OnClick(R.id.custNew1Activity_btn_next)
    public void onNextPressed(){
        // The current customer is updated only after validation passes, then the financial-details
        // tab is asked to open.
        if(areFieldsValid()) {
            setCustomerInfo();
            eventOpenTabCustomer = new OpenTabCustomerFinancialDetailsEvent(true);
            eventBus.post(eventOpenTabCustomer);
        }
    }

    @Subscribe
    public void onSubscribe(CustomerTabChangeEvent event){
        // When valid, the fields are copied silently with no event; when invalid, a false
        // CustomerDetailsValidEvent is posted so the listener can react.
        if(areFieldsValid()) {
            setCustomerInfo();
        }else {
            CustomerDetailsValidEvent event1 = new CustomerDetailsValidEvent(false);
            eventBus.post(event1);
        }
    }

    @Subscribe
    public void onSubscribe(CustomerSaveClickedEvent event){
        // The fields are copied onto the current customer before validation, so they hold the
        // entered text even when the reply below is false; the posted event tells the save handler
        // whether the details pass.
        if(event.isClick()){
            setCustomerInfo();
            if(areFieldsValid()) {
                CustomerDetailsValidEvent event1 = new CustomerDetailsValidEvent(true);
                eventBus.post(event1);
            }else {
                CustomerDetailsValidEvent event1 = new CustomerDetailsValidEvent(false);
                eventBus.post(event1);
            }
        }
    }

    @OnClick(R.id.custNew1Activity_importbutton)
    public void onImportPressed(){
        // Asks the host to open the address-book import tab; the chosen contact comes back as
        // OpenTabCustomerImportAddressBookResult.
        OpenTabCustomerImportAddressBook event = new OpenTabCustomerImportAddressBook(true);
        eventBus.post(event);
    }

    @Subscribe
    public void onSubscribe(OpenTabCustomerImportAddressBookResult event) {

        if(event.isClick()) {

            // Setting name1 and name2 fires their watchers, so the imported names also produce a
            // new short name.
            name1Input.setText(event.getCompanyName());
            name2Input.setText(event.getDisplayName());

            // Structured street, postcode and city are used only when street and city exist and no
            // formatted address was given; otherwise the whole formatted address goes into
            // address1 and zip and city stay unchanged.
            if(event.getStreet() != null && event.getCity()!= null && event.getFormattedAddress() == null){

                address1Input.setText(event.getStreet());
                zipInput.setText(event.getPostcode());

                String selectedCity = event.getCity();

                // A non-empty region is added to the city, e.g. "Leeds" with region "West
                // Yorkshire" becomes "Leeds, West Yorkshire".
                if(event.getRegion() != null && !event.getRegion().isEmpty()) {
                    // append the region
                    selectedCity = selectedCity + ", " + event.getRegion();
                }


                cityInput.setText(selectedCity);

            } else {
                address1Input.setText(event.getFormattedAddress());
            }


            phoneInput.setText(event.getPhoneNumber());
            emailInput.setText(event.getEmailAddress());
            webInput.setText(event.getWebSite());

        }
    }

    @OnClick(R.id.custNew1Activity_button_cancel)
    public void onBackBtnPressed(){
        // Closes the whole host activity, not just this tab.
        getActivity().finish();
    }

}

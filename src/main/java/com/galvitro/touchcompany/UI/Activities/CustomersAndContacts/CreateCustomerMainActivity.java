/*
 * Runs the create and edit customer screen as tabs. onCreate opens Realm. checkFragmentContext
 * then puts the customer to work on into the User singleton: either an unmanaged copy loaded by
 * the int extra "key", or a blank CustomerModel. initComponents builds the tabs from that
 * customer, so this order is required. The fragments drive navigation by posting EventBus events,
 * and this activity answers them by switching tabs or starting ContactNewActivity. The address
 * book import asks for permission and opens the system contact picker. It then reads the picked
 * contact's Data rows by lookup key and posts the fields as
 * OpenTabCustomerImportAddressBookResult. onDestroy unregisters from the bus, resets the shared
 * customer and closes Realm.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.ContactsContract;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvitro.touchcompany.Models.AdapterModels.Contact;
import com.galvitro.touchcompany.Models.Events.CustomerDetailsValidEvent;
import com.galvitro.touchcompany.Models.Events.CustomerSaveClickedEvent;
import com.galvitro.touchcompany.Models.Events.CustomerTabChangeEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabContactNewEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabContactNewWithExtraEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerContactsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerDetailsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerFinancialDetailsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerImportAddressBook;
import com.galvitro.touchcompany.Models.Events.OpenTabCustomerImportAddressBookResult;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.PermissionHandler;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Fragments.CustomerFragments.CustNew1Fragment;
import com.galvitro.touchcompany.UI.Fragments.CustomerFragments.CustNew2Fragment;
import com.galvitro.touchcompany.UI.Fragments.CustomerFragments.CustomerContactsListFragment;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.ViewUtils;

import io.realm.Realm;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the create/edit customer screen as a FragmentTabHost with two tabs, and a third with the
 * contacts of a customer that exists; the tabs are switched
 * through EventBus events posted by the fragments.
 */
public class CreateCustomerMainActivity extends BaseActivity {

    //==========================================================================================================================================
    //Variables
    //==========================================================================================================================================

    @BindView(android.R.id.tabhost)
    FragmentTabHost tabHost;

    /**
     * The default bus is shared with the fragments. It is registered at the end of onCreate and
     * unregistered in onDestroy, so handlers only run while tabHost is bound.
     */
    private EventBus bus = EventBus.getDefault();

    /**
     * The tags identify the tabs for setCurrentTabByTag and come back as tabId in onTabChanged.
     * selectedTab always holds one of them.
     */
    public static final String CUSTOMER_DETAILS_TAB_TAG = "customer_details_tag";
    public static final String CUSTOMER_FINANCIAL_DETAILS_TAB_TAG = "customer_financial_details_tab";
    public static final String CUSTOMER_CONTACTS_TAB_TAG = "customer_contacts_tab";

    /**
     * Bundle key under which the current tab tag is saved and restored.
     */
    public static final String SELECTED_TAB_TAG_STATE = "selected_tab_state";

    /**
     * Starts on the details tab. initComponents only reselects when the value differs from this
     * default, because the first tab added is already current.
     */
    private String selectedTab = CUSTOMER_DETAILS_TAB_TAG;
    /**
     * The orientation last applied to the tab widget. onConfigurationChanged compares against it
     * to decide whether to rebuild.
     */
    private int orientation;

    /**
     * Opened in onCreate and closed in onDestroy. checkFragmentContext needs it to load the
     * customer being edited.
     */
    private Realm realm;


    //==========================================================================================================================================
    //Activity Callbacks
    //==========================================================================================================================================
    //region
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_new_main);
        ButterKnife.bind(this);
        // Realm must be open before checkFragmentContext queries it.
        realm = Realm.getDefaultInstance();
        // Must run before initComponents, because whether the contacts tab is added depends on the
        // id of the current customer set here.
        checkFragmentContext();
        initComponents();
        // Registering last means no event can reach a handler before the tab host exists.
        bus.register(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Stores the tag of the tab in use so it can be reselected after the activity is
        // recreated.
        outState.putString(SELECTED_TAB_TAG_STATE, selectedTab);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the first initComponents has already used the default tab.
        // The restored tag takes effect when initComponents runs again, as in the orientation
        // rebuild. Without a saved value the details tab is the fallback.
        selectedTab = savedInstanceState.getString(SELECTED_TAB_TAG_STATE, CUSTOMER_DETAILS_TAB_TAG);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an actual orientation change triggers a rebuild. Other configuration changes leave
        // the layout as it is.
        if (orientation != newConfig.orientation) {
            // The rebuild is posted to the main looper, so it runs after this callback has
            // returned rather than inside it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    // A fresh layout brings a new tab host. The view must therefore be bound again
                    // and the tabs re-added; initComponents re-reads the orientation and reselects
                    // selectedTab.
                    setContentView(R.layout.activity_customer_new_main);
                    ButterKnife.bind(CreateCustomerMainActivity.this);
                    initComponents();
                }
            });
        }
    }


    //endregion

    //==========================================================================================================================================
    //Methods
    //==========================================================================================================================================
    //region

    private void initComponents() {
        // setup must come before any addTab. It attaches the fragments to the
        // android.R.id.tabcontent container through the support fragment manager.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        // Saved so onConfigurationChanged can tell whether the orientation really changed.
        orientation = getResources().getConfiguration().orientation;

        // In landscape the tab indicators are stacked vertically; in portrait they run in a row.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabHost.getTabWidget().setOrientation(LinearLayout.VERTICAL);
        } else {
            tabHost.getTabWidget().setOrientation(LinearLayout.HORIZONTAL);
        }

        // The order of addTab fixes the indices that the event handlers pass to setCurrentTab: 0
        // is details, 1 is financial details, 2 is contacts.
        tabHost.addTab(tabHost.newTabSpec(CUSTOMER_DETAILS_TAB_TAG).setIndicator(ViewUtils.TabHost.getTabIndicator(
                this, tabHost, getResources().getString(R.string.createCustomerMainActivity_generalDetails), null)),
                CustNew1Fragment.class, null);

        tabHost.addTab(tabHost.newTabSpec(CUSTOMER_FINANCIAL_DETAILS_TAB_TAG).setIndicator(ViewUtils.TabHost.getTabIndicator(
                this, tabHost, getResources().getString(R.string.createCustomerMainActivity_generalFinancialDetails), null)),
                CustNew2Fragment.class, null);

        // Only a customer with a positive id gets the contacts tab, so index 2 exists only in that
        // case.
        if (User.getInstance().getCurrentCustomer().getId() > 0) {
            tabHost.addTab(tabHost.newTabSpec(CUSTOMER_CONTACTS_TAB_TAG).setIndicator(ViewUtils.TabHost.getTabIndicator(
                    this, tabHost, getResources().getString(R.string.createCustomerMainActivity_contacts), null)),
                    CustomerContactsListFragment.class, null);
        }

        // Each change of the current tab, whether by touch or by setCurrentTab in a handler,
        // records the new tag and posts CustomerTabChangeEvent(true) to the fragments.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                selectedTab = tabId;
                CustomerTabChangeEvent firstCustomerInputOkEvent = new CustomerTabChangeEvent(true);
                bus.post(firstCustomerInputOkEvent);

            }
        });

        // Reselects the remembered tab after a rebuild, for example the financial tab after
        // rotating while on it.
        if (!selectedTab.equals(CUSTOMER_DETAILS_TAB_TAG)) {
            tabHost.setCurrentTabByTag(selectedTab);
        }
    }

    /*
     * check context of the Activity => new customer / edit customer
     */
    private void checkFragmentContext() {

        // Decides between a new and an edited customer. The result always lands in User's current
        // customer; the fragments and the tab setup read it from there.
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0 and means a new customer. For example, key 42 loads
            // customer 42, and key 0 gives a blank model.
            int customerId = intent.getIntExtra("key", 0);
            if (customerId == 0) {
                User.getInstance().setCurrentCustomer(new CustomerModel());
            } else {
                //Display Customer details for editing
                CustomerModel customerToDisplay = realm.where(CustomerModel.class).equalTo("id", customerId).findFirst();
                // copyFromRealm gives an unmanaged copy, so it can be changed outside a Realm
                // transaction and stays usable after realm is closed. If no row has the id, the
                // activity falls back to a blank customer.
                if (customerToDisplay != null) {
                    User.getInstance().setCurrentCustomer(realm.copyFromRealm(customerToDisplay));
                } else {
                    User.getInstance().setCurrentCustomer(new CustomerModel());
                }
            }
        } else {
            User.getInstance().setCurrentCustomer(new CustomerModel());
        }
    }

    //endregion

    //==========================================================================================================================================
    //EventBus Callbacks
    //==========================================================================================================================================
    //region

    @Subscribe
    public void onSubscribe(OpenTabCustomerDetailsEvent event) {
        // An event carrying false is ignored. True returns to the details tab at index 0.
        if (event.isClick()) {
            tabHost.setCurrentTab(0);
        }
    }

    @Subscribe
    public void onSubscribe(OpenTabCustomerFinancialDetailsEvent event) {
        // This does not switch tabs. It posts CustomerSaveClickedEvent, and the move to the
        // financial tab happens only in the CustomerDetailsValidEvent handler below.
        CustomerSaveClickedEvent saveClickedEvent = new CustomerSaveClickedEvent(true);
        bus.post(saveClickedEvent);
    }

    @Subscribe
    public void onSubscribe(CustomerDetailsValidEvent event) {
        // True moves on to the financial tab at index 1. False sends the user back to the details
        // tab at index 0.
        if (event.isClick()) {
            tabHost.setCurrentTab(1);
        } else {
            tabHost.setCurrentTab(0);
        }
    }

    @Subscribe
    public void onSubscribe(OpenTabCustomerContactsEvent event) {
        if (event.isClick()) {
            // Index 2 is the contacts tab, which only a customer that exists has.
            tabHost.setCurrentTab(2);
        }
    }

    @Subscribe
    public void onSubscribe(OpenTabContactNewEvent event) {
        if (event.isClick()) {
            // The new contact form is its own screen, as the contacts tab's add button opens it.
            Intent intent = new Intent(this, ContactNewActivity.class);
            // The new contact is tied to the customer being shown by passing its id as
            // "customerId".
            intent.putExtra("customerId", User.getInstance().getCurrentCustomer().getId());
            startActivity(intent);
        }
    }

    @Subscribe
    public void onSubscribe(OpenTabContactNewWithExtraEvent event) {
        if (event.isClick()) {
            // Only "contactId" is passed, taken from the event, so ContactNewActivity gets an
            // existing contact id instead of a customer id.
            Intent intent = new Intent(this, ContactNewActivity.class);
            intent.putExtra("contactId", event.getContactID());
            startActivity(intent);
            tabHost.invalidate();
        }
    }

    @Subscribe
    public void onSubscribe(OpenTabCustomerImportAddressBook event) {
        if (event.isClick()) {
            // Starts the permission check and contact picker flow.
            load_addressbook();
        }
    }

    //endregion

    //==========================================================================================================================================
    //Lifecycle Callbacks
    //==========================================================================================================================================
    //region

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before clearing state, then resets the shared current customer to a blank
        // model. The Realm opened in onCreate is closed last.
        bus.unregister(this);
        User.getInstance().setCurrentCustomer(new CustomerModel());
        realm.close();
    }

    //endregion

    //==========================================================================================================================================
    //Contacts Utils
    //==========================================================================================================================================
    //region

    static final int PICK_CONTACT_REQUEST = 1;  // The request code
    /**
     * Request code checked in onRequestPermissionsResult. Results carrying any other code are only
     * passed on to super.
     */
    private static final int PHONE_PERMS = 1337;

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        // -1 is PackageManager.PERMISSION_DENIED. For example, results {0, 0} reopen the picker,
        // and {0, -1} does nothing. An empty results array contains no -1, so it also calls
        // load_addressbook, which checks the permission again.
        if ((requestCode == PHONE_PERMS)
                && !ArrayUtils.contains(grantResults, -1)) {
            load_addressbook();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void load_addressbook() {
        try {
            // A false result stops here. An exception from the check is swallowed, and the picker
            // is then launched anyway.
            if (!PermissionHandler.getInstance().checkPermissions_CONTACTS(this)) {
                return;
            }
        } catch (Exception ignored) {
        }
        try {
            // ACTION_PICK on the contacts URI opens the system contact picker. Its result comes
            // back to onActivityResult under PICK_CONTACT_REQUEST. A failure to start the picker
            // is swallowed.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_REQUEST);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request it is that we're responding to
        try {
            // A cancelled pick or another request code posts nothing.
            if (requestCode == PICK_CONTACT_REQUEST && resultCode == RESULT_OK) {
                // fetchAndBuildContact returns null when no lookup key is found. Any failure while
                // reading the contact lands in the catch below, so no event is posted.
                Contact addressbookContact = fetchAndBuildContact(this, data.getData());
                OpenTabCustomerImportAddressBookResult event = new OpenTabCustomerImportAddressBookResult(true);
                event.setCountry(addressbookContact.country);
                event.setCity(addressbookContact.city);
                event.setPostcode(addressbookContact.zipcode);
                event.setRegion(addressbookContact.state);
                event.setStreet(addressbookContact.street);
                event.setFormattedAddress(addressbookContact.formattedAddress);
                event.setPhoneNumber(addressbookContact.contactNumber);
                event.setEmailAddress(addressbookContact.emailId);
                event.setDisplayName(addressbookContact.displayName);
                event.setCompanyName(addressbookContact.organizationName);
                event.setWebSite(addressbookContact.webSite);
                // The filled event goes out on the shared bus. Fields the contact lacks keep
                // whatever value Contact holds by default.
                bus.post(event);
            }
        } catch (Exception ignored) {
        }
        // super is called whatever the request code, result or outcome of the import.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Contact  fetchAndBuildContact(Context context, Uri contactData) {
        // Stays null unless the picked contact has a lookup key.
        Contact dummyAddress = null;

        // querying contact data store
        Cursor cur = context.getContentResolver().query(contactData, new String[] {ContactsContract.Contacts.LOOKUP_KEY}, null, null, null);

        // Only the first row is used. An empty cursor leaves the result null.
        if (cur.moveToFirst()) {
            // get lookup key
            String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));

            // if lookup key is not null then only fetch other details
            if (lookupKey != null) {
                // Order matters here. The phone step fills displayName, which
                // buildContactOrgDetails may then move into organizationName.
                dummyAddress = new Contact();
                // build contact phone details
                dummyAddress = buildContactPhoneDetails(lookupKey, context, dummyAddress);
                // build contact organization details
                dummyAddress = buildContactOrgDetails(lookupKey, context, dummyAddress);
                // build contact webaddress details
                dummyAddress = buildContactWebDetails(lookupKey, context, dummyAddress);
                // build contact email details
                dummyAddress = buildEmailDetails(lookupKey, context, dummyAddress);
                //build contact address details
                dummyAddress = buildAddressDetails(lookupKey, context, dummyAddress);
            }
        }
        //closing cursor
        cur.close();

        return dummyAddress;
    }

    /**
     * The HAS_PHONE_NUMBER column, readable on Data rows. The phone, organization and website
     * steps accept a row only if this value parses above 0; the email and address steps don't
     * check it. A null value makes parseInt throw, which ends in the catch of onActivityResult.
     */
    private static final String imp_field = ContactsContract.Contacts.HAS_PHONE_NUMBER;

    /**
     * Fills name, number and type from the first phone row. If there is no row, or the contact has
     * no phone number, dummyAddress is returned unchanged.
     */
    private Contact buildContactPhoneDetails(String lookupKey, Context context, Contact dummyAddress) {
        ContentResolver resolver = context.getContentResolver();

        // set selection
        String selection = ContactsContract.Data.LOOKUP_KEY + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?";

        // set selection arguments
        String[] selectionArgs = {
                lookupKey,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        };

        // query contact phone number
        Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);

        // only the first row is read
        if (phoneCursor.getCount() > 0 && phoneCursor.moveToNext()
                && Integer.parseInt(phoneCursor.getString(phoneCursor.getColumnIndex(imp_field))) > 0) {
            // get name
            String displayName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // get first, middle, and last names
            String givenName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
            String familyName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
            String middleName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
            // get type of number
            int phoneType = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
            // get number
            String phoneNo = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            // building contact
            dummyAddress.displayName = displayName;
            // The number is what later reaches the event as phoneNumber.
            dummyAddress.contactNumber = phoneNo;
            dummyAddress.givenName = givenName;
            dummyAddress.familyName = familyName;
            dummyAddress.middleName = middleName;
            dummyAddress.contactType = phoneType;
        }
        //closing cursor
        phoneCursor.close();

        return dummyAddress;
    }

    private Contact buildContactOrgDetails(String lookupKey, Context context, Contact dummyAddress) {
        ContentResolver resolver = context.getContentResolver();

        // set selection
        String selection = ContactsContract.Data.LOOKUP_KEY + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?";

        // set selection arguments
        String[] selectionArgs = {
                lookupKey,
                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
        };

        // query contact organization
        Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);

        // Preset to empty so that a contact with no organization row, or a failed flag check,
        // reaches the fallback below.
        dummyAddress.organizationName = "";
        // only the first row is read
        if (phoneCursor.getCount() > 0 && phoneCursor.moveToNext()
                && Integer.parseInt(phoneCursor.getString(phoneCursor.getColumnIndex(imp_field))) > 0) {
            // building contact
            dummyAddress.organizationName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));
        }

        // without a company the display name is used as company name
        if(dummyAddress.organizationName.equals("")){
            // For example, displayName "Acme" with no company gives organizationName "Acme" and
            // displayName "". This relies on the phone step having run first.
            dummyAddress.organizationName = dummyAddress.displayName;
            dummyAddress.displayName = "";
        }
        //closing cursor
        phoneCursor.close();

        return dummyAddress;
    }

    /**
     * Copies the URL of the first website row, under the same flag check as the phone and
     * organization steps.
     */
    private Contact buildContactWebDetails(String lookupKey, Context context, Contact dummyAddress) {
        ContentResolver resolver = context.getContentResolver();

        // set selection
        String selection = ContactsContract.Data.LOOKUP_KEY + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?";

        // set selection arguments
        String[] selectionArgs = {
                lookupKey,
                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
        };

        // query contact website
        Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);

        // only the first row is read
        if (phoneCursor.getCount() > 0 && phoneCursor.moveToNext()
                && Integer.parseInt(phoneCursor.getString(phoneCursor.getColumnIndex(imp_field))) > 0) {
            // building contact
            dummyAddress.webSite = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL));
        }
        //closing cursor
        phoneCursor.close();

        // When no row qualifies, webSite is left as it was.
        return dummyAddress;
    }

    private Contact buildEmailDetails(String lookupKey, Context context, Contact dummyAddress) {
        ContentResolver resolver = context.getContentResolver();

        // set selection
        String selection = ContactsContract.Data.LOOKUP_KEY + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?";

        // set selection arguments
        String[] selectionArgs = {
                lookupKey,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        };

        // query contact email
        Cursor emailCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);

        // Takes the first email row only. There is no getCount or HAS_PHONE_NUMBER check here;
        // moveToNext alone decides.
        if (emailCursor.moveToNext()) {
            // get email address
            String emailId = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
            // building contact
            dummyAddress.emailId = emailId;
        }

        //closing cursor
        emailCursor.close();

        return dummyAddress;
    }

    /**
     * Copies the postal fields of the contact's first structured address row. These become the
     * address fields of the import event.
     */
    private Contact buildAddressDetails(String lookupKey, Context context, Contact dummyAddress) {
        ContentResolver resolver = context.getContentResolver();

        // set selection
        String selection = ContactsContract.Data.LOOKUP_KEY + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?";

        // set selection arguments
        String[] selectionArgs = {
                lookupKey,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
        };

        // query contact postal address
        Cursor addressCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);

        // Only the first postal row is read. A contact with several addresses imports only that
        // one.
        if (addressCursor.moveToNext()) {
            // get address type
            Integer addressType = Integer.parseInt(addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)));
            String poBox = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POBOX));
            String street = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
            String city = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
            String state = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
            String zipcode = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
            String country = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
            String neighborhood = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD));
            String fulladdress = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS));
            // building contact
            dummyAddress.poBox = poBox;
            dummyAddress.street = street;
            dummyAddress.city = city;
            dummyAddress.state = state;
            dummyAddress.zipcode = zipcode;
            dummyAddress.country = country;
            dummyAddress.street = street;
            dummyAddress.neighborhood = neighborhood;
            dummyAddress.poBox = poBox;
            // FORMATTED_ADDRESS is the full address as one string, kept alongside the separate
            // parts.
            dummyAddress.formattedAddress = fulladdress;
        }

        //closing cursor
        addressCursor.close();

        // Returned even when there is no address row, with the address fields untouched.
        return dummyAddress;
    }

}

//endregion

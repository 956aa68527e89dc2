/*
 * Drives the customer list, the two-tab customer form, the contact screen and the address-book
 * import under Robolectric, against the back end started by Screens. Each test first runs logIn:
 * it creates a fresh account and one pricing group, delivery and payment option straight through
 * RestClient, then logs in through LoginActivity so Realm holds the session and those lists. The
 * tests then type and click through the Screens helpers, wait with await for the asynchronous
 * answers, and check both what backend.BackEnd stored for the account and what Realm holds.
 * Because Robolectric does not start activities itself, each started Intent is taken with
 * awaitStarted and built by hand.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customers and their contacts, from the list, the two-tab form and the contact screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * Unique for each test; it names the account and selects its items on the back end.
     */
    private String email;
    /**
     * Held with the "token " prefix, the form the app sends.
     */
    private String token;
    /**
     * Ids the back end gave the lists made in logIn; storedCustomer links its customer to them.
     */
    private int pricingGroup, delivery, payment;

    @Before
    public void logIn() throws Exception {
        Screens.startBackEnd();
        // Realm is emptied before anything else, so rows of an earlier test cannot satisfy a later
        // check.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // nanoTime makes each test's address new, so the back end never returns items of another
        // test.
        email = "sales" + System.nanoTime() + "@firm.test";
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        account.setPassword(Util.sha1Hash("pw"));
        // Calls are run synchronously on the test thread; only the first token is used, as
        // LoginActivity does.
        token = "token " + RestClient.networkHandler().registerUser(account).execute().body().getUserTokens().get(0).getToken();
        // Made before the login, so the login's list fetch already stores them in Realm.
        pricingGroup = RestClient.networkHandler().sendPricingGroupNew(token, new PricingGroupModel("Retail", 0)).execute().body().getId();
        delivery = RestClient.networkHandler().sendDeliveryOptions(token, new DeliveryModel("Post", 4.0, 0)).execute().body().getId();
        payment = RestClient.networkHandler().sendPaymentOptions(token, new PaymentsModel("Net 30", "30 days")).execute().body().getId();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pw");
        // The login runs through the screen, so Realm is filled the way the app fills it.
        click(login, R.id.loginActivity_button_login);
        // The main menu is started only after the lists are stored, so waiting for it waits for
        // the whole login.
        awaitStarted();
    }

    private List<Map<String, Object>> stored(String kind) {
        // The back end's items of this account for the given kind, in the order it keeps them.
        return backend.BackEnd.items(email, kind);
    }

    /**
     * Created straight on the back end, so it reaches Realm only when a screen fetches it.
     */
    private int storedCustomer() throws Exception {
        CustomerModel customer = new CustomerModel();
        customer.setNameOne("Alpen");
        customer.setShortName("Alpen");
        customer.setAddress1("Ring 1");
        customer.setZip("1010");
        customer.setCity("Wien");
        customer.setCountry("Austria");
        customer.setEmail("old@alpen.test");
        customer.setPricingGroupId(pricingGroup);
        customer.setDeliveryOptionId(delivery);
        customer.setPaymentOptionId(payment);
        // The id the back end gave, which edits and the picker are checked against.
        return RestClient.networkHandler().addNewCustomer(token, customer).execute().body().getId();
    }

    /** The customer list, once the fetch from the back end is in and drawn. */
    private CustomerActivity customers(Intent intent, int rows) {
        CustomerActivity list = Robolectric.buildActivity(CustomerActivity.class, intent).setup().get();
        // Waits until the list shows the given number of rows, which also waits for the fetch to
        // be drawn.
        await(() -> list.customerListView.getAdapter().getCount() == rows);
        return list;
    }

    private static String row(AdapterView<?> list, int position, int id) {
        // Builds the row anew with no view to reuse and reads one text from it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static Dialog dialog(int input, String text) {
        // The dialog the last click opened; its input is filled before OK is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(input)).setText(text);
        return dialog;
    }

    private static void ok(Dialog dialog, int button) {
        click(dialog.findViewById(button));
        // Waits until the dialog closes, which happens only after its request is answered.
        await(() -> !dialog.isShowing());
    }

    private ActivityController<CreateCustomerMainActivity> openFirst(CustomerActivity list) {
        // Tapping the first row opens the form for that customer; the Intent it starts is built
        // into the activity.
        list.customerListView.performItemClick(null, 0, 0);
        return Robolectric.buildActivity(CreateCustomerMainActivity.class, awaitStarted()).setup();
    }

    private static void next(Activity form) {
        click(form, R.id.custNew1Activity_btn_next);
        // The save button exists only once the second tab's view is created, so its presence marks
        // the switch.
        await(() -> form.findViewById(R.id.custNew2Activity_button_save) != null);
    }

    @Test
    public void customerCreatedThroughBothTabsWithNewListsIsListedAndFound() {
        // 0 rows, since the fresh account has no customers yet.
        CustomerActivity list = customers(new Intent(), 0);
        click(list, R.id.customers_btn_AddCustomer);
        CreateCustomerMainActivity form = Robolectric.buildActivity(CreateCustomerMainActivity.class, awaitStarted()).setup().get();
        type(form, R.id.custNew1Activity_editText_name1, "Acme");
        type(form, R.id.custNew1Activity_editText_name2, "Trading Co");
        // The short name is the two names joined and cut to ten characters: "Acme" plus "Trading
        // Co" gives "AcmeTradin".
        assertEquals("AcmeTradin", ((EditText) form.findViewById(R.id.custNew1Activity_editText_shortName)).getText().toString());
        type(form, R.id.custNew1Activity_editText_address1, "Main Street 1");
        type(form, R.id.custNew1Activity_editText_zip, "12345");
        type(form, R.id.custNew1Activity_editText_city, "Springfield");
        type(form, R.id.custNew1Activity_autocomplete_country, "Germany");
        next(form);

        ((CustomEditText) form.findViewById(R.id.custNew2Activity_discount)).setText("5");
        type(form, R.id.custNew2Activity_vat_id, "DE123");
        click(form, R.id.custNew2Activity_imgView_addPricingGroup);
        // Each of the three dialogs creates a new option on the back end and selects it for the
        // customer.
        ok(dialog(R.id.dialogPriceGrpList_editText_groupInput, "Wholesale"), R.id.dialogPriceGrpList_button_ok);
        click(form, R.id.custNew2Activity_imgView_addDeliveryOption);
        Dialog delivery = dialog(R.id.dialogDeliveryOption_editText_optionName_input, "Courier");
        ((CustomEditText) delivery.findViewById(R.id.dialogDeliveryOption_editText_priceInput)).setText("7");
        ok(delivery, R.id.dialogDeliveryOptions_button_ok);
        click(form, R.id.custNew2Activity_imgView_addPayment);
        Dialog payment = dialog(R.id.dialogPayment_editText_Name_input, "Net 14");
        ((EditText) payment.findViewById(R.id.dialogPayment_editText_days)).setText("14");
        ok(payment, R.id.dialogPayment_button_ok);
        // Saving waits until the payment terms of the new option are shown.
        await(() -> ((TextView) form.findViewById(R.id.custNew2Activity_payment_terms)).getText().length() > 0);
        click(form, R.id.custNew2Activity_button_save);
        await(form::isFinishing);

        // The only customer of the account.
        Map<String, Object> customer = stored("Customers").get(0);
        assertEquals("Acme", customer.get("NameOne"));
        assertEquals(5.0, ((Number) customer.get("Discount")).doubleValue(), 0);
        // Index 1, because index 0 is the list made in logIn, so these checks prove the options
        // made in the dialogs were chosen.
        assertEquals(stored("PricingGroups").get(1).get("Id"), customer.get("PricingGroupId"));
        assertEquals(stored("DeliveryOptions").get(1).get("Id"), customer.get("DeliveryOptionId"));
        assertEquals(stored("PaymentOptions").get(1).get("Id"), customer.get("PaymentOptionId"));

        // "Trading" is found in the second name, and the row shows both names joined by a space.
        type(list, R.id.customersActivity_editText_search, "Trading");
        click(list, R.id.customersActivity_button_searchCustomer);
        assertEquals("Acme Trading Co", row(list.customerListView, 0, R.id.customer_textView_name));
        type(list, R.id.customersActivity_editText_search, "Nobody");
        click(list, R.id.customersActivity_button_searchCustomer);
        // A search with no match empties the list instead of keeping the earlier rows.
        assertEquals(0, list.customerListView.getAdapter().getCount());
    }

    @Test
    public void editingKeepsTheCustomersCountryAndStoresTheNewEmail() throws Exception {
        int id = storedCustomer();
        ActivityController<CreateCustomerMainActivity> edit = openFirst(customers(new Intent(), 1));
        CreateCustomerMainActivity form = edit.get();
        // The stored country is shown again when the customer is opened.
        assertEquals("Austria", ((TextView) form.findViewById(R.id.custNew1Activity_autocomplete_country)).getText().toString());
        type(form, R.id.custNew1Activity_editText_city, "Graz");
        type(form, R.id.custNew1Activity_editText_email, "new@alpen.test");
        next(form);
        // The pricing group is shown by its name, looked up from the id stored with the customer.
        assertEquals("Retail", ((TextView) form.findViewById(R.id.custNew2Activity_pricing_group)).getText().toString());
        click(form, R.id.custNew2Activity_button_save);
        await(form::isFinishing);

        Map<String, Object> customer = stored("Customers").get(0);
        assertEquals("Graz", customer.get("City"));
        // The country was not touched, so it must be sent back unchanged along with the new city.
        assertEquals("Austria", customer.get("Country"));
        CustomerModel local = Realm.getDefaultInstance().where(CustomerModel.class).equalTo("id", id).findFirst();
        assertEquals("new@alpen.test", local.getEmail());
        // A single row proves the edit replaced the stored customer instead of adding one.
        assertEquals(1, Realm.getDefaultInstance().where(CustomerModel.class).findAll().size());
    }

    @Test
    public void deletedCustomerLeavesTheListAndTheBackEnd() throws Exception {
        storedCustomer();
        CustomerActivity list = customers(new Intent(), 1);
        // The delete button inside the first row, then the confirmation dialog it opens.
        click(list.customerListView.getAdapter().getView(0, null, list.customerListView).findViewById(R.id.customer_imgView_deleteBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogDeleteCustomer_button_delete));
        await(() -> list.customerListView.getAdapter().getCount() == 0);
        assertTrue(stored("Customers").isEmpty());
        // Gone from both the back end and Realm.
        assertTrue(Realm.getDefaultInstance().where(CustomerModel.class).findAll().isEmpty());
    }

    @Test
    public void pickerHandsTheTappedCustomerBack() throws Exception {
        int id = storedCustomer();
        // The "fromDocHeader" key turns the list into a picker that hands the tapped customer
        // back.
        CustomerActivity picker = customers(new Intent().putExtra("key", "fromDocHeader"), 1);
        picker.customerListView.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picked id is left on the User singleton for the screen that asked.
        assertEquals(id, User.getInstance().getLastCustomerCreatedOrSelectedId());
    }

    @Test
    public void contactAddedFromTheContactsTabIsListedAndDeleted() throws Exception {
        storedCustomer();
        ActivityController<CreateCustomerMainActivity> edit = openFirst(customers(new Intent(), 1));
        CreateCustomerMainActivity form = edit.get();
        FragmentTabHost tabs = form.findViewById(android.R.id.tabhost);
        // Switched by the tab's tag, as the user would by tapping it.
        tabs.setCurrentTabByTag(CreateCustomerMainActivity.CUSTOMER_CONTACTS_TAB_TAG);
        await(() -> form.findViewById(R.id.customerContactsFragment_btn_addContact) != null);
        click(form, R.id.customerContactsFragment_btn_addContact);
        // The contact screen is built from the Intent the tab started.
        ContactNewActivity contact = Robolectric.buildActivity(ContactNewActivity.class, awaitStarted()).setup().get();
        type(contact, R.id.contactNewActivity_editText_firstName, "Eva");
        type(contact, R.id.contactNewActivity_editText_lastName, "Meier");
        type(contact, R.id.contactNewActivity_editText_mobile, "0664 1");
        click(contact, R.id.contactNewActivity_button_save);
        await(contact::isFinishing);

        // Pausing and resuming the form makes the tab show the new contact.
        edit.pause().resume();
        assertEquals("Eva Meier", row(form.findViewById(R.id.customerContactsFragment_listView), 0, R.id.customer_textView_name));
        // The back end keeps contacts inside their customer, here the first and only one.
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) stored("Customers").get(0).get("Contacts")).get(0);
        assertEquals("0664 1", sent.get("Mobile"));
        assertEquals(stored("Customers").get(0).get("Id"), sent.get("CustomerId"));
        // The new contact is also left on the User singleton.
        assertEquals("Eva Meier", User.getInstance().getLastContactCreated().getFullName());

        // opened again, the tab's fetch replaces the stored contact instead of adding a copy
        tabs.setCurrentTabByTag(CreateCustomerMainActivity.CUSTOMER_DETAILS_TAB_TAG);
        tabs.setCurrentTabByTag(CreateCustomerMainActivity.CUSTOMER_CONTACTS_TAB_TAG);
        // The tab's fetch shows a dialog; once it closes, the fetched contacts are stored.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, Realm.getDefaultInstance().where(ContactModel.class).findAll().size());
        AdapterView<?> contacts = form.findViewById(R.id.customerContactsFragment_listView);

        click(contacts.getAdapter().getView(0, null, contacts).findViewById(R.id.customer_imgView_deleteBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogDeleteCustomer_button_delete));
        await(() -> contacts.getAdapter().getCount() == 0);
        // Deleting also removes it from the customer on the back end.
        assertTrue(((List<?>) stored("Customers").get(0).get("Contacts")).isEmpty());
    }

    @Test
    public void contactsTabLeftBeforeTheBackEndAnswersOrFailsDoesNotCrash() throws Exception {
        storedCustomer();
        CustomerActivity list = customers(new Intent(), 1);
        // Opens the contacts tab and destroys the form at once, before any answer can arrive.
        Runnable openContactsAndLeave = () -> {
            ActivityController<CreateCustomerMainActivity> edit = openFirst(list);
            ((FragmentTabHost) edit.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag(CreateCustomerMainActivity.CUSTOMER_CONTACTS_TAB_TAG);
            // Runs the tab switch now, so the tab's fetch starts before the form is destroyed.
            edit.get().getSupportFragmentManager().executePendingTransactions();
            edit.pause().stop().destroy();
        };
        openContactsAndLeave.run();
        // The first run is online: the answer reaches a destroyed form.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The second run is offline: the failure reaches the destroyed form, which still shows its
        // toast; the test fails if either answer throws.
        Screens.offline(() -> {
            openContactsAndLeave.run();
            await(() -> list.getString(R.string.cannot_connect_to_server).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void emptyNameIsRefusedWithItsError() {
        // Opened with no Intent, as for a new customer.
        CreateCustomerMainActivity form = Robolectric.buildActivity(CreateCustomerMainActivity.class).setup().get();
        // Only the address is typed, so the check stops at the empty name.
        type(form, R.id.custNew1Activity_editText_address1, "Main Street 1");
        click(form, R.id.custNew1Activity_btn_next);
        EditText name = form.findViewById(R.id.custNew1Activity_editText_name1);
        assertEquals(form.getString(R.string.invalid_name), name.getError().toString());
        // Tab 0 is still current, so the form did not move to the second tab.
        assertEquals(0, ((FragmentTabHost) form.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    @Test
    public void importFromTheAddressBookFillsTheForm() {
        // Registered under the contacts authority, so the form's queries reach AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // Granted in advance, so the import opens the picker instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CreateCustomerMainActivity form = Robolectric.buildActivity(CreateCustomerMainActivity.class).setup().get();
        click(form, R.id.custNew1Activity_importbutton);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the picker with the Uri of contact 7, as the address book app would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        int[] fields = {R.id.custNew1Activity_editText_name1, R.id.custNew1Activity_editText_name2, R.id.custNew1Activity_editText_address1,
                R.id.custNew1Activity_editText_zip, R.id.custNew1Activity_editText_city, R.id.custNew1Activity_editText_email};
        // The company fills the first name, the display name the second, and city and region are
        // joined: "Springfield" and "IL" give "Springfield, IL".
        String[] expected = {"Acme Inc", "Bob Smith", "Elm St 5", "62701", "Springfield, IL", "bob@acme.test"};
        for (int i = 0; i < fields.length; i++)
            assertEquals(expected[i], ((TextView) form.findViewById(fields[i])).getText().toString());
    }

    /** An address book of one contact with a phone, a company, an e-mail and a postal address. */
    public static class AddressBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The generic data columns, which each data kind's constants name differently.
            MatrixCursor cursor = new MatrixCursor(new String[]{"lookup", "has_phone_number", "display_name",
                    "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10"});
            String[] row = {"k7", "1", "Bob Smith", null, null, null, null, null, null, null, null, null, null};
            // The row is chosen by the second selection argument, matched against each data kind's
            // MIME type; a query without arguments gets the bare row.
            switch (args == null ? "" : args[1]) {
                // data1 is the number and data2 its type, 2 being Phone.TYPE_MOBILE.
                case CommonDataKinds.Phone.CONTENT_ITEM_TYPE: row[3] = "555 0199"; row[4] = "2"; break;
                case CommonDataKinds.Organization.CONTENT_ITEM_TYPE: row[3] = "Acme Inc"; break;
                case CommonDataKinds.Email.CONTENT_ITEM_TYPE: row[3] = "bob@acme.test"; break;
                case CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE:
                    // For a postal address, data2 1 is TYPE_HOME, data4 the street, data7 the
                    // city, data8 the region and data9 the postcode.
                    row[4] = "1"; row[6] = "Elm St 5"; row[9] = "Springfield"; row[10] = "IL"; row[11] = "62701"; break;
                // An empty cursor means the contact has no website.
                case CommonDataKinds.Website.CONTENT_ITEM_TYPE: return cursor;
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * Only query is used; the other methods return empty results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}

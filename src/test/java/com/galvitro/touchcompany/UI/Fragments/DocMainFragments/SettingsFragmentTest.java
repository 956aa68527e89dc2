/*
 * Logs a company in through the UI and opens the main menu's settings tab, then tests that tab's
 * buttons, the company-details update, screens torn down before the back end answers, and logging
 * out. The setup creates the account and its company details through RestClient, so the update
 * screen has stored values to load. Each test then acts only through MainMenuActivity and the
 * activities its buttons start, which are built from the captured intents. The results are checked
 * in the back end's account record, in Realm and in toasts.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.galvitro.touchcompany.Models.RealmModels.User.UserCompanyDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.Activities.Register.RegisterMainActivity;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Settings tab of a logged-in company: its buttons, the company's details and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * A unique address per test, used both to log in and to look up the back end's record.
     */
    private String email;
    private MainMenuActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.startBackEnd();
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        email = "settings" + System.nanoTime() + "@firm.test";
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        account.setPassword(Util.sha1Hash("pa55"));
        account.setCompanyName("Firm Ltd");
        // The first token of the new account authorizes the company-details call, with the "token
        // " prefix.
        String token = RestClient.networkHandler().registerUser(account).execute().body().getUserTokens().get(0).getToken();
        UserCompanyDetails company = new UserCompanyDetails();
        company.setCompanyName("Firm Ltd");
        company.setAddress("Old Street 1");
        company.setZip("12345");
        company.setCity("Springfield");
        company.setPhone("555 0100");
        // The next invoice and document numbers are set here so the update screen later has
        // non-empty numbers to show.
        company.setInvoiceNumber("100");
        company.setDocumentNumber("200");
        RestClient.networkHandler().editCompanyDetails("token " + token, company).execute();

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pa55");
        click(login, R.id.loginActivity_button_login);
        // The main menu is built from the intent the login started, which gives it the same
        // extras.
        main = Robolectric.buildActivity(MainMenuActivity.class, awaitStarted()).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("settings");
        // The settings fragment's views appear only after the tab switch takes effect, so the
        // tests wait for the logout button.
        await(() -> main.findViewById(R.id.settingsFragment_btn_logOut) != null);
    }

    @Test
    public void companyAddressUpdatedFromSettingsIsStoredAndSent() {
        click(main, R.id.settingsFragment_btn_companySettings);
        Intent started = awaitStarted();
        // The update screen is RegisterMainActivity started with key "updateCompany", and the
        // tests below look for its update buttons.
        assertEquals("updateCompany", started.getStringExtra("key"));
        ActivityController<RegisterMainActivity> screen = Robolectric.buildActivity(RegisterMainActivity.class, started).setup();
        RegisterMainActivity register = screen.get();
        TextView address = register.findViewById(R.id.registerActivity_editText_address1);
        // The address is already filled from the stored company details, unlike the empty form of
        // a new registration.
        assertEquals("Old Street 1", address.getText().toString());
        TextView invoiceNumber = register.findViewById(R.id.registerActivity_editText_nextInvoiceNumber);
        TextView documentNumber = register.findViewById(R.id.registerActivity_editText_nextDocumentNumber);
        // each number comes in its own answer, and the form refuses an empty one
        await(() -> invoiceNumber.getText().toString().equals("100") && documentNumber.getText().toString().equals("200"));

        // Only the address changes, so the unchanged City in the back end shows the other fields
        // were sent again.
        address.setText("New Road 2");
        click(register, R.id.registerActivity_button_update);
        // The update screen finishes itself once the update is done, which is the signal to check
        // the stores.
        await(register::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) backend.BackEnd.account(email).get("User");
        assertEquals("New Road 2", sent.get("Address1"));
        assertEquals("Springfield", sent.get("City"));
        Realm realm = Realm.getDefaultInstance();
        // Both Realm models that hold the address must carry the new one.
        assertEquals("New Road 2", realm.where(UserGeneralData.class).findFirst().getAddress1());
        assertEquals("New Road 2", realm.where(UserCompanyDetails.class).findFirst().getAddress());
        screen.pause().stop().destroy();
    }

    @Test
    public void companyScreenLeftBeforeTheBackEndAnswersOrFailsDoesNotCrash() {
        click(main, R.id.settingsFragment_btn_companySettings);
        Intent started = awaitStarted();
        // an update of the first tab, then of the last one, answered after the screen is gone
        for (int update : new int[]{R.id.registerActivity_button_update, R.id.register3Activity_btn_update}) {
            ActivityController<RegisterMainActivity> screen = Robolectric.buildActivity(RegisterMainActivity.class, started).setup();
            TextView invoiceNumber = screen.get().findViewById(R.id.registerActivity_editText_nextInvoiceNumber);
            TextView documentNumber = screen.get().findViewById(R.id.registerActivity_editText_nextDocumentNumber);
            await(() -> invoiceNumber.getText().toString().equals("100") && documentNumber.getText().toString().equals("200"));
            FragmentTabHost tabs = screen.get().findViewById(android.R.id.tabhost);
            // The first tab's update button is on tab 0 and the last one on tab 2.
            tabs.setCurrentTab(update == R.id.registerActivity_button_update ? 0 : 2);
            await(() -> screen.get().findViewById(update) != null);
            // Both passes show the same account_updated text, so the count, not the text, tells
            // the second pass's toast apart from the first.
            int toasts = ShadowToast.shownToastCount();
            screen.get().findViewById(update).performClick();
            // Destroyed straight after the click, before the update's answer arrives.
            screen.pause().stop().destroy();
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(main.getString(R.string.account_updated), ShadowToast.getTextOfLatestToast());
        }
        // the next numbers' fetch failing after the screen is gone
        ActivityController<RegisterMainActivity> screen = Robolectric.buildActivity(RegisterMainActivity.class, started).setup().pause().stop();
        Screens.offline(() -> {
            // Restarting the stopped screen while offline runs its restart and start callbacks,
            // and it is destroyed at once, so the cannot_connect_to_server toast can only come
            // after the screen is gone.
            screen.restart().stop().destroy();
            await(() -> main.getString(R.string.cannot_connect_to_server).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void logOutEmptiesTheStoreOpensTheLoginAndEndsTheSession() throws Exception {
        // Read before logging out, because logout empties the store.
        String token = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst().getToken();
        click(main, R.id.settingsFragment_btn_logOut);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.logoutDialog_logout));

        Intent started = awaitStarted();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The login screen is started with CLEAR_TASK, so the menu does not stay on the back
        // stack.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(Realm.getDefaultInstance().where(UserTokensModel.class).findFirst());
        assertNull(Realm.getDefaultInstance().where(UserGeneralData.class).findFirst());
        // The old token now gets 401, so the session also ended on the back end.
        assertEquals(401, RestClient.networkHandler().getLastInvoiceNumber("token " + token).execute().code());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachButtonOpensItsScreen() throws Exception {
        // Insertion order keeps the clicks in the listed order.
        Map<Integer, String> screens = new LinkedHashMap<>();
        String ui = "com.galvitro.touchcompany.UI.Activities.";
        screens.put(R.id.settingsFragment_btn_myAccountCredits, ui + "Accounting.AccountActivity");
        screens.put(R.id.settingsFragment_btn_pricingGroups, ui + "Company.PriceGrpListActivity");
        screens.put(R.id.settingsFragment_btn_deliveryOptions, ui + "Company.DeliveryOptionsActivity");
        screens.put(R.id.settingsFragment_btn_taxationOptions, ui + "Company.TaxationOptionsActivity");
        screens.put(R.id.settingsFragment_btn_paymentOptions, ui + "Company.PaymentOptionActivity");
        screens.put(R.id.settingsFragment_btn_articleGroups, ui + "Company.ArticleGroupsActivity");
        screens.put(R.id.settingsFragment_btn_articleDatabase, ui + "Company.ArticleListActivity");
        screens.put(R.id.settingsFragment_btn_packingUnits, ui + "Company.PackingUnitActivity");
        screens.put(R.id.settingsFragment_btn_textblockDatabase, ui + "Company.TextBlockListActivity");
        screens.put(R.id.settingsFragment_btn_userManagement, ui + "Company.UserMgmActivity");
        screens.put(R.id.settingsFragment_btn_customersContactManagement, ui + "CustomersAndContacts.CustomerActivity");
        screens.put(R.id.settingsFragment_btn_paymentTypes, ui + "Accounting.TransactionTypesActivity");
        screens.put(R.id.settingsFragment_btn_companySettings, RegisterMainActivity.class.getName());
        for (Map.Entry<Integer, String> button : screens.entrySet()) {
            click(main, button.getKey());
            Intent started = awaitStarted();
            assertEquals(button.getValue(), started.getComponent().getClassName());
            // The screens are known only by class name, so each is loaded by reflection, and that
            // cast is what the unchecked warning covers.
            ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) Class.forName(button.getValue()), started).setup();
            // A screen that finishes itself right after setup would fail here, with its class name
            // as the message.
            assertFalse(button.getValue(), screen.get().isFinishing());
            // Each screen is destroyed before the next button is clicked.
            screen.pause().stop().destroy();
        }
    }
}

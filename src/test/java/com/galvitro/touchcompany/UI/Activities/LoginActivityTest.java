/*
 * Drives the login and new-company screens through Robolectric against a local back end, then
 * checks what lands in the back end's account record, in Realm and in the started activity's
 * intent. Each test starts from an emptied Realm and a fresh LoginActivity, and most invent a
 * unique e-mail so their account is new. The registration helper carries one account through the
 * login form, the company tab and the financial tab, and it returns the controller so that callers
 * can finish the third tab or destroy the screen mid-request. Login tests create their account
 * straight through RestClient and then use only the UI.
 */
package com.galvitro.touchcompany.UI.Activities;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.fragment.app.FragmentTabHost;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.UserCredentials;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.Register.RegisterMainActivity;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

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
import org.robolectric.util.ReflectionHelpers;

/** The start: a new company registers through its three tabs; a user logs in, or is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The login screen under test, rebuilt for each test; the full-registration test replaces it
     * to log in again afterwards.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        // The back end must be up before any screen or RestClient call, so this comes first.
        Screens.startBackEnd();
        // Emptying every Realm object is what lets tests assert findFirst() is null, or read the
        // first token or record as the one this test produced.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // Created after the store is emptied, so the activity starts with no stored session.
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    /**
     * Both fields are typed on the login screen, which the new-company form reuses for its e-mail
     * and password.
     */
    private void enter(String email, String password) {
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, password);
    }

    /** Creates the account and fills the company's tab and the financial details, up to their next button. */
    private ActivityController<RegisterMainActivity> registerUpToTheFinancialDetails(String email) {
        click(login, R.id.loginActivity_button_newCompany);
        enter(email, "secret");
        type(login, R.id.loginActivity_editText_name, "Ann Owner");
        type(login, R.id.loginActivity_editText_companyName, "Firm Ltd");
        click(login, R.id.loginActivity_button_createAccount);
        // The create-account tap must lead to RegisterMainActivity, and its intent is reused so
        // the register screen gets the extras the login screen put in it.
        Intent started = awaitStarted();
        assertEquals(RegisterMainActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<RegisterMainActivity> screen = Robolectric.buildActivity(RegisterMainActivity.class, started).setup();
        RegisterMainActivity register = screen.get();
        FragmentTabHost tabs = register.findViewById(android.R.id.tabhost);
        type(register, R.id.registerActivity_editText_address1, "Main Street 1");
        type(register, R.id.registerActivity_editText_zip, "12345");
        type(register, R.id.registerActivity_editText_cityName, "Springfield");
        type(register, R.id.registerActivity_editText_phoneNumber, "555 0100");
        type(register, R.id.registerActivity_editText_nextInvoiceNumber, "100");
        type(register, R.id.registerActivity_editText_nextDocumentNumber, "200");
        click(register, R.id.registerActivity_button_nextRegisterStep);
        // The next button moves to the financial tab only after the company tab is accepted, so
        // the helper waits for tab index 1 before it touches that tab's fields.
        await(() -> tabs.getCurrentTab() == 1);

        type(register, R.id.secondRegisterActivity_editText_bankName, "First Bank");
        AutoCompleteTextView currency = register.findViewById(R.id.secondRegisterActivity_currency);
        currency.showDropDown();
        // Runs the pending main-looper tasks so the opened drop-down has its items before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Walks the adapter positions until the text matches the wanted currency entry, so the
        // test does not depend on where that entry sits in the list.
        int euro = 0;
        while (!"EUR - \u20ac".equals(currency.getAdapter().getItem(euro)))
            euro++;
        currency.setListSelection(euro);
        shadowOf(Looper.getMainLooper()).idle();
        ((ListPopupWindow) ReflectionHelpers.getField(currency, "mPopup")).performItemClick(euro);
        assertEquals("EUR - \u20ac", currency.getText().toString());
        return screen;
    }

    @Test
    public void newCompanyRegistersThroughTheThreeTabsIntoTheMainMenuAndLogsIn() {
        // nanoTime makes an e-mail that no earlier test has registered with the back end.
        String email = "owner" + System.nanoTime() + "@firm.test";
        RegisterMainActivity register = registerUpToTheFinancialDetails(email).get();
        FragmentTabHost tabs = register.findViewById(android.R.id.tabhost);
        click(register, R.id.secondRegisterActivity_button_next);
        // The financial tab's next button opens the inline-taxation dialog, and choosing "net" and
        // OK there is what moves to tab 2.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog inlineTaxation = ShadowDialog.getLatestDialog();
        click(inlineTaxation.findViewById(R.id.dialogInlineTaxation_radioBtn_net));
        click(inlineTaxation.findViewById(R.id.dialogInlineTaxation_button_ok));
        await(() -> tabs.getCurrentTab() == 2);

        type(register, R.id.register3Activity_editText_emailCopyInvoice, "copies@firm.test");
        click(register, R.id.register3Activity_btn_finishRegistration);
        // Finishing the third tab opens the main menu without a separate login.
        assertEquals(MainMenuActivity.class.getName(), awaitStarted().getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Map<String, Object> company = (Map<String, Object>) backend.BackEnd.account(email).get("User");
        assertEquals("Firm Ltd", company.get("CompanyName"));
        assertEquals("Main Street 1", company.get("Address1"));
        assertEquals("First Bank", company.get("BankName"));
        // the currency picked, in effect from this first session on
        assertEquals("EUR", company.get("CurrencyCode"));
        assertEquals("EUR", CurrencyFormatSymbol.getCurrencyCode());
        assertEquals("\u20ac", CurrencyFormatSymbol.getCurrencySymbol());
        // TaxationSet is true only once the dialog answer has reached the back end.
        assertEquals(true, company.get("TaxationSet"));
        assertEquals("copies@firm.test", company.get("InvoiceEmail"));
        assertEquals("copies@firm.test", Realm.getDefaultInstance().where(UserGeneralData.class).findFirst().getInvoiceEmail());

        // A fresh login screen proves that the password typed during registration works for a
        // plain login.
        login = Robolectric.setupActivity(LoginActivity.class);
        enter(email, "secret");
        click(login, R.id.loginActivity_button_login);
        assertEquals(MainMenuActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void loginStoresTheTokenAndTheListsAndOpensTheMainMenu() throws Exception {
        String email = "clerk" + System.nanoTime() + "@firm.test";
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        // The account is created with the SHA-1 hash of the password, which is also the form the
        // login screen must send for this login to succeed.
        account.setPassword(Util.sha1Hash("pa55"));
        account.setCompanyName("Firm Ltd");
        // Registers without the UI and keeps the first token, so that the login below meets an
        // existing account.
        String token = RestClient.networkHandler().registerUser(account).execute().body().getUserTokens().get(0).getToken();
        // Authenticated calls carry the token with a "token " prefix, the same form User holds
        // after login.
        RestClient.networkHandler().sendTaxationOption("token " + token, new TaxationModel("VAT", 19, 0)).execute();

        enter(email, "pa55");
        click(login, R.id.loginActivity_button_login);
        assertEquals(MainMenuActivity.class.getName(), awaitStarted().getComponent().getClassName());

        Realm realm = Realm.getDefaultInstance();
        String stored = realm.where(UserTokensModel.class).findFirst().getToken();
        // Realm keeps the bare token, while the in-memory User keeps it with its prefix.
        assertEquals("token " + stored, User.getInstance().getToken());
        // A 200 on an authenticated call shows the back end accepts the token the login stored.
        assertEquals(200, RestClient.networkHandler().getLastInvoiceNumber(User.getInstance().getToken()).execute().code());
        assertEquals("VAT", realm.where(TaxationModel.class).findFirst().getTaxationOptionName());
        // The list download after login brings back exactly the one taxation option sent above.
        assertEquals(1, realm.where(AllFinancialLists.class).findFirst().getTaxations().size());
        // Only the hash is stored, never the typed password.
        assertEquals(Util.sha1Hash("pa55"), realm.where(UserCredentials.class).findFirst().getPassword());
    }

    @Test
    public void registrationLeftBeforeItsFinancialDetailsAreAnsweredDoesNotCrash() {
        ActivityController<RegisterMainActivity> screen = registerUpToTheFinancialDetails("owner" + System.nanoTime() + "@firm.test");
        click(screen.get(), R.id.secondRegisterActivity_button_next);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog inlineTaxation = ShadowDialog.getLatestDialog();
        click(inlineTaxation.findViewById(R.id.dialogInlineTaxation_radioBtn_net));
        ShadowToast.reset(); // the company's tab showed the same toast
        // The screen is destroyed at once after OK, so the dialog's request is answered with no
        // screen left.
        inlineTaxation.findViewById(R.id.dialogInlineTaxation_button_ok).performClick();
        screen.pause().stop().destroy();
        // The account_updated toast arriving after destruction shows the late answer was handled
        // without a crash.
        await(() -> login.getString(R.string.account_updated).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        enter("nobody@firm.test", "wrong");
        click(login, R.id.loginActivity_button_login);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong e-mail or password.", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity and stores no token.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(Realm.getDefaultInstance().where(UserTokensModel.class).findFirst());
    }

    @Test
    public void emptyPasswordIsMarkedAndNothingIsSent() {
        enter("clerk@firm.test", "");
        click(login, R.id.loginActivity_button_login);
        EditText password = login.findViewById(R.id.loginActivity_editText_password);
        // An empty password is flagged on the field itself with invalid_password.
        assertEquals(login.getString(R.string.invalid_password), password.getError().toString());
        // No toast means no server answer was shown.
        assertNull(ShadowToast.getLatestToast());
    }
}

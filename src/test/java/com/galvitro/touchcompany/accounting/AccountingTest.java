/*
 * Robolectric tests that drive the accounting screens against a back end started for each test.
 * setUp registers a fresh user over the REST client and keeps its email and token. login() goes
 * through the login screen, builds the main menu from the intent it started and switches to the
 * accounting tab, so it must run before any helper that reads main. Some tests seed taxation,
 * payment types, a bank book and transactions on the back end, then check the period rows, the
 * bank book screen, the CSV written through the content resolver and the invoice-point purchase.
 * Others destroy the screen while requests are still pending or failing.
 */
package com.galvitro.touchcompany.accounting;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import backend.BackEnd;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalanceModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccNewActivity;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccountActivity;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccountingActivity;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.Util;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The accounting tab: new bank books, their periods, a period's bank book and CSV, invoice points. */
@RunWith(RobolectricTestRunner.class)
public class AccountingTest {

    /**
     * Both are set again in setUp for every test; token already carries the "token " prefix and is
     * passed unchanged to each back-end call.
     */
    private String email, token;
    /**
     * Null until login() runs; the tests pause, resume and destroy it to reload or leave the tab.
     */
    private ActivityController<MainMenuActivity> main;

    @Before
    public void setUp() throws Exception {
        Screens.startBackEnd();
        // Clears local Realm data so rows saved by an earlier test cannot show up in this one's
        // lists.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // nanoTime makes the address differ per test, so registration never meets an account that
        // already exists.
        email = "books" + System.nanoTime() + "@firm.test";
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        // The back end is given the hash, while login() types the plain text into the login
        // screen.
        account.setPassword(Util.sha1Hash("pa55"));
        // Uses the first token of the registration answer; a null body fails setUp with a
        // NullPointerException.
        token = "token " + RestClient.networkHandler().registerUser(account).execute().body().getUserTokens().get(0).getToken();
    }

    /** Logs in and opens the accounting tab. */
    private void login() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pa55");
        click(login, R.id.loginActivity_button_login);
        // awaitStarted returns the intent the login screen started, so the menu is built with
        // whatever extras login passed along.
        main = Robolectric.buildActivity(MainMenuActivity.class, awaitStarted()).setup();
        ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("accounting");
        // Running queued main-thread work attaches the tab's fragment, so its views exist before
        // the tests look them up.
        shadowOf(main.get().getMainLooper()).idle();
    }

    /** Taps the first account and answers its periods once they are shown. */
    private ListView openFirstAccount() {
        ListView accounts = main.get().findViewById(R.id.accountingFragment_listViewAccounts);
        // The accounts arrive asynchronously; clicking earlier would find no row at index 0.
        await(() -> accounts.getChildCount() > 0);
        shadowOf(accounts).performItemClick(0);
        ListView periods = main.get().findViewById(R.id.accountingFragment_listView);
        // The periods list is only ready once it is both shown and filled, because the click alone
        // does not populate it.
        await(() -> periods.getVisibility() == View.VISIBLE && periods.getChildCount() > 0);
        return periods;
    }

    /** A bank book "Bank" opened at 100 in February 2024, with a sale of 119 (19 % VAT) and a rent of 50, their types on the back end only. */
    private ListView periodWithTwoTransactions() throws Exception {
        RestClient.Service api = RestClient.networkHandler();
        int vat = api.sendTaxationOption(token, new TaxationModel("VAT", 19, 0)).execute().body().getId();
        int sale = api.sendPaymentType(token, new Gson().fromJson("{'Type':1,'Description':'Sale'}", PaymentTypeModel.class)).execute().body().getId();
        int rent = api.sendPaymentType(token, new Gson().fromJson("{'Type':-1,'Description':'Rent'}", PaymentTypeModel.class)).execute().body().getId();
        int bookId = api.addAccount(token, new AccountModel("Bank", "2024-02-01"), 100).execute().body().getId();
        // The first balance returned for a new book is its opening period, which the transactions
        // are booked into.
        int period = api.getBalances(token, bookId).execute().body().getAccountBalancesModel().get(0).getId();
        BackEnd.addTransaction(email, period, "2024-02-05", 119, sale, vat, 0);
        BackEnd.addTransaction(email, period, "2024-02-10", 50, rent, 0, 0);
        login();
        ListView periods = openFirstAccount();
        // the tab fetches the payment types beside the books; the rows and the CSV read them
        await(() -> Realm.getDefaultInstance().where(PaymentTypeModel.class).equalTo("id", sale).findFirst() != null);
        return periods;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newAccountIsListedWithItsFirstPeriod() {
        login();
        click(main.get(), R.id.accountingFragment_img_add);
        Intent started = awaitStarted();
        assertEquals(AccNewActivity.class.getName(), started.getComponent().getClassName());
        AccNewActivity accNew = Robolectric.buildActivity(AccNewActivity.class, started).setup().get();
        type(accNew, R.id.accNew_editText_name, "Bank");
        ((DatePicker) accNew.findViewById(R.id.accNew_datePicker_startingDate)).updateDate(2024, 1, 15);
        type(accNew, R.id.accNew_editText_openingBalance, "100");
        click(accNew, R.id.accNew_btn_save);
        await(accNew::isFinishing);

        // Pausing and resuming makes the tab load its accounts again after the new-book screen has
        // finished.
        main.pause().resume();
        ListView periods = openFirstAccount();
        assertEquals("Bank", text(((ListView) main.get().findViewById(R.id.accountingFragment_listViewAccounts)).getChildAt(0), R.id.rowAccount_name));
        assertEquals("02/2024", text(periods.getChildAt(0), R.id.rowTableAccounting_period));
        assertEquals("Open", text(periods.getChildAt(0), R.id.rowTableAccounting_status));
        Realm realm = Realm.getDefaultInstance();
        assertEquals("2024-02-15", realm.where(AccountModel.class).findFirst().getStartingDate());
        // The opening balance of 100 is stored as the previous balance of the first period.
        assertEquals(100.0, realm.where(BalanceModel.class).findFirst().getPreviousBalance(), 0);
    }

    @Test
    public void bankBookShowsEachRowsRunningBalanceAlsoInARecycledRow() throws Exception {
        // Worked numbers: the opening 100 plus the sale of 119 gives 219, then the rent of type -1
        // shows as -50.00 and leaves 169.
        ListView periods = periodWithTwoTransactions();
        click(periods.getChildAt(0).findViewById(R.id.rowTableAccounting_period));
        Intent started = awaitStarted();
        assertEquals(AccountingActivity.class.getName(), started.getComponent().getClassName());
        AccountingActivity bankBook = Robolectric.buildActivity(AccountingActivity.class, started).setup().get();
        ListView rows = bankBook.findViewById(R.id.accounting_listView);
        await(() -> rows.getChildCount() == 2);
        assertEquals("Sale", text(rows.getChildAt(0), R.id.accountingElement_textView_transactionDescription));
        assertEquals("19.00%", text(rows.getChildAt(0), R.id.accountingElement_textView_vat));
        assertEquals("219.00", text(rows.getChildAt(0), R.id.accountingElement_textView_balance));
        assertEquals("-50.00", text(rows.getChildAt(1), R.id.accountingElement_textView_value));
        assertEquals("169.00", text(rows.getChildAt(1), R.id.accountingElement_textView_balance));
        // scrolling back, the list hands the second row's view to the first row
        View recycled = rows.getAdapter().getView(0, rows.getChildAt(1), rows);
        assertEquals("219.00", text(recycled, R.id.accountingElement_textView_balance));
    }

    @Test
    public void periodExportsItsCsvFromItsButton() throws Exception {
        ListView periods = periodWithTwoTransactions();
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Starting at 0 makes the insert's returned Uri end in /1, the one whose output stream is
        // registered below.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), written);
        click(periods.getChildAt(0).findViewById(R.id.rowTableAccounting_linearExport));
        // The file name is built from the book's name and the period's month and year.
        assertEquals("Account_Bank_02_2024.csv", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Removing the currency code keeps the expected text independent of the device locale.
        String csv = written.toString("UTF-8").replace(" " + CurrencyFormatSymbol.getCurrencyCode(), "");
        // Each line is number;date;description;VAT rate;value;VAT amount;balance; 119 at 19 %
        // splits into 100 net and 19.00 VAT.
        assertTrue(csv, csv.contains("1;02/05/2024;Sale;19.00%;119.00;19.00;219.00\n2;02/10/2024;Rent;0.00%;-50.00;0.00;169.00\n"));
    }

    @Test
    public void buyingPointsOpensTheUnpaidPaymentPageAndLeavesThePoints() {
        // Five points already held let the test check that opening the payment page leaves the
        // count unchanged.
        BackEnd.grantInvoicePoints(email, 5);
        login();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ListView offers = account.findViewById(R.id.account_listView_offers);
        TextView points = account.findViewById(R.id.account_textView_points);
        // Waits for both the three offers and the points text, which may arrive in either order.
        await(() -> offers.getChildCount() == 3 && points.length() > 0);
        assertEquals("Invoice points: 5", points.getText().toString());
        assertTrue(text(offers.getChildAt(0), R.id.elementInvoicePoints_buy).startsWith("10 invoice points for 9.90"));

        click(offers.getChildAt(0).findViewById(R.id.elementInvoicePoints_buy));
        Dialog terms = ShadowDialog.getLatestDialog();
        // Continuing before the terms radio button is ticked must only show the terms toast and
        // open nothing.
        click(terms.findViewById(R.id.dialog_button_continue));
        assertEquals(account.getString(R.string.toast_terms), ShadowToast.getTextOfLatestToast());
        click(terms.findViewById(R.id.dialog_radioButton_article));
        click(terms.findViewById(R.id.dialog_button_continue));
        Intent payment = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        // The payment page is opened in a browser-style VIEW intent on the server's pay path.
        assertEquals(account.getString(R.string.server_url) + "pay", payment.getDataString());
        assertEquals(5, BackEnd.invoicePoints(email));
        // The purchase is recorded on the back end but stays unpaid, and no points are added yet.
        assertEquals(false, BackEnd.items(email, "Purchases").get(0).get("Paid"));
    }

    @Test
    public void tabLeftBeforeTheBackEndAnswersOrFailsDoesNotCrash() throws Exception {
        // One book on the back end gives both the account fetch and the balance fetch something to
        // answer with.
        RestClient.networkHandler().addAccount(token, new AccountModel("Bank", "2024-02-01"), 100).execute();
        // the accounts, then a period's balances, answered after the screen is gone
        login();
        // Destroying right after the tab starts leaves the account fetch to be answered with no
        // screen left.
        main.pause().resume().pause().stop().destroy();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        login();
        ListView accounts = main.get().findViewById(R.id.accountingFragment_listViewAccounts);
        await(() -> accounts.getChildCount() > 0);
        // This click starts the balance fetch, and the destroy just after it leaves that answer
        // arriving late too.
        shadowOf(accounts).performItemClick(0);
        main.pause().stop().destroy();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // the accounts' fetch failing after the screen is gone
        login();
        // While offline the account fetch fails, and the test waits for the cannot-connect toast
        // that arrives after the screen is destroyed.
        Screens.offline(() -> {
            main.pause().resume().pause().stop().destroy();
            await(() -> main.get().getString(R.string.cannot_connect_to_server).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void withoutATokenTheTabLeavesNoLoadingDialogOpen() {
        // No login happens here, so the tab starts with no token at all.
        MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
        ((FragmentTabHost) menu.findViewById(android.R.id.tabhost)).setCurrentTabByTag("accounting");
        shadowOf(menu.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // A null latest dialog also passes, since no dialog may ever have been created.
        assertTrue(latest == null || !latest.isShowing());
    }
}

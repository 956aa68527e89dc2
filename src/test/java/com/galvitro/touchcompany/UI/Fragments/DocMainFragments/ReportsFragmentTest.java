/*
 * Exercises the Reports tab against the back end. setUp talks to the server directly through
 * post(), a raw authorized HTTP POST whose JSON reply is parsed into a map. With it, it registers
 * an account and seeds an article, two invoices, a tax rate, an expense type and a bank account,
 * then records two transactions through BackEnd before logging in and switching to the reports
 * tab. view() picks a report type and grouping and opens the report screen. row() reads one table
 * row as period|revenue|cost|profit|, so tests compare whole rows against figures worked out from
 * the seeded data.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.Utils.Util;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;

import backend.BackEnd;
import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Reports tab against the back end holding two invoices for two customers (ACME: 2 x 50 net,
 * Bolt: 1 x 200 net and 10 delivery, 19 % VAT, the article bought at 30), 100 paid on ACME's, and
 * a 119 office expense at 19 % in the bank book.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * token is set from the registration reply; every later post sends it in the Authorization
     * header.
     */
    private String email, token;
    private MainMenuActivity main;

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, String json) throws Exception {
        // The path is appended to the app's own server_url resource, so these requests reach the
        // same back end the screens use.
        HttpURLConnection http = (HttpURLConnection) new URL(context.getString(R.string.server_url) + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "token " + token);
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Gson reads untyped JSON numbers as Double, which is why callers cast ids to Number
        // before intValue().
        return new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }

    /**
     * Each call adds its own customer and delivery option, then a finalized type-1 invoice with
     * one line. For Bolt the total is (1 × 200 + 10) × 1.19 = 249.9, and for ACME it is (2 × 50 +
     * 0) × 1.19 = 119. The new document id is returned.
     */
    private int invoice(String customer, int article, int quantity, double price, double delivery) throws Exception {
        int id = ((Number) post("customers", "{'NameOne':'" + customer + "','ShortName':'" + customer + "'}").get("Id")).intValue();
        int option = ((Number) post("deliveryoptions", "{'Name':'Parcel','Price':" + delivery + "}").get("Id")).intValue();
        return ((Number) post("documents", "{'DocumentTypeId':1,'CustomerId':" + id + ",'Preview':false,'DeliveryOptionId':" + option
                + ",'TotalValue':" + (quantity * price + delivery) * 1.19
                + ",'BoughtArticles':[{'Type':0,'ArticleId':" + article + ",'Description':'Widget','Quantity':" + quantity
                + ",'UnitPrice':" + price + ",'Total':" + quantity * price + ",'TaxationPercentage':19}]}").get("docID")).intValue();
    }

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        Screens.startBackEnd();
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        email = "reports" + System.nanoTime() + "@firm.test";
        token = (String) ((Map<String, Object>) ((List<Object>) post("register", "{'Email':'" + email + "','Password':'"
                + Util.sha1Hash("pa55") + "','CompanyName':'Firm'}").get("UserTokens")).get(0)).get("Token");
        // Points are granted before the two invoices are posted.
        BackEnd.grantInvoicePoints(email, 2);
        int article = ((Number) post("articles", "{'Number':'A1','Description1':'Widget','Price':30}").get("Id")).intValue();
        int acme = invoice("ACME", article, 2, 50, 0);
        invoice("Bolt", article, 1, 200, 10);
        int tax = ((Number) post("taxationoptions", "{'TaxationOptionName':'VAT','Rate':19}").get("Id")).intValue();
        int office = ((Number) post("paymenttypes", "{'Type':0,'Description':'Office'}").get("Id")).intValue();
        // The account's first balance id is used as the period for both transactions.
        int period = ((Number) ((Map<String, Object>) ((List<Object>) post("accounts", "{'Name':'Bank'}").get("AccountBalances")).get(0)).get("Id")).intValue();
        int payment = ((Number) BackEnd.items(email, "PaymentTypes").get(0).get("Id")).intValue();
        String today = LocalDate.now().toString();
        // 100 paid against ACME's invoice with no tax, so ACME's open balance is 119 − 100 = 19.
        BackEnd.addTransaction(email, period, today, 100, payment, 0, acme);
        // A 119 Office expense with the VAT id and no document; its 19 is the VAT paid in the VAT
        // report.
        BackEnd.addTransaction(email, period, today, 119, office, tax, 0);

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pa55");
        click(login, R.id.loginActivity_button_login);
        main = Robolectric.buildActivity(MainMenuActivity.class, awaitStarted()).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("reports");
        // Running the queued main-thread work lets the reports fragment show before the tests
        // click its buttons.
        shadowOf(main.getMainLooper()).idle();
    }

    /** Clicks the report type and grouping, views the report and opens the screen it starts. */
    private RepGrossActivity view(int type, int by) {
        click(main, type);
        click(main, by);
        click(main, R.id.reportsFragment_btn_view);
        return Robolectric.buildActivity(RepGrossActivity.class, awaitStarted()).setup().get();
    }

    private static String row(RepGrossActivity report, int i) {
        ListView table = report.findViewById(R.id.repGrossActivity_listViewTableContent);
        // A null convertView makes the adapter build a fresh row, so any row can be read without
        // scrolling.
        android.view.View row = table.getAdapter().getView(i, null, table);
        String text = "";
        // Columns are read in this order, each followed by a bar, so every row string ends with
        // "|".
        for (int id : new int[]{R.id.repGrossActivity_period, R.id.repGrossActivity_revenue, R.id.repGrossActivity_cost, R.id.repGrossActivity_profit})
            text += ((TextView) row.findViewById(id)).getText() + "|";
        return text;
    }

    @Test
    public void grossProfitByCustomerShowsBothWithTheirBarsAndDownloadsTheCsv() throws Exception {
        RepGrossActivity report = view(R.id.fragmentReports_radioButton_grossProfitInvoices, R.id.fragmentReports_radioButton_byCustomer);
        assertEquals("Gross profit (invoices)", ((TextView) report.findViewById(R.id.repGrossActivity_reportTitle)).getText());
        // ACME: revenue 2 × 50 = 100, cost 2 × 30 = 60, profit 40. Bolt: revenue 200 + 10 = 210,
        // cost 1 × 30 = 30, profit 180.
        assertEquals("ACME|100.00|60.00|40.00|", row(report, 0));
        assertEquals("Bolt|210.00|30.00|180.00|", row(report, 1));
        // Data sets are revenue, cost and profit in that order, with entries indexed by customer
        // row.
        List<IBarDataSet> bars = ((BarChart) report.findViewById(R.id.mainActivity_barChart)).getBarData().getDataSets();
        assertEquals("Revenue", bars.get(0).getLabel());
        assertEquals(210f, bars.get(0).getEntryForIndex(1).getVal(), 0);
        assertEquals(60f, bars.get(1).getEntryForIndex(0).getVal(), 0);
        assertEquals(180f, bars.get(2).getEntryForIndex(1).getVal(), 0);

        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Insert ids are made predictable so the uri of the downloaded file is known before the
        // click.
        shadowOf(context.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(context.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), written);
        click(report, R.id.repGrossActivity_btn_download);
        // Decoded as ISO-8859-1 so each byte of the file maps to one character.
        String csv = written.toString("ISO-8859-1");
        assertTrue(csv, csv.contains("Date;Transaction;Customer;Currency;Revenue;Cost;Value\n"));
        // The currency column is empty, and the rows follow invoice order, each dated today.
        assertTrue(csv, csv.endsWith(";Invoice 1;ACME;;100.00;60.00;40.00\n" + LocalDate.now() + ";Invoice 2;Bolt;;210.00;30.00;180.00\n"));
    }

    @Test
    public void vatBalanceForPickedDatesShowsVatOutInAndBalance() {
        click(main, R.id.fragmentReports_radioButton_specificPeriod);
        int year = LocalDate.now().getYear();
        // Each entry is {field, month, day} with DatePicker's zero-based month: 0, 1 is 1 January
        // and 11, 31 is 31 December.
        for (int[] pick : new int[][]{{R.id.fragment_reports_start_date, 0, 1}, {R.id.fragment_reports_end_date, 11, 31}}) {
            click(main, pick[0]);
            Dialog calendar = ShadowDialog.getLatestDialog();
            ((DatePicker) calendar.findViewById(R.id.dialog_calendar_date_picker)).updateDate(year, pick[1], pick[2]);
            click(calendar.findViewById(R.id.dialog_calendar_btnOK_date_picker));
        }
        // The start date is shown unpadded, as year-1-1.
        assertEquals(year + "-1-1", ((TextView) main.findViewById(R.id.start_date)).getText().toString());
        // The year's full range covers both invoices and the expense, all dated this month, so
        // there is one row, and the balance is 58.90 − 19.00 = 39.90.
        RepGrossActivity report = view(R.id.fragmentReports_radioButton_vatBalance, R.id.fragmentReports_radioButton_byMonth);
        // VAT received (out: 19 + 38 + the delivery's 1.90), VAT paid (in: the office's 19), balance
        assertEquals(String.format("%02d/%d|58.90|19.00|39.90|", LocalDate.now().getMonthValue(), year), row(report, 0));
        assertEquals("VAT received", ((TextView) report.findViewById(R.id.repGrossActivity_revenue)).getText());
    }

    @Test
    public void grossProfitFromAccountingGoesByMonthWhenByCustomerWasPicked() {
        click(main, R.id.fragmentReports_radioButton_byCustomer);
        // The type button is clicked again in place of a grouping, so the by-customer pick stays;
        // rows still come by month.
        RepGrossActivity report = view(R.id.fragmentReports_radioButton_grossProfitAccounting, R.id.fragmentReports_radioButton_grossProfitAccounting);
        LocalDate today = LocalDate.now();
        assertTrue(row(report, 0), row(report, 0).startsWith(String.format("%02d/%d|", today.getMonthValue(), today.getYear())));
    }

    @Test
    public void openBalancesByCustomerShowInvoicedReceivedAndOpen() {
        RepGrossActivity report = view(R.id.fragmentReports_radioButton_openBalances, R.id.fragmentReports_radioButton_byCustomer);
        // ACME owes 119 (100 × 1.19) and paid 100, leaving 19 open. Bolt owes 249.90 and has paid
        // nothing.
        assertEquals("ACME|119.00|100.00|19.00|", row(report, 0));
        assertEquals("Bolt|249.90|0.00|249.90|", row(report, 1));
    }
}

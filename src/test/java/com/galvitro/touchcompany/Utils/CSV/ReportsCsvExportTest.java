/*
 * Checks the gross profit, open balances and VAT balance CSV exports. store() does the shared
 * part: it saves a Gson-parsed server reply and a ReportServerModel in the emptied Realm, opens
 * the MediaStore file from that model, checks its name and returns the stored report. Each test
 * then calls the matching write method and compares the whole buffer with HEAD plus the expected
 * header and rows. Amounts sent as text come out with two decimals and the default locale's
 * grouping, so '1250.5' becomes 1,250.50.
 */
package com.galvitro.touchcompany.Utils.CSV;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.galvitro.touchcompany.Models.NetworkModels.ReportServerModel;
import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsVatBalanceModel;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

/** Each report as the reports screen stores the server's reply and its download button writes it. */
@RunWith(RobolectricTestRunner.class)
public class ReportsCsvExportTest {

    /**
     * The %s slot takes the report title; the period line matches the text each test passes to its
     * write method.
     */
    private static final String HEAD = "\"sep=;\"\n%s\nTime period;2024-01-01 - 2024-03-31\nAll values net\n\n";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each buffer holds only that test's file.
     */
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private Realm realm;
    private ReportsCSVGenerator generator;

    @Before
    public void setUp() {
        realm = Realm.getDefaultInstance();
        // store() reads findFirst of each model, so rows left by another test would be picked
        // instead.
        realm.executeTransaction(r -> r.deleteAll());
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        // Setting the insert counter to 0 and registering the buffer for id 1 sends the
        // generator's first MediaStore file here.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), written);
    }

    private <T extends RealmModel> T store(int reportType, int reportBy, String reply, Class<T> type) throws Exception {
        realm.executeTransaction(r -> {
            r.insert(new Gson().fromJson(reply, type));
            r.insertOrUpdate(new ReportServerModel(reportType, "2024-01-01", "2024-03-31", reportBy));
        });
        generator = new ReportsCSVGenerator();
        generator.createCSVFile_mediastore(context, realm.where(ReportServerModel.class).findFirst());
        // The file name is built from the model's start and end dates: 2024-01-01 and 2024-03-31
        // give months 01 and 03.
        assertEquals("Report_01_2024_to_03_2024.csv", shadowOf(context.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Returns the copy stored in Realm rather than the parsed object, so the write method gets
        // the stored row.
        return realm.where(type).findFirst();
    }

    @Test
    public void grossProfitByCustomerHasACustomerColumn() throws Exception {
        // Amounts arrive as text: '1250.5' is written as 1,250.50 and '0.5' as 0.50.
        ReportsGrossProfitModel report = store(ABSValues.REPORT_TYPE_GROSS_PROFIT_INVOICES, ABSValues.REPORT_BY_CUSTOMER,
                "{'Report':[{'Period':'01/2024','Revenue':1550.5,'Cost':100.5,'Profit':1450}],'CsvReport':["
                        + "{'Date':'2024-01-10','Transaction':'Invoice 1','Customer':'ACME','Currency':'EUR','Revenue':'300','Cost':'100','Value':'200'},"
                        + "{'Date':'2024-02-11','Transaction':'Invoice 2','Customer':'Bolt','Currency':'EUR','Revenue':'1250.5','Cost':'0.5','Value':'1250'}]}",
                ReportsGrossProfitModel.class);
        // Grouping by customer puts the Customer column between Transaction and Currency.
        generator.writeToGrossProfitCsvFile(report, "2024-01-01 - 2024-03-31", ABSValues.REPORT_BY_CUSTOMER);

        assertEquals(String.format(HEAD, "Gross profit report")
                + "Date;Transaction;Customer;Currency;Revenue;Cost;Value\n"
                + "2024-01-10;Invoice 1;ACME;EUR;300.00;100.00;200.00\n"
                + "2024-02-11;Invoice 2;Bolt;EUR;1,250.50;0.50;1,250.00\n", written.toString("UTF-8"));
        // the chart and table read the summary rows stored with it
        assertEquals(1450, realm.where(ReportsModel.class).findFirst().getProfit(), 0);
    }

    @Test
    public void openBalancesByCustomerAddsThePaymentDueColumn() throws Exception {
        // Amounts are reformatted, but PaymentDue is copied as given; Value is headed Invoice
        // amount.
        ReportsOpenBalancesModel report = store(ABSValues.REPORT_TYPE_OPEN_BALANCES, ABSValues.REPORT_BY_CUSTOMER,
                "{'CsvReport':[{'Date':'2024-01-10','Transaction':'Invoice 1','Customer':'ACME','Currency':'EUR',"
                        + "'PaymentReceived':'100','OpenBalance':'1019.5','Value':'1119.5','PaymentDue':'2024-01-24'}]}",
                ReportsOpenBalancesModel.class);
        generator.writeToOpenBalancesCsvFile(report, "2024-01-01 - 2024-03-31", ABSValues.REPORT_BY_CUSTOMER);

        assertEquals(String.format(HEAD, "Open balances report")
                + "Date;Transaction;Customer;Currency;Payment received;Open balance;Invoice amount;Payment due\n"
                + "2024-01-10;Invoice 1;ACME;EUR;100.00;1,019.50;1,119.50;2024-01-24\n", written.toString("UTF-8"));
    }

    @Test
    public void vatBalanceByMonthEndsWithTheVatTotals() throws Exception {
        // Grouping by month leaves out the Customer column, and the negative value keeps its sign
        // as -50.00.
        ReportsVatBalanceModel report = store(ABSValues.REPORT_TYPE_VAT_BALANCES, ABSValues.REPORT_BY_MONTH,
                "{'CsvReport':[{'Date':'2024-01-10','Transaction':'Invoice 1','Currency':'EUR','Value':'100','VatRate':'19','VatOut':'19','VatIn':'0'},"
                        + "{'Date':'2024-01-20','Transaction':'Office','Currency':'EUR','Value':'-50','VatRate':'7','VatOut':'0','VatIn':'3.5'}]}",
                ReportsVatBalanceModel.class);
        generator.writeToVatBalanceCsvFile(report, "2024-01-01 - 2024-03-31", ABSValues.REPORT_BY_MONTH);

        // After one empty line, the closing line sums each VAT column, with VAT out 19 + 0 = 19.00
        // and VAT in 0 + 3.5 = 3.50, and no final newline follows.
        assertEquals(String.format(HEAD, "VAT balance report")
                + "Date;Transaction;Currency;Value;VAT rate;VAT out;VAT in\n"
                + "2024-01-10;Invoice 1;EUR;100.00;19.00;19.00;0.00\n"
                + "2024-01-20;Office;EUR;-50.00;7.00;0.00;3.50\n"
                + "\n;;;;Balance;19.00;3.50", written.toString("UTF-8"));
    }
}

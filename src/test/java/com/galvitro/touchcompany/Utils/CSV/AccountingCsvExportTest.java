/*
 * Runs the bank-book CSV export end to end under Robolectric. Gson-parsed rows for a taxation, two
 * payment types, one account and one balance period go into Realm, and the content resolver routes
 * the first MediaStore file into a buffer. The calculator and generator then run as the export
 * does, with the generator opening the file before writeToCsvFile reads the calculator's rows. The
 * test checks the file name, the whole CSV text and the toast.
 */
package com.galvitro.touchcompany.Utils.CSV;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountListModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalancesListModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeList;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AccountingCsvExportTest {

    @Test
    public void bankBookExportListsEachTransactionWithRunningBalanceAndVat() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        CurrencyFormatSymbol.setCurrency(1, "EUR", "€");
        // stored as the accounting screen stores the server's replies
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // An empty store leaves only these rows to feed the report.
            realm.deleteAll();
            // Transaction 1 names TaxationOptionId 4, which matches this taxation, so its row
            // shows 19.00%; transaction 2 names none and shows 0.00%.
            realm.insert(new TaxationModel("VAT", 19, 4));
            // Type sets the sign: Rent's stored 50 with Type -1 is exported as -50.00 EUR, while
            // Sale's 119 with Type 1 stays positive.
            realm.insert(gson.fromJson("{'paymentTypes':[{'Id':1,'Type':1,'Description':'Sale'},"
                    + "{'Id':2,'Type':-1,'Description':'Rent'}]}", PaymentTypeList.class));
            // Account 3's name and the period 2024-02-01 give the file name
            // Account_Bank_02_2024.csv.
            realm.insert(realm.copyToRealm(gson.fromJson("{'Accounts':[{'Id':3,'Name':'Bank'}]}",
                    AccountListModel.class).getAccountModelRealmList()));
            // The running balance starts from the previous balance 100: 100 + 119 = 219, then 219
            // − 50 = 169. The VAT inside the gross 119 at 19% is 119 − 119 / 1.19 = 19.00.
            realm.insertOrUpdate(gson.fromJson("{'AccountBalances':[{'Id':7,'AccountId':3,'Period':'2024-02-01',"
                    + "'PreviousBalance':100,'Transactions':["
                    + "{'Id':1,'PositionNum':1,'Date':'2024-02-05','Value':119,'PaymentTypeId':1,'TaxationOptionId':4},"
                    + "{'Id':2,'PositionNum':2,'Date':'2024-02-10','Value':50,'PaymentTypeId':2}]}]}", BalancesListModel.class));
        });
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        // With the insert counter set to 0 and the stream registered for id 1, the generator's
        // first MediaStore file writes into this buffer.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), written);

        // what the export button of a bank-book period does
        AccountBalancesCalculator calculator = new AccountBalancesCalculator(7);
        calculator.startMakingBalances();
        AccountingCSVGenerator generator = new AccountingCSVGenerator(context);
        generator.createCSVFile_mediastore(context, 3, "2024-02-01", Realm.getDefaultInstance());
        generator.writeToCsvFile(calculator);

        assertEquals("Account_Bank_02_2024.csv", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // February 2024 is a leap year, so the period ends 02/29; after three empty lines come the
        // closing balance and the summed VAT.
        assertEquals(String.join("\n",
                "\"sep=;\"",
                "Bank book report",
                "",
                "Time period;02/1/2024;02/29/2024",
                "",
                "Position;Date;Description;VAT rate;Value;VAT;New balance",
                ";;Initial balance;;100.00 EUR;;100.00 EUR",
                "1;02/05/2024;Sale;19.00%;119.00 EUR;19.00 EUR;219.00 EUR",
                "2;02/10/2024;Rent;0.00%;-50.00 EUR;0.00 EUR;169.00 EUR",
                "", "", "",
                ";;;;New balance;;169.00 EUR",
                ";;;;VAT;19.00 EUR"), written.toString("UTF-8"));
        // no app here opens CSV files, so the user is told instead of notified
        assertEquals(context.getString(R.string.csv_folderFoundingError), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Builds a semicolon-separated ledger report for one account and period, writes it to shared
 * storage, and posts a notification that opens it. A caller first opens the output with
 * createCSVFile_orig, which makes a File in public Documents/InvoiceApp, or with
 * createCSVFile_mediastore, which makes a MediaStore entry under Documents/TouchCompany. It then
 * calls writeToCsvFile, which builds the whole body as one string, appends it, closes the writer
 * and calls sendNotification. The open and write steps share state through csvFileOutput, fileName
 * and either csvFile or FileUri, and sendNotification picks its path by whether FileUri is set.
 * Report text is taken from AppDelegate.getMyContext(), while storage access and notifications use
 * the stored context.
 */
package com.galvitro.touchcompany.Utils.CSV;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.NetworkModels.AccountingCsvModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * One instance serves one report: writeToCsvFile closes the writer but leaves the field set, so a
 * later write fails with an IOException that is only printed.
 */
public class AccountingCSVGenerator {

    /**
     * Set only by createCSVFile_orig; sendNotification_orig turns it into a FileProvider URI.
     */
    private File csvFile;
    /**
     * Null until a create method succeeds, and while null writeToCsvFile writes nothing and sends
     * no notification.
     */
    private OutputStreamWriter csvFileOutput;
    /**
     * Shown in the notification text; stays empty if neither create method reached its assignment.
     */
    private String fileName = "";
    /**
     * Used between every column and announced in the "sep=" first line, and passed to
     * quoteCsvField so quoting matches it.
     */
    private String CSV_DELIMITATOR =";";
    /**
     * Replaced by the argument of createCSVFile_mediastore, so the notification then uses that
     * context.
     */
    Context context;
    /**
     * Shared by createNotificationChannel and setChannelId so the posted notification lands in the
     * channel just created.
     */
    private static String CHANNEL_ID = "TouchCompanyChannel";
    /**
     * A non-null value makes sendNotification use this content URI instead of csvFile.
     */
    private Uri FileUri;


    public AccountingCSVGenerator(Context context) {
        this.context = context;
    }

    /**
     * Writes to the public Documents/InvoiceApp folder through the same ISO_8859_1 writer as
     * createCSVFile_mediastore; sendNotification_orig opens the csvFile set here.
     */
    public void createCSVFile_orig(int accountId, String accountPeriod, Realm realm) throws IOException {

        // The result of mkdirs is not checked; if the folder is missing, createNewFile below
        // throws and the catch leaves csvFileOutput null.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File directory = new File(path, "InvoiceApp");
        directory.mkdirs();

        File accountCsvFile = null;
        try {
            // An unknown account id gives an empty name, and an unparsable period gives an empty
            // period, so the name can end up as the prefix followed by "__.csv".
            String accountName = getAccountNameFromId(accountId, realm);
            String correctPeriod = getPeriodFromDate(accountPeriod);
            String fileName = AppDelegate.getMyContext().getResources().getString(R.string.accountingFragment_csvAccount) + "_" + accountName + "_" + correctPeriod + ".csv";
            accountCsvFile = new File(directory, fileName);

            // append "(n)" until a file name is free
            int i = 1;
            // createNewFile returns false when the name is taken; with "X.csv" and "X(1).csv"
            // present, i=1 fails and i=2 yields "X(2).csv".
            while (!accountCsvFile.createNewFile()) {
                fileName = AppDelegate.getMyContext().getResources().getString(R.string.accountingFragment_csvAccount) + "_" + accountName + "_" + correctPeriod + "(" + i + ")" + ".csv";
                accountCsvFile = new File(directory, fileName);
                i++;
            }

            this.fileName = fileName;
            csvFile = accountCsvFile;
            // Append mode has no effect here because the loop only ends once it has created a new,
            // empty file.
            csvFileOutput = new OutputStreamWriter(
                    new FileOutputStream(
                            accountCsvFile, true), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            // The exception is printed, not rethrown, so callers see a normal return with the
            // fields possibly unset.
            e.printStackTrace();
        }


    }

    public void createCSVFile_mediastore(Context context,int accountId, String accountPeriod, Realm realm) throws IOException {

        this.context = context;

        Uri fileUri;

        try {
            String accountName = getAccountNameFromId(accountId, realm);
            String correctPeriod = getPeriodFromDate(accountPeriod);
            String fileName = AppDelegate.getMyContext().getResources().getString(R.string.accountingFragment_csvAccount) + "_" + accountName + "_" + correctPeriod + ".csv";

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE,"text/csv");
            // RELATIVE_PATH is a MediaStore column from API 29, and it places the file in a
            // different folder than createCSVFile_orig uses.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,Environment.DIRECTORY_DOCUMENTS + "/TouchCompany/");
            Uri extrenalUri = MediaStore.Files.getContentUri("external");
            fileUri = context.getContentResolver().insert(extrenalUri,contentValues);

            this.fileName = fileName;
            // Setting this makes the later sendNotification open the content URI rather than a
            // FileProvider path.
            this.FileUri = fileUri;

            // The ISO_8859_1 writer turns each char below 256 into one byte, which writeToCsvFile
            // relies on when it prepares its string.
            csvFileOutput = new OutputStreamWriter(
                    context.getContentResolver().openOutputStream(fileUri), StandardCharsets.ISO_8859_1);
            Log.i("writingPath", fileUri.getPath());

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns "MM_yyyy" for a "yyyy-MM-dd" input, e.g. "2024-03-15" becomes "03_2024"; on a parse
     * failure it returns an empty string.
     */
    public String getPeriodFromDate(String date) {

        String correctDate = "";

        SimpleDateFormat formatter;
        try {

            String[] parsedDashedDate;
            formatter = new SimpleDateFormat("yyyy-MM-dd");

            // Parsing and formatting again pads fields, e.g. "2024-3-5" becomes "2024-03-05", and
            // default lenient parsing rolls "2024-13-01" to "01_2025".
            String formatedDate = formatter.format(formatter.parse(date));

            parsedDashedDate = formatedDate.split("-");

            correctDate = parsedDashedDate[1] + "_" + parsedDashedDate[0];

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return correctDate;

    }

    /**
     * Needs csvFileOutput from a create method; one call writes the full report, closes the writer
     * and then notifies.
     */
    public void writeToCsvFile(AccountBalancesCalculator accountBalancesCalculator) {
        try {
            if (csvFileOutput != null) {

                String startDate = "";
                String endDate = "";

                String originDate = accountBalancesCalculator.getTimePeriod();
                // A period "A-B" gives start A and end B; any other number of dash-separated parts
                // keeps only the first part as the start, with an empty end.
                String[] splitDate = originDate.split("-");

                if (splitDate.length == 2) {
                    startDate = splitDate[0];
                    endDate = splitDate[1];
                } else
                    startDate = splitDate[0];

                // The quoted "sep=;" line tells spreadsheet programs such as Excel which delimiter
                // to split on.
                String csvBody = "\"sep=" + CSV_DELIMITATOR + "\"" + "\n";
                csvBody += getContext().getResources().getString(R.string.accountingFragment_csvAccountBookReport) + "\n" + "\n";
                csvBody += getContext().getResources().getString(R.string.accountingFragment_csvAccountTimePeriod) + CSV_DELIMITATOR + startDate + CSV_DELIMITATOR + endDate + "\n" + "\n";
                // Seven header columns, then the opening-balance row: label in column 3 and the
                // initial balance in both columns 5 and 7. A non-numeric balance string throws
                // NumberFormatException, which the IOException handler does not catch.
                csvBody += getContext().getResources().getString(R.string.accountingFragment_csvAccountPosition)
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountDate)
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountDescription)
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountVatRate)
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountValue)
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountVat)
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountNewBalance)
                        + "\n"
                        + CSV_DELIMITATOR
                        + CSV_DELIMITATOR
                        + getContext().getResources().getString(R.string.accountingFragment_csvAccountInitialBalance)
                        + CSV_DELIMITATOR + CSV_DELIMITATOR
                        + ConvertValue.localizedFormat(Double.parseDouble(accountBalancesCalculator.getInitialBalance())) + " " + CurrencyFormatSymbol.getCurrencyCode()
                        + CSV_DELIMITATOR + CSV_DELIMITATOR
                        + ConvertValue.localizedFormat(Double.parseDouble(accountBalancesCalculator.getInitialBalance())) + " " + CurrencyFormatSymbol.getCurrencyCode()
                        + "\n";

                // One row per entry in seven columns; only the free-text description is quoted,
                // and the other values are written as they are.
                for (AccountingCsvModel acm : accountBalancesCalculator.getAccountingCsvModelList()) {
                    csvBody += acm.getPosition() + CSV_DELIMITATOR + acm.getDate() + CSV_DELIMITATOR + quoteCsvField(acm.getDescription(), CSV_DELIMITATOR) + CSV_DELIMITATOR + acm.getVatRate() + CSV_DELIMITATOR + ConvertValue.localizedFormat(Double.parseDouble(acm.getValue())) + " " + CurrencyFormatSymbol.getCurrencyCode() + CSV_DELIMITATOR + ConvertValue.localizedFormat(Double.parseDouble(acm.getVat()))
                            + " " + CurrencyFormatSymbol.getCurrencyCode() + CSV_DELIMITATOR + ConvertValue.localizedFormat(Double.parseDouble(acm.getBalance())) + " " + CurrencyFormatSymbol.getCurrencyCode()
                            + "\n";
                }

                csvBody += "\n" + "\n" + "\n";

                // Totals sit under the header: the new-balance label in column 5 with its value in
                // column 7, then the VAT label in column 5 with its value in column 6, and no
                // final line break.
                csvBody += CSV_DELIMITATOR + CSV_DELIMITATOR + CSV_DELIMITATOR
                        + CSV_DELIMITATOR + getContext().getResources().getString(R.string.accountingFragment_csvAccountNewBalance)
                        + CSV_DELIMITATOR + CSV_DELIMITATOR + ConvertValue.localizedFormat(Double.parseDouble(accountBalancesCalculator.getTotalBalance())) + " " + CurrencyFormatSymbol.getCurrencyCode()
                        + "\n"
                        + CSV_DELIMITATOR
                        + CSV_DELIMITATOR
                        + CSV_DELIMITATOR
                        + CSV_DELIMITATOR
                        + getContext().getResources().getString(R.string.accountingFragment_csvAccountVat)
                        + CSV_DELIMITATOR + ConvertValue.localizedFormat(accountBalancesCalculator.getTotalVat()) + " " + CurrencyFormatSymbol.getCurrencyCode();

                Logs.w("CSVStatus", "Writing to accounting csv " + csvBody);

                // The default charset is used for the bytes so the conversion below keeps them
                // when the ISO_8859_1 writer writes them out.
                Charset s_src = Charset.defaultCharset();
                Charset s_dst = StandardCharsets.ISO_8859_1;

                String converted = new String(csvBody.getBytes("UTF-8"), s_dst);
                // bytes in the default charset mapped 1:1 to chars, so the ISO_8859_1 writer emits them unchanged
                converted = new String(csvBody.getBytes(s_src), s_dst);

                // The writer is closed before the notification is sent, so the file is complete by
                // the time it can be opened.
                csvFileOutput.append(converted);
                closeCSVFile();

                sendNotification();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * findFirst returns null when no account has this id, which turns into an empty name.
     */
    private String getAccountNameFromId(int accountId, Realm realm) {
        AccountModel accountModel = realm.where(AccountModel.class).equalTo("id", accountId).findFirst();

        if (accountModel != null) {
            return accountModel.getName();

        } else return "";
    }

    /**
     * Notification channels exist only from Android O, so on older versions nothing is created.
     */
    private void createNotificationChannel(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "Documents";
            String description = "Notifications for downloaded documents";

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

            channel.setDescription(description);
            channel.setVibrationPattern(new long[]{300, 300, 300});

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (sound != null)
                channel.setSound(sound,
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());

            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

            manager.createNotificationChannel(channel);
        }
    }


    /**
     * Uses the MediaStore URI when one was stored; otherwise it goes through sendNotification_orig
     * and csvFile.
     */
    public void sendNotification() throws IOException {

        if (this.FileUri == null) {
            sendNotification_orig();
            return;
        }

        Intent openCSVintent = new Intent(Intent.ACTION_VIEW);
        try {
            // FileUri is set only by createCSVFile_mediastore; without it the csvFile path of
            // sendNotification_orig is used instead.
            openCSVintent.setDataAndType(this.FileUri, "text/csv");
        } catch (Exception ex) {
        }

        openCSVintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.i("readingPath", openCSVintent.getData().getPath());

        // A null result means no installed app handles text/csv, so a toast is shown and no
        // notification is posted.
        ActivityInfo activityInfo = openCSVintent.resolveActivityInfo(context.getPackageManager(), 0);
        if (activityInfo != null) {

            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    0, openCSVintent, 0);

            NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder builder = new Notification.Builder(context)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.csv_notificationTitle))
                    .setContentText(fileName + " " + context.getResources().getString(R.string.csv_contentText))
                    .setStyle(new Notification.BigTextStyle().bigText(fileName + " " + context.getResources().getString(R.string.csv_contentText) + "\n" + context.getResources().getString(R.string.csv_contentBigText)))
                    .setPriority(Notification.PRIORITY_MAX);
            // The channel is created just below, before notify, so it exists when the notification
            // is posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID);
            }
            Notification notification = builder.build();

            createNotificationChannel(mNM);
            // Both notification paths use id 1, so each new report replaces the previous
            // notification.
            mNM.notify(1, notification);

        } else {
            Util.showShortToast(context, context.getResources().getString(R.string.csv_folderFoundingError));
        }

    }

    /**
     * The authority built from the package name plus ".provider" must match a provider the app
     * declares, or getUriForFile throws; it also needs csvFile to be set.
     */
    private void sendNotification_orig() throws IOException {

        Intent openCSVintent = new Intent(Intent.ACTION_VIEW);
        openCSVintent.setDataAndType(FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider",
                csvFile), "application/vnd.ms-excel");

        openCSVintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.i("readingPath", openCSVintent.getData().getPath());

        ActivityInfo activityInfo = openCSVintent.resolveActivityInfo(context.getPackageManager(), 0);
        if (activityInfo != null) {

            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    0, openCSVintent,0);

            NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(context)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.csv_notificationTitle))
                    .setContentText(fileName + " " + context.getResources().getString(R.string.csv_contentText))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(fileName + " " + context.getResources().getString(R.string.csv_contentText) + "\n" + context.getResources().getString(R.string.csv_contentBigText)))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVibrate(new long[]{500,500,500,500})
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setAutoCancel(true);

            NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Unlike sendNotification, no channel is created or assigned here.
            mNM.notify(1, mbuilder.build());
        } else {
            Util.showShortToast(context, context.getResources().getString(R.string.csv_folderFoundingError));
        }

    }


    /**
     * Returns the application context from AppDelegate, not the field, and it supplies every
     * string in the report.
     */
    public Context getContext() {
        return AppDelegate.getMyContext();
    }

    /** Quotes a field only when it holds the delimiter, a quote or a line break. */
    static String quoteCsvField(String value, String delimiter) {
        String field = String.valueOf(value);
        if (!field.contains(delimiter) && !field.contains("\"") && !field.contains("\n") && !field.contains("\r")) {
            return field;
        }
        return "\"" + field.replace("\"", "\"\"") + "\"";
    }

    /**
     * Closing flushes the written text, and csvFileOutput still refers to the closed writer
     * afterwards.
     */
    private void closeCSVFile() {
        try {
            if (csvFileOutput != null) {
                csvFileOutput.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

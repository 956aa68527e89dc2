/*
 * Writes one of three reports (gross profit, open balances or VAT balance) as semicolon-separated
 * CSV text, then posts a notification that opens the finished file. A caller first runs one of the
 * createCSVFile variants. That call stores the context, the display name, the output URI and an
 * open writer in instance fields. The caller then runs one write method, which builds the whole
 * report as a single string, appends it, closes the writer and calls sendNotification. The write
 * methods do nothing while no writer has been opened. A new create call replaces whatever an
 * earlier one set, because all state lives in these fields.
 */
package com.galvitro.touchcompany.Utils.CSV;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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

import com.galvitro.touchcompany.Models.NetworkModels.ReportServerModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportVatBalanceModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsVatBalanceModel;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.FileUtils;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportsCSVGenerator {
    /**
     * Set by every create method. The write and notification methods reach resources and system
     * services through it, so they need a create call first.
     */
    private Context context;
    /**
     * Name shown in the notification text, and empty until a create method runs. In
     * createCSVFile_orig and createCSVFile_mediastore a local of the same name shadows it, so
     * those methods assign it through this.fileName.
     */
    private String fileName = "";
    /**
     * Cell separator for every row, also echoed in the sep= hint line, so the hint and the data
     * always agree.
     */
    private String CSV_DELIMITATOR = ";";
    /**
     * Local file behind the output. createCSVFile_orig and createCSVFile_depracated set it and
     * createCSVFile_mediastore leaves it as it was. Only sendNotification_depracated reads it.
     */
    private File currentFile;
    /**
     * Opened by a create method and closed by closeCSVFile after a single write. It is not reset
     * to null after closing.
     */
    private OutputStreamWriter csvFileOutput;
    /**
     * Channel used by sendNotification on Android O and later; createNotificationChannel registers
     * it under this ID.
     */
    private static String CHANNEL_ID = "TouchCompanyChannel";
    /**
     * Content URI given to the viewer intent in sendNotification and sendNotification_compat; each
     * create method sets it.
     */
    private Uri FileUri;

    /**
     * Targets a file the caller has already chosen: it turns the URI into a filesystem path
     * through FileUtils and opens that file for appending, so any existing content is kept and the
     * report goes after it.
     */
    public void createCSVFile_depracated(Context context, ReportServerModel reportServerModel, Uri fileUri, String suffixCurrencyName) throws IOException {
        this.context = context;

        // The File below is built from this path without an existence check; FileOutputStream
        // creates a missing file if its parent folder exists.
        String pathName = FileUtils.return_temp_filepath_from_uri(context, fileUri);
        File file = new File(pathName);

        try {
            // Only the last path segment is kept, as the name shown in the notification.
            this.fileName = file.getName();
            this.currentFile = file;
            this.FileUri = fileUri;
            this.context = context;
            // The true flag opens in append mode. The ISO-8859-1 encoder writes characters outside
            // Latin-1 as replacement question marks.
            csvFileOutput = new OutputStreamWriter(new FileOutputStream(currentFile,
                    true), StandardCharsets.ISO_8859_1);
            Log.i("writingPath",currentFile.getPath());

        } catch (IOException e) {
            // Open failures are printed and swallowed. If no writer was opened before, the write
            // methods then find null and do nothing.
            e.printStackTrace();
        }
    }

    /**
     * Creates a new CSV in an InvoiceApp folder under the app's private files directory, named
     * after the report's start and end periods. It exposes the file through the app's FileProvider
     * so that a viewer app can open it.
     */
    public void createCSVFile_orig(Context context, ReportServerModel reportServerModel) throws IOException {
        this.context = context;

        File folder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = this.context.getFilesDir();

        } else {
            folder = this.context.getFilesDir();
        }

        File appFolder = new File(folder, "InvoiceApp");
        // mkdirs returns false when the folder already exists and the result is ignored. A real
        // failure shows up as an IOException from createNewFile below.
        appFolder.mkdirs();

        try {
            // For input in yyyy-MM-dd form each period becomes MM_yyyy. An unparsable date gives
            // an empty string, which leaves doubled underscores in the name.
            String periodString_1 = getPeriodFromDate(reportServerModel.getStartDate());
            String periodString_2 = getPeriodFromDate(reportServerModel.getEndDate());

            // The pattern is reportName_start_reportTo_end.csv, with both words taken from string
            // resources, so the name follows the device language.
            String fileName = context.getResources().getString(R.string.reportCsv_reportName)
                    + "_" + periodString_1 + "_" + context.getResources().getString(R.string.reportCsv_reportTo) + "_" + periodString_2
                    + ".csv";
            File file = new File(appFolder, fileName);

            // append a counter until the name is not taken yet
            int i = 1;
            // createNewFile returns false when the name is taken, so the loop tries name(1).csv,
            // name(2).csv and so on. For example, if the base name and (1) both exist, the second
            // pass creates (2).
            while (!file.createNewFile()) {
                fileName = context.getResources().getString(R.string.reportCsv_reportName)
                        + "_" + periodString_1 + "_" + context.getResources().getString(R.string.reportCsv_reportTo) + "_" + periodString_2
                        + "(" + i + ")" + ".csv";
                file = new File(appFolder, fileName);
                i++;
            }

            this.fileName = fileName;
            this.currentFile = file;
            // The authority is the package name plus .provider. It must match a FileProvider
            // declared by the app whose paths cover this folder, or getUriForFile throws
            // IllegalArgumentException, which the IOException catch does not handle.
            this.FileUri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider", file);

            // Append mode on a file just created, so writing starts from empty; same Latin-1
            // encoding as the other create methods.
            csvFileOutput = new OutputStreamWriter(new FileOutputStream(file,
                    true), StandardCharsets.ISO_8859_1);

            Log.i("writingPath",file.getPath());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the report through MediaStore in the shared Documents/TouchCompany folder instead of
     * app storage, so other apps can see it. Only FileUri identifies the file, and no counter is
     * added to the name here.
     */
    public void createCSVFile_mediastore(Context context, ReportServerModel reportServerModel) throws IOException {
        this.context = context;

        try {
            String periodString_1 = getPeriodFromDate(reportServerModel.getStartDate());
            String periodString_2 = getPeriodFromDate(reportServerModel.getEndDate());
            String fileName = this.context.getResources().getString(R.string.reportCsv_reportName)
                    + "_" + periodString_1 + "_" + this.context.getResources().getString(R.string.reportCsv_reportTo) + "_" + periodString_2
                    + ".csv";

            // creating content variables for file
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/csv");
            // RELATIVE_PATH is a MediaStore column available from Android 10 (API 29).
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + "/TouchCompany/");

            // The insert returns the new entry's content URI; the stream opened on it below writes
            // the file's bytes.
            Uri fileUri = context.getContentResolver()
                    .insert(MediaStore.Files.getContentUri("external"),values);

            this.fileName = fileName;
            this.FileUri = fileUri;

            csvFileOutput = new OutputStreamWriter(context.getContentResolver().
                    openOutputStream(fileUri), StandardCharsets.ISO_8859_1);

            Log.i("writingPath",fileUri.getPath());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Normalizes a yyyy-MM-dd string and returns MM_yyyy by splitting the reformatted text on '-'
     * and swapping the first two parts. parse reads only a leading date and format rebuilds the
     * text from the Date, so trailing text is dropped and the split yields three parts. Default
     * lenient parsing rolls an out-of-range month into the next year instead of failing. A
     * ParseException is printed and gives an empty string.
     */
    public String getPeriodFromDate(String sDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String s = null;
        try {
            Date date = format.parse(sDate);
            s = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (s != null) {
            String[] array = s.split("-");
            return array[1] + "_" + array[0];
        } else return "";
    }

    /**
     * Builds the gross profit report: a sep= hint line, a title, the period line, a note that
     * values are net, a blank line, a header row and one row per item. The reportBy value decides
     * whether a customer or article column sits between transaction and currency, and the header
     * and rows must add the same column.
     */
    public void writeToGrossProfitCsvFile(ReportsGrossProfitModel reportsGrossProfitModel, String period, int reportBy) {

        try {
            if(csvFileOutput != null) {

                // Excel reads a first line of sep=; as the delimiter and does not show it as data.
                String csvReportString = "\"sep=" +
                        CSV_DELIMITATOR + "\"" + "\n";

                csvReportString += context.getResources().getString(R.string.reportsFragment_reportCsv_grossProfitReport);
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_timePeriod) +
                        CSV_DELIMITATOR + period;
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_allValuesNet) +
                        "\n";
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_date);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_transaction);
                // Adds the customer or article header with its own leading delimiter, or nothing
                // for monthly grouping.
                csvReportString += getReportByTitleString(reportBy);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_currency);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_revenue);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_cost);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_value);
                csvReportString += "\n";

                // The full report is built in memory as one string before any of it reaches the
                // file.
                for (ReportGrossProfitModel gpm : reportsGrossProfitModel.getGrossProfitModelList()) {
                    // Only the transaction text passes through quoteCsvField, so it may contain
                    // the delimiter; the other cells are written as they come.
                    csvReportString += gpm.getDate() + CSV_DELIMITATOR + AccountingCSVGenerator.quoteCsvField(gpm.getTransaction(), CSV_DELIMITATOR) + CSV_DELIMITATOR;

                    // For REPORT_BY_MONTH neither check adds a cell, which matches the empty
                    // header part from getReportByTitleString.
                    if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
                        csvReportString += gpm.getCustomer() + CSV_DELIMITATOR;
                    }

                    if (reportBy == ABSValues.REPORT_BY_ARTICLE) {
                        csvReportString += gpm.getArticle() + CSV_DELIMITATOR;
                    }

                    // Amounts arrive as strings and are parsed with Double.parseDouble. A null or
                    // non-numeric value throws NumberFormatException, which the IOException catch
                    // does not handle, so the method aborts before appending anything.
                    csvReportString += gpm.getCurrency() + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getRevenue())) + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getCost())) + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getValue())) + "\n";
                }

                Logs.w("CSVStatus", "Writing to report gross profit csv " + csvReportString);

                // One append for the whole report; closeCSVFile then flushes it.
                csvFileOutput.append(csvReportString);

                /*Close file*/
                closeCSVFile();

                /*Notify the user about the written file*/
                sendNotification();
            }
        } catch (IOException e) {
            // If append throws, the close and the notification are both skipped.
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the gross profit report, but with payment received, open balance and invoice
     * amount columns. Only REPORT_BY_CUSTOMER changes the shape: it adds a customer column after
     * the transaction and a payment-due column at the end, giving eight columns instead of six.
     */
    public void writeToOpenBalancesCsvFile(ReportsOpenBalancesModel reportsOpenBalancesModel, String period, int reportBy) {

        try {
            if(csvFileOutput != null) {

                String csvReportString = "\"sep=" +
                        CSV_DELIMITATOR + "\"" + "\n";

                csvReportString += context.getResources().getString(R.string.reportsFragment_reportCsv_OpenBalancesReport);
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_timePeriod) +
                        CSV_DELIMITATOR + period;
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_allValuesNet) +
                        "\n";
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_date);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_transaction);
                // Article grouping adds no header column here, in step with the rows below, which
                // have no article cell.
                if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
                    csvReportString += getReportByTitleString(reportBy);
                }
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_currency);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_paymentReceived);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_openBalance);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsGrossFragment_invoiceAmountFull);

                if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
                    csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_paymentDue);
                }

                csvReportString += "\n";

                // Rows add a cell only for customer grouping, matching the header above.
                for (ReportOpenBalancesModel obm : reportsOpenBalancesModel.getGrossProfitModelList()) {
                    csvReportString += obm.getDate() + CSV_DELIMITATOR + obm.getTransaction() + CSV_DELIMITATOR;

                    if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
                        csvReportString += obm.getCustomer() + CSV_DELIMITATOR;
                    }

                    // These amounts stay strings and go through localizedFormatString, so no
                    // Double parsing happens in this method.
                    String paymentReceived = obm.getPaymentReceived();
                    String openBalance = obm.getOpenBalance();

                    csvReportString += obm.getCurrency() + CSV_DELIMITATOR
                            + ConvertValue.localizedFormatString(paymentReceived) + CSV_DELIMITATOR
                            + ConvertValue.localizedFormatString(openBalance);

                    csvReportString += CSV_DELIMITATOR
                            + ConvertValue.localizedFormatString(obm.getInvoiceAmount());

                    if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
                        // Payment due is appended as the model returns it, without number
                        // formatting.
                        csvReportString += CSV_DELIMITATOR + obm.getPaymentDue();
                    }
                    csvReportString += "\n";

                }

                Logs.w("CSVStatus", "Writing to report open balances csv " + csvReportString);

                csvFileOutput.append(csvReportString);

                /*Close file*/
                closeCSVFile();

                /*Notify the user about the written file*/
                sendNotification();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the VAT balance report. Each row carries value, VAT rate, VAT out and VAT in, and a
     * final balance line places the summed VAT out and VAT in under their own columns.
     */
    public void writeToVatBalanceCsvFile(ReportsVatBalanceModel reportsVatBalanceModel, String period, int reportBy) {

        try {
            if(csvFileOutput != null) {

                String csvReportString = "\"sep=" +
                        CSV_DELIMITATOR + "\"" + "\n";

                csvReportString += context.getResources().getString(R.string.reportsFragment_reportCsv_vatBalanceReport);
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_timePeriod) +
                        CSV_DELIMITATOR + period;
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_allValuesNet) +
                        "\n";
                csvReportString += "\n" + context.getResources().getString(R.string.reportsFragment_reportCsv_date);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_transaction);
                csvReportString += getReportByTitleString(reportBy);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_currency);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_value);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_vatRate);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_vatOut);
                csvReportString += CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_vatIn);
                csvReportString += "\n";

                // Each numeric cell is parsed here first, so a bad value throws
                // NumberFormatException out of the method before the balance line is reached.
                for (ReportVatBalanceModel gpm : reportsVatBalanceModel.getGrossProfitModelList()) {
                    csvReportString += gpm.getDate() + CSV_DELIMITATOR + AccountingCSVGenerator.quoteCsvField(gpm.getTransaction(), CSV_DELIMITATOR) + CSV_DELIMITATOR;

                    if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
                        csvReportString += gpm.getCustomer() + CSV_DELIMITATOR;
                    }

                    if (reportBy == ABSValues.REPORT_BY_ARTICLE) {
                        csvReportString += gpm.getArticle() + CSV_DELIMITATOR;
                    }

                    csvReportString += gpm.getCurrency() + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getValue())) + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getVatRate())) + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getVatOut())) + CSV_DELIMITATOR
                            + ConvertValue.localizedFormat(Double.parseDouble(gpm.getVatIn())) + "\n";
                }

                // The leading delimiters put the totals under the VAT out and VAT in headers. The
                // monthly header has seven cells (date, transaction, currency, value, rate, out,
                // in), so four delimiters place the label in cell five and the totals in cells six
                // and seven. Customer or article grouping adds a column, hence five delimiters.
                if (reportBy == ABSValues.REPORT_BY_MONTH) {
                    csvReportString +=  "\n"
                            + CSV_DELIMITATOR + CSV_DELIMITATOR + CSV_DELIMITATOR + CSV_DELIMITATOR
                            + context.getResources().getString(R.string.reportsFragment_reportCsv_balance);

                } else {
                    csvReportString +=  "\n"
                            + CSV_DELIMITATOR + CSV_DELIMITATOR + CSV_DELIMITATOR + CSV_DELIMITATOR + CSV_DELIMITATOR
                            + context.getResources().getString(R.string.reportsFragment_reportCsv_balance);
                }


                // The totals are recomputed from the model rather than added up in the row loop.
                // This line ends without a newline, so the file ends on it.
                csvReportString += CSV_DELIMITATOR + ConvertValue.localizedFormat(calculateVatOutBalance(reportsVatBalanceModel))
                            + CSV_DELIMITATOR + ConvertValue.localizedFormat(calculateVatInBalance(reportsVatBalanceModel));

                Logs.w("CSVStatus", "Writing to report vat balance csv " + csvReportString);

                csvFileOutput.append(csvReportString);

                /*Close file*/
                closeCSVFile();

                /*Notify the user about the written file*/
                sendNotification();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers CHANNEL_ID with high importance, a vibration pattern and the default notification
     * sound when one is returned. It does nothing below Android O, which has no channels.
     * Re-registering an existing ID is allowed, but the platform keeps the importance and sound
     * already stored for that channel, so later changes here do not reach it.
     */
    private void createNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Documents", importance);
            notificationChannel.setDescription("Notifications for downloaded documents");
            // Alternating off and on durations in milliseconds, starting with the delay before the
            // first vibration.
            notificationChannel.setVibrationPattern(new long[]{300, 300, 300});

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            if (soundUri != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                notificationChannel.setSound(soundUri, audioAttributes);

            }
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Builds a view intent for FileUri as text/csv. If an installed app can handle it, this posts
     * notification 1, whose tap opens that app; otherwise it shows a short toast. The fixed ID 1
     * means each new report notification replaces the previous one.
     */
    public void sendNotification() throws IOException {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // Exceptions here are swallowed; both create methods set FileUri, so the intent has
            // data for getData() on the next lines.
            intent.setDataAndType(FileUri, "text/csv");
        } catch (Exception e) {
        }

        // Grants the receiving app read access to this URI only, without a storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.i("readingPath",intent.getData().getPath());

        // resolveActivityInfo returns null when no activity matches the data and type, which is
        // the case that shows the toast.
        if(intent.resolveActivityInfo(context.getPackageManager(), 0) != null) {
            PendingIntent pi = PendingIntent.getActivity(context, 0,
                    intent, 0);

            // build notification
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // The title comes from docActivityNotificationSubject and the body names the file;
            // BigTextStyle adds a further line when the notification is expanded. PRIORITY_MAX
            // only counts before Android O, where channels do not yet set importance.
            Notification.Builder builder = new Notification.Builder(context)
                    .setContentIntent(pi)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.docActivityNotificationSubject))
                    .setContentText(this.fileName + " " +
                            context.getResources().getString(R.string.csv_contentText))
                    .setStyle(new Notification.BigTextStyle()
                            .bigText(this.fileName + " " +
                                    context.getResources().getString(R.string.csv_contentText) + "\n"
                                    + context.getResources().getString(R.string.csv_contentBigText)))
                    .setPriority(Notification.PRIORITY_MAX);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID);
            }
            Notification n = builder.build();

            // Registering the channel just before notify is enough, since it only has to exist
            // when the notification is posted.
            createNotificationChannel(notificationManager);
            notificationManager.notify(1, n);
        } else {
            Util.showShortToast(context, context.getResources().getString(R.string.csv_folderFoundingError));
        }
    }

    /**
     * Variant of sendNotification built with NotificationCompat and an Excel MIME type. Vibration
     * and sound are set on the notification itself, so they only take effect before Android O, and
     * any exception from notify is swallowed.
     */
    public void sendNotification_compat() throws IOException {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setDataAndType(FileUri, "application/vnd.ms-excel");
        } catch (Exception e) {
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.i("readingPath",intent.getData().getPath());

        if(intent.resolveActivityInfo(context.getPackageManager(), 0) != null) {
            PendingIntent pi = PendingIntent.getActivity(context, 0,
                    intent, 0);

            // build notification
            NotificationCompat.Builder myNotification = new NotificationCompat.Builder(context)
                    .setContentIntent(pi)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.csv_notificationTitle))
                    .setContentText(this.fileName + " " +
                            context.getResources().getString(R.string.csv_contentText))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(this.fileName + " " +
                                    context.getResources().getString(R.string.csv_contentText) + "\n"
                                    + context.getResources().getString(R.string.csv_contentBigText)))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVibrate(new long[]{500, 500, 500, 500})
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setChannelId("touchcompany_01")
                    .setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                notificationManager.notify(1, myNotification.build());
            } catch (Exception e) {
            }

        } else {
            Util.showShortToast(context, context.getResources().getString(R.string.csv_folderFoundingError));
        }
    }

    /**
     * Rebuilds the content URI from currentFile through the FileProvider instead of reading
     * FileUri, so it only fits the file-based create methods that set currentFile.
     */
    public void sendNotification_depracated() throws IOException {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // Any exception from getUriForFile, such as one for a null currentFile, is swallowed
            // and leaves the intent without data.
            intent.setDataAndType(FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName()+ ".provider",
                    currentFile), "application/vnd.ms-excel");
        } catch (Exception e) {
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.i("readingPath",intent.getData().getPath());

        if(intent.resolveActivityInfo(context.getPackageManager(), 0) != null) {
            PendingIntent pi = PendingIntent.getActivity(context, 0,
                    intent, 0);

            // build notification
            NotificationCompat.Builder myNotification = new NotificationCompat.Builder(context)
                    .setContentIntent(pi)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.csv_notificationTitle))
                    .setContentText(this.fileName + " " +
                            context.getResources().getString(R.string.csv_contentText))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(this.fileName + " " +
                                    context.getResources().getString(R.string.csv_contentText) + "\n"
                                    + context.getResources().getString(R.string.csv_contentBigText)))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVibrate(new long[]{500, 500, 500, 500})
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, myNotification.build());
        } else {
            Util.showShortToast(context, context.getResources().getString(R.string.csv_folderFoundingError));
        }
    }

    /**
     * Returns the grouping header with its own leading delimiter: empty for REPORT_BY_MONTH,
     * customer for REPORT_BY_CUSTOMER, and article for any other value.
     */
    private String getReportByTitleString(int reportBy) {
        if (reportBy == ABSValues.REPORT_BY_MONTH) {
            return "";
        } else if (reportBy == ABSValues.REPORT_BY_CUSTOMER) {
            return CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_customer);
        } else {
            return CSV_DELIMITATOR + context.getResources().getString(R.string.reportsFragment_reportCsv_article);
        }
    }

    /**
     * Sums VAT out over all rows. A NumberFormatException ends the loop and returns the partial
     * sum: values 1.5, x, 2 give 1.5. From writeToVatBalanceCsvFile this catch is not reached,
     * because the row loop there has already parsed every value.
     */
    private double calculateVatOutBalance(ReportsVatBalanceModel reportsVatBalanceModel) {
        double value = 0;
        try {
            for (ReportVatBalanceModel item : reportsVatBalanceModel.getGrossProfitModelList()) {
                value += Double.parseDouble(item.getVatOut());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same summation as calculateVatOutBalance, but for VAT in, with the same partial-sum result
     * on a bad value.
     */
    private double calculateVatInBalance(ReportsVatBalanceModel reportsVatBalanceModel) {
        double value = 0;
        try {
            for (ReportVatBalanceModel item : reportsVatBalanceModel.getGrossProfitModelList()) {
                value += Double.parseDouble(item.getVatIn());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Closing flushes buffered text before releasing the stream. The field keeps pointing at the
     * closed writer, so a further write without a new create call throws IOException, which the
     * write methods print.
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

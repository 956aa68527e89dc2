/*
 * Converts date strings between layouts. Most methods parse a yyyy-MM-dd or dd-MM-yyyy string with
 * SimpleDateFormat, format it back with the same pattern, then split it on '-' and reassemble
 * chosen parts. convertDateWithYearLocalized instead renders the parsed date in the device's short
 * date format. convertDate3 works the other way, reading a medium-style localized date into
 * yyyy-MM-dd. Parse failures are printed, not rethrown.
 */
package com.galvitro.touchcompany.Utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConvertDate {

    public static String convertDateWithOutYear(String str) {
        String date = null ;
        // SimpleDateFormat is lenient by default, so the parse and format round trip pads and
        // rolls values: 2023-2-5 becomes 2023-02-05 and 2023-13-01 becomes 2024-01-01 before the
        // split.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateIn = outputFormat.parse(str);
            // format the date into another format
            date = outputFormat.format(dateIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] splitStr = date.split("-");

        // Day, then month: 2023-04-09 gives 09/04.
        String newDate = splitStr[2] + "/" + splitStr[1];

        return newDate;

    }

    public static String convertDateWithYearLocalized(Context context, String str) {
        String date = null ;
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateIn = outputFormat.parse(str);
            // format the date into another format
            date = DateFormat.getDateFormat(context).format(dateIn);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date;

    }

    public static String convertDateWithYear(String str) {
        String date = null ;
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateIn = outputFormat.parse(str);
            // format the date into another format
            date = outputFormat.format(dateIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] splitStr = date.split("-");

        // Month, then year, with no day: 2023-04-09 gives 04/2023.
        String newDate = splitStr[1] + "/" + splitStr[0];

        return newDate;

    }

    /**
     * Reads fixed character positions, so originalDate must start with yyyy?MM?dd using
     * single-character separators. For example, 2023-04-09 with separator "." gives 09.04.2023;
     * input shorter than 10 characters throws ArrayIndexOutOfBoundsException.
     */
    public static String getfullDateWithSeparator(String originalDate, String separator){
        char[] OriginalSplit = originalDate.toCharArray();

        return OriginalSplit[8] + "" + OriginalSplit[9] + separator + OriginalSplit[5] + "" + OriginalSplit[6] + separator + OriginalSplit[0] + "" + OriginalSplit[1] + "" + OriginalSplit[2] + "" + OriginalSplit[3];
    }

    public static String convertDate(String str) {
        String date = null ;
        // Input here is dd-MM-yyyy, and the split swaps day and year: 09-04-2023 becomes
        // 2023-04-09.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date dateIn = outputFormat.parse(str);
            // format the date into another format
            date = outputFormat.format(dateIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] splitStr = date.split("-");

        String newDate =  splitStr[2] + "-" + splitStr[1] + "-" + splitStr[0];

        return newDate;

    }

    public static String convertDate2(String str){

        String date = null ;
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateIn = outputFormat.parse(str);
            // format the date into another format
            date = outputFormat.format(dateIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] splitStr = date.split("-");

        // yyyy-MM-dd to dd-MM-yyyy: 2023-04-09 becomes 09-04-2023.
        String newDate =  splitStr[2] + "-" + splitStr[1] + "-" + splitStr[0];
        return newDate;
    }

    public static String convertDate3(String data){
        // MEDIUM style in the default locale, so the text accepted depends on the device language.
        java.text.DateFormat df = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);

        // Starts as the current moment, so unparseable input returns today's date rather than
        // failing.
        Date fecha1 = Calendar.getInstance().getTime();

        try {
            fecha1 = df.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return DateFormat.format("yyyy-MM-dd", fecha1).toString();
    }
}

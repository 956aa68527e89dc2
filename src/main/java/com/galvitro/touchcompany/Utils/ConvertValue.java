/*
 * Formats doubles as localized strings with two decimals, and parses typed numbers back into Float
 * or Double. tryParseDouble goes through tryParseFloat, which first tries getDigit: it keeps only
 * digits and the locale's decimal separator. If that throws, tryParseFloat falls back to
 * formatAsNumber, which keeps a separator only when it sits near the end. parseDecimal uses the
 * default locale's NumberFormat and yields 0 when parsing fails.
 */
package com.galvitro.touchcompany.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class ConvertValue {

    public static String localizedFormat(double value){

        DecimalFormat formatter = (DecimalFormat)NumberFormat.getNumberInstance(Locale.getDefault());
        // With ###,###.00 a value below 1 would print with no leading zero, as .50, so values
        // under 1 switch to ###,##0.00 and print 0.50. Values of 1 or more print like 1,234.50,
        // using the locale's own grouping and decimal symbols.
        formatter.applyPattern("###,###.00");
        if (value < 1){
            formatter.applyPattern("###,##0.00");
            return formatter.format(value);
        } else {
            return formatter.format(value);
        }
    }

    public static String localizedFormatString(String value){

        // Parses in the default locale first, so under a German locale "1.234,5" becomes 1234.5
        // before it is formatted.
        double values = ConvertValue.parseDecimal(value);
        DecimalFormat formatter = (DecimalFormat)NumberFormat.getNumberInstance(Locale.getDefault());
        formatter.applyPattern("###,###.00");
        if (values < 1){
            formatter.applyPattern("###,##0.00");
            return formatter.format(values);
        } else {
            return formatter.format(values);
        }
    }

    public static Double tryParseDouble(String toParse){
        try{

            // If tryParseFloat returns null, calling toString throws NullPointerException; the
            // catch below then retries with formatAsNumber.
            String retString = tryParseFloat(toParse).toString();
            return Double.valueOf(retString);
        } catch (Exception e){
            try {
                String stringToParse = formatAsNumber(toParse);
                return Double.parseDouble(stringToParse);
            } catch (NumberFormatException e1){
                return null;
            }
        }
    }

    public static double parseDecimal(String value){

        // Starts at 0, so text the locale cannot parse yields 0.0 instead of an exception.
        // NumberFormat.parse also stops at the first character it cannot use, so "12abc" gives 12.
        Number number = 0;
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        try {
            number = numberFormat.parse(value);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return number.doubleValue();
    }

    public static Float tryParseFloat(String toParse){
        try{

            return getDigit(toParse);
        } catch (Exception e){
            try {
                String stringToParse = formatAsNumber(toParse);
                return Float.parseFloat(stringToParse);
            } catch (Exception e1){
                return null;
            }
        }
    }

    public static Float getDigit(String text) {
        char separator = new DecimalFormatSymbols().getDecimalSeparator();

       // Strips signs, grouping marks and letters. Under an English locale "$1,234.50" becomes
       // "1234.50" and "-5" becomes "5". Under a German locale "1.234,50" becomes "1234,50", and
       // the next step turns that into "1234.50".
       text = text.replaceAll("[^0-9" + separator + "]","");

       if(String.valueOf(separator).equals(",")){
           text = text.replace(",",".");
       }

        try {
            // An empty result, or one with two separators left such as "1.2.3", throws
            // NumberFormatException, which is caught below and gives null.
            return Float.parseFloat(text);
        }

        catch (ArithmeticException e) {
            return null;
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    /**
     * Drops every comma, point and space except those in the last three positions, which become
     * '.'. For example, "1.234,56" becomes "1234.56" and "1 000" becomes "1000"; text with none of
     * these characters comes back unchanged.
     */
    private static String formatAsNumber(String text){
        String substring = text;
        int pointPosition = text.indexOf('.');
        int commaPosition = text.indexOf(',');
        int spacePosition = text.indexOf(' ');

        if (pointPosition != -1 || commaPosition != -1 || spacePosition != -1){
            substring = text;
            StringBuilder newString = new StringBuilder();
            for(int i = 0, l = substring.length(); i < l; i++) {
                char ch = substring.charAt(i);

                if(ch == ',' || ch == '.' || ch == ' '){
                    if(i >= l - 3){
                        newString.append('.');
                    }
                } else {
                    newString.append(ch);
                }
            }
            substring = newString.toString();
        }

        return substring;
    }
}

/*
 * Keeps the app's current currency as static state, starting as euro with id 1. Either setCurrency
 * overload replaces that state and the getters read it back. getPhoneLanguageId maps the device
 * locale to a numeric language id.
 */
package com.galvitro.touchcompany.Utils;

import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;

import java.util.Locale;

public class CurrencyFormatSymbol {

    public static String CurrencySymbol = "€";
    public static String CurrencyCode = "EUR";
    public static int currencyId = 1;

    public static int getCurrencyId() {
        return currencyId;
    }

    public static void setCurrency(int currencyId, String currencyCode, String currencySymbol){

       CurrencyFormatSymbol.currencyId = currencyId;
       CurrencyFormatSymbol.CurrencyCode = currencyCode;
       CurrencyFormatSymbol.CurrencySymbol = currencySymbol;
    }

    /**
     * Copies id, symbol and code from the user's general data; the other overload takes them as
     * arguments.
     */
    public static void setCurrency(UserGeneralData generalData){

        currencyId = generalData.getCurrencyId();
        CurrencySymbol = generalData.getCurrencySymbol();
        CurrencyCode = generalData.getCurrencyCode();
    }

    public static String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public static String getCurrencyCode() {
        return CurrencyCode;
    }

    public static int getPhoneLanguageId(){
        Locale locale = Locale.getDefault();
        // 1 is the result when none of the checks below match.
        int languageId = 1;
        boolean english = locale.toString().contains("en");
        // These are separate ifs, not else-if, and each tests a substring of the full locale
        // string, so when several codes appear the last matching check wins.
        if (locale.toString().contains("de")){
         //deutsche
            languageId = 2;
        } if (locale.toString().contains("pl")){
           //polish
            languageId = 3;
        } if (locale.toString().contains("fr")){
            //français
            languageId = 4;
        } if (locale.toString().contains("nl")){
          //Nederlands
            languageId = 5;
        } if (locale.toString().contains("ro")){
          //românesc
            languageId = 6;
        } if (locale.toString().contains("es")){
            //español
            languageId = 7;
        }

        return languageId;
    }


}

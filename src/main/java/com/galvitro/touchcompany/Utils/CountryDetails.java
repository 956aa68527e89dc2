/*
 * Builds a list of country names from the ISO codes known to Locale, named in the default locale's
 * language and sorted with a locale-aware collator. It also maps a displayed name back to its
 * two-letter code.
 */
package com.galvitro.touchcompany.Utils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class CountryDetails {

    public static ArrayList<String> getCountryListAndroid(){
        String[] localeKeys = Locale.getISOCountries();
        ArrayList<String> countryListArray = new ArrayList<>();
        ArrayList<Locale> localeArray = new ArrayList<>();
        for (String countryCode : localeKeys) {
            Locale obj = new Locale("", countryCode);
            localeArray.add(obj);
            String country = obj.getDisplayCountry();
            countryListArray.add(country);
        }

         return sort_my_list_collated(countryListArray);
    }

    public static String getCurrentCountry(){
        return Locale.getDefault().getDisplayCountry();
    }

    /**
     * Compares against display names in the current default locale, so the name must come from the
     * same locale as the list. Under English "Germany" gives "DE"; a name with no match gives an
     * empty string.
     */
    public static String getCodeforCountry(String selectedCountry){
        String[] locales = Locale.getISOCountries();
        String code = "";
        for (String countryCode : locales) {

            Locale obj = new Locale("", countryCode);

           if (selectedCountry.equals(obj.getDisplayCountry())){
               code = countryCode;
               break;
            }
     }
        return code;
    }

    /**
     * Sorts the given list in place by plain String order, so uppercase sorts before lowercase,
     * and returns a new list with the same elements.
     */
    public static ArrayList<String> sort_my_list(ArrayList<String> myArrayList) {
        ArrayList<String> newArrayList=new ArrayList<String>();

        Collections.sort(myArrayList);

        for (String myObj: myArrayList ){
            newArrayList.add(myObj);
        }
        return newArrayList;
    }

    public static ArrayList<String> sort_my_list_collated(ArrayList<String> myArrayList) {

        Collator col = Collator.getInstance(Locale.getDefault());

        // PRIMARY strength ignores case and accents, so "Österreich" sorts among the other O names
        // instead of after Z; the given list itself is sorted and returned.
        col.setStrength( Collator.PRIMARY );
        Collections.sort(myArrayList, col);

        return myArrayList;
    }
}

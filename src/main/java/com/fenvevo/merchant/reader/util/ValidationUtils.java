package com.fenvevo.merchant.reader.util;

import java.util.Calendar;

public class ValidationUtils {

    /**
     * A card stays valid through its expiry month. A two-digit year is taken as 20xx.
     */
    public static boolean isExpired(Calendar date, int month, int year) {
        int fullYear = year < 100 ? 2000 + year : year;
        // Calendar.MONTH is 0-based, hence +1; the expiry month itself never counts as expired.
        return fullYear * 12 + month < date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH) + 1;
    }
}

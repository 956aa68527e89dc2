/*
 * Pins how ConvertValue, ConvertDate and CountryDetails turn amounts, dates and country names into
 * text and back. The tests switch the default locale between US and Germany to show that
 * separators and names follow it. before keeps the locale found at construction, and restoreLocale
 * puts it back after every test, even a failed one.
 */
package com.galvitro.touchcompany.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

/** The number, date and country conversions the forms, lists and documents rest on. */
@RunWith(RobolectricTestRunner.class)
public class ConversionRulesTest {

    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void amountsFormatWithTheLocaleSeparatorsAndTwoDecimals() {
        Locale.setDefault(Locale.US);
        // US grouping turns 1234.5 into 1,234.50; Germany swaps the marks to give 1.234,50.
        assertEquals("1,234.50", ConvertValue.localizedFormat(1234.5));
        assertEquals("0.50", ConvertValue.localizedFormat(0.5));
        assertEquals("-2.00", ConvertValue.localizedFormat(-2));
        assertEquals("1,019.50", ConvertValue.localizedFormatString("1019.5"));
        // Text that doesn't parse is written as 0.00 rather than failing.
        assertEquals("0.00", ConvertValue.localizedFormatString("n/a"));
        Locale.setDefault(Locale.GERMANY);
        assertEquals("1.234,50", ConvertValue.localizedFormat(1234.5));
    }

    @Test
    public void typedAmountsParseInTheLocaleOrGiveNull() {
        Locale.setDefault(Locale.US);
        assertEquals(1234.56, ConvertValue.tryParseDouble("1,234.56"), 1e-9);
        // parseDecimal skips the currency text and gives 0 when no number is left, while
        // tryParseDouble gives null for empty or non-numeric text.
        assertEquals(12.5, ConvertValue.parseDecimal("12.5 EUR"), 1e-9);
        assertEquals(0, ConvertValue.parseDecimal("EUR"), 0);
        assertNull(ConvertValue.tryParseDouble(""));
        assertNull(ConvertValue.tryParseDouble("abc"));
        Locale.setDefault(Locale.GERMANY);
        assertEquals(1234.56, ConvertValue.tryParseDouble("1.234,56"), 1e-9);
        assertEquals(7.5, ConvertValue.tryParseFloat("7,5"), 1e-6);
    }

    @Test
    public void datesConvertBetweenTheServerAndScreenLayouts() {
        assertEquals("2024-03-05", ConvertDate.convertDate("05-03-2024"));
        assertEquals("05-03-2024", ConvertDate.convertDate2("2024-03-05"));
        assertEquals("03/2024", ConvertDate.convertDateWithYear("2024-03-05"));
        // An unpadded month and day are accepted and come out padded as 05/03.
        assertEquals("05/03", ConvertDate.convertDateWithOutYear("2024-3-5"));
        assertEquals("05.03.2024", ConvertDate.getfullDateWithSeparator("2024-03-05", "."));
        // GregorianCalendar months count from 0, so 2 is March; the locale's medium-format text
        // goes back to the server layout.
        String picked = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new GregorianCalendar(2024, 2, 5).getTime());
        assertEquals("2024-03-05", ConvertDate.convertDate3(picked));
    }

    @Test
    public void countryNamesMapBackToTheirCodesInTheLocale() {
        Locale.setDefault(Locale.US);
        assertTrue(CountryDetails.getCountryListAndroid().contains("Germany"));
        assertEquals("DE", CountryDetails.getCodeforCountry("Germany"));
        // Unknown names give an empty string. Under Germany the English name is unknown too,
        // because names are matched in the default locale.
        assertEquals("", CountryDetails.getCodeforCountry("Atlantis"));
        Locale.setDefault(Locale.GERMANY);
        assertEquals("DE", CountryDetails.getCodeforCountry("Deutschland"));
        assertEquals("", CountryDetails.getCodeforCountry("Germany"));
    }
}

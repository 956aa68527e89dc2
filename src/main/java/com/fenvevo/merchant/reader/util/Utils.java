package com.fenvevo.merchant.reader.util;

import android.content.Context;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;

public class Utils {

    /**
     * Resolves against the reader module's context, so it works where no view or activity is at hand.
     */
    public static String getString(int resId) {
        return ReaderModuleCoreState.Instance().getContext().getString(resId);
    }

    public static void showMessage(Context context, String message, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.sumup_btn_ok, null)
                .show();
    }

    public static int asInt(String value) {
        // Throws NumberFormatException on null, empty or non-numeric text.
        return Integer.parseInt(value);
    }

    /**
     * A TextWatcher for callers that only react once the text has changed.
     */
    public abstract static class AfterTextChangedOnlyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public static class LuhnCheck {

        /**
         * The Luhn checksum of a card number: from the right, every second digit is doubled (less 9
         * when above 9) and the sum must be a multiple of 10. Non-digits fail.
         */
        public static boolean isValid(String number) {
            int sum = 0;
            for (int i = 0; i < number.length(); i++) {
                // Read from the right, so i is the distance from the check digit; Character.digit
                // also accepts non-ASCII Unicode digits.
                int digit = Character.digit(number.charAt(number.length() - 1 - i), 10);
                if (digit < 0) {
                    return false;
                }
                if (i % 2 == 1) {
                    digit *= 2;
                    if (digit > 9) {
                        // A doubled digit is at most 18; subtracting 9 equals adding its two
                        // digits, so 16 gives 7.
                        digit -= 9;
                    }
                }
                sum += digit;
            }
            // Example: 79927398713 sums to 70, so it is valid. An empty number sums to 0 and fails
            // only through the length check.
            return number.length() > 0 && sum % 10 == 0;
        }
    }
}

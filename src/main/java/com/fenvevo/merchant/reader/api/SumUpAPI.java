// Stand-in for the card-payment API (no card reader or payment service here): logs in when asked and answers every checkout as not paid.
package com.fenvevo.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;

/**
 * Both calls start SumUpResultActivity for a result, which the caller reads in onActivityResult:
 * result code 1 for a login, 2 for a checkout (not paid), with "smp-result-code" and
 * "smp-message" in the data.
 */
public class SumUpAPI {

    static final int RESULT_SUCCESSFUL = 1;
    static final int RESULT_NOT_PAID = 2;

    /**
     * Package-private, so only code in this package can set it.
     */
    static boolean loggedIn;

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {
        Intent intent = new Intent(activity, SumUpResultActivity.class);
        // Only the affiliate key is sent. requestCode comes back in onActivityResult.
        intent.putExtra(SumUpResultActivity.EXTRA_LOGIN, login.affiliateKey);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        Intent intent = new Intent(activity, SumUpResultActivity.class);
        // toPlainString avoids exponent form, so 1E+1 is sent as "10". A null total throws.
        intent.putExtra("total", payment.total.toPlainString());
        // A null currency is sent as the string "null".
        intent.putExtra("currency", String.valueOf(payment.currency));
        intent.putExtra("title", payment.title);
        intent.putExtra("receipt-email", payment.receiptEmail);
        intent.putExtra("foreign-tx-id", payment.foreignTransactionId);
        // Key "id" becomes extra "info-id", added in insertion order.
        for (String key : payment.additionalInfo.keySet()) {
            intent.putExtra("info-" + key, payment.additionalInfo.get(key));
        }
        activity.startActivityForResult(intent, requestCode);
    }
}

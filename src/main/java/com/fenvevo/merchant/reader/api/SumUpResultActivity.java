// Stand-in for the card-payment API's login and checkout screens: answers at once, through the activity result.
package com.fenvevo.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answers at once and finishes in onCreate, so no screen of its own is ever shown.
 */
public class SumUpResultActivity extends Activity {

    static final String EXTRA_LOGIN = "login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        // Only the presence of the login extra matters, not its value; any other launch gets the
        // unpaid checkout answer.
        if (getIntent().hasExtra(EXTRA_LOGIN)) {
            SumUpAPI.loggedIn = true;
            data.putExtra("smp-result-code", SumUpAPI.RESULT_SUCCESSFUL);
            data.putExtra("smp-message", "Logged in");
            setResult(SumUpAPI.RESULT_SUCCESSFUL, data);
        } else {
            data.putExtra("smp-result-code", SumUpAPI.RESULT_NOT_PAID);
            data.putExtra("smp-message", "Not paid: no card reader or payment service is connected ("
                    + getIntent().getStringExtra("total") + " " + getIntent().getStringExtra("currency") + ")");
            // The caller's foreign-tx-id is echoed back, null when none was sent.
            data.putExtra("foreign-tx-id", getIntent().getStringExtra("foreign-tx-id"));
            setResult(SumUpAPI.RESULT_NOT_PAID, data);
        }
        finish();
    }
}

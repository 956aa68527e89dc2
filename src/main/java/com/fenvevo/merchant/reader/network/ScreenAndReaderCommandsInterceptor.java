package com.fenvevo.merchant.reader.network;

import com.fenvevo.base.analytics.reporting.CrashTracker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Leaves a crash-report breadcrumb for each call to the transaction gateway, the calls that carry
 * the screens and reader commands of a payment.
 */
public class ScreenAndReaderCommandsInterceptor implements Interceptor {

    private final CrashTracker mCrashTracker;
    private final String mTransactionGatewayUrl;

    public ScreenAndReaderCommandsInterceptor(CrashTracker crashTracker, String transactionGatewayUrl) {
        mCrashTracker = crashTracker;
        mTransactionGatewayUrl = transactionGatewayUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The breadcrumb is written after proceed, so a call that throws leaves none.
        Response response = chain.proceed(request);
        // A substring match on the full URL, query included, not a prefix check.
        if (request.url().toString().contains(mTransactionGatewayUrl)) {
            // Only method, encoded path and status code go into the breadcrumb; no query or body.
            mCrashTracker.log(request.method() + " " + request.url().encodedPath() + " -> " + response.code());
        }
        return response;
    }
}

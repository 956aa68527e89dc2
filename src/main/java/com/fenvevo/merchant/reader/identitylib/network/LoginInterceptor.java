package com.fenvevo.merchant.reader.identitylib.network;

import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.helpers.PythiaReaderHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a failed login call (an HTTP error or a JSON-RPC "error" reply) to Pythia as a failed
 * cube login.
 */
public class LoginInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        boolean failed = !response.isSuccessful();
        if (!failed) {
            try {
                // peekBody reads a copy, so the body is still there for the caller. A reply that
                // is not a JSON object also counts as failed.
                failed = new JSONObject(response.peekBody(Long.MAX_VALUE).string()).has("error");
            } catch (JSONException e) {
                failed = true;
            }
        }
        if (failed) {
            ReaderModuleCoreState.Instance().get(PythiaReaderHelper.class).logFailedCubeLoginOnPythia(false, false);
        }
        // The response goes back unchanged either way; this only reports.
        return response;
    }
}

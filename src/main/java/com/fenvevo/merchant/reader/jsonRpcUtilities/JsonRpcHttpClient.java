/*
 * Sends JSON-RPC calls as blocking HTTP POSTs and returns the reply as a JSONObject. The
 * constructor derives one base OkHttpClient from the injected one. Each doJSONRequest copies that
 * client, picks a read timeout from the URL, method and method type, adds interceptors, and posts
 * to url plus method. It then checks the reply with resultIsValidJSON. Every outcome goes to the
 * result logger, and every failure leaves as an unchecked JsonRpcException.
 */
package com.fenvevo.merchant.reader.jsonRpcUtilities;

import android.os.Build;
import android.text.TextUtils;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.android.logging.Log;
import com.fenvevo.base.analytics.reporting.CrashTracker;
import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.identitylib.network.LoginInterceptor;
import com.fenvevo.merchant.reader.models.OrderModel;
import com.fenvevo.merchant.reader.monitoring.JsonRpcCallResultLogger;
import com.fenvevo.merchant.reader.network.ScreenAndReaderCommandsInterceptor;
import com.fenvevo.merchant.reader.tracking.AppMonitoringTracking;
import com.fenvevo.merchant.reader.util.StringUtils;
import com.fenvevo.merchant.reader.util.Utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRpcHttpClient extends JsonRpcClient {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Unlike the other timeouts in doJSONRequest, this one is in milliseconds: 10000 ms is 10
     * seconds.
     */
    private static final int TIMEOUT_WAIT_FOR_DATA_MS_DEFAULT = 10000;

    /**
     * Built once when the class loads, so the SDK check reflects ReaderModuleCoreState at that
     * moment. The value reads "<name>/3.4.0 android/<release>", e.g. ending in "android/13".
     */
    private static final String USER_AGENT_NAME = (ReaderModuleCoreState.Instance().isSDK() ? "sumupsdk" : "sumup") + "/" + "3.4.0"
            + " android/" + Build.VERSION.RELEASE;

    private static final String AUTHORIZATION_KEY = "Authorization";
    private static final String CONTENT_TYPE_JSON = "application/json";
    private static final int JSON_INDENTATION_SPACES = 3;

    private final OkHttpClient mHttpClient;

    @Inject
    public CrashTracker mCrashTracker;

    @Inject
    public Analytics mAnalyticsTracker;

    @Inject
    public JsonRpcCallResultLogger mJsonRpcCallResultLogger;

    @Inject
    public JsonRpcHttpClient(OkHttpClient httpClient) {
        super();

        final OkHttpClient.Builder builder = httpClient.newBuilder();

        // In proxy mode the base client, and so every per-call copy made in doJSONRequest, sends
        // its traffic through an HTTP proxy.
        if (ReaderModuleCoreState.isProxyMode()) {
            final String proxyURL = "";
            final int proxyPort = Utils.asInt(StringUtils.getAltString(proxyURL, "8888"));
            // Set up Proxy
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyURL, proxyPort)));
        }

        this.mHttpClient = builder.build();
    }

    /**
     * Accepts a "result" that parses as a JSON object or array, equals "ok" ignoring case, or that
     * jsonUtil.getBool reads as non-null. A ClassCastException from getBool means false. For
     * example, {"id":1} and [1,2] pass on the first parses, "OK" passes the string check, and
     * anything else depends on getBool.
     */
    public static boolean resultIsValidJSON(final JSONObject json) {
        final String result = jsonUtil.getString(json, "result");

        // check if result is JSONObject or JSONArray
        try {
            final JSONObject parsedObject = new JSONObject(result);
        } catch (JSONException exception) {
            try {
                final JSONArray resultArray = new JSONArray(result);
            } catch (JSONException exception2) {
                // check if result is String "ok"
                if (result.equalsIgnoreCase("ok")) {
                    return true;
                }

                // check if result is boolean
                try {
                    final Boolean resultBoolean = jsonUtil.getBool(json, "result", null);
                    if (resultBoolean != null) {
                        return true;
                    }
                } catch (ClassCastException cce) {
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public JSONObject doJSONRequest(JSONObject jsonRequestParams, String jsonRequestMethod,
                                    String jsonRequestMethodType, String url, String accessToken) {
        final JSONObject json;

        // Each call works on a copy of mHttpClient, so the timeout and interceptors set below
        // affect only this request.
        final OkHttpClient.Builder builder = mHttpClient.newBuilder();
        Request.Builder requestBuilder = new Request.Builder().url(url + jsonRequestMethod).addHeader("Content-Type", CONTENT_TYPE_JSON)
                .addHeader("Accept", CONTENT_TYPE_JSON).addHeader("User-Agent", USER_AGENT_NAME).addHeader("Accept-Language",
                        Locale.getDefault().toString());

        // The token goes into the Authorization header exactly as given; no scheme prefix is added
        // here.
        if (accessToken != null) {
            requestBuilder.addHeader(AUTHORIZATION_KEY, accessToken);
        }

        final String transactionId = OrderModel.Instance().getClientUniqueTransactionId();
        if (!TextUtils.isEmpty(transactionId)) {
            requestBuilder = requestBuilder.addHeader("X-Transaction-Id", transactionId);
        }

        // Branch order matters: a gateway URL wins even for a payment call and gets 300 s.
        // Otherwise payment or checkout gets 160 s, auth gets 20 s, and everything else the 10 s
        // default. jsonRequestMethodType must be non-null, because the login check below always
        // calls equals on it.
        if (url.contains(ReaderModuleCoreState.getApiTransactionGatewayUrl())) {
            // Longer read timeout for transaction gateway calls
            int timeoutWaitForData = 300;
            builder.readTimeout(timeoutWaitForData, TimeUnit.SECONDS);
        } else if (jsonRequestMethod.equals("payment") || jsonRequestMethodType.equals("checkout")) {
            final int timeoutWaitForData = 160;
            builder.readTimeout(timeoutWaitForData, TimeUnit.SECONDS);
        } else if (jsonRequestMethod.equals("auth")) {
            final int timeoutWaitForData = 20;
            builder.readTimeout(timeoutWaitForData, TimeUnit.SECONDS);
        } else {
            final int timeoutWaitForData = TIMEOUT_WAIT_FOR_DATA_MS_DEFAULT;
            builder.readTimeout(timeoutWaitForData, TimeUnit.MILLISECONDS);
        }

        // OkHttp runs application interceptors in the order added, so for login-type calls
        // LoginInterceptor runs after this one.
        builder.addInterceptor(new ScreenAndReaderCommandsInterceptor(mCrashTracker,
                ReaderModuleCoreState.getApiTransactionGatewayUrl()));

        // Login requests get an additional interceptor
        if (jsonRequestMethodType.equals("login")) {
            builder.addInterceptor(new LoginInterceptor());
        }

        final OkHttpClient client = builder.build();

        // create post body
        final String requestParams = jsonRequestParams.toString();

        final RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, requestParams);
        final Request request = requestBuilder.post(body).build();

        try {
            // execute blocks the calling thread until the reply arrives or the read timeout fires,
            // so this must not be called on Android's main thread.
            final Response response = client.newCall(request).execute();

            // Server Maintenance
            if (response.code() == 515) {
                final JsonRpcException jsonRpcException = new JsonRpcException("Server Maintenance");
                jsonRpcException.setErrorCode(515);

                mJsonRpcCallResultLogger.logCubeResult(url, response.code(), jsonRequestParams, null, jsonRpcException.getErrorCode());
                throw jsonRpcException;
            }

            final String result = response.body().string();
            JSONObject resultCopyJSON = null;
            Class<? extends Exception> jsonExceptionClass = null;
            // A parse failure is kept only as its exception class for the log. resultCopyJSON
            // stays null, which the check below treats as invalid.
            try {
                resultCopyJSON = new JSONObject(result);
            } catch (Exception exception) {
                jsonExceptionClass = exception.getClass();
            }

            // Now check if result is valid
            if (resultCopyJSON == null
                    || resultCopyJSON.has("result") && !resultIsValidJSON(resultCopyJSON)) {
                // && binds tighter than ||, so a reply is rejected when it is not a JSON object,
                // or when it has a result field that fails resultIsValidJSON. A reply with no
                // result field passes. When parsing succeeded, the log records JSONException.class
                // as the failure class.
                final String mess = Utils.getString(R.string.sumup_error_unexpected_response);
                mJsonRpcCallResultLogger.logCubeResultFromJsonResponse(url, response.code(), jsonRequestParams,
                        jsonExceptionClass == null ? JSONException.class : jsonExceptionClass, resultCopyJSON);
                throw new JsonRpcException(mess);
            }

            mJsonRpcCallResultLogger.logCubeResultFromJsonResponse(url, response.code(), jsonRequestParams, null, resultCopyJSON);

            json = resultCopyJSON;
        } catch (IOException e) {

            // error in do post
            if ((e.getCause() instanceof CertificateException) || (e instanceof SSLException)) {
                String mess = "Certificate exception!";
                Log.e(mess, e.getClass().getSimpleName());

                AppMonitoringTracking.trackCertificateExceptionCaught(mAnalyticsTracker, e.getClass().getSimpleName());

                JsonRpcException jsonRpcException = new JsonRpcException(Utils.getString(R.string.sumup_app_outdated), e);
                jsonRpcException.setErrorCode(8);

                mJsonRpcCallResultLogger.logCubeResult(url, null, jsonRequestParams, e.getClass(), jsonRpcException.getErrorCode());
                throw jsonRpcException;
            }

            // Other I/O failures, such as a socket timeout, are flagged through
            // setIOException(true) and logged with IOException.class and no status or error code.
            JsonRpcException jsonRpcException = new JsonRpcException(Utils.getString(R.string.sumup_error_io), e);
            jsonRpcException.setIOException(true);

            mJsonRpcCallResultLogger.logCubeResult(url, null, jsonRequestParams, IOException.class, null);
            throw jsonRpcException;
        } catch (Exception e) {
            // The method declares no throws, so JsonRpcException is unchecked and the ones thrown
            // above land here. They are rethrown unchanged, so they are neither wrapped nor logged
            // a second time.
            if (e instanceof JsonRpcException) {
                throw (JsonRpcException) e;
            }

            // Any other exception, for example a runtime error while reading the body, becomes an
            // unexpected-response JsonRpcException that keeps the original as its cause.
            final String message = Utils.getString(R.string.sumup_error_unexpected_response);
            mJsonRpcCallResultLogger.logCubeResult(url, null, jsonRequestParams, e.getClass(), null);
            throw new JsonRpcException(message, e);
        }

        return json;
    }

}

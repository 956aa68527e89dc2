/*
 * Decides whether a JSON-RPC call to the configured API host should be reported, and sends a
 * monitoring event describing how it ended. logCubeResultFromJsonResponse pulls a numeric error
 * code out of the response body, then hands off to logCubeResult. logCubeResult builds a string
 * map of method, success, status, error type, error code and login flavour. Both entry points
 * check the same gate first. The dependencies are read from the shared core state in the
 * constructor, so that state must be populated before the logger is built.
 */
package com.fenvevo.merchant.reader.monitoring;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.analytics.monitoring.LogType;
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent;
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginFeatureFlag;
import com.fenvevo.merchant.reader.network.parser.JsonHelperFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class JsonRpcCallResultLogger {

    private final RemoteConfig mRemoteConfiguration;

    private final PythiaMonitoringLogger mPythiaMonitoringLogger;

    @Inject
    public JsonRpcCallResultLogger() {
        mRemoteConfiguration = ReaderModuleCoreState.Instance().get(RemoteConfig.class);
        mPythiaMonitoringLogger = ReaderModuleCoreState.Instance().get(PythiaMonitoringLogger.class);
    }

    /**
     * The remote flag is checked first, so when it is off the URL is never examined; when it is
     * on, url must be non-null and must contain the API base URL.
     */
    private boolean shouldLogCubeCallResult(String url) {
        return mRemoteConfiguration.boolForIdentifier("cube_metric_collection_enabled")
                && url.contains(ReaderModuleCoreState.getApiTriangleUrl());
    }

    public void logCubeResult(String url, Integer httpResponseCode, JSONObject jsonRequest, Class<? extends Exception> returnedError, Integer errorReason) {
        if (!shouldLogCubeCallResult(url)) return;

        // All four conditions are needed: status exactly 200, no exception class and no error
        // code. For example, a 200 response whose body carried error code 3 is logged with
        // "success" set to "false".
        boolean didSucceed = httpResponseCode != null && httpResponseCode == 200 && returnedError == null && errorReason == null;

        String method = "n/a";
        if (jsonRequest.has("method")) {
            try {
                method = jsonRequest.getString("method");
            } catch (Exception e) {
                // keep "n/a" when the method can't be read
            }
        }

        Map<String, String> data = new HashMap<>();
        data.put("method", method);
        data.put("success", didSucceed ? "true" : "false");
        // Absent values are written as "n/a", so every key is present in each event.
        data.put("http_status_code", httpResponseCode == null ? "n/a" : String.valueOf(httpResponseCode));
        data.put("error_domain", returnedError == null ? "n/a" : returnedError.getSimpleName());
        data.put("error_reason", errorReason == null ? "n/a" : errorReason.toString());

        boolean isNewLoginEnabled = ReaderModuleCoreState.Instance().get(IdentityAuthLoginFeatureFlag.class).isEnabled();
        data.put("login_version", isNewLoginEnabled ? "app_auth" : "cube");

        mPythiaMonitoringLogger.logReaderEvent(new PythiaLogEvent(LogType.INFO, "Cube Call Result", data));
    }

    public void logCubeResultFromJsonResponse(String url, Integer httpResponseCode, JSONObject jsonRequest, Class<? extends Exception> returnedError, JSONObject jsonResponse) {
        if (!shouldLogCubeCallResult(url)) return;

        Integer errorReason = null;
        // Only a top-level "error" object is inspected, and its code becomes the reason passed on
        // to logCubeResult.
        if (jsonResponse != null && jsonResponse.has("error")) {
            try {
                JSONObject error = jsonResponse.getJSONObject("error");

                com.fenvevo.merchant.reader.serverdriven.model.Error errorObj = JsonHelperFactory.getParser()
                        .parse(error, com.fenvevo.merchant.reader.serverdriven.model.Error.class);
                errorReason = errorObj.getCode();
            } catch (Exception e) {
                // the error reason stays unset when the response can't be parsed
            }
        }

        logCubeResult(url, httpResponseCode, jsonRequest, returnedError, errorReason);
    }
}

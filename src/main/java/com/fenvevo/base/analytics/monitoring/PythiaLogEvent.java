/*
 * Holds one monitoring event for the Pythia kit: a log level, a message, a string tag map and a
 * list of metrics, all set at construction and read back through getters. The constants supply
 * shared tag keys, tag values, login step names and message texts for building such events.
 * PythiaLoggerHelper.logReaderEvent checks incoming events and may rebuild them with one metric
 * attached. logEvent then passes the level, message, tags and metrics to the matching Pythia
 * logger.
 */
package com.fenvevo.base.analytics.monitoring;

import com.fenvevo.pythia.kit.Metric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PythiaLogEvent {
    // General constants
    public static final String PYTHIA_LOG_SUCCESS = "success";
    public static final String PYTHIA_LOG_COUNTRY_CODE = "country_code";

    // Constants used in login flow
    public static final String PYTHIA_LOGIN_RESULT = "login_result";
    public static final String PYTHIA_LOG_STEP_AUTH = "auth";
    public static final String PYTHIA_NAME_MOBILE_LOGIN_STEPS = "mobile_login_steps";
    public static final String PYTHIA_LOG_STEP_GET_DISCOVERY_CONFIG = "getDiscoveryConfig";
    public static final String PYTHIA_LOG_FAILED_STEP = "failed_step";
    public static final String PYTHIA_LOG_HTTP_STATUS_CODE = "http_status_code";
    public static final String PYTHIA_LOG_ERROR_REASON = "error_reason";
    public static final String PYTHIA_LOG_ERROR_DOMAIN = "error_domain";
    public static final String PYTHIA_LOG_VALUE_NOT_APPLICABLE = "n/a";
    public static final String PYTHIA_LOG_VALUE_TRUE = "true";
    public static final String PYTHIA_LOG_VALUE_FALSE = "false";
    public static final String PYTHIA_LOG_STEP_CUBE_LOGIN = "cubeLogin";
    public static final String PYTHIA_MESSAGE_ACCESS_TOKEN_CHECK = "ACCESSTOKEN: Check is valid when coming to foreground";
    public static final String PYTHIA_LOG_AUTO_LOGIN = "auto_login";
    public static final String PYTHIA_LOG_METHOD = "method";
    public static final String PYTHIA_LOG_VALUE_APP_AUTH = "app_auth";
    public static final String PYTHIA_LOG_LOGIN_VERSION = "login_version";
    public static final String PYTHIA_LOG_VALUE_CUBE = "cube";

    // Messages for logging events
    public static final String PYTHIA_MESSAGE_LOGIN_FAIL = "Login failed";
    public static final String PYTHIA_MESSAGE_CUBE_CALL_RESULT = "Cube Call Result";
    public static final String PYTHIA_MESSAGE_MOBILE_LOGIN_STEPS = "Mobile Login Steps";
    public static final String PYTHIA_MESSAGE_LOGIN_SUCCESS = "Login successful";

    private final LogType mLogType;
    private final String mMessage;

    /**
     * Default for the constructors that take no metrics, so their events report an empty list
     * rather than null; the varargs constructor replaces it.
     */
    private List<Metric> mMetrics = Collections.emptyList();
    private final Map<String, String> mTags;

    public PythiaLogEvent(final LogType logType, final String message, final Map<String, String> tags) {
        mLogType = logType;
        mMessage = message;
        // The map is stored as given, not copied, so later changes by the caller show up in
        // getTags().
        mTags = tags;
    }

    public PythiaLogEvent(final LogType logType, final String message, final Map<String, String> tags, Metric... metrics) {
        mLogType = logType;
        mMessage = message;
        // Arrays.asList wraps the varargs array in a fixed-size list; a call with no metrics gives
        // an empty list.
        mMetrics = Arrays.asList(metrics);
        mTags = tags;
    }

    public PythiaLogEvent(LogType logType, String message) {
        // Uses an empty immutable tag map when the caller has no tags.
        this(logType, message, Collections.<String, String>emptyMap());
    }

    public PythiaLogEvent(Metric... metrics) {
        // For example, new PythiaLogEvent(metric) yields an INFO event with an empty message, no
        // tags and a one-element metric list.
        this(LogType.INFO, "", Collections.<String, String>emptyMap(), metrics);
    }

    public LogType getLogType() {
        return mLogType;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Metric> getMetrics() {
        return mMetrics;
    }

    public Map<String, String> getTags() {
        return mTags;
    }
}

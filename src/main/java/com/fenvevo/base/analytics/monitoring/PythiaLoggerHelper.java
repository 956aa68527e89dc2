package com.fenvevo.base.analytics.monitoring;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.fenvevo.android.logging.Log;
import com.fenvevo.base.analytics.model.AppConfiguration;
import com.fenvevo.pythia.kit.CounterMetric;
import com.fenvevo.pythia.kit.DeviceIdDao;
import com.fenvevo.pythia.kit.Logger;
import com.fenvevo.pythia.kit.Metric;
import com.fenvevo.pythia.kit.Pythia;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Sends PythiaLogEvents through a Pythia client and rebuilds that client when the environment
 * changes. init() must run before any other call that reads the environment or the client.
 */
public class PythiaLoggerHelper implements PythiaMonitoringLogger {

    private Context mContext;
    private Pythia mCurrentPythia;
    private String mApiKey;
    private UUID mDeviceUUID;
    private String mMerchantCode;
    private String mEnvironment;
    private boolean mStarted = false;
    private DeviceIdDao mDeviceIdDao;
    private AppConfiguration mAppConfiguration;
    public boolean mIsSendingLogsEnabled;

    public PythiaLoggerHelper(Context context, String apiKey, DeviceIdDao deviceIdDao, Boolean isSendingLogsEnabled, AppConfiguration appConfiguration) {
        mContext = context;
        mApiKey = apiKey;
        mDeviceIdDao = deviceIdDao;
        // Unboxed here, so a null Boolean throws NullPointerException.
        mIsSendingLogsEnabled = isSendingLogsEnabled;
        mAppConfiguration = appConfiguration;
    }

    @Override
    public void init(final String pythiaEnv, final UUID uuid) {
        Log.v("init() called with: pythiaEnv = [" + pythiaEnv + "], deviceUUID = [" + uuid + "]");
        mDeviceUUID = uuid;
        mEnvironment = pythiaEnv;
        // An unknown name falls back to DEVELOPMENT, but mEnvironment keeps the raw string, so the
        // tags still show that name.
        Pythia.Environment environment = pythiaEnvironmentForString(pythiaEnv);
        if (environment == null) {
            environment = Pythia.Environment.DEVELOPMENT;
        }
        updateCurrentClient(environment);
    }

    @Override
    public String getFormattedEnvironmentName() {
        String pythiaEnv = mEnvironment;
        // Capitalizes only the first character, e.g. "production" gives "Production"; an empty
        // name stays empty. It fails if init() has not set mEnvironment.
        if (pythiaEnv.length() > 0) {
            String firstChar = pythiaEnv.substring(0, 1);
            String remaining = pythiaEnv.substring(1);
            pythiaEnv = firstChar.toUpperCase() + remaining;
        }

        return pythiaEnv;
    }

    @Override
    public void logEvent(final PythiaLogEvent event) {
        Log.v("logEvent() called with: event = [" + event + "]");

        // When disabled, events are dropped without error, including those rebuilt by
        // logReaderEvent.
        if (!mIsSendingLogsEnabled) {
            Log.d("Sending logs disabled. Returning");
            return;
        }

        sendLog(event.getLogType(), event.getMessage(), event.getTags(), event.getMetrics());
    }

    @Override
    public void logReaderEvent(PythiaLogEvent event) {
        Log.v("logReaderEvent() called with: event = [" + event + "]");

        // Only the first matching branch applies. The rebuilt event carries only the new metric,
        // replacing any metrics the original had.
        if (PythiaExtensionsKt.isReportingLoginResult(event)) {
            Metric loginMetric = createBooleanMetric(
                    "mobile_login",
                    Boolean.parseBoolean(event.getTags().get(PythiaLogEvent.PYTHIA_LOGIN_RESULT))
            );
            event =  new PythiaLogEvent(event.getLogType(), event.getMessage(), event.getTags(), loginMetric);
        } else if (PythiaExtensionsKt.isReportingMobileLoginSteps(event)) {
            // createMetricWithTags writes into the event's own tag map, so those extra tags also
            // go out as log tags.
            Metric loginStepsMetric = createMetricWithTags(PythiaLogEvent.PYTHIA_NAME_MOBILE_LOGIN_STEPS, event.getTags());
            event =  new PythiaLogEvent(event.getLogType(), event.getMessage(), event.getTags(), loginStepsMetric);
        } else if (PythiaExtensionsKt.isReportingCubeCallResult(event)) {
            Metric cubeCallResultMetric = createMetricWithTags("cube_call_result", event.getTags());
            event =  new PythiaLogEvent(event.getLogType(), event.getMessage(), event.getTags(), cubeCallResultMetric);
        }

        logEvent(event);
    }

    /**
     * Creates a {@link CounterMetric} with the provided name, tagged with the success status,
     * the platform and the formatted server environment.
     *
     * @param name the name of this metric
     * @param status the value of the success tag
     */
    @Override
    public Metric createBooleanMetric(String name, boolean status) {
        // The environment name is read when the metric is built, so a later init() does not change
        // existing metrics.
        return new CounterMetric(name, new HashMap<String, String>() {{
            put(PythiaLogEvent.PYTHIA_LOG_SUCCESS, status ? "true" : "false");
            put("platform_name", "android");
            put("server_environment", getFormattedEnvironmentName());
        }});
    }

    /**
     * Creates a {@link CounterMetric} with custom tags. The platform and server environment tags
     * are added to the given map.
     *
     * @param name the name of this metric
     * @param tags the tags that will be associated with this metric
     */
    @Override
    public Metric createMetricWithTags(String name, Map<String, String> tags) {
        // Mutates the caller's map and overwrites any existing platform_name or server_environment
        // entries.
        tags.put("platform_name", "android");
        tags.put("server_environment", getFormattedEnvironmentName());

        return new CounterMetric(name, tags);
    }

    /** Sets the {@link Pythia.Environment}
     *
     * @param pythiaEnvironment the environment to use
     */
    @Override
    public void setEnvironment(Pythia.Environment pythiaEnvironment) {
        updateCurrentClient(pythiaEnvironment);
    }

    @Override
    public boolean isSendingLogsEnabled() {
        return mIsSendingLogsEnabled;
    }

    /**
     * Sets the currently used merchantCode for the logs
     *
     * @param merchantCode the merchant code to attach to the logs
     */
    @Override
    public void setMerchantCode(final String merchantCode) {
        Log.v("setMerchantCode() called with: merchantCode = [" + merchantCode + "]");
        this.mMerchantCode = merchantCode;
        // Before init() there is no client; the code is stored and passed on when the next client
        // is created.
        if (mCurrentPythia != null) {
            Pythia.DefaultTagsProvider defaultTagsProvider = mCurrentPythia.getDefaultTagsProvider();
            ((MerchantDefaultTagsProvider) defaultTagsProvider).setMerchantCode(mMerchantCode);
            mCurrentPythia.setDefaultTagsProvider(defaultTagsProvider);
        }
    }

    /**
     * Starts the pythia logger and loads the native Pythia library
     */
    @Override
    public void start() {
        Log.v("start() called " + this);
        // The flag is set first so that updateCurrentClient restarts any replacement client.
        // Calling this before init() fails because there is no client yet.
        mStarted = true;
        if (!mCurrentPythia.start()) {
            Log.w("Failed to load native Pythia library");
        }
    }

    /**
     * Turns a string representation into the matching Pythia.Environment, or null if unknown
     *
     * @param environment the environment name
     */
    public static Pythia.Environment pythiaEnvironmentForString(final String environment) {
        Log.v("Getting Pythia environment for " + environment);
        // Case-sensitive match; a null name throws NullPointerException from the string switch.
        switch (environment) {
            case "production":
                return Pythia.Environment.PRODUCTION;
            case "staging":
                return Pythia.Environment.STAGING;
            case "development":
                return Pythia.Environment.DEVELOPMENT;
            default:
                return null;
        }
    }

    // region: Logging

    /**
     * Runs a {@link PythiaLogger} against the given {@link Pythia}
     *
     * @param toLog the logger to run
     */
    private void safeLog(final PythiaLogger toLog) {
        Log.v("safeLog() called with: pythiaLogger = [" + toLog + "]");
        // start() runs before every log, so the client is always started before it is used.
        start();
        toLog.run(getCurrentPythia());

    }

    /**
     * Gets the current pythia client that is used for logging.
     */
    private Pythia getCurrentPythia() {
        return mCurrentPythia;
    }

    /**
     * Send a custom log entry to pythia
     *
     * @param logType the {@link LogType} to send
     * @param logText the text that will be associated with pythia
     * @param tags the tags associated with this log
     * @param metrics the metrics associated with this log
     */
    private void sendLog(final LogType logType, final String logText, final Map<String, String> tags, final List<? extends Metric> metrics) {
        Log.v("sendLog() called with: logType = [" + logType + "], logText = [" + logText + "], tags = [" + tags + "], metrics = [" + metrics + "]");
        safeLog(new PythiaLogger() {
            @Override
            public void run(Pythia pythia) {
                Log.v("run() called with: pythia = [" + pythia + "]");
                Logger pythiaLogger = getPythiaLogger(logType, pythia);
                pythiaLogger.log(logText, tags, metrics);
            }
        });
    }

    /**
     * Gets the matching {@link Logger} for the given {@link LogType}
     *
     * @param logType LogType to get the logger for
     * @param pythia  the pythia client that hosts the matching logger
     */
    private Logger getPythiaLogger(final LogType logType, final Pythia pythia) {
        switch (logType) {
            case DEBUG:
                return pythia.debug;
            case INFO:
                return pythia.info;
            case NOTICE:
                return pythia.notice;
            case WARN:
                return pythia.warning;
            case ERROR:
                return pythia.error;
            case CRITICAL:
                return pythia.critical;
            case ALERT:
                return pythia.alert;
            case EMERGENCY:
                return pythia.emergency;
            default:
                // Reached only for a LogType constant not listed above.
                throw new IllegalStateException("Pythia LogType not recognized: " + logType);
        }
    }

    /**
     * Defines a log which can be set to {@link PythiaLoggerHelper#safeLog(PythiaLogger)}
     */
    public interface PythiaLogger {
        void run(Pythia pythia);
    }

    /**
    * Changes the current Pythia client to use the given {@link Pythia.Environment}
    *
    * @param environment the environment to use
    */
    private void updateCurrentClient(final Pythia.Environment environment) {
        Log.v("updateCurrentClient() called with: environment = [" + environment + "]");

        // The device id is provided through the given DAO
        mCurrentPythia = new Pythia(
                mContext,
                environment,
                mApiKey,
                mDeviceIdDao
        );

        // Debug mode follows the internal build flag
        mCurrentPythia.setDebugMode(mAppConfiguration.isInternalBuild());

        // Provide custom tags to be added to all subsequently logged logEntries.
        mCurrentPythia.setDefaultTagsProvider(new MerchantDefaultTagsProvider(
                mContext,
                mAppConfiguration.getApplicationId(),
                mAppConfiguration.getApplicationVersionCode(),
                mAppConfiguration.getApplicationVersionName(),
                mEnvironment,
                mDeviceUUID,
                mMerchantCode
        ));

        // A replacement client is started only if start() was called before, which keeps the
        // started state across environment changes.
        if (mStarted) {
            start();
        }
    }

    // endregion

    // region: Tag Providers

    /**
     * Provides tags that are always attached to every log.
     */
    public static class MerchantDefaultTagsProvider implements Pythia.DefaultTagsProvider {

        private String mMerchantCode;
        private Context mContext;
        private String mApplicationId;
        private int mVersionCode;
        private String mVersionName;
        private String mEnvironment;
        private UUID mDeviceUUID;
        /**
         * Device build values are captured once per provider instance.
         */
        private Map<String, String> mStaticTags = new HashMap<String, String>() {{
            put("platform_name", "android");
            put("system_version", Build.VERSION.RELEASE);
            put("android_manufacturer", Build.MANUFACTURER);
            put("android_model", Build.MODEL);
            put("android_cpu_abi_1", Build.CPU_ABI);
            put("android_cpu_abi_2", Build.CPU_ABI2);
        }};

        public MerchantDefaultTagsProvider(
                final Context context,
                final String applicationId,
                final int appVersionCode,
                final String versionName,
                final String environment,
                final UUID deviceUUID,
                final String merchantCode
        ) {
            mContext = context;
            mApplicationId = applicationId;
            mVersionCode = appVersionCode;
            mVersionName = versionName;
            mEnvironment = environment;
            mDeviceUUID = deviceUUID;
            mMerchantCode = merchantCode;
        }

        @Override
        public Map<String, String> getDefaultTags() {
            Log.v("getDefaultTags() called");
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Without a TelephonyManager the operator tag is "n/a".
            String networkOperatorName = telephonyManager == null ? "n/a" : telephonyManager.getNetworkOperatorName();
            HashMap<String, String> tags = new HashMap<>(mStaticTags);
            // Example: "com.example/42/1.2.0" as id/versionCode/versionName.
            tags.put("app_version", String.format("%s/%s/%s", mApplicationId, mVersionCode, mVersionName));
            tags.put(PythiaLogEvent.PYTHIA_LOG_COUNTRY_CODE, Locale.getDefault().getCountry());
            tags.put("server_environment", mEnvironment);
            // Only the first 8 characters of the UUID are sent, e.g. "123e4567#".
            tags.put("shorted_device_uuid", mDeviceUUID.toString().substring(0, 8) + "#");
            tags.put("network_operator_name", networkOperatorName);
            tags.put("merchant_code", mMerchantCode != null ? mMerchantCode : "n/a");
            return tags;
        }

        public void setMerchantCode(final String mMerchantCode) {
            this.mMerchantCode = mMerchantCode;
        }
    }

    // endregion
}

/*
 * Reports each login outcome to the monitoring logger as two events. First comes a DEBUG event
 * tagged login_result, then an INFO "Mobile Login Steps" event whose tags the tags helper builds.
 * The public methods only choose the inputs. Failures pass the name of the failing step, the
 * default locale's country and success false. Success passes step "n/a", the caller's payment
 * region code and success true. Both collaborators arrive through the injected constructor and are
 * never replaced.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.base.analytics.monitoring.LogType;
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent;
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.base.analytics.monitoring.PythiaTagsHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class PythiaReaderHelper {

    private final PythiaTagsHelper mPythiaTagsHelper;
    private final PythiaMonitoringLogger mPythiaMonitoringLogger;

    @Inject
    public PythiaReaderHelper(PythiaTagsHelper pythiaTagsHelper,
                              PythiaMonitoringLogger pythiaMonitoringLogger) {
        mPythiaTagsHelper = pythiaTagsHelper;
        mPythiaMonitoringLogger = pythiaMonitoringLogger;
    }


    private void logFailedLoginStepOnPythia(final boolean isCardReader, final String step, final boolean isOfflineFirstLogin) {
        logLoginResult(false);
        // The failure methods receive no region, so the device locale's country stands in. For the
        // locale de_DE, getCountry() gives "DE".
        logLoginMobileSteps(isCardReader, step, Locale.getDefault().getCountry(), false, isOfflineFirstLogin);
    }

    private void logLoginMobileSteps(final boolean isCardReader, final String step, final String country, final boolean isSuccess, final boolean isOfflineFirstLogin) {
        Map<String, String> mobileLoginStepTags = mPythiaTagsHelper.createMobileLoginStepTags(isCardReader, step, country, isSuccess, isOfflineFirstLogin, null);
        mPythiaMonitoringLogger.logReaderEvent(
                new PythiaLogEvent(LogType.INFO, "Mobile Login Steps", mobileLoginStepTags));
    }

    private void logLoginResult(boolean successful) {
        final HashMap<String, String> loginResultTags = new HashMap<>();
        // The tag map holds only strings, so the flag is written as "true" or "false". The event
        // message switches on the same flag.
        loginResultTags.put("login_result", successful ? "true" : "false");
        mPythiaMonitoringLogger.logReaderEvent(
                new PythiaLogEvent(LogType.DEBUG, successful ? "Login successful" : "Login failed", loginResultTags));
    }

    public void logFailedCubeLoginOnPythia(final boolean isCardReader, final boolean isOfflineFirstLogin) {
        // "cubeLogin" and "auth" are the step names that tell, in the step event, which login
        // stage failed.
        logFailedLoginStepOnPythia(isCardReader, "cubeLogin", isOfflineFirstLogin);
    }

    public void logFailedLoginOnPythia(final boolean isCardReader, final boolean isOfflineFirstLogin) {
        logFailedLoginStepOnPythia(isCardReader, "auth", isOfflineFirstLogin);
    }

    public void logSuccessfulLoginOnPythia(final boolean isCardReader, final String paymentRegionCode, final boolean isOfflineFirstLogin) {
        logLoginResult(true);
        logLoginMobileSteps(isCardReader, "n/a", paymentRegionCode, true, isOfflineFirstLogin);
    }

}

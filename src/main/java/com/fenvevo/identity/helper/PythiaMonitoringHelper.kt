/*
 * Reports identity login and token refresh outcomes to the Pythia monitoring logger. Each method
 * builds a tag map, wraps it in a metric with a fixed name, and logs it as an INFO event with an
 * empty extra-data map. The two login-step methods hand tag building to PythiaTagsHelper and
 * differ only in the step name. Token refresh builds its tags here.
 */
package com.fenvevo.identity.helper

import com.fenvevo.base.analytics.monitoring.LogType
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.base.analytics.monitoring.PythiaTagsHelper
import java.util.HashMap
import javax.inject.Inject

open class PythiaMonitoringHelper @Inject constructor(
    private val pythiaLogger: PythiaMonitoringLogger,
    private val pythiaTagsHelper: PythiaTagsHelper
) : MonitoringHelper {

    companion object {
        const val PYTHIA_LOG_ERROR_TYPE = "error_type"
        const val PYTHIA_LOG_INVALID_TOKEN = "invalid_token"

        const val PYTHIA_NAME_MOBILE_IDENTITY_TOKEN_REFRESH = "mobile_identity_token_refresh"
        const val PYTHIA_MESSAGE_MOBILE_IDENTITY_TOKEN_REFRESH = "Mobile Identity Token Refresh"
    }

    /**
     * Records the "auth" step as a failure; the method below passes the same arguments with
     * "getDiscoveryConfig" as the step.
     */
    override fun logFailedAuth(errorDomain: Throwable?) {
        val tags = pythiaTagsHelper.createMobileLoginStepTags(
            false,
            "auth",
            null,
            false,
            true,
            errorDomain
        )

        val metric = pythiaLogger.createMetricWithTags("mobile_login_steps", tags)
        pythiaLogger.logEvent(
            PythiaLogEvent(LogType.INFO, "Mobile Login Steps", emptyMap(), metric)
        )
    }

    override fun logFailedGetDiscoveryConfig(errorDomain: Throwable?) {
        val tags = pythiaTagsHelper.createMobileLoginStepTags(
            false,
            "getDiscoveryConfig",
            null,
            false,
            true,
            errorDomain
        )

        val metric = pythiaLogger.createMetricWithTags("mobile_login_steps", tags)
        pythiaLogger.logEvent(
            PythiaLogEvent(LogType.INFO, "Mobile Login Steps", emptyMap(), metric)
        )
    }

    override fun logTokenRefreshResult(isSuccess: Boolean, errorDomain: Throwable?) {
        // For example, success with no error gives success "true" and "n/a" for the other three
        // tags; a failed refresh with an IOException that has no cause gives "false",
        // "invalid_token", "class java.io.IOException" and "n/a".
        val tags = HashMap<String, String>().apply {
            this["success"] = if (isSuccess) "true" else "false"
            this[PYTHIA_LOG_ERROR_TYPE] = if (isSuccess) "n/a" else PYTHIA_LOG_INVALID_TOKEN

            // Class.toString() adds the "class " prefix, and the domain is recorded whenever an
            // error is passed, even when isSuccess is true.
            this["error_domain"] = errorDomain?.javaClass?.toString()
                ?: "n/a"

            this["error_reason"] = errorDomain?.cause?.toString()
                ?: "n/a"
        }

        val metric = pythiaLogger.createMetricWithTags(PYTHIA_NAME_MOBILE_IDENTITY_TOKEN_REFRESH, tags)
        pythiaLogger.logEvent(
            PythiaLogEvent(
                LogType.INFO,
                PYTHIA_MESSAGE_MOBILE_IDENTITY_TOKEN_REFRESH,
                emptyMap(),
                metric
            )
        )
    }
}

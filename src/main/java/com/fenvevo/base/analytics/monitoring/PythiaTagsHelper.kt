/*
 * Builds the tag map attached to mobile login step metrics. Flags become "true" or "false"
 * strings, and absent values fall back to defaults, so all seven keys are always present.
 */
package com.fenvevo.base.analytics.monitoring

import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

open class PythiaTagsHelper @Inject constructor() {
    fun createMobileLoginStepTags(
        isAutoLogin: Boolean,
        step: String,
        country: String?,
        isSuccess: Boolean,
        isNewAuthLogin: Boolean,
        errorDomain: Throwable? = null
    ): Map<String, String> {
        val metricTags = HashMap<String, String>()
        metricTags["login_version"] = if (isNewAuthLogin) "app_auth" else "cube"
        metricTags["failed_step"] = step
        metricTags["auto_login"] = if (isAutoLogin) "true" else "false"
        // With no country passed, the default locale's country is read at call time.
        metricTags["country_code"] = country ?: Locale.getDefault().country
        metricTags["success"] = if (isSuccess) "true" else "false"
        // Both error tags fall back to "n/a". An IOException with no cause gives error_domain
        // "class java.io.IOException" and error_reason "n/a", since the reason comes from the
        // cause, not the exception itself.
        metricTags["error_domain"] = errorDomain?.javaClass?.toString() ?: "n/a"
        metricTags["error_reason"] = errorDomain?.cause?.toString() ?: "n/a"
        return metricTags
    }
}

/*
 * Turns AppAuth's callback-based discovery fetch into a suspend call, maps failures through
 * AuthErrorHelper and reports them to MonitoringHelper.
 */
package com.fenvevo.identity.auth.data.network

import android.net.Uri
import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration

open class ConfigurationClient @Inject constructor(
    private val monitoringHelper: MonitoringHelper,
    private val authErrorHelper: AuthErrorHelper
) {

    /**
     * Suspends until AppAuth invokes the callback. The caller then gets either the configuration
     * or the helper's mapped error, which is thrown at the suspension point. The callback must
     * fire only once, because resuming a continuation twice throws.
     */
    internal suspend fun fetchConfiguration(authServiceUrl: String): AuthorizationServiceConfiguration =
        suspendCoroutine { continuation ->
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(authServiceUrl),
                object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                    override fun onFetchConfigurationCompleted(
                        serviceConfiguration: AuthorizationServiceConfiguration?,
                        authException: AuthorizationException?
                    ) {
                        // A null configuration counts as failure even when authException is also
                        // null, and that possibly null exception is what both helpers receive.
                        if (serviceConfiguration != null) {
                            continuation.resume(serviceConfiguration)
                        } else {
                            continuation.resumeWithException(
                                authErrorHelper.getLoginFlowErrorFromException(authException)
                            )
                            monitoringHelper.logFailedGetDiscoveryConfig(authException)
                        }
                    }
                }
            )
        }
}

package com.fenvevo.identity.helper

/**
 * Reports the login flow's failures and token refresh results to monitoring.
 */
interface MonitoringHelper {

    fun logFailedAuth(errorDomain: Throwable? = null)

    fun logFailedGetDiscoveryConfig(errorDomain: Throwable? = null)

    /**
     * A success is reported with errorDomain left null.
     */
    fun logTokenRefreshResult(isSuccess: Boolean, errorDomain: Throwable? = null)
}

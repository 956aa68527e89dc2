/*
 * Contract for storing, reading and clearing the current AppAuth AuthState and for fetching an
 * issuer's service configuration.
 */
package com.fenvevo.identity.auth.data

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

interface AuthRepository {

    fun persistAuthState(authState: AuthState)

    fun clearAuthState()

    suspend fun fetchConfiguration(authServiceUrl: String): AuthorizationServiceConfiguration

    fun getLatestAuthState(): AuthState?
}

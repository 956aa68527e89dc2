/*
 * Implements AuthRepository by handing auth state reads and writes to the injected
 * IdentityStorage's authState property and configuration fetching to ConfigurationClient, logging
 * each call first. Clearing is the same assignment as persisting, done with null.
 */
package com.fenvevo.identity.auth.data

import com.fenvevo.android.logging.Log
import com.fenvevo.identity.auth.data.network.ConfigurationClient
import com.fenvevo.identity.auth.data.storage.IdentityStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

class AppAuthRepository @Inject constructor(
    private val configurationClient: ConfigurationClient,
    private val prefManager: IdentityStorage
) : AuthRepository {

    override fun persistAuthState(authState: AuthState) {
        Log.v("persistAuthState() called with: authState = $authState")
        prefManager.authState = authState
    }

    override fun clearAuthState() {
        Log.v("clearAuthState() called")
        prefManager.authState = null
    }

    override fun getLatestAuthState(): AuthState? {
        Log.v("getLatestAuthState() called")
        return prefManager.authState
    }

    /**
     * Runs the client's suspending fetch on the IO dispatcher and returns to the caller's context
     * once it yields a configuration or rethrows the client's error.
     */
    override suspend fun fetchConfiguration(authServiceUrl: String): AuthorizationServiceConfiguration {
        Log.v("fetchConfiguration() called with: authServiceUrl = $authServiceUrl")
        return withContext(Dispatchers.IO) {
            configurationClient.fetchConfiguration(authServiceUrl)
        }
    }
}

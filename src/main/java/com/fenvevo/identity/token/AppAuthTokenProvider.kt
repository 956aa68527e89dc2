/*
 * Calls back with an access token taken from the stored AuthState. AppAuth refreshes the token
 * first when needed, the state is stored again after every attempt, and monitoring hears of every
 * failure and every successful refresh.
 */
package com.fenvevo.identity.token

import com.fenvevo.android.logging.Log
import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.auth.data.network.model.TokenError
import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

/**
 * Gives the stored AuthState's access token, refreshed through AppAuth when it needs it; the
 * updated state is stored again and each refresh is reported to monitoring.
 */
internal class AppAuthTokenProvider @Inject constructor(
    private val authorizationService: AuthorizationService,
    private val repository: AuthRepository,
    private val monitoringHelper: MonitoringHelper,
    private val authErrorHelper: AuthErrorHelper
) : TokenProvider {

    override fun getToken(callback: TokenProvider.TokenCallback) {
        Log.v("getToken() called with: callback = $callback")
        // With no stored state, a new empty AuthState is used.
        val authState = repository.getLatestAuthState() ?: AuthState()
        // Read before performActionWithFreshTokens changes the state, so a success is reported
        // only when a refresh was actually needed.
        val isRefreshing = authState.needsTokenRefresh
        authState.performActionWithFreshTokens(authorizationService) { accessToken, _, ex ->
            repository.persistAuthState(authState)
            if (ex != null || accessToken == null) {
                Log.e("Token refresh failed, ex=$ex")
                monitoringHelper.logTokenRefreshResult(false, ex)
                // A missing token with no exception is reported as GenericError.
                callback.onError(ex?.let { authErrorHelper.getTokenErrorFromException(it) } ?: TokenError.GenericError)
            } else {
                if (isRefreshing) {
                    monitoringHelper.logTokenRefreshResult(true)
                }
                callback.onSuccess(accessToken)
            }
        }
    }
}

/*
 * Runs an OAuth authorization-code login through the AppAuth library and keeps the resulting
 * AuthState in AuthRepository. showAuthorization fetches the service configuration, stores a fresh
 * AuthState built from it, and launches the authorization intent under AuthManager.RC_AUTH. The
 * caller must then hand the returned Intent to finalizeAuthorization. That method merges the
 * response or error into the stored state, then either reports failure through the callback and
 * MonitoringHelper or exchanges the code for tokens, which are merged and saved before onSuccess.
 * The query methods read the latest stored state and treat a missing one as an empty AuthState.
 */
package com.fenvevo.identity.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.fenvevo.android.logging.Log
import com.fenvevo.identity.auth.AuthManager.AuthorizationCallback
import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.auth.data.network.model.LoginFlowError
import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationService.TokenResponseCallback
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse

internal class AppAuthManager @Inject constructor(
    private val authorizationService: AuthorizationService,
    private val repository: AuthRepository,
    private val monitoringHelper: MonitoringHelper,
    private val authErrorHelper: AuthErrorHelper
) : AuthManager {

    /**
     * Scopes sent with every authorization request: the OpenID scope constant plus two values
     * passed as raw strings.
     */
    private val scopes = listOf(
        AuthorizationRequest.Scope.OPENID,
        "offline",
        "classic"
    )

    companion object {
        private const val CLIENT_ID = "android_merchant_app"
        private const val REDIRECT_URI = "sumupmerchantdebug://oauth2redirect"
    }

    override fun isAuthenticated(): Boolean {
        Log.v("isAuthenticated() called")
        // With no stored state, a blank AuthState is checked instead, so this answers false rather
        // than failing before the first login.
        return (repository.getLatestAuthState() ?: AuthState()).isAuthorized
    }

    override suspend fun showAuthorization(activity: Activity, authServiceUrl: String?) {
        Log.v("showAuthorization() called with: activity = $activity, authServiceUrl = $authServiceUrl")
        // A null URL throws LoginFlowError.GenericError before any fetch or state change. Saving a
        // new AuthState here replaces any earlier state, so later updates build on this
        // configuration.
        val configuration = repository.fetchConfiguration(authServiceUrl ?: throw LoginFlowError.GenericError)
        repository.persistAuthState(AuthState(configuration))
        val authRequest = getAuthorizationRequest(configuration)
        // The result comes back through the activity's onActivityResult under RC_AUTH, and nothing
        // else happens until finalizeAuthorization gets that Intent.
        startAuthorization(activity, authRequest)
    }

    override fun finalizeAuthorization(
        data: Intent,
        authorizationCallback: AuthorizationCallback
    ) {
        Log.v("handleAuthorizationResult() called with: data = [$data]")
        val response = AuthorizationResponse.fromIntent(data)
        val exception = AuthorizationException.fromIntent(data)

        Log.d("Authorization response=$response" + "exception=$exception")

        // The state is updated before branching, so a failed attempt is also recorded in the
        // persisted AuthState.
        updateAuthState(response, exception)
        // An exception wins even if a response is also present.
        if (exception != null) {
            Log.e("Authentication failed, ex=$exception")
            authorizationCallback.onError(authErrorHelper.getLoginFlowErrorFromException(exception))
            monitoringHelper.logFailedAuth(exception)
        } else if (response != null) {
            exchangeToken(authorizationService, response, authorizationCallback)
        } else {
            // Neither a response nor an exception was found in the Intent; the error helper gets
            // null to choose a fallback error.
            Log.e("Authentication response is null")
            authorizationCallback.onError(authErrorHelper.getLoginFlowErrorFromException(null))
            monitoringHelper.logFailedAuth()
        }
    }

    override fun clear() {
        Log.v("clear() called")
        repository.clearAuthState()
    }

    override fun getCachedToken(): String? {
        Log.v("getCachedToken() called")
        return repository.getLatestAuthState()?.accessToken
    }

    override fun needsTokenRefresh(): Boolean {
        Log.v("needsTokenRefresh() called")
        // As in isAuthenticated, a missing state is replaced by a blank AuthState before asking.
        return (repository.getLatestAuthState() ?: AuthState()).needsTokenRefresh
    }

    private fun getAuthorizationRequest(
        authConfiguration: AuthorizationServiceConfiguration
    ): AuthorizationRequest {
        // Requests an authorization code, later swapped for tokens in exchangeToken. prompt=login
        // is the OpenID Connect value that asks the server to prompt for credentials again.
        return AuthorizationRequest.Builder(
            authConfiguration,
            CLIENT_ID,
            ResponseTypeValues.CODE,
            Uri.parse(REDIRECT_URI)
        )
            .setScopes(scopes)
            .setPrompt("login")
            .setAdditionalParameters(mapOf("in_app" to "true"))
            .build()
    }

    private fun startAuthorization(activity: Activity, authorizationRequest: AuthorizationRequest) {
        Log.v("startAuthorization() called with: activity = $activity, authorizationRequest = $authorizationRequest")
        val authorizationRequestIntent =
            authorizationService.getAuthorizationRequestIntent(authorizationRequest)
        // Nothing here waits for the result, which arrives later through the activity.
        activity.startActivityForResult(authorizationRequestIntent, AuthManager.RC_AUTH)
    }

    /**
     * Read-modify-write: each call re-reads the repository, so it merges into the newest saved
     * state rather than a copy held from earlier.
     */
    private fun updateAuthState(authResp: AuthorizationResponse?, ex: AuthorizationException?) {
        Log.v("updateAuthState() called with: authResp = $authResp, ex = $ex")
        val currentAuthState = repository.getLatestAuthState() ?: AuthState()
        currentAuthState.update(authResp, ex)
        repository.persistAuthState(currentAuthState)
    }

    /**
     * Same as the overload above, but for the token endpoint result.
     */
    private fun updateAuthState(tokenResp: TokenResponse?, ex: AuthorizationException?) {
        Log.v("updateAuthState() called with: tokenResp = $tokenResp, ex = $ex")
        val currentAuthState = repository.getLatestAuthState() ?: AuthState()
        currentAuthState.update(tokenResp, ex)
        repository.persistAuthState(currentAuthState)
    }

    private fun exchangeToken(
        authorizationService: AuthorizationService,
        authorizationResponse: AuthorizationResponse,
        authorizationCallback: AuthorizationCallback
    ) {
        Log.v("exchangeToken() called with: authorizationService = $authorizationService, authorizationResponse = $authorizationResponse, authorizationCallback = $authorizationCallback")
        authorizationService.performTokenRequest(
            authorizationResponse.createTokenExchangeRequest(),
            object : TokenResponseCallback {
                override fun onTokenRequestCompleted(
                    tokenResponse: TokenResponse?,
                    ex: AuthorizationException?
                ) {
                    // A missing token response counts as failure even if ex is null, in which case
                    // the helper receives null.
                    if (tokenResponse == null) {
                        Log.e("Authorization token exchange failed, ex=$ex")
                        authorizationCallback.onError(authErrorHelper.getLoginFlowErrorFromException(ex))
                        monitoringHelper.logFailedAuth(ex)
                    } else {
                        Log.d("Authorization token exchange succeeded")
                        // The new tokens are saved before onSuccess, so getCachedToken already
                        // sees them when the callback runs.
                        updateAuthState(tokenResponse, ex)
                        // A response without an access token yields an empty string, never null.
                        authorizationCallback.onSuccess(tokenResponse.accessToken.orEmpty())
                    }
                }
            }
        )
    }
}

package com.fenvevo.identity.auth

import android.app.Activity
import android.content.Intent
import com.fenvevo.identity.auth.data.network.model.LoginFlowError

/**
 * Contract for the OAuth login flow: start with showAuthorization, pass the activity result to
 * finalizeAuthorization, then read the token with getCachedToken.
 */
interface AuthManager {

    /**
     * Checks whether a local authentication state exists
     */
    fun isAuthenticated(): Boolean

    /**
     * Get a cached authentication token
     *
     * @return an authentication token ready to be used for Authorization header
     * or null if it doesn't exists
     */
    fun getCachedToken(): String?

    /**
     * Initiates the authorization Flow
     *
     * @param activity the current activity
     * @param authServiceUrl the url to which the client wants to authenticate, it will be used to
     * fetch the Auth Configuration
     */
    suspend fun showAuthorization(activity: Activity, authServiceUrl: String?)

    /**
     * Finalizes the authorization Flow
     *
     * @param data the data as received from onActivityResult method
     * @param authorizationCallback a custom AuthorizationCallback that will be called on success
     * or failure authentication
     */
    fun finalizeAuthorization(data: Intent, authorizationCallback: AuthorizationCallback)

    /**
     * Checks whether the authentication token needs to be refreshed.
     *
     * This method can be used to determine if the authentication token is
     * expired or invalidated and needs to be refreshed with a new token. It is recommended to
     * invoke this before making API calls using [getCachedToken].
     *
     * @return if the existing authentication token needs to be refreshed
     */
    fun needsTokenRefresh(): Boolean

    /**
     * Clear the authorization state
     */
    fun clear()

    /**
     * Contract to notify the client about authorization success (accessToken) or error
     * (error)
     */
    interface AuthorizationCallback {

        /**
         * Callback to be called on AppAuth success
         */
        fun onSuccess(accessToken: String)

        /**
         * Callback to be called on AppAuth error
         */
        fun onError(error: LoginFlowError)
    }

    companion object {

        /**
         * Request code under which showAuthorization starts the authorization activity; callers
         * match on it in onActivityResult before passing the result to finalizeAuthorization.
         */
        const val RC_AUTH = 34
    }
}

/*
 * Requests an access token from the provider and hands it to executeAction, which must report its
 * own result; if the token fetch fails, the action never runs and responseListener gets a failure
 * instead.
 */
package com.fenvevo.receipts.core.data.extensions

import com.fenvevo.android.logging.Log
import com.fenvevo.identity.auth.data.network.model.TokenError
import com.fenvevo.identity.token.TokenProvider
import com.fenvevo.receipts.core.ResultCallback
import com.fenvevo.receipts.core.data.model.api.ApiError

fun <T> TokenProvider.runWithFreshToken(
    executeAction: (token: String) -> Unit,
    responseListener: ResultCallback<T>
) {
    Log.dAndCrashTracker("runWithFreshToken() called")
    this.getToken(object : TokenProvider.TokenCallback {
        override fun onSuccess(accessToken: String) {
            executeAction(accessToken)
        }

        // The passed tokenError is not forwarded to the listener.
        override fun onError(tokenError: TokenError?) {
            responseListener.onFailure(ApiError("Invalid access token", null, null))
        }
    })
}

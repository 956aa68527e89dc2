package com.fenvevo.identity.token

import com.fenvevo.identity.auth.data.network.model.TokenError

/**
 * Hands out an access token that is fresh, refreshing it first when needed.
 */
interface TokenProvider {

    fun getToken(callback: TokenCallback)

    interface TokenCallback {

        fun onSuccess(accessToken: String)

        // tokenError is nullable, so callers must handle null.
        fun onError(tokenError: TokenError?)
    }
}

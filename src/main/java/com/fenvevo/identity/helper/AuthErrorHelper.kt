/*
 * Translates AppAuth AuthorizationException values into the app's LoginFlowError and TokenError
 * categories, matching each exception by equality against AppAuth's predefined error constants.
 */
package com.fenvevo.identity.helper

import com.fenvevo.identity.auth.data.network.model.LoginFlowError
import com.fenvevo.identity.auth.data.network.model.TokenError
import javax.inject.Inject
import net.openid.appauth.AuthorizationException

open class AuthErrorHelper @Inject constructor() {

    /**
     * A null exception, or any unlisted type and code, falls through to GenericError.
     */
    open fun getLoginFlowErrorFromException(ex: AuthorizationException?): LoginFlowError {
        return when (ex) {
            AuthorizationException.GeneralErrors.NETWORK_ERROR ->
                LoginFlowError.NetworkError

            AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR ->
                LoginFlowError.InvalidToken

            else ->
                LoginFlowError.GenericError
        }
    }

    fun getTokenErrorFromException(ex: Exception): TokenError {
        return when (ex) {
            AuthorizationException.GeneralErrors.NETWORK_ERROR ->
                TokenError.NetworkError

            // Client errors from both the authorization and token request types, plus an invalid
            // token request, count as unrecoverable; any other exception, including non-AppAuth
            // ones, becomes GenericError.
            AuthorizationException.AuthorizationRequestErrors.CLIENT_ERROR,
            AuthorizationException.TokenRequestErrors.CLIENT_ERROR,
            AuthorizationException.TokenRequestErrors.INVALID_REQUEST ->
                TokenError.UnrecoverableError

            else ->
                TokenError.GenericError
        }
    }
}

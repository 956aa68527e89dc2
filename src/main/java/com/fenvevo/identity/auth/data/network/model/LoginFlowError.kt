package com.fenvevo.identity.auth.data.network.model

/**
 * Why the login flow failed; thrown by showAuthorization and handed to AuthorizationCallback.onError.
 */
sealed class LoginFlowError : Throwable() {
    /**
     * Singletons, so each keeps the stack trace from its first creation.
     */
    object NetworkError : LoginFlowError()
    object InvalidToken : LoginFlowError()
    object GenericError : LoginFlowError()
}

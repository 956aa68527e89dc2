package com.fenvevo.identity.auth.data.network.model

/**
 * Why a fresh token could not be had; UnrecoverableError means the user must log in again.
 */
sealed class TokenError {
    /**
     * Singletons; match them with `is` or `when`.
     */
    object NetworkError : TokenError()
    object UnrecoverableError : TokenError()
    object GenericError : TokenError()
}

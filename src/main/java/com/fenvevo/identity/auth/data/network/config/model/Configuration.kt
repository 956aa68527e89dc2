package com.fenvevo.identity.auth.data.network.config.model

import com.fenvevo.identity.token.TokenProvider

/**
 * @param accessToken OAuth2 token from the old auth login.
 * @param environmentUrl A URL to point to specific environment.
 * @param merchantCode The merchant code to use, may be null.
 * @param tokenProvider A TokenProvider supplying access tokens.
 */
data class Configuration(
    @Deprecated(
        message = "Use token from new auth login instead",
        replaceWith = ReplaceWith("tokenProvider.getToken()")
    ) val accessToken: String,
    val environmentUrl: String,
    val merchantCode: String?,
    val tokenProvider: TokenProvider? = null,
)

/*
 * Carries an access token, an environment URL and an optional merchant code; its deprecation
 * warning points callers to the configuration that supports the new auth login.
 */
package com.fenvevo.base.common.config.model

@Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        "Configuration",
        "com.fenvevo.identity.auth.data.network.config.model.Configuration"
    ),
    message = "Use config supporting new auth login instead"
)
data class Configuration(
    val accessToken: String,
    val environmentUrl: String,
    val merchantCode: String?,
)

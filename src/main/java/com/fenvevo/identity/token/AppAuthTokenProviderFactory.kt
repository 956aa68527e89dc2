/*
 * Toothpick factory for AppAuthTokenProvider. It is not scoped and not a singleton, so each
 * request builds a new provider whose four dependencies come from the requesting scope.
 */
package com.fenvevo.identity.token

import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import net.openid.appauth.AuthorizationService
import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
internal class `AppAuthTokenProvider$$Factory` : Factory<AppAuthTokenProvider> {

    override fun createInstance(scope: Scope): AppAuthTokenProvider {
        val targetScope = getTargetScope(scope)
        // Dependencies are resolved in constructor order from the target scope, which includes its
        // parent scopes.
        val authorizationService = targetScope.getInstance(AuthorizationService::class.java)
        val repository = targetScope.getInstance(AuthRepository::class.java)
        val monitoringHelper = targetScope.getInstance(MonitoringHelper::class.java)
        val authErrorHelper = targetScope.getInstance(AuthErrorHelper::class.java)
        return AppAuthTokenProvider(
            authorizationService,
            repository,
            monitoringHelper,
            authErrorHelper
        )
    }

    /**
     * With both flags false, the factory builds a new provider each time one is requested.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}

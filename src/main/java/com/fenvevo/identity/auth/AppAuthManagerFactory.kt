/*
 * Builds AppAuthManager for Toothpick by resolving its four dependencies from the requesting
 * scope. Both annotation checks return false and getTargetScope returns the given scope unchanged,
 * so the instance is unscoped and a new AppAuthManager is created for each request.
 */
package com.fenvevo.identity.auth

import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import net.openid.appauth.AuthorizationService
import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
internal class `AppAuthManager$$Factory` : Factory<AppAuthManager> {

    override fun createInstance(scope: Scope): AppAuthManager {
        // Resolves the dependencies from the scope returned by getTargetScope, which is the
        // requesting scope itself.
        val targetScope = getTargetScope(scope)
        val authorizationService = targetScope.getInstance(AuthorizationService::class.java)
        val repository = targetScope.getInstance(AuthRepository::class.java)
        val monitoringHelper = targetScope.getInstance(MonitoringHelper::class.java)
        val authErrorHelper = targetScope.getInstance(AuthErrorHelper::class.java)
        return AppAuthManager(
            authorizationService,
            repository,
            monitoringHelper,
            authErrorHelper
        )
    }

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

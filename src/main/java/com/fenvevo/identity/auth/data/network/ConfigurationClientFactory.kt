/*
 * Toothpick factory that builds ConfigurationClient from the MonitoringHelper and AuthErrorHelper
 * found in the given scope.
 */
package com.fenvevo.identity.auth.data.network

import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `ConfigurationClient$$Factory` : Factory<ConfigurationClient> {
    /**
     * There is no scope annotation and no singleton flag, so the client comes from whatever scope
     * asks for it and each createInstance call makes a new one.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): ConfigurationClient {
        val targetScope = getTargetScope(scope)
        val monitoringHelper = targetScope.getInstance(MonitoringHelper::class.java)
        val authErrorHelper = targetScope.getInstance(AuthErrorHelper::class.java)
        return ConfigurationClient(monitoringHelper, authErrorHelper)
    }
}

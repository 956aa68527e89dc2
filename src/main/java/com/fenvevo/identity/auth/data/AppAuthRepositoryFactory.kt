/*
 * Toothpick factory that builds AppAuthRepository by looking up its two dependencies in the scope
 * it is given.
 */
package com.fenvevo.identity.auth.data

import com.fenvevo.identity.auth.data.network.ConfigurationClient
import com.fenvevo.identity.auth.data.storage.IdentityStorage
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `AppAuthRepository$$Factory` : Factory<AppAuthRepository> {

    /**
     * Neither flag is set, so the repository is tied to no particular scope, nothing marks it as a
     * singleton, and each createInstance call constructs a new one.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): AppAuthRepository {
        val targetScope = getTargetScope(scope)
        val configurationClient = targetScope.getInstance(ConfigurationClient::class.java)
        val identityStorage = targetScope.getInstance(IdentityStorage::class.java)

        return AppAuthRepository(configurationClient, identityStorage)
    }
}

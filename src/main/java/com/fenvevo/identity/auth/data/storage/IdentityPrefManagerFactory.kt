/*
 * Toothpick factory that builds IdentityPrefManager by resolving a Context from the scope it is
 * given.
 */
package com.fenvevo.identity.auth.data.storage

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `IdentityPrefManager$$Factory` : Factory<IdentityPrefManager> {

    override fun createInstance(scope: Scope): IdentityPrefManager {
        val context: Context = getTargetScope(scope).getInstance(Context::class.java)
        return IdentityPrefManager(context)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false because the class carries no scope annotation, so any instance reuse
     * must come from a binding.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}

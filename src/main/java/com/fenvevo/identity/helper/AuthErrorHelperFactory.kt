/*
 * Toothpick factory that creates AuthErrorHelper directly because its constructor takes no
 * arguments; it reports no scope annotations, so reuse depends on the module's singletonInScope
 * binding.
 */
package com.fenvevo.identity.helper

import toothpick.Factory
import toothpick.Scope

class `AuthErrorHelper$$Factory` : Factory<AuthErrorHelper> {

    override fun createInstance(scope: Scope): AuthErrorHelper {
        return AuthErrorHelper()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

/*
 * Hand-written Toothpick factory that makes PythiaTagsHelper without reflection. It declares no
 * scope, so every call creates a new instance unless a binding caches it.
 */
package com.fenvevo.base.analytics.monitoring

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix.
class `PythiaTagsHelper$$Factory` : Factory<PythiaTagsHelper> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Has no target scope of its own, so it builds in whichever scope asks.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): PythiaTagsHelper = PythiaTagsHelper()
}

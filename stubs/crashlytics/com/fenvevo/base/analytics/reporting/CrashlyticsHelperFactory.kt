// Stand-in for the Toothpick factory of the Crashlytics wrapper, in the form of the tree's factories.
package com.fenvevo.base.analytics.reporting

import toothpick.Factory
import toothpick.Scope

class `CrashlyticsHelper$$Factory` : Factory<CrashlyticsHelper> {

    override fun createInstance(scope: Scope): CrashlyticsHelper = CrashlyticsHelper()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

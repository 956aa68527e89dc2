/*
 * Toothpick factory that builds PythiaMonitoringHelper by resolving its logger and tags helper
 * from the scope it receives.
 */
package com.fenvevo.identity.helper

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.base.analytics.monitoring.PythiaTagsHelper
import toothpick.Factory
import toothpick.Scope

class `PythiaMonitoringHelper$$Factory` : Factory<PythiaMonitoringHelper> {

    override fun createInstance(scope: Scope): PythiaMonitoringHelper {
        // getTargetScope returns the given scope, so both dependencies come from the caller's
        // scope and its bindings.
        val injectionScope = getTargetScope(scope)
        val pythiaMonitoringLogger = injectionScope.getInstance(PythiaMonitoringLogger::class.java)
        val pythiaTagsHelper = injectionScope.getInstance(PythiaTagsHelper::class.java)
        return PythiaMonitoringHelper(pythiaMonitoringLogger, pythiaTagsHelper)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * No scope annotations are reported, so reuse follows the singletonInScope binding of
     * MonitoringHelper.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

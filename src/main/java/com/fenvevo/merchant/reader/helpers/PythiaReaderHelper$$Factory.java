/*
 * Toothpick factory for PythiaReaderHelper. It resolves a PythiaTagsHelper and a
 * PythiaMonitoringLogger from the target scope and passes them to the constructor, with no scope
 * or singleton binding.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.base.analytics.monitoring.PythiaTagsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class PythiaReaderHelper$$Factory implements Factory<PythiaReaderHelper> {

    @Override
    public PythiaReaderHelper createInstance(Scope scope) {
        // getTargetScope returns the given scope unchanged, so both dependencies come from the
        // caller's scope.
        Scope mScope = getTargetScope(scope);
        return new PythiaReaderHelper(mScope.getInstance(PythiaTagsHelper.class), mScope.getInstance(PythiaMonitoringLogger.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}

/*
 * Toothpick factory for ReaderPreferencesMigrationHelper. It calls the no-argument constructor,
 * which creates its own ReaderPreferencesManager; nothing is resolved from the scope and no scope
 * or singleton binding is declared.
 */
package com.fenvevo.merchant.reader.helpers;

import toothpick.Factory;
import toothpick.Scope;

public final class ReaderPreferencesMigrationHelper$$Factory implements Factory<ReaderPreferencesMigrationHelper> {
    @Override
    public ReaderPreferencesMigrationHelper createInstance(Scope scope) {
        return new ReaderPreferencesMigrationHelper();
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

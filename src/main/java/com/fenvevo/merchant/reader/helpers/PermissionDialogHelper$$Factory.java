/*
 * Toothpick factory that builds PermissionDialogHelper through its no-argument constructor. It
 * resolves nothing from the scope and declares no scope or singleton annotation.
 */
package com.fenvevo.merchant.reader.helpers;

import toothpick.Factory;
import toothpick.Scope;

public final class PermissionDialogHelper$$Factory implements Factory<PermissionDialogHelper> {

    @Override
    public PermissionDialogHelper createInstance(Scope scope) {
        return new PermissionDialogHelper();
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

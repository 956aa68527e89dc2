/*
 * Toothpick factory for IdentityAuthLoginFeatureFlag. It calls the no-argument constructor, then
 * lets the generated member injector fill the object's injected field from the target scope. It
 * declares no scope or singleton binding.
 */
package com.fenvevo.merchant.reader.identitylib.authlogin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IdentityAuthLoginFeatureFlag$$Factory implements Factory<IdentityAuthLoginFeatureFlag> {

    /**
     * One member injector is created with the factory and reused for every instance it builds.
     */
    private MemberInjector<IdentityAuthLoginFeatureFlag> memberInjector = new IdentityAuthLoginFeatureFlag$$MemberInjector();

    @Override public IdentityAuthLoginFeatureFlag createInstance(Scope scope) {
        Scope mScope = getTargetScope(scope);
        IdentityAuthLoginFeatureFlag identityAuthLoginFeatureFlag = new IdentityAuthLoginFeatureFlag();
        // Runs after the constructor, so the value from the target scope is the one left in
        // mRemoteConfiguration.
        memberInjector.inject(identityAuthLoginFeatureFlag, mScope);
        return identityAuthLoginFeatureFlag;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }

}

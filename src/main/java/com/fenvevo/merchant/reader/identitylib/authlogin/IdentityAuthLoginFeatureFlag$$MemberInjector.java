/*
 * Sets the flag's public mRemoteConfiguration field to the RemoteConfig resolved from the given
 * scope; the assignment needs that field to stay non-private.
 */
package com.fenvevo.merchant.reader.identitylib.authlogin;

import com.fenvevo.analyticskit.RemoteConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IdentityAuthLoginFeatureFlag$$MemberInjector implements MemberInjector<IdentityAuthLoginFeatureFlag> {
    @Override
    public void inject(IdentityAuthLoginFeatureFlag target, final Scope scope) {
        target.mRemoteConfiguration = scope.getInstance(RemoteConfig.class);
    }
}

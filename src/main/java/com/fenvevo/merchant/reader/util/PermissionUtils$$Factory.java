/*
 * Creates PermissionUtils for a Toothpick scope. It builds the object with the no-argument
 * constructor, then has PermissionUtils$$MemberInjector fill its injected fields from that same
 * scope. The false flags mean no scope annotation applies, so getTargetScope returns the given
 * scope unchanged.
 */
package com.fenvevo.merchant.reader.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PermissionUtils$$Factory implements Factory<PermissionUtils> {
  private MemberInjector<PermissionUtils> memberInjector = new PermissionUtils$$MemberInjector();

  @Override public PermissionUtils createInstance(Scope scope) {
    PermissionUtils$$Factory factory = this;
    scope = factory.getTargetScope(scope);
    PermissionUtils permissionUtils = new PermissionUtils();
    factory.memberInjector.inject(permissionUtils, scope);
    return permissionUtils;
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

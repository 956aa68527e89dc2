/*
 * Fills both injected fields of a PermissionUtils by looking up an instance of each field's class
 * in the given Toothpick scope.
 */
package com.fenvevo.merchant.reader.util;

import com.fenvevo.merchant.reader.helpers.PermissionDialogHelper;
import com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginFeatureFlag;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PermissionUtils$$MemberInjector implements MemberInjector<PermissionUtils> {
  /**
   * Must run before any PermissionUtils request method, since those use both fields.
   */
  @Override public void inject(PermissionUtils target, Scope scope) {
    target.mPermissionDialogHelper = scope.getInstance(PermissionDialogHelper.class);
    target.mIdentityAuthLoginFeatureFlag = scope.getInstance(IdentityAuthLoginFeatureFlag.class);
  }
}

/*
 * Finds MainMenuActivity's FragmentTabHost under android.R.id.tabhost and clears it on unbind;
 * there are no click targets to wire.
 */
package com.galvitro.touchcompany.UI.Activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainMenuActivity_ViewBinding implements Unbinder {
  private MainMenuActivity target;

  @UiThread
  public MainMenuActivity_ViewBinding(MainMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
  }
}

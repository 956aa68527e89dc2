/*
 * Binds the activity's tab host and tab widget fields to the views with the platform tabhost and
 * tabs ids, searched by default in the window's decor view, and clears both fields again on
 * unbind.
 */
package com.galvitro.touchcompany.UI.Activities.Register;

import android.view.View;
import android.widget.TabWidget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterMainActivity_ViewBinding implements Unbinder {
  private RegisterMainActivity target;

  @UiThread
  public RegisterMainActivity_ViewBinding(RegisterMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterMainActivity_ViewBinding(RegisterMainActivity target, View source) {
    this.target = target;

    target.tabHostRegister = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHostRegister'", FragmentTabHost.class);
    target.tabWidget = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabWidget'", TabWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterMainActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHostRegister = null;
    target.tabWidget = null;
  }
}

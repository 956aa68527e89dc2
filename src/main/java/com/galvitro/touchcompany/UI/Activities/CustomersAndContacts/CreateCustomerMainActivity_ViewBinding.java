/*
 * Binds the activity's tabHost field to the view with id android.R.id.tabhost. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType fails if the view is
 * missing or has the wrong type. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import android.view.View;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateCustomerMainActivity_ViewBinding implements Unbinder {
  private CreateCustomerMainActivity target;

  public CreateCustomerMainActivity_ViewBinding(CreateCustomerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateCustomerMainActivity_ViewBinding(CreateCustomerMainActivity target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", FragmentTabHost.class);
  }

  @Override
  public void unbind() {
    CreateCustomerMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
  }
}

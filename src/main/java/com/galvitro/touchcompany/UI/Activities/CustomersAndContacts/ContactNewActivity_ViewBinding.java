/*
 * Connects ContactNewActivity's seven inputs and two buttons to their layout views and undoes this
 * in unbind. Each lookup fails with the quoted field or method name when its id is missing. Clicks
 * go through DebouncingOnClickListener to onSaveBtnPressed and onBackBtnPressed.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class ContactNewActivity_ViewBinding implements Unbinder {
  private ContactNewActivity target;

  /**
   * The save and back buttons are not fields on the activity; they are kept here only so unbind
   * can remove their listeners.
   */
  private View viewSave;

  private View viewBack;

  public ContactNewActivity_ViewBinding(ContactNewActivity target) {
    // Every view is searched under the window's decor view, so the activity must have set its
    // content first.
    this(target, target.getWindow().getDecorView());
  }

  public ContactNewActivity_ViewBinding(final ContactNewActivity target, View source) {
    this.target = target;

    View view;
    target.salutationInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_salutation, "field 'salutationInput'", EditText.class);
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_firstName, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_lastName, "field 'lastNameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_email, "field 'emailInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_phone, "field 'phoneInput'", EditText.class);
    target.mobileInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_mobile, "field 'mobileInput'", EditText.class);
    target.faxInput = Utils.findRequiredViewAsType(source, R.id.contactNewActivity_editText_fax, "field 'faxInput'", EditText.class);
    // The debouncing listener ignores a tap that follows right after another, so a quick double
    // tap gives one save call.
    view = Utils.findRequiredView(source, R.id.contactNewActivity_button_save, "method 'onSaveBtnPressed'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactNewActivity_button_back, "method 'onBackBtnPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ContactNewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the activity's fields are nulled.
    this.target = null;

    target.salutationInput = null;
    target.firstNameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.phoneInput = null;
    target.mobileInput = null;
    target.faxInput = null;

    // Each listener refers to the activity, so it is removed before the stored view is dropped.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

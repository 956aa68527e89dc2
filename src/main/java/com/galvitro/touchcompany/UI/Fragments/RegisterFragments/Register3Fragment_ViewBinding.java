/*
 * Binds views of a Register3Fragment layout to the fragment's fields and wires four of them to the
 * fragment's handler methods. The constructor looks up each required view in the given source
 * view, casts it to the field's type and stores it on the target. For each clickable view it also
 * keeps the view in a private field, so that unbind can later remove its listener. unbind clears
 * the target first, so it can run only once: a second call throws IllegalStateException.
 */
package com.galvitro.touchcompany.UI.Fragments.RegisterFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.google.android.material.textfield.TextInputLayout;

public class Register3Fragment_ViewBinding implements Unbinder {
  private Register3Fragment target;

  /**
   * Kept only so unbind can detach the click listener from the logo image view; the other three
   * View fields do the same for the finish, update and delete buttons.
   */
  private View view7f0a0433;

  private View view7f0a042e;

  private View view7f0a042f;

  private View view7f0a042d;

  public Register3Fragment_ViewBinding(final Register3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description naming the field and method, if the id is
    // absent from source, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.register3Activity_imageButton_addLogo, "field 'imageBtnLogo' and method 'onLogoPressed'");
    target.imageBtnLogo = Utils.castView(view, R.id.register3Activity_imageButton_addLogo, "field 'imageBtnLogo'", ImageView.class);
    view7f0a0433 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before it re-enables itself, so a
    // rapid double tap calls onLogoPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoPressed();
      }
    });
    target.emailCopyInvoiceInput = Utils.findRequiredViewAsType(source, R.id.register3Activity_editText_emailCopyInvoice, "field 'emailCopyInvoiceInput'", EditText.class);
    target.paypalPaymentPermission = Utils.findRequiredViewAsType(source, R.id.register3Activity_switch_paypalPayment, "field 'paypalPaymentPermission'", Switch.class);
    target.paypalIdInput = Utils.findRequiredViewAsType(source, R.id.register3Activity_editText_PaypalId, "field 'paypalIdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register3Activity_btn_finishRegistration, "field 'btnFinishRegistration' and method 'onFinishRegistration'");
    target.btnFinishRegistration = Utils.castView(view, R.id.register3Activity_btn_finishRegistration, "field 'btnFinishRegistration'", Button.class);
    view7f0a042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinishRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.register3Activity_btn_update, "field 'btnUpdate' and method 'onUpdateBtnPressed'");
    target.btnUpdate = Utils.castView(view, R.id.register3Activity_btn_update, "field 'btnUpdate'", Button.class);
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpdateBtnPressed();
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.register3Activity_title, "field 'textViewTitle'", TextView.class);
    target.paypalIdLayout = Utils.findRequiredViewAsType(source, R.id.register2_fragment_text_layout, "field 'paypalIdLayout'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.register3Activity_progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.register3Activity_btn_delete_account, "field 'btnDelete' and method 'onDeleteBtnPressed'");
    target.btnDelete = Utils.castView(view, R.id.register3Activity_btn_delete_account, "field 'btnDelete'", Button.class);
    view7f0a042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the null check rejects a repeat
    // call while the lines below can still reach the fragment.
    Register3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views; the fragment object itself lives on after
    // unbind.
    target.imageBtnLogo = null;
    target.emailCopyInvoiceInput = null;
    target.paypalPaymentPermission = null;
    target.paypalIdInput = null;
    target.btnFinishRegistration = null;
    target.btnUpdate = null;
    target.textViewTitle = null;
    target.paypalIdLayout = null;
    target.progressBar = null;
    target.btnDelete = null;

    // Each listener is removed before its field is cleared, because that field is the only handle
    // this object keeps on the view. The anonymous listeners capture target, so a listener left in
    // place would keep the fragment reachable from the view.
    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a042d.setOnClickListener(null);
    view7f0a042d = null;
  }
}

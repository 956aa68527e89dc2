/*
 * Connects PaymentNewActivity's annotated fields and click handlers to its layout and undoes that
 * in unbind. The constructor finds the three text inputs, the switch and both buttons by id,
 * throwing if any is missing. It gives the cancel and save buttons debouncing click listeners that
 * call onAddNewArticleBtnPressed and onSaveBtnPressed. The two view fields keep those buttons so
 * unbind can remove their listeners after nulling all six activity fields.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class PaymentNewActivity_ViewBinding implements Unbinder {
  private PaymentNewActivity target;

  private View view2131362770;

  private View view2131362771;

  public PaymentNewActivity_ViewBinding(PaymentNewActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, which
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentNewActivity_ViewBinding(final PaymentNewActivity target, View source) {
    this.target = target;

    View view;
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.paymentNew_editText_nameInput, "field 'nameInput'", EditText.class);
    target.paymentDueInput = Utils.findRequiredViewAsType(source, R.id.paymentNew_editText_paymentDue, "field 'paymentDueInput'", EditText.class);
    target.paymentOptionTextInput = Utils.findRequiredViewAsType(source, R.id.paymentNew_editText_paymentOptionText, "field 'paymentOptionTextInput'", EditText.class);
    target.automaticPaypal = Utils.findRequiredViewAsType(source, R.id.paymentNew_switch_automaticPaypal, "field 'automaticPaypal'", Switch.class);
    // The cancel button is wired to onAddNewArticleBtnPressed, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.paymentNew_btn_cancel, "field 'btnCancel' and method 'onAddNewArticleBtnPressed'");
    target.btnCancel = Utils.castView(view, R.id.paymentNew_btn_cancel, "field 'btnCancel'", Button.class);
    view2131362770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewArticleBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentNew_btn_save, "field 'btnSave' and method 'onSaveBtnPressed'");
    target.btnSave = Utils.castView(view, R.id.paymentNew_btn_save, "field 'btnSave'", Button.class);
    view2131362771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentNewActivity target = this.target;
    // The first unbind clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.paymentDueInput = null;
    target.paymentOptionTextInput = null;
    target.automaticPaypal = null;
    target.btnCancel = null;
    target.btnSave = null;

    view2131362770.setOnClickListener(null);
    view2131362770 = null;
    view2131362771.setOnClickListener(null);
    view2131362771 = null;
  }
}

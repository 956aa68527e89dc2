/*
 * Looks up each view of the form by id, stores it in the activity's fields and wires the two
 * buttons to the activity's handlers. unbind undoes all of it and may be called only once.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

/**
 * ButterKnife binding for AccNewActivity: the three inputs and the save and cancel buttons.
 */
public class AccNewActivity_ViewBinding implements Unbinder {
  private AccNewActivity target;

  private View viewSave;

  private View viewCancel;

  /**
   * Binds against the whole window by using its decor view as the search root.
   */
  public AccNewActivity_ViewBinding(AccNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the layout lacks the id, naming the field in the message, so a layout
   * mismatch fails at bind time rather than later as a null field.
   */
  public AccNewActivity_ViewBinding(final AccNewActivity target, View source) {
    this.target = target;

    View view;
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.accNew_editText_name, "field 'nameInput'", EditText.class);
    target.startingDatePicker = Utils.findRequiredViewAsType(source, R.id.accNew_datePicker_startingDate, "field 'startingDatePicker'", DatePicker.class);
    target.openingBalanceInput = Utils.findRequiredViewAsType(source, R.id.accNew_editText_openingBalance, "field 'openingBalanceInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accNew_btn_save, "field 'btnSave' and method 'onSaveBtnPressed'");
    target.btnSave = Utils.castView(view, R.id.accNew_btn_save, "field 'btnSave'", Button.class);
    // The button view is kept so unbind can detach its listener.
    viewSave = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one. This keeps a quick double tap from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.accNew_btn_cancel, "field 'btnCancel' and method 'onCancelBtnPressed'");
    target.btnCancel = Utils.castView(view, R.id.accNew_btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AccNewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.startingDatePicker = null;
    target.openingBalanceInput = null;
    target.btnSave = null;
    target.btnCancel = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}

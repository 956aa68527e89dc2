/*
 * Wires a PaymentOptionActivity to its layout by finding two buttons and a list in the given view
 * tree. It assigns them to the activity's fields and sends each button's clicks, debounced, to the
 * activity's handler. Both button views are held in fields so unbind can remove their click
 * listeners. Unbind then nulls the activity's fields and throws if it is called a second time.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

/**
 * ButterKnife binding for PaymentOptionActivity: the list and its two buttons, add and cancel.
 */
public class PaymentOptionActivity_ViewBinding implements Unbinder {
  private PaymentOptionActivity target;

  private View viewAddNewOption;

  private View viewCancel;

  public PaymentOptionActivity_ViewBinding(PaymentOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in order: add button, cancel button, then list. A missing or mistyped id
   * throws at that step, so any field after it stays unset.
   */
  public PaymentOptionActivity_ViewBinding(final PaymentOptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.paymentOption_btn_addNewOption, "field 'btnAddNewOption' and method 'onAddNewArticleBtnPressed'");
    target.btnAddNewOption = Utils.castView(view, R.id.paymentOption_btn_addNewOption, "field 'btnAddNewOption'", Button.class);
    viewAddNewOption = view;
    // A debounced listener drops taps that arrive before the main thread re-enables clicks, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewArticleBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentOption_btn_cancel, "field 'btnCancel' and method 'cancelBtnPressed'");
    target.btnCancel = Utils.castView(view, R.id.paymentOption_btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBtnPressed();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listviewPaymentOptions, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    PaymentOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddNewOption = null;
    target.btnCancel = null;
    target.listView = null;

    viewAddNewOption.setOnClickListener(null);
    viewAddNewOption = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}

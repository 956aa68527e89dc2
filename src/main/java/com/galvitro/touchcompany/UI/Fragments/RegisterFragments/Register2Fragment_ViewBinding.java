/*
 * Copies views from an inflated layout into fields of a Register2Fragment and sends clicks on
 * three buttons to its handler methods. The constructor does every lookup at once. Each listed id
 * must exist in the source layout with a compatible view type, or construction fails. The binding
 * keeps the fragment and the three clickable views until unbind, which must be called only once
 * and clears every field it set.
 */
package com.galvitro.touchcompany.UI.Fragments.RegisterFragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.google.android.material.textfield.TextInputLayout;

public class Register2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind sets it to null, and a null value marks the binding as
   * already cleared.
   */
  private Register2Fragment target;

  /**
   * The three button views are kept only so unbind can remove their click listeners later.
   */
  private View nextButtonView;

  private View backButtonView;

  private View updateButtonView;

  public Register2Fragment_ViewBinding(final Register2Fragment target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, while plain fields
    // use the typed lookup in a single call.
    View view;
    // The description names both the field and the method, so a failed lookup reports everything
    // that required this view.
    view = Utils.findRequiredView(source, R.id.secondRegisterActivity_button_next, "field 'btnNext' and method 'onNextRegisterStepButtonPressed'");
    target.btnNext = Utils.castView(view, R.id.secondRegisterActivity_button_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores extra clicks that arrive before it re-enables itself, so a
    // rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        target.onNextRegisterStepButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondRegisterActivity_button_back, "field 'btnBack' and method 'backBtnClicked'");
    target.btnBack = Utils.castView(view, R.id.secondRegisterActivity_button_back, "field 'btnBack'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backBtnClicked();
      }
    });
    target.LLBackNext = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_linear_next, "field 'LLBackNext'", LinearLayout.class);
    target.currencyInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_currency, "field 'currencyInput'", AutoCompleteTextView.class);
    target.bankNameInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_editText_bankName, "field 'bankNameInput'", EditText.class);
    target.ibanRegisterInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_editText_ibanRegister, "field 'ibanRegisterInput'", EditText.class);
    target.bicInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_editText_bic, "field 'bicInput'", EditText.class);
    target.defaultPaymentOptionsInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_autoCompleteText_defaultPaymentOptions, "field 'defaultPaymentOptionsInput'", AutoCompleteTextView.class);
    target.defaultTaxationInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_editText_defaultTaxationOptions, "field 'defaultTaxationInput'", AutoCompleteTextView.class);
    target.defaultDeliveryInput = Utils.findRequiredViewAsType(source, R.id.secondRegisterActivity_autoCompleteText_defaultDeliveryOptions, "field 'defaultDeliveryInput'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.secondRegisterActivity_button_update, "field 'sRAbtnUpdate' and method 'onUpdateBtn2Pressed'");
    target.sRAbtnUpdate = Utils.castView(view, R.id.secondRegisterActivity_button_update, "field 'sRAbtnUpdate'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateBtn2Pressed();
      }
    });
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.input8, "field 'paymentLayout'", TextInputLayout.class);
    target.taxationLayout = Utils.findRequiredViewAsType(source, R.id.input9, "field 'taxationLayout'", TextInputLayout.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.input10, "field 'deliveryLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reset the fragment's views.
    Register2Fragment target = this.target;
    // A second call throws instead of doing nothing, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.btnBack = null;
    target.LLBackNext = null;
    target.currencyInput = null;
    target.bankNameInput = null;
    target.ibanRegisterInput = null;
    target.bicInput = null;
    target.defaultPaymentOptionsInput = null;
    target.defaultTaxationInput = null;
    target.defaultDeliveryInput = null;
    target.sRAbtnUpdate = null;
    target.paymentLayout = null;
    target.taxationLayout = null;
    target.deliveryLayout = null;

    // Each listener is removed before its view reference is dropped, which releases the fragment
    // captured by the listener; nulling the field first would cause a NullPointerException here.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}

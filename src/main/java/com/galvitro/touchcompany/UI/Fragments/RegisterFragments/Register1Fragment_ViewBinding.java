/*
 * Connects Register1Fragment to its inflated view. The constructor finds each required view by id
 * in source, casts it to the field's type and assigns it to the fragment. It also hooks the
 * next-step and update buttons to onNextRegisterStepButtonPressed and onUpdateBtnPressed through
 * debouncing click listeners. A missing id or wrong view type makes the constructor throw, with
 * the quoted field and method names in the message. unbind clears every assigned field and both
 * listeners, and can run only once per binding.
 */
package com.galvitro.touchcompany.UI.Fragments.RegisterFragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class Register1Fragment_ViewBinding implements Unbinder {
  private Register1Fragment target;

  /**
   * Kept so that unbind can remove the click listeners from the same views.
   */
  private View nextRegisterStepBtnView;
  private View btnUpdateView;

  public Register1Fragment_ViewBinding(final Register1Fragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when source lacks the id, so every id listed here must exist in the
    // layout the fragment inflates.
    target.companyNameInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_companyName, "field 'companyNameInput'", EditText.class);
    target.firstAddressInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_address1, "field 'firstAddressInput'", EditText.class);
    target.secondAddressInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_address2, "field 'secondAddressInput'", EditText.class);
    target.zipInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_zip, "field 'zipInput'", EditText.class);
    target.cityNameInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_cityName, "field 'cityNameInput'", EditText.class);
    target.countryNameInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_countryName, "field 'countryNameInput'", AutoCompleteTextView.class);
    target.phoneNumberInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_phoneNumber, "field 'phoneNumberInput'", EditText.class);
    target.faxAddressInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_faxAddress, "field 'faxAddressInput'", EditText.class);
    target.emailAddressInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_emailAddress, "field 'emailAddressInput'", EditText.class);
    target.webAddressInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_webAddress, "field 'webAddressInput'", EditText.class);
    target.taxIdInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_taxId, "field 'taxIdInput'", EditText.class);
    target.nextInvoiceNumberInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_nextInvoiceNumber, "field 'nextInvoiceNumberInput'", EditText.class);
    target.nextDocumentNumberInput = Utils.findRequiredViewAsType(source, R.id.registerActivity_editText_nextDocumentNumber, "field 'nextDocumentNumberInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registerActivity_button_nextRegisterStep, "field 'nextRegisterStepBtn' and method 'onNextRegisterStepButtonPressed'");
    target.nextRegisterStepBtn = Utils.castView(view, R.id.registerActivity_button_nextRegisterStep, "field 'nextRegisterStepBtn'", Button.class);
    nextRegisterStepBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextRegisterStepButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerActivity_button_update, "field 'btnUpdate' and method 'onUpdateBtnPressed'");
    target.btnUpdate = Utils.castView(view, R.id.registerActivity_button_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateBtnPressed();
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.registerActivity_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Register1Fragment target = this.target;
    // target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameInput = null;
    target.firstAddressInput = null;
    target.secondAddressInput = null;
    target.zipInput = null;
    target.cityNameInput = null;
    target.countryNameInput = null;
    target.phoneNumberInput = null;
    target.faxAddressInput = null;
    target.emailAddressInput = null;
    target.webAddressInput = null;
    target.taxIdInput = null;
    target.nextInvoiceNumberInput = null;
    target.nextDocumentNumberInput = null;
    target.nextRegisterStepBtn = null;
    target.btnUpdate = null;
    target.textViewTitle = null;

    // The listeners capture target, so removing them stops the buttons from holding the fragment
    // after unbinding.
    nextRegisterStepBtnView.setOnClickListener(null);
    nextRegisterStepBtnView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}

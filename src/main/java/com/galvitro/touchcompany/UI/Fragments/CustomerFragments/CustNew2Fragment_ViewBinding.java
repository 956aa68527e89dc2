/*
 * Connects CustNew2Fragment to its layout: it finds the discount, payment-term, pricing-group,
 * delivery-option, credit-limit, VAT-id and document-language inputs and the five clickable views,
 * stores them in the fragment's fields, and forwards each click to the matching fragment method.
 * The five clickable views are also kept here so that unbind can detach their listeners and clear
 * the fragment's fields afterwards.
 */
package com.galvitro.touchcompany.UI.Fragments.CustomerFragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;

public class CustNew2Fragment_ViewBinding implements Unbinder {
  private CustNew2Fragment target;

  /**
   * This and the four fields below hold the back, save, add-pricing-group, add-delivery-option and
   * add-payment views, in that order, so unbind can clear their listeners.
   */
  private View view2131362209;

  private View view2131362210;

  private View view2131362219;

  private View view2131362217;

  private View view2131362218;

  public CustNew2Fragment_ViewBinding(final CustNew2Fragment target, View source) {
    this.target = target;

    View view;
    // The discount field is cast to the app's CustomEditText, so the layout must use that view
    // class for this id or the required-view lookup fails.
    target.discountInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_discount, "field 'discountInput'", CustomEditText.class);
    // The payment-term, pricing-group, delivery-option and document-language inputs are all
    // AutoCompleteTextView, while credit limit and VAT id are plain EditText.
    target.paymentTermInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_payment_terms, "field 'paymentTermInput'", AutoCompleteTextView.class);
    target.pricingGroupInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_pricing_group, "field 'pricingGroupInput'", AutoCompleteTextView.class);
    target.deliveryOptionInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_delivery_options, "field 'deliveryOptionInput'", AutoCompleteTextView.class);
    target.creditLimitInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_credit_limit, "field 'creditLimitInput'", EditText.class);
    target.vatIdInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_vat_id, "field 'vatIdInput'", EditText.class);
    target.documentLanguageInput = Utils.findRequiredViewAsType(source, R.id.custNew2Activity_document_language, "field 'documentLanguageInput'", AutoCompleteTextView.class);
    // One lookup both fills the fragment's button field and gets the click handler, which is why
    // the description names a field and a method.
    view = Utils.findRequiredView(source, R.id.custNew2Activity_button_cancel, "field 'btnBack' and method 'onBackBtnPressed'");
    target.btnBack = Utils.castView(view, R.id.custNew2Activity_button_cancel, "field 'btnBack'", Button.class);
    view2131362209 = view;
    // Debounced, so a quick double tap on back runs onBackBtnPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.custNew2Activity_button_save, "field 'btnSave' and method 'onSaveBtnPressed'");
    target.btnSave = Utils.castView(view, R.id.custNew2Activity_button_save, "field 'btnSave'", Button.class);
    view2131362210 = view;
    // A debounced save keeps one quick double tap from calling onSaveBtnPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnPressed();
      }
    });
    // The three add icons are ImageViews, not Buttons; each one starts a different fragment method
    // for adding a pricing group, delivery option or payment term.
    view = Utils.findRequiredView(source, R.id.custNew2Activity_imgView_addPricingGroup, "field 'btnAddPricingGroup' and method 'addPricingGroupClicked'");
    target.btnAddPricingGroup = Utils.castView(view, R.id.custNew2Activity_imgView_addPricingGroup, "field 'btnAddPricingGroup'", ImageView.class);
    view2131362219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPricingGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.custNew2Activity_imgView_addDeliveryOption, "field 'btnAddDeliveryOption' and method 'addDeliveryOptionClicked'");
    target.btnAddDeliveryOption = Utils.castView(view, R.id.custNew2Activity_imgView_addDeliveryOption, "field 'btnAddDeliveryOption'", ImageView.class);
    view2131362217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDeliveryOptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.custNew2Activity_imgView_addPayment, "field 'btnAddPayment' and method 'addPaymentTermsClicked'");
    target.btnAddPayment = Utils.castView(view, R.id.custNew2Activity_imgView_addPayment, "field 'btnAddPayment'", ImageView.class);
    view2131362218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPaymentTermsClicked();
      }
    });
  }

  /**
   * Clears the fragment's fields and detaches all five click listeners; a second call throws
   * because target is already null.
   */
  @Override
  public void unbind() {
    CustNew2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountInput = null;
    target.paymentTermInput = null;
    target.pricingGroupInput = null;
    target.deliveryOptionInput = null;
    target.creditLimitInput = null;
    target.vatIdInput = null;
    target.documentLanguageInput = null;
    target.btnBack = null;
    target.btnSave = null;
    target.btnAddPricingGroup = null;
    target.btnAddDeliveryOption = null;
    target.btnAddPayment = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
    view2131362210.setOnClickListener(null);
    view2131362210 = null;
    view2131362219.setOnClickListener(null);
    view2131362219 = null;
    view2131362217.setOnClickListener(null);
    view2131362217 = null;
    view2131362218.setOnClickListener(null);
    view2131362218 = null;
  }
}

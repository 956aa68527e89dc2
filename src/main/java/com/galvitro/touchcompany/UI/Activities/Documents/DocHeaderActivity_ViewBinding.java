/*
 * Looks up each header view of DocHeaderActivity under one root view and stores it in the
 * activity's field. Twelve views are plain fields. btnNext, the two date inputs and the three
 * image buttons are both fields and click targets, and the back button is only a click target. The
 * view2131296... fields keep the clicked views so unbind can detach their listeners after it nulls
 * the activity's fields.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds DocHeaderActivity's header inputs and its seven click targets, and clears them again on
 * unbind.
 */
public class DocHeaderActivity_ViewBinding implements Unbinder {
  private DocHeaderActivity target;

  /**
   * This field and the six like it each hold one click target, so unbind can clear its listener.
   */
  private View view2131296753;

  private View view2131296743;

  private View view2131296742;

  private View view2131296738;

  private View view2131296741;

  private View view2131296748;

  private View view2131296752;

  public DocHeaderActivity_ViewBinding(DocHeaderActivity target) {
    // Uses the decor view as root, so the layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public DocHeaderActivity_ViewBinding(final DocHeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent and castView fails when the view is not a
    // Button; each names the field in its message.
    view = Utils.findRequiredView(source, R.id.docHeaderActivity_button_next, "field 'btnNext' and method 'onNextBtnPressed'");
    target.btnNext = Utils.castView(view, R.id.docHeaderActivity_button_next, "field 'btnNext'", Button.class);
    view2131296753 = view;
    // Debounced, so a tap right after another does not call onNextBtnPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnPressed();
      }
    });
    target.titleDocument = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_titleDocument, "field 'titleDocument'", TextView.class);
    target.firstSubjectInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_editText_subject1, "field 'firstSubjectInput'", EditText.class);
    target.secondSubjectInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_editText_subject2, "field 'secondSubjectInput'", EditText.class);
    target.customerOrderNrInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_editText_customerOrderNr, "field 'customerOrderNrInput'", EditText.class);
    // The date input is both a field and a click target; a click on it calls deliveryDateClicked.
    view = Utils.findRequiredView(source, R.id.docHeaderActivity_editText_deliveryDate, "field 'deliveryDateInput' and method 'deliveryDateClicked'");
    target.deliveryDateInput = Utils.castView(view, R.id.docHeaderActivity_editText_deliveryDate, "field 'deliveryDateInput'", EditText.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryDateClicked();
      }
    });
    // Same pattern as the delivery date: the view is stored and its clicks go to
    // documentDateClicked.
    view = Utils.findRequiredView(source, R.id.docHeaderActivity_editText_documentDate, "field 'documentDateInput' and method 'documentDateClicked'");
    target.documentDateInput = Utils.castView(view, R.id.docHeaderActivity_editText_documentDate, "field 'documentDateInput'", EditText.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.documentDateClicked();
      }
    });
    // Typed as CustomEditText, so the layout view must be that class or a subclass for the cast to
    // pass.
    target.discountInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_editText_discount, "field 'discountInput'", CustomEditText.class);
    target.switchExportTaxation = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_exporttaxation, "field 'switchExportTaxation'", Switch.class);
    target.customerInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_autoCompleteView_customer, "field 'customerInput'", AutoCompleteTextView.class);
    // Ids are matched exactly as written, so docHeaderActivity_... and DocHeaderActivity_... are
    // different names, and each must exist in the layout.
    target.customerAutoCompleteInputt = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_autoCompleteView_customerr, "field 'customerAutoCompleteInputt'", TextInputLayout.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_autoCompleteView_contact, "field 'contactInput'", AutoCompleteTextView.class);
    target.paymentInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_autoCompleteView_paymentTerms, "field 'paymentInput'", AutoCompleteTextView.class);
    target.currencyAutoCompleteInput = Utils.findRequiredViewAsType(source, R.id.docHeaderActivity_autoCompleteView_currency, "field 'currencyAutoCompleteInput'", AutoCompleteTextView.class);
    target.textInputContactLayout = Utils.findRequiredViewAsType(source, R.id.DocHeaderActivity_contactLayout, "field 'textInputContactLayout'", TextInputLayout.class);
    // The three image buttons share one pattern: found, cast to ImageView, stored, and wired to
    // their own handler.
    view = Utils.findRequiredView(source, R.id.DocHeaderActivity_addCustomer, "field 'addCustomerBtn' and method 'onAddCustomerPressed'");
    target.addCustomerBtn = Utils.castView(view, R.id.DocHeaderActivity_addCustomer, "field 'addCustomerBtn'", ImageView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCustomerPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.DocHeaderActivity_addContact, "field 'addContactBtn' and method 'onAddContactPressed'");
    target.addContactBtn = Utils.castView(view, R.id.DocHeaderActivity_addContact, "field 'addContactBtn'", ImageView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddContactPressed();
      }
    });
    // A click on the payment image calls addPaymentPlusBtn.
    view = Utils.findRequiredView(source, R.id.DocHeaderActivity_addPayment, "field 'addPaymentBtn' and method 'addPaymentPlusBtn'");
    target.addPaymentBtn = Utils.castView(view, R.id.DocHeaderActivity_addPayment, "field 'addPaymentBtn'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPaymentPlusBtn();
      }
    });
    // The back button is stored only here, for unbind, and never on the activity.
    view = Utils.findRequiredView(source, R.id.docHeaderActivity_button_back, "method 'backBtnClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DocHeaderActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views.
    target.btnNext = null;
    target.titleDocument = null;
    target.firstSubjectInput = null;
    target.secondSubjectInput = null;
    target.customerOrderNrInput = null;
    target.deliveryDateInput = null;
    target.documentDateInput = null;
    target.discountInput = null;
    target.switchExportTaxation = null;
    target.customerInput = null;
    target.customerAutoCompleteInputt = null;
    target.contactInput = null;
    target.paymentInput = null;
    target.currencyAutoCompleteInput = null;
    target.textInputContactLayout = null;
    target.addCustomerBtn = null;
    target.addContactBtn = null;
    target.addPaymentBtn = null;

    // Each stored view loses its listener, which refers to the activity, and then this binding
    // drops the view.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}

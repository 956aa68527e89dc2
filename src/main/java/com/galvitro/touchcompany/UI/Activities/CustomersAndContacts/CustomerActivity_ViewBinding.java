/*
 * Binds the customer screen's views from the layout into the activity's fields by id and casts
 * each one to the type the field expects. It also attaches click listeners that forward taps on
 * the add-customer and back buttons to the activity's methods. unbind reverses this by clearing
 * the fields and detaching both listeners.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Holds the add-customer button so that unbind can later remove its click listener.
   */
  private View view2131362243;

  /**
   * Holds the back button only so that its listener can be detached in unbind; the activity keeps
   * no field for this button.
   */
  private View view2131362242;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is missing from the layout. The same view is stored as
    // a field and also serves as the click source.
    view = Utils.findRequiredView(source, R.id.customers_btn_AddCustomer, "field 'btnAddCustomer' and method 'onAddCustomerBtnPressed'");
    target.btnAddCustomer = Utils.castView(view, R.id.customers_btn_AddCustomer, "field 'btnAddCustomer'", Button.class);
    view2131362243 = view;
    // The debouncing listener stops rapid repeated taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCustomerBtnPressed();
      }
    });
    target.customerListView = Utils.findRequiredViewAsType(source, R.id.customers_dropdown, "field 'customerListView'", CustomExpandedListView.class);
    target.searchCustomerInput = Utils.findRequiredViewAsType(source, R.id.customersActivity_editText_search, "field 'searchCustomerInput'", EditText.class);
    target.textViewTapHint = Utils.findRequiredViewAsType(source, R.id.customersActivity_textView_tapHint, "field 'textViewTapHint'", TextView.class);
    target.searchCustomerBtn = Utils.findRequiredViewAsType(source, R.id.customersActivity_button_searchCustomer, "field 'searchCustomerBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.customers_activity_btn_back, "method 'onBackBtnPressed'");
    view2131362242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCustomer = null;
    target.customerListView = null;
    target.searchCustomerInput = null;
    target.textViewTapHint = null;
    target.searchCustomerBtn = null;

    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362242.setOnClickListener(null);
    view2131362242 = null;
  }
}

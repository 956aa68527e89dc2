/*
 * Attaches a TaxationOptionsActivity to its layout: it finds the list and the add and back buttons
 * under the given root and sets the activity's fields. Debounced button clicks go to
 * onAddTaxationOptionPressed and onBackTaxationOptionsPressed. Unbind reverses this once, removing
 * the listeners from the views kept in viewBtnAdd and viewBtnBack and nulling the fields; a second
 * call throws.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class TaxationOptionsActivity_ViewBinding implements Unbinder {
  private TaxationOptionsActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  public TaxationOptionsActivity_ViewBinding(TaxationOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, throws IllegalStateException naming the field and
   * stops binding at that view.
   */
  public TaxationOptionsActivity_ViewBinding(final TaxationOptionsActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.taxationOptions_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.taxationOptions_btn_add, "field 'btnAdd' and method 'onAddTaxationOptionPressed'");
    target.btnAdd = Utils.castView(view, R.id.taxationOptions_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTaxationOptionPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.taxationOptions_btn_back, "field 'btnBack' and method 'onBackTaxationOptionsPressed'");
    target.btnBack = Utils.castView(view, R.id.taxationOptions_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTaxationOptionsPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TaxationOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above even if a later step fails.
    this.target = null;

    target.listView = null;
    target.btnAdd = null;
    target.btnBack = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}

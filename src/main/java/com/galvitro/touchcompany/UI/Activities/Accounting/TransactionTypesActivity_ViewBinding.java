/*
 * Finds TransactionTypesActivity's list and two buttons in the inflated layout and forwards clicks
 * on the add and back buttons to the activity's handlers; unbind detaches both listeners and nulls
 * the fields.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

/**
 * Holds the activity until unbind, plus each clicked view so that its listener can be cleared.
 */
public class TransactionTypesActivity_ViewBinding implements Unbinder {
  private TransactionTypesActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  public TransactionTypesActivity_ViewBinding(TransactionTypesActivity target) {
    // Searches the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionTypesActivity_ViewBinding(final TransactionTypesActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.transactionTypes_listView, "field 'listView'", ListView.class);
    // The found view is kept untyped for the listener and cast separately for the field; the
    // string names both in any error thrown for a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.transactionTypes_btn_add, "field 'btnAdd' and method 'onAddTransactionTypePressed'");
    target.btnAdd = Utils.castView(view, R.id.transactionTypes_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTransactionTypePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionTypes_btn_back, "field 'btnBack' and method 'onBackTransactionTypesPressed'");
    target.btnBack = Utils.castView(view, R.id.transactionTypes_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTransactionTypesPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionTypesActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

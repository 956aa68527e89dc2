/*
 * Wires AccountingActivity's three display fields and its back button from the inflated layout,
 * and routes a back click to onBackBtnPressed; unbind reverses all of it and may run only once.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

/**
 * ButterKnife binding for AccountingActivity: the title, the previous balance, the list and the
 * back button.
 */
public class AccountingActivity_ViewBinding implements Unbinder {
  private AccountingActivity target;

  /**
   * Kept only so unbind can detach the listener from the back button.
   */
  private View viewBack;

  public AccountingActivity_ViewBinding(AccountingActivity target) {
    // The window's decor view is the search root, so this works only once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountingActivity_ViewBinding(final AccountingActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another type, makes this throw with the field named in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.accounting_textView_title, "field 'title'", TextView.class);
    target.previousBalance = Utils.findRequiredViewAsType(source, R.id.accounting_textView_previousBalance, "field 'previousBalance'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.accounting_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.accounting_btn_back, "field 'btnBack' and method 'onBackBtnPressed'");
    target.btnBack = Utils.castView(view, R.id.accounting_btn_back, "field 'btnBack'", Button.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AccountingActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.previousBalance = null;
    target.listView = null;
    target.btnBack = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

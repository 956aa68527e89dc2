/*
 * Finds the points text, offers list and back button in the given view tree and stores them on the
 * activity. Back-button clicks go to onBackBtnPressed, and unbind clears everything and may run
 * only once.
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
 * ButterKnife binding for AccountActivity: the points, the offers list and the back button.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View viewBack;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id throws here with the field name in the message.
   */
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.pointsText = Utils.findRequiredViewAsType(source, R.id.account_textView_points, "field 'pointsText'", TextView.class);
    target.offersListView = Utils.findRequiredViewAsType(source, R.id.account_listView_offers, "field 'offersListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.account_btn_back, "field 'btnBack' and method 'onBackBtnPressed'");
    target.btnBack = Utils.castView(view, R.id.account_btn_back, "field 'btnBack'", Button.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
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
    AccountActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointsText = null;
    target.offersListView = null;
    target.btnBack = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

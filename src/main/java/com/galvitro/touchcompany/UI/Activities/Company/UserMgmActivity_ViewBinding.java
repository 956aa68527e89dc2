/*
 * Binds a UserMgmActivity to its list and back button, found under the given root view, and
 * forwards debounced back-button clicks to onBackUserMgmPressed. The back button view is kept so
 * unbind can remove its listener. Unbind also nulls the activity's two fields and throws if the
 * binding was already cleared.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class UserMgmActivity_ViewBinding implements Unbinder {
  private UserMgmActivity target;

  private View viewBtnBack;

  public UserMgmActivity_ViewBinding(UserMgmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserMgmActivity_ViewBinding(final UserMgmActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.userMgm_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.userMgm_btn_back, "field 'btnBack' and method 'onBackUserMgmPressed'");
    target.btnBack = Utils.castView(view, R.id.userMgm_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackUserMgmPressed();
      }
    });
  }

  @Override
  public void unbind() {
    UserMgmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btnBack = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}

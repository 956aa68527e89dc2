/*
 * Binds the add-item screen's views from the layout into the activity's fields by id and casts
 * each one to its declared type. It wires four buttons to the activity's search, add-article,
 * cancel and new-article methods. unbind clears every bound field and detaches the four click
 * listeners. The single-argument constructor binds against the activity's window, and the other
 * constructor accepts any root view that contains these ids.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class AddItemActivity_ViewBinding implements Unbinder {
  private AddItemActivity target;

  /**
   * Each of these fields keeps a clicked view so that unbind can later remove its listener.
   */
  private View view2131361966;

  private View view2131361964;

  private View view2131361965;

  private View view2131361987;

  public AddItemActivity_ViewBinding(AddItemActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddItemActivity_ViewBinding(final AddItemActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view has a different type.
    target.searchKeyInput = Utils.findRequiredViewAsType(source, R.id.addItem_edittext_searchKey, "field 'searchKeyInput'", EditText.class);
    // The search button is both stored on the activity and used as the click source for the search
    // handler.
    view = Utils.findRequiredView(source, R.id.addItem_btn_searchKey, "field 'btnSearchKey' and method 'onBtnSearchPressed'");
    target.btnSearchKey = Utils.castView(view, R.id.addItem_btn_searchKey, "field 'btnSearchKey'", Button.class);
    view2131361966 = view;
    // The debouncing listener keeps rapid repeated taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchPressed();
      }
    });
    target.tableRowPrice = Utils.findRequiredViewAsType(source, R.id.addItem_tableRowPrice, "field 'tableRowPrice'", TextView.class);
    target.qtyInput = Utils.findRequiredViewAsType(source, R.id.addItem_qtyInput, "field 'qtyInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addItem_btn_addArticle, "field 'btnAddArticle' and method 'onBtnAddArticlePressed'");
    target.btnAddArticle = Utils.castView(view, R.id.addItem_btn_addArticle, "field 'btnAddArticle'", Button.class);
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddArticlePressed();
      }
    });
    // Taps on this button go to onBtnClickPressed, which closes the activity's Realm and finishes
    // the screen.
    view = Utils.findRequiredView(source, R.id.addItem_btn_cancel, "field 'btnCancel' and method 'onBtnClickPressed'");
    target.btnCancel = Utils.castView(view, R.id.addItem_btn_cancel, "field 'btnCancel'", Button.class);
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClickPressed();
      }
    });
    target.articleListView = Utils.findRequiredViewAsType(source, R.id.addItem_listview, "field 'articleListView'", CustomExpandedListView.class);
    target.pricingGroupInput = Utils.findRequiredViewAsType(source, R.id.addItem_pricingGroup, "field 'pricingGroupInput'", AutoCompleteTextView.class);
    target.priceInput = Utils.findRequiredViewAsType(source, R.id.addItem_price, "field 'priceInput'", CustomEditText.class);
    target.articleDetails = Utils.findRequiredViewAsType(source, R.id.addItem_articledetails, "field 'articleDetails'", LinearLayout.class);
    // The activity keeps no field for this button; only its listener is attached, and the view is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.additem_btn_addNewArticle, "method 'addNewArticle'");
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewArticle();
      }
    });
  }

  @Override
  public void unbind() {
    AddItemActivity target = this.target;
    // Clearing target first makes a second call throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeyInput = null;
    target.btnSearchKey = null;
    target.tableRowPrice = null;
    target.qtyInput = null;
    target.btnAddArticle = null;
    target.btnCancel = null;
    target.articleListView = null;
    target.pricingGroupInput = null;
    target.priceInput = null;
    target.articleDetails = null;

    // Detaching the listeners drops their references to the activity, which they captured as
    // target.
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
  }
}

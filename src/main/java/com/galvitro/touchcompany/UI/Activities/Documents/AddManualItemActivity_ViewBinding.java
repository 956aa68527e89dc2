/*
 * Connects AddManualItemActivity's annotated view fields and its two click handlers to the views
 * under a root view, and undoes that on unbind. The constructors look up each required view by id
 * and cast it into the matching activity field. They keep the two clickable views so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;

public class AddManualItemActivity_ViewBinding implements Unbinder {
  private AddManualItemActivity target;

  private View view2131361976;

  private View view2131361977;

  /**
   * With no explicit root, the window's decor view is searched, so the content view must already
   * be set.
   */
  public AddManualItemActivity_ViewBinding(AddManualItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from the layout, and the quoted text names the
   * affected field or method in the message.
   */
  public AddManualItemActivity_ViewBinding(final AddManualItemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addManualItem_btn_addArticle, "field 'btnAddManualArticle' and method 'onBtnAddArticlePressed'");
    target.btnAddManualArticle = Utils.castView(view, R.id.addManualItem_btn_addArticle, "field 'btnAddManualArticle'", Button.class);
    view2131361976 = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables, so a fast
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddArticlePressed();
      }
    });
    target.articleDescriptionInput = Utils.findRequiredViewAsType(source, R.id.addManualItem_editText_articleDescription, "field 'articleDescriptionInput'", EditText.class);
    target.qtyInput = Utils.findRequiredViewAsType(source, R.id.addManualItem_editText_qty, "field 'qtyInput'", EditText.class);
    target.unitPriceInput = Utils.findRequiredViewAsType(source, R.id.addManualItem_editText_unitPrice, "field 'unitPriceInput'", CustomEditText.class);
    target.totalPriceResult = Utils.findRequiredViewAsType(source, R.id.addManualItem_editText_totalPrice, "field 'totalPriceResult'", EditText.class);
    target.taxationInput = Utils.findRequiredViewAsType(source, R.id.addManualItem_taxation_vat, "field 'taxationInput'", AutoCompleteTextView.class);
    // The back button fills no field; its view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.addManualItem_btn_back, "method 'onBtnBackPressed'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AddManualItemActivity target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddManualArticle = null;
    target.articleDescriptionInput = null;
    target.qtyInput = null;
    target.unitPriceInput = null;
    target.totalPriceResult = null;
    target.taxationInput = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}

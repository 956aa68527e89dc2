/*
 * Binds a PriceGrpListActivity to its views: it finds the list and the add and back buttons in the
 * given tree and stores them in the activity. It forwards debounced clicks on the buttons to
 * onAddPricingGroupPressed and onBackPriceGrpListPressed. The button views stay referenced here
 * until unbind, which clears their listeners and the activity's fields, and throws
 * IllegalStateException on a second call.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class PriceGrpListActivity_ViewBinding implements Unbinder {
  private PriceGrpListActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  /**
   * Uses the window's decor view as the search root, so ButterKnife.bind must follow
   * setContentView, as onCreate does.
   */
  public PriceGrpListActivity_ViewBinding(PriceGrpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceGrpListActivity_ViewBinding(final PriceGrpListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.priceGrpList_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.priceGrpList_btn_add, "field 'btnAdd' and method 'onAddPricingGroupPressed'");
    target.btnAdd = Utils.castView(view, R.id.priceGrpList_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPricingGroupPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.priceGrpList_btn_back, "field 'btnBack' and method 'onBackPriceGrpListPressed'");
    target.btnBack = Utils.castView(view, R.id.priceGrpList_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPriceGrpListPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PriceGrpListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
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

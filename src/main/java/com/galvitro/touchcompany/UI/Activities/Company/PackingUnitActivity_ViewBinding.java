/*
 * Connects PackingUnitActivity's annotated fields and click handlers to its layout and undoes that
 * in unbind. The constructor looks up the list view and both buttons by id, throwing if any
 * required view is missing. It attaches debouncing click listeners that call
 * onAddPackingUnitPressed and onBackPackingUnitsPressed. The two view fields keep the buttons so
 * unbind can detach those listeners after clearing the activity's fields.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class PackingUnitActivity_ViewBinding implements Unbinder {
  private PackingUnitActivity target;

  private View view2131362753;

  private View view2131362754;

  public PackingUnitActivity_ViewBinding(PackingUnitActivity target) {
    // Searches from the window's decor view, so the content view must be set first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PackingUnitActivity_ViewBinding(final PackingUnitActivity target, View source) {
    this.target = target;

    View view;
    target.listViewUnits = Utils.findRequiredViewAsType(source, R.id.packingUnits_listView_units, "field 'listViewUnits'", CustomExpandedListView.class);
    view = Utils.findRequiredView(source, R.id.packingUnits_btn_addPackingUnit, "field 'btnAddPackingUnit' and method 'onAddPackingUnitPressed'");
    target.btnAddPackingUnit = Utils.castView(view, R.id.packingUnits_btn_addPackingUnit, "field 'btnAddPackingUnit'", Button.class);
    view2131362753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPackingUnitPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.packingUnits_btn_back, "field 'btnBack' and method 'onBackPackingUnitsPressed'");
    target.btnBack = Utils.castView(view, R.id.packingUnits_btn_back, "field 'btnBack'", Button.class);
    view2131362754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPackingUnitsPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PackingUnitActivity target = this.target;
    // The first unbind clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewUnits = null;
    target.btnAddPackingUnit = null;
    target.btnBack = null;

    view2131362753.setOnClickListener(null);
    view2131362753 = null;
    view2131362754.setOnClickListener(null);
    view2131362754 = null;
  }
}

/*
 * Binds RepGrossActivity's header, table and button views to its fields and attaches the back and
 * download click handlers; unbind() reverses this. The download button is looked up only to get a
 * listener and gets no field. The two clickable views are kept so their listeners can be removed
 * on unbind.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class RepGrossActivity_ViewBinding implements Unbinder {
  private RepGrossActivity target;

  private View view2131362909;

  private View view2131362910;

  /**
   * For an activity the root to search is its window's decor view, which holds the whole content
   * layout.
   */
  public RepGrossActivity_ViewBinding(RepGrossActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepGrossActivity_ViewBinding(final RepGrossActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.repGrossActivity_btn_back, "field 'btnBack' and method 'onBackBtnPressed'");
    target.btnBack = Utils.castView(view, R.id.repGrossActivity_btn_back, "field 'btnBack'", Button.class);
    view2131362909 = view;
    // The debouncing listener swallows a tap that comes while an earlier tap is still being
    // handled, so finish() is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
    target.listViewTableContent = Utils.findRequiredViewAsType(source, R.id.repGrossActivity_listViewTableContent, "field 'listViewTableContent'", CustomExpandedListView.class);
    target.textViewReportTitle = Utils.findRequiredViewAsType(source, R.id.repGrossActivity_reportTitle, "field 'textViewReportTitle'", TextView.class);
    target.textViewReportPeriod = Utils.findRequiredViewAsType(source, R.id.repGrossActivity_period, "field 'textViewReportPeriod'", TextView.class);
    target.revenue = Utils.findRequiredViewAsType(source, R.id.repGrossActivity_revenue, "field 'revenue'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.repGrossActivity_profit, "field 'profit'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.repGrossActivity_cost, "field 'cost'", TextView.class);
    // Only the click handler is wired here; the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.repGrossActivity_btn_download, "method 'downloadBtnPressed'");
    view2131362910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    RepGrossActivity target = this.target;
    // target is cleared on the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.listViewTableContent = null;
    target.textViewReportTitle = null;
    target.textViewReportPeriod = null;
    target.revenue = null;
    target.profit = null;
    target.cost = null;

    // Detaching the listeners lets the views stop referring to the activity through the anonymous
    // classes.
    view2131362909.setOnClickListener(null);
    view2131362909 = null;
    view2131362910.setOnClickListener(null);
    view2131362910 = null;
  }
}

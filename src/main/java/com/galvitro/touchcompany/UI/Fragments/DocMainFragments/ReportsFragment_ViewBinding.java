/*
 * Connects a ReportsFragment to the views in its inflated layout. The constructor looks up each
 * required view by id, casts it, and stores it in the fragment's fields. It also attaches
 * debounced click listeners that call the fragment's handlers for the view button and for the two
 * date pickers. The three clickable views are also kept in this object's own fields, so that
 * unbind can detach their listeners later. The constructor must run before unbind, and unbind may
 * be called at most once per instance.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class ReportsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null in unbind, and that null marks the
   * bindings as already cleared.
   */
  private ReportsFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove them. Two of them, the
   * date-picker click areas, are never stored on the fragment, so this object is the only place
   * they are referenced.
   */
  private View viewBtnClick;
  private View startDateClick;
  private View endDateClick;

  /**
   * Needs the UI thread because it touches views. Every lookup is a required one, so a missing id
   * or wrong view type in source throws, with the quoted description naming the field or method.
   */
  @UiThread
  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    View view;
    target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'textViewStartDate'", TextView.class);
    // A single lookup serves both the viewBtn field and the click target; castView then checks
    // that the view really is a Button.
    view = Utils.findRequiredView(source, R.id.reportsFragment_btn_view, "field 'viewBtn' and method 'onButtonViewPressed'");
    target.viewBtn = Utils.castView(view, R.id.reportsFragment_btn_view, "field 'viewBtn'", Button.class);
    viewBtnClick = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced click is still
    // being handled, so onButtonViewPressed does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonViewPressed();
      }
    });
    target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'textViewEndDate'", TextView.class);
    target.reportTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioGroup_reportType, "field 'reportTypeRadioGroup'", RadioGroup.class);
    target.periodRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioGroup_period, "field 'periodRadioGroup'", RadioGroup.class);
    target.reportFilterRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioGroup_reportFilter, "field 'reportFilterRadioGroup'", RadioGroup.class);
    target.linearLayoutAccountingPeriods = Utils.findRequiredViewAsType(source, R.id.fragmentReports_linearLayout_accountingPeriods, "field 'linearLayoutAccountingPeriods'", LinearLayout.class);
    target.radioGroupFirstColumn = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioGroup_accPeriods_firstColumn, "field 'radioGroupFirstColumn'", RadioGroup.class);
    target.radioGroupSecondColumn = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioGroup_accPeriods_secondColumn, "field 'radioGroupSecondColumn'", RadioGroup.class);
    target.linearLayoutSpecificPeriod = Utils.findRequiredViewAsType(source, R.id.fragmentReports_linearLayout_specificPeriod, "field 'linearLayoutSpecificPeriod'", LinearLayout.class);
    target.radioButtonAllYear = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_allYear, "field 'radioButtonAllYear'", RadioButton.class);
    target.radioButtonHalf1Year = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_half1Year, "field 'radioButtonHalf1Year'", RadioButton.class);
    target.radioButtonHalf2Year = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_half2Year, "field 'radioButtonHalf2Year'", RadioButton.class);
    target.radioButtonCurrentMonth = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_currentMonth, "field 'radioButtonCurrentMonth'", RadioButton.class);
    target.radioButtonQuarter1Year = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_quarter1Year, "field 'radioButtonQuarter1Year'", RadioButton.class);
    target.radioButtonQuarter2Year = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_quarter2Year, "field 'radioButtonQuarter2Year'", RadioButton.class);
    target.radioButtonQuarter3Year = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_quarter3Year, "field 'radioButtonQuarter3Year'", RadioButton.class);
    target.radioButtonQuarter4Year = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_quarter4Year, "field 'radioButtonQuarter4Year'", RadioButton.class);
    target.radioButtonGrossProfitInvoices = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_grossProfitInvoices, "field 'radioButtonGrossProfitInvoices'", RadioButton.class);
    target.radioButtonGrossProfitAccounting = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_grossProfitAccounting, "field 'radioButtonGrossProfitAccounting'", RadioButton.class);
    target.radioButtonAccountPeriod = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_accountingPeriod, "field 'radioButtonAccountPeriod'", RadioButton.class);
    target.radioButtonByMonth = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_byMonth, "field 'radioButtonByMonth'", RadioButton.class);
    target.radioButtonByCustomer = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_byCustomer, "field 'radioButtonByCustomer'", RadioButton.class);
    target.radioButtonByArticle = Utils.findRequiredViewAsType(source, R.id.fragmentReports_radioButton_byArticle, "field 'radioButtonByArticle'", RadioButton.class);
    // The click areas for the dates use ids different from the start_date and end_date text views
    // bound above; they are bound only for their click handlers.
    view = Utils.findRequiredView(source, R.id.fragment_reports_start_date, "method 'pickStartDate'");
    startDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_reports_end_date, "method 'pickEndDate'");
    endDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickEndDate();
      }
    });
  }

  /**
   * Clears every binding so the fragment no longer holds views after its view is destroyed.
   * Subclasses overriding this must call it because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportsFragment target = this.target;
    // A second call throws instead of repeating the clearing work on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStartDate = null;
    target.viewBtn = null;
    target.textViewEndDate = null;
    target.reportTypeRadioGroup = null;
    target.periodRadioGroup = null;
    target.reportFilterRadioGroup = null;
    target.linearLayoutAccountingPeriods = null;
    target.radioGroupFirstColumn = null;
    target.radioGroupSecondColumn = null;
    target.linearLayoutSpecificPeriod = null;
    target.radioButtonAllYear = null;
    target.radioButtonHalf1Year = null;
    target.radioButtonHalf2Year = null;
    target.radioButtonCurrentMonth = null;
    target.radioButtonQuarter1Year = null;
    target.radioButtonQuarter2Year = null;
    target.radioButtonQuarter3Year = null;
    target.radioButtonQuarter4Year = null;
    target.radioButtonGrossProfitInvoices = null;
    target.radioButtonGrossProfitAccounting = null;
    target.radioButtonAccountPeriod = null;
    target.radioButtonByMonth = null;
    target.radioButtonByCustomer = null;
    target.radioButtonByArticle = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewBtnClick.setOnClickListener(null);
    viewBtnClick = null;
    startDateClick.setOnClickListener(null);
    startDateClick = null;
    endDateClick.setOnClickListener(null);
    endDateClick = null;
  }
}

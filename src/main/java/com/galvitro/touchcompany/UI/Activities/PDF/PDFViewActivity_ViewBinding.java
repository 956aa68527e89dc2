/*
 * Finds the activity's three buttons and its PDF pager in a view hierarchy, stores them in the
 * activity's fields, and routes each button's click to its handler. The one-argument constructor
 * uses the window's decor view as the source. unbind clears those fields and removes the click
 * listeners; a second call throws IllegalStateException because target is already null.
 */
package com.galvitro.touchcompany.UI.Activities.PDF;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class PDFViewActivity_ViewBinding implements Unbinder {
  private PDFViewActivity target;

  /**
   * Each button view is kept so that unbind can remove its listener.
   */
  private View view2131362800;

  private View view2131362801;

  private View view2131362802;

  public PDFViewActivity_ViewBinding(PDFViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFViewActivity_ViewBinding(final PDFViewActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is absent from the source
    // hierarchy.
    view = Utils.findRequiredView(source, R.id.pdfViewActivity_btn_cancel, "field 'btnCancel' and method 'onCancelPressed'");
    target.btnCancel = Utils.castView(view, R.id.pdfViewActivity_btn_cancel, "field 'btnCancel'", Button.class);
    view2131362800 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run a
    // handler such as onSumUpPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfViewActivity_btn_email, "field 'btnEmail' and method 'onEmailPressed'");
    target.btnEmail = Utils.castView(view, R.id.pdfViewActivity_btn_email, "field 'btnEmail'", Button.class);
    view2131362801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfViewActivity_btn_sumup, "field 'btnSumUp' and method 'onSumUpPressed'");
    target.btnSumUp = Utils.castView(view, R.id.pdfViewActivity_btn_sumup, "field 'btnSumUp'", Button.class);
    view2131362802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSumUpPressed();
      }
    });
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewActivity_pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
  }

  @Override
  public void unbind() {
    PDFViewActivity target = this.target;
    // Target is cleared before the views, which makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnEmail = null;
    target.btnSumUp = null;
    target.pdfViewPager = null;

    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362801.setOnClickListener(null);
    view2131362801 = null;
    view2131362802.setOnClickListener(null);
    view2131362802 = null;
  }
}

/*
 * Wires PDFDownActivity's four annotated views. The constructor looks each one up under a root
 * view and casts it into the matching field. For the three clickable views it installs a listener
 * that calls goHome, goViewPdf or goSendMail, and it keeps those three views so unbind can detach
 * their listeners later.
 */
package com.galvitro.touchcompany.UI.Activities.PDF;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class PDFDownActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PDFDownActivity target;

  /**
   * Held only so unbind can remove its listener; the title view has no listener and is not held.
   */
  private View view2131362784;

  private View view2131362785;

  private View view2131362786;

  @UiThread
  public PDFDownActivity_ViewBinding(PDFDownActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFDownActivity_ViewBinding(final PDFDownActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, quoting this description in the message.
    view = Utils.findRequiredView(source, R.id.pdfDownActivity_btn_home, "field 'homeBtn' and method 'goHome'");
    target.homeBtn = Utils.castView(view, R.id.pdfDownActivity_btn_home, "field 'homeBtn'", Button.class);
    view2131362784 = view;
    // The debouncing listener drops further taps on any debounced view until the main thread runs
    // the re-enable step it posts, so one quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfDownActivity_img_viewPDF, "field 'viewPDF' and method 'goViewPdf'");
    target.viewPDF = Utils.castView(view, R.id.pdfDownActivity_img_viewPDF, "field 'viewPDF'", ImageView.class);
    view2131362785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goViewPdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfDownActivity_layout_send, "field 'sendToMail' and method 'goSendMail'");
    target.sendToMail = Utils.castView(view, R.id.pdfDownActivity_layout_send, "field 'sendToMail'", LinearLayout.class);
    view2131362786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSendMail();
      }
    });
    target.docTitle = Utils.findRequiredViewAsType(source, R.id.pdfDownActivity_textView_invoiceCreated, "field 'docTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners capture target, so nulling the fields and removing the listeners lets the
    // activity and its views be released separately.
    target.homeBtn = null;
    target.viewPDF = null;
    target.sendToMail = null;
    target.docTitle = null;

    view2131362784.setOnClickListener(null);
    view2131362784 = null;
    view2131362785.setOnClickListener(null);
    view2131362785 = null;
    view2131362786.setOnClickListener(null);
    view2131362786 = null;
  }
}

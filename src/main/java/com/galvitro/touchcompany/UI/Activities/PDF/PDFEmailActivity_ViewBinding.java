/*
 * Wires PDFEmailActivity's nine annotated views to views under a root and gives the cancel, email,
 * share and home views click listeners that call back into the activity. Because goCancel and
 * goCancelMail carry the same id, the single listener on the cancel button calls both in turn. The
 * four clickable views are kept so unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.galvitro.touchcompany.UI.Activities.PDF;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class PDFEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PDFEmailActivity target;

  /**
   * These four views are held only for unbind; the five views without listeners are not held.
   */
  private View view2131362790;

  private View view2131362796;

  private View view2131362797;

  private View view2131362791;

  @UiThread
  public PDFEmailActivity_ViewBinding(PDFEmailActivity target) {
    // Searches from the window's decor view, so the content view must already be set, which is why
    // onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFEmailActivity_ViewBinding(final PDFEmailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both methods and appears in the error thrown if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.pdfEmailActivity_btn_cancel, "field 'cancelBtn', method 'goCancel', and method 'goCancelMail'");
    target.cancelBtn = Utils.castView(view, R.id.pdfEmailActivity_btn_cancel, "field 'cancelBtn'", Button.class);
    view2131362790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goCancel runs before goCancelMail; both finish the activity.
        target.goCancel();
        target.goCancelMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfEmailActivity_layout_email, "field 'sendToEmail' and method 'goSendMail'");
    target.sendToEmail = Utils.castView(view, R.id.pdfEmailActivity_layout_email, "field 'sendToEmail'", LinearLayout.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSendMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfEmailActivity_layout_share, "field 'sharePDF' and method 'share_PDF'");
    target.sharePDF = Utils.castView(view, R.id.pdfEmailActivity_layout_share, "field 'sharePDF'", LinearLayout.class);
    view2131362797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_PDF();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that need no
    // listener; a view of the wrong type throws.
    target.EmailSender = Utils.findRequiredViewAsType(source, R.id.pdfemailActivity_linearLayoutEmailContact, "field 'EmailSender'", LinearLayout.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.pdfEmailActivity_edit_contact, "field 'inputEmail'", AutoCompleteTextView.class);
    target.emailImg = Utils.findRequiredViewAsType(source, R.id.pdfEmailActivity_img_sendPdf, "field 'emailImg'", ImageView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.pdfEmailActivity_textView_sendPdf, "field 'emailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pdfEmailActivity_btn_home, "field 'btnHome' and method 'goHome'");
    target.btnHome = Utils.castView(view, R.id.pdfEmailActivity_btn_home, "field 'btnHome'", Button.class);
    view2131362791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.pdfemailActivity_textView_invoiceCreated, "field 'descriptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFEmailActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout.
    target.cancelBtn = null;
    target.sendToEmail = null;
    target.sharePDF = null;
    target.EmailSender = null;
    target.inputEmail = null;
    target.emailImg = null;
    target.emailText = null;
    target.btnHome = null;
    target.descriptionText = null;

    // Each kept view loses its listener, which holds target, so the views no longer reach the
    // activity.
    view2131362790.setOnClickListener(null);
    view2131362790 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362797.setOnClickListener(null);
    view2131362797 = null;
    view2131362791.setOnClickListener(null);
    view2131362791 = null;
  }
}

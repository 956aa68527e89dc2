/*
 * Binds the views of a DocumentsFragment layout to the fragment's fields and wires three buttons
 * to its handler methods, then undoes all of it in unbind(). The constructor looks up each id
 * inside the given source view and casts it to the field's widget type. It keeps the three
 * clickable views so that unbind() can later detach their listeners. unbind() clears target first,
 * so it works once and a second call throws.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class DocumentsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value is what marks the bindings as already cleared.
   */
  private DocumentsFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the create-new button.
   */
  private View view2131362058;

  private View view2131362057;

  private View view2131362059;

  /**
   * source is the root view searched for every id; a required view that is absent or of another
   * type makes the lookup throw, so the layout must contain all seven ids.
   */
  public DocumentsFragment_ViewBinding(final DocumentsFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.billingFragment_text_title, "field 'title'", TextView.class);
    // The description string only feeds the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.billingFragment_btn_createNew, "field 'btnCreatenew' and method 'onCreateNewPressed'");
    target.btnCreatenew = Utils.castView(view, R.id.billingFragment_btn_createNew, "field 'btnCreatenew'", Button.class);
    view2131362058 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onCreateNewPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNewPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.billingFragment_btn_copyExisting, "field 'btnCopyExisting' and method 'onCopyExistingPressed'");
    target.btnCopyExisting = Utils.castView(view, R.id.billingFragment_btn_copyExisting, "field 'btnCopyExisting'", Button.class);
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyExistingPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.billingFragment_btn_openExisting, "field 'btnOpenExisting' and method 'onOpenExistingPressed'");
    target.btnOpenExisting = Utils.castView(view, R.id.billingFragment_btn_openExisting, "field 'btnOpenExisting'", Button.class);
    view2131362059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenExistingPressed();
      }
    });
    // The radio group and its two buttons are bound as fields only, with no listeners, so the
    // fragment reads their state itself.
    target.radioGroupTypeOfDoc = Utils.findRequiredViewAsType(source, R.id.billingFragment_radioGroup_typeOfDoc, "field 'radioGroupTypeOfDoc'", RadioGroup.class);
    target.radioButtonCreditNotes = Utils.findRequiredViewAsType(source, R.id.billingFragment_radio_creditNote, "field 'radioButtonCreditNotes'", RadioButton.class);
    target.radioButtonCancelation = Utils.findRequiredViewAsType(source, R.id.billingFragment_radio_cancelation, "field 'radioButtonCancelation'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DocumentsFragment target = this.target;
    // Guards against a second unbind() once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnCreatenew = null;
    target.btnCopyExisting = null;
    target.btnOpenExisting = null;
    target.radioGroupTypeOfDoc = null;
    target.radioButtonCreditNotes = null;
    target.radioButtonCancelation = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, which
    // outlives the views otherwise.
    view2131362058.setOnClickListener(null);
    view2131362058 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131362059.setOnClickListener(null);
    view2131362059 = null;
  }
}

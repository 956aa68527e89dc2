/*
 * Looks up DocCopy1Activity's list view, cancel button, scroll view and description text under a
 * root view and assigns them to the activity. It also routes cancel clicks to btnCancelClicked,
 * and unbind clears all of it. The lookups use the docOpenActivity layout ids.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class DocCopy1Activity_ViewBinding implements Unbinder {
  private DocCopy1Activity target;

  private View view2131362426;

  /**
   * Uses the window's decor view as the root to search.
   */
  public DocCopy1Activity_ViewBinding(DocCopy1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocCopy1Activity_ViewBinding(final DocCopy1Activity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.docOpenActivity_listView, "field 'listView'", CustomExpandedListView.class);
    // The cancel button is both a field and a click target, so its view is also kept for unbind to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.docOpenActivity_button_cancel, "field 'btnCancel' and method 'btnCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.docOpenActivity_button_cancel, "field 'btnCancel'", TextView.class);
    view2131362426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClicked();
      }
    });
    // These two are only looked up and assigned; with no listeners, unbind just nulls them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.docOpenActivity_scrollView, "field 'scrollView'", ScrollView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.docOpenActivity_textView_description, "field 'textViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    DocCopy1Activity target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btnCancel = null;
    target.scrollView = null;
    target.textViewDescription = null;

    view2131362426.setOnClickListener(null);
    view2131362426 = null;
  }
}

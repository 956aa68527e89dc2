/*
 * Connects a TextBlockListActivity to its layout by finding the list and the add and back buttons
 * beneath the given root and assigning them to the activity's fields. Debounced taps on the
 * buttons go to onAddTextBlockPressed and onBackTextBlockListPressed. It keeps the two button
 * views until unbind, which strips their click listeners, nulls the three fields, and throws
 * IllegalStateException if called again.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class TextBlockListActivity_ViewBinding implements Unbinder {
  private TextBlockListActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  /**
   * Searches from the window's decor view, so it finds nothing unless the activity's layout is
   * already set.
   */
  public TextBlockListActivity_ViewBinding(TextBlockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextBlockListActivity_ViewBinding(final TextBlockListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.textBlockList_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.textBlockList_btn_add, "field 'btnAdd' and method 'onAddTextBlockPressed'");
    target.btnAdd = Utils.castView(view, R.id.textBlockList_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTextBlockPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.textBlockList_btn_back, "field 'btnBack' and method 'onBackTextBlockListPressed'");
    target.btnBack = Utils.castView(view, R.id.textBlockList_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTextBlockListPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TextBlockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btnAdd = null;
    target.btnBack = null;

    // The listeners capture target, so detaching them stops these views from reaching the activity
    // after unbind.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}

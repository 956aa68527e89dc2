/*
 * Finds ArticleGroupsActivity's list and buttons in the inflated layout and routes add and back
 * clicks to its handlers through debounced listeners; unbind clears the fields and listeners and
 * may run only once.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class ArticleGroupsActivity_ViewBinding implements Unbinder {
  private ArticleGroupsActivity target;

  /**
   * Kept so unbind can remove the add button's listener; viewBtnBack does the same for back.
   */
  private View viewBtnAdd;

  private View viewBtnBack;

  public ArticleGroupsActivity_ViewBinding(ArticleGroupsActivity target) {
    // The search root is the window's decor view, so construction must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleGroupsActivity_ViewBinding(final ArticleGroupsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ListView; the string names the field in
    // that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.articleGroups_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.articleGroups_btn_add, "field 'btnAdd' and method 'onAddArticleGroupPressed'");
    target.btnAdd = Utils.castView(view, R.id.articleGroups_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddArticleGroupPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.articleGroups_btn_back, "field 'btnBack' and method 'onBackArticleGroupsPressed'");
    target.btnBack = Utils.castView(view, R.id.articleGroups_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArticleGroupsPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleGroupsActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of touching
    // released views.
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

/*
 * Binds ArticleListActivity's list view and its add and back buttons from the inflated layout,
 * forwarding each button's click to the activity; unbind undoes this and refuses to run twice.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    // Uses the window's decor view as the search root, which is filled only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleListActivity_ViewBinding(final ArticleListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.articleList_listView, "field 'listView'", ListView.class);
    // One lookup serves both the button field and its click listener; the message string names
    // both for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.articleList_btn_add, "field 'btnAdd' and method 'onAddArticlePressed'");
    target.btnAdd = Utils.castView(view, R.id.articleList_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    // Debounced: a second tap before the main thread's next message is dropped, so a quick double
    // tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddArticlePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.articleList_btn_back, "field 'btnBack' and method 'onBackArticleListPressed'");
    target.btnBack = Utils.castView(view, R.id.articleList_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArticleListPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btnAdd = null;
    target.btnBack = null;

    // Removing the listeners lets the buttons drop their references to the activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}

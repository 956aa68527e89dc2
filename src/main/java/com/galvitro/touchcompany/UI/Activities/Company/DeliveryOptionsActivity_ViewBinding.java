/*
 * Connects a DeliveryOptionsActivity to its layout. The constructor finds the list and the add and
 * back buttons in the given view tree, stores them in the activity's fields, and sends each
 * button's clicks to the activity's handler. The two button views are also kept here so that
 * unbind can later detach their listeners and null every field it filled. The constructor must run
 * after the layout is set, and unbind may run only once.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class DeliveryOptionsActivity_ViewBinding implements Unbinder {
  private DeliveryOptionsActivity target;

  private View viewBtnAdd;

  private View viewBtnBack;

  /**
   * Searches the whole window, so the content view has to be set before this runs.
   */
  public DeliveryOptionsActivity_ViewBinding(DeliveryOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryOptionsActivity_ViewBinding(final DeliveryOptionsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent, so a missing view fails
    // here instead of leaving the field null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.deliveryOptions_listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.deliveryOptions_btn_add, "field 'btnAdd' and method 'onAddDeliveryOptionPressed'");
    target.btnAdd = Utils.castView(view, R.id.deliveryOptions_btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDeliveryOptionPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.deliveryOptions_btn_back, "field 'btnBack' and method 'onBackDeliveryOptionsPressed'");
    target.btnBack = Utils.castView(view, R.id.deliveryOptions_btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackDeliveryOptionsPressed();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOptionsActivity target = this.target;
    // A repeated unbind fails here instead of touching views already released.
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

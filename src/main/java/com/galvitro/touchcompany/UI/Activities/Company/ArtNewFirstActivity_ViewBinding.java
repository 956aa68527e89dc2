/*
 * Looks up ArtNewFirstActivity's eleven view fields in the inflated layout and attaches debounced
 * click listeners to five views that have no field of their own: the add buttons for article
 * group, packing unit and taxation, the save button and the picture button. Each listener calls
 * the matching activity method. unbind nulls every field, then clears and releases those five
 * listeners.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

/**
 * ButterKnife binding for ArtNewFirstActivity: the article's inputs, the price table, and the
 * clicks of the three "+" buttons, the picture button and save.
 */
public class ArtNewFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses its null value to refuse a second
   * call.
   */
  private ArtNewFirstActivity target;

  /**
   * These five view fields exist only so unbind can remove the listeners set on them; the activity
   * never receives these views.
   */
  private View viewAddArticleGroup;

  private View viewAddPackingUnit;

  private View viewAddTaxation;

  private View viewSave;

  private View viewPicture;

  public ArtNewFirstActivity_ViewBinding(ArtNewFirstActivity target) {
    // The decor view of the window is the lookup root, so the activity must have called
    // setContentView before this.
    this(target, target.getWindow().getDecorView());
  }

  public ArtNewFirstActivity_ViewBinding(final ArtNewFirstActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from the layout or the view is not of the
    // requested class, naming the field in the message; one missing view stops the whole binding.
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.art_new1_article_image, "field 'articleImage'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.art_new1_list_view_table, "field 'listView'", CustomExpandedListView.class);
    target.articleNumberInput = Utils.findRequiredViewAsType(source, R.id.art_new1_article_number, "field 'articleNumberInput'", EditText.class);
    target.descriptionFirstInput = Utils.findRequiredViewAsType(source, R.id.art_new1_description_first, "field 'descriptionFirstInput'", EditText.class);
    target.descriptionSecondInput = Utils.findRequiredViewAsType(source, R.id.art_new1_description_second, "field 'descriptionSecondInput'", EditText.class);
    target.taxationInput = Utils.findRequiredViewAsType(source, R.id.art_new1_taxation_vat, "field 'taxationInput'", AutoCompleteTextView.class);
    target.articleGroup = Utils.findRequiredViewAsType(source, R.id.art_new1_article_group, "field 'articleGroup'", AutoCompleteTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.addItem_progressBar, "field 'progressBar'", ProgressBar.class);
    target.packingUnitInput = Utils.findRequiredViewAsType(source, R.id.art_new1_packing_unit_price, "field 'packingUnitInput'", AutoCompleteTextView.class);
    // The average purchase price is bound as the project's CustomEditText, so the layout must
    // declare that class at this id.
    target.averagePurchasePrice = Utils.findRequiredViewAsType(source, R.id.average_purchase_price_value_art_new_first, "field 'averagePurchasePrice'", CustomEditText.class);
    target.tvPricing = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'tvPricing'", TextView.class);
    // Only the method is bound for these buttons, so the lookup string names no field and the view
    // is kept only in the local variable and in its own field.
    view = Utils.findRequiredView(source, R.id.art_new1_add_article_group, "method 'addArticlePlusBtnPressed'");
    viewAddArticleGroup = view;
    // A second click on any debounced view before the main thread's next message is dropped, so a
    // quick double tap on save calls onSaveBtnPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addArticlePlusBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.art_new1_add_packing_unit, "method 'onAddPackingUnitPlusBtn'");
    viewAddPackingUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPackingUnitPlusBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.art_new1_add_taxation, "method 'onAddTaxationPlusBtn'");
    viewAddTaxation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTaxationPlusBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.art_new1_save, "method 'onSaveBtnPressed'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.art_new1_btn_picture, "method 'onPictureBtnPressed'");
    viewPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ArtNewFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImage = null;
    target.listView = null;
    target.articleNumberInput = null;
    target.descriptionFirstInput = null;
    target.descriptionSecondInput = null;
    target.taxationInput = null;
    target.articleGroup = null;
    target.progressBar = null;
    target.packingUnitInput = null;
    target.averagePurchasePrice = null;
    target.tvPricing = null;

    // Listeners are cleared before the references are dropped, so the views no longer keep this
    // activity reachable through them.
    viewAddArticleGroup.setOnClickListener(null);
    viewAddArticleGroup = null;
    viewAddPackingUnit.setOnClickListener(null);
    viewAddPackingUnit = null;
    viewAddTaxation.setOnClickListener(null);
    viewAddTaxation = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewPicture.setOnClickListener(null);
    viewPicture = null;
  }
}

/*
 * Wires DocCreationActivity's nineteen view fields and seven click handlers to the views under a
 * root view. The constructors find each required view by id, cast it into the matching field, and
 * attach debouncing listeners that call the activity's handler methods. Each clickable view is
 * also kept in a private field so unbind can remove its listener. unbind nulls every field and may
 * be called only once.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class DocCreationActivity_ViewBinding implements Unbinder {
  private DocCreationActivity target;

  /**
   * The seven stored views are exactly the ones given click listeners; unbind needs them because
   * some, such as the buy-points text, have no activity field.
   */
  private View view2131362440;

  private View view2131362439;

  private View view2131362441;

  private View view2131362442;

  private View view2131362392;

  private View view2131362436;

  private View view2131362452;

  /**
   * With no explicit root, the window's decor view is searched, so the content view must already
   * be set.
   */
  public DocCreationActivity_ViewBinding(DocCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order; a missing id throws partway, leaving fields bound before it already
   * assigned.
   */
  public DocCreationActivity_ViewBinding(final DocCreationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.doc_btn_header, "field 'btnHeader' and method 'onBtnHeaderPressed'");
    target.btnHeader = Utils.castView(view, R.id.doc_btn_header, "field 'btnHeader'", Button.class);
    view2131362440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHeaderPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_btn_back, "field 'btnBackHeader' and method 'onBtnBackPressed'");
    target.btnBackHeader = Utils.castView(view, R.id.doc_btn_back, "field 'btnBackHeader'", Button.class);
    view2131362439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackPressed();
      }
    });
    // The preview button is stored in btnFinalize and its clicks call onPreviewBtnPressed.
    view = Utils.findRequiredView(source, R.id.doc_btn_preview, "field 'btnFinalize' and method 'onPreviewBtnPressed'");
    target.btnFinalize = Utils.castView(view, R.id.doc_btn_preview, "field 'btnFinalize'", Button.class);
    view2131362441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_btn_saveForLater, "field 'btnSaveForLater' and method 'onSaveForLaterPressed'");
    target.btnSaveForLater = Utils.castView(view, R.id.doc_btn_saveForLater, "field 'btnSaveForLater'", Button.class);
    view2131362442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveForLaterPressed();
      }
    });
    // The shipment input, item list and summary row titles and values are only looked up, so
    // unbind just nulls them.
    target.shipmentInput = Utils.findRequiredViewAsType(source, R.id.doc_autoCompleteView_shipmentType, "field 'shipmentInput'", AutoCompleteTextView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.doc_listviewDocItems2, "field 'listView2'", CustomExpandedListView.class);
    target.titleRowNet = Utils.findRequiredViewAsType(source, R.id.doc_title_rowNet, "field 'titleRowNet'", TextView.class);
    target.titleRowTot = Utils.findRequiredViewAsType(source, R.id.doc_title_rowTOT, "field 'titleRowTot'", TextView.class);
    target.titleRowVat = Utils.findRequiredViewAsType(source, R.id.doc_title_rowVAT, "field 'titleRowVat'", TextView.class);
    target.rowNetValue = Utils.findRequiredViewAsType(source, R.id.doc_rowNetValue, "field 'rowNetValue'", TextView.class);
    target.rowTotValue = Utils.findRequiredViewAsType(source, R.id.doc_rowTOTValue, "field 'rowTotValue'", TextView.class);
    target.rowVatValue = Utils.findRequiredViewAsType(source, R.id.doc_rowVATValue, "field 'rowVatValue'", TextView.class);
    target.titleRowTotal = Utils.findRequiredViewAsType(source, R.id.doc_title_rowTotal, "field 'titleRowTotal'", TextView.class);
    target.titleRowUnitPrice = Utils.findRequiredViewAsType(source, R.id.doc_title_rowUnitPrice, "field 'titleRowUnitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.docActivity_addItem, "field 'addItemBtn' and method 'onAddItemPressed'");
    target.addItemBtn = Utils.castView(view, R.id.docActivity_addItem, "field 'addItemBtn'", Button.class);
    view2131362392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddItemPressed();
      }
    });
    target.textViewTapListViewHint = Utils.findRequiredViewAsType(source, R.id.doc_textView_tapListText, "field 'textViewTapListViewHint'", TextView.class);
    // The add-shipment control is an ImageView; castView checks that type.
    view = Utils.findRequiredView(source, R.id.doc_addShipment, "field 'addShipmentBtn' and method 'addShipmentPlusBtn'");
    target.addShipmentBtn = Utils.castView(view, R.id.doc_addShipment, "field 'addShipmentBtn'", ImageView.class);
    view2131362436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShipmentPlusBtn();
      }
    });
    target.titleRowDiscount = Utils.findRequiredViewAsType(source, R.id.doc_title_rowDiscount, "field 'titleRowDiscount'", TextView.class);
    target.rowDiscountValue = Utils.findRequiredViewAsType(source, R.id.doc_rowDiscountValue, "field 'rowDiscountValue'", TextView.class);
    // The buy-points text fills no field; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.doc_text_buyPoints, "method 'onGetPointsPressed'");
    view2131362452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPointsPressed();
      }
    });
  }

  @Override
  public void unbind() {
    DocCreationActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.btnHeader = null;
    target.btnBackHeader = null;
    target.btnFinalize = null;
    target.btnSaveForLater = null;
    target.shipmentInput = null;
    target.listView2 = null;
    target.titleRowNet = null;
    target.titleRowTot = null;
    target.titleRowVat = null;
    target.rowNetValue = null;
    target.rowTotValue = null;
    target.rowVatValue = null;
    target.titleRowTotal = null;
    target.titleRowUnitPrice = null;
    target.addItemBtn = null;
    target.textViewTapListViewHint = null;
    target.addShipmentBtn = null;
    target.titleRowDiscount = null;
    target.rowDiscountValue = null;

    // Each of the seven stored views loses its listener, which also frees the activity the
    // listener holds.
    view2131362440.setOnClickListener(null);
    view2131362440 = null;
    view2131362439.setOnClickListener(null);
    view2131362439 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
    view2131362392.setOnClickListener(null);
    view2131362392 = null;
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
    view2131362452.setOnClickListener(null);
    view2131362452 = null;
  }
}

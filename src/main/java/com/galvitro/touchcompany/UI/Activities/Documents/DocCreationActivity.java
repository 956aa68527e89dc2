package com.galvitro.touchcompany.UI.Activities.Documents;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentList;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.PdfConfirmationModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.PermissionHandler;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccountActivity;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.Company.TextBlockListActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFDownActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFViewActivity;
import com.galvitro.touchcompany.UI.Adapters.DocListViewAdapter;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.UI.Dialogs.DeliveryDialog;
import com.galvitro.touchcompany.UI.Dialogs.DialogEditDocItem;
import com.galvitro.touchcompany.UI.Dialogs.ManualTextDialog;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.RealmUtils;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.ArrayUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the edit dialog's callback so that deletions and quantity changes made in
 * DialogEditDocItem come back here by list position. They are applied to the managed rows in
 * articleModelRealmResults, after which the lines and totals are rebuilt.
 */
public class DocCreationActivity extends BaseActivity implements DialogEditDocItem.DialogEditDocItemCallback {

    // Unique identifier of the Notification Channel.
    private static String CHANNEL_ID = "TouchCompanyChannel";
    /**
     * A fixed ID, so each new download notification replaces the one shown before it instead of
     * stacking up.
     */
    private static int notification_ID = 112112;
    // Dialogs.
    Dialog dialog;
    /**
     * Both this header button and the back button only call finish(), so onPause then stores the
     * working draft.
     */
    @BindView(R.id.doc_btn_header)
    Button btnHeader;
    // Constants.
    private static final int PHONE_PERMS = 1337;
    // Views.
    @BindView(R.id.doc_btn_back)
    Button btnBackHeader;
    /**
     * Bound to the preview button. checkUserPermission hides it when a role-1 user lacks the
     * finalize permission.
     */
    @BindView(R.id.doc_btn_preview)
    Button btnFinalize;
    @BindView(R.id.docActivity_addItem)
    Button addItemBtn;
    private Dialog dialogDelete;
    @BindView(R.id.doc_btn_saveForLater)
    Button btnSaveForLater;
    /**
     * Shows one row per working line. Row positions match both articleModelList and
     * articleModelRealmResults because all three come from the same "index" == 1 query.
     */
    @BindView(R.id.doc_listviewDocItems2)
    CustomExpandedListView listView2;
    @BindView(R.id.doc_rowNetValue)
    TextView rowNetValue;
    @BindView(R.id.doc_rowTOTValue)
    TextView rowTotValue;
    @BindView(R.id.doc_rowVATValue)
    TextView rowVatValue;
    @BindView(R.id.doc_rowDiscountValue)
    TextView rowDiscountValue;
    @BindView(R.id.doc_title_rowNet)
    TextView titleRowNet;
    @BindView(R.id.doc_title_rowTOT)
    TextView titleRowTot;
    @BindView(R.id.doc_title_rowVAT)
    TextView titleRowVat;
    @BindView(R.id.doc_title_rowDiscount)
    TextView titleRowDiscount;
    @BindView(R.id.doc_title_rowTotal)
    TextView titleRowTotal;
    @BindView(R.id.doc_title_rowUnitPrice)
    TextView titleRowUnitPrice;
    @BindView(R.id.doc_textView_tapListText)
    TextView textViewTapListViewHint;
    /**
     * Its text is what areFieldsValid checks to decide whether a shipment type is set; shipmentId
     * and shipmentPrice are set separately through formatShipmentInput.
     */
    @BindView(R.id.doc_autoCompleteView_shipmentType)
    AutoCompleteTextView shipmentInput;
    @BindView(R.id.doc_addShipment)
    ImageView addShipmentBtn;
    /**
     * Unmanaged copy of the status-2 header. Totals, delivery id, preview flag and the bought
     * lines are written onto it; it is sent to the server and written back in onPause. onResume
     * replaces it with a fresh copy each time.
     */
    DocumentModel tempDocumentHeaderModel;
    /**
     * Managed, live results of the line query. The dialog callbacks index into it by position, so
     * it must come from the same query as the adapter.
     */
    RealmResults<DocArticleModel> articleModelRealmResults;
    private TextView cancelDocFinalDialog, okDocFinalDialog;
    private TextView cancelAddLineDialog, okAddLineDialog;
    private RadioGroup radioGroupElementAdded;
    private TextView btnDialogCancel, btnDialogDeleteItem;
    // Generic variables.
    private List<DocArticleModel> articleModelList = new ArrayList<>();
    /**
     * Snapshot of the lines taken the first time a load finds it empty. If the document starts
     * with no lines, it is filled at the first later load that has some, and after that it is
     * never refreshed.
     */
    private List <DocArticleModel> originalArticleModelList = new ArrayList<>();
    /**
     * Starts as "-1", meaning nothing is chosen; the radio listener sets "0" to "4". It is only
     * assigned there, so a later add dialog starts with the previous choice still stored.
     */
    private String elementTypeId = "-1";
    /**
     * Keeps the requested mode while a permission request is pending, because the permission
     * result arrives in another callback.
     */
    private Boolean preview_mode_stored = false;
    /**
     * Set once the server accepts the draft, so the onPause that follows finish() does not write
     * the deleted lines back.
     */
    private boolean draftSavedOnServer = false;
    /**
     * Read from the user settings. When true, line and shipment prices already include VAT, and
     * the net and discount rows swap places in the table.
     */
    private boolean inlineTaxation = false;
    // Document variables.
    RealmList<DocArticleModel> boughtArticleModelRealmList = new RealmList<>();
    /**
     * Rebuilt by populateFromLocalStorageShipment from all DeliveryModel rows, in the same order
     * as the dropdown labels, so a dropdown position is also an index into this list.
     */
    RealmList<DeliveryModel> deliveryOptionList = new RealmList<>();
    DocumentModel documentHeaderModel;
    Realm realm;
    Context context = this;
    String symbol;
    /**
     * Stays null until refreshValuesFromTable or onResume builds it; calculateCurrencyInvoice uses
     * it without a check.
     */
    DocListViewAdapter manualAdapter;
    /**
     * Java gives all five fields 0.0 by default. shipmentPrice stays 0.0 until a delivery option
     * is applied, so totals leave shipping out until then.
     */
    double totalNetPrice, vatValue, totalValueInvoice, discountValue, shipmentPrice = 0.0;
    TaxationModel taxationModel;
    /**
     * Id of the chosen delivery option. It is saved across recreation and copied into the header's
     * deliveryId before each submission.
     */
    private int shipmentId = 0;
    double discountRate = 0.0;
    /**
     * Only documentTypeName starts as ""; both are overwritten from the intent extras in
     * getIntentsInfo, and the name is passed on to PDFDownActivity.
     */
    private String documentTypeId, documentTypeName = "";

    // Unique request codes.
    int LAUNCH_FILEPICKER_PREVIEW = 112;
    int LAUNCH_FILEPICKER_FINALIZATION = 113;
    int LAUNCH_PDFVIEWER_PREVIEW = 114;
    int LAUNCH_PDFVIEWER_FINALIZATION = 115;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only shipmentId survives recreation. The shipment price is set again when a delivery
        // position is applied to it later.
        if(savedInstanceState != null){
            shipmentId = savedInstanceState.getInt("shipmentId", shipmentId);
        }

        setContentView(R.layout.activity_doc);
        ButterKnife.bind(this);

        // This instance backs most queries and every transaction here. Several methods open
        // Realm.getDefaultInstance() again instead of using it.
        realm = Realm.getDefaultInstance();
        // Order matters: the header must be loaded before removeItemFromList and
        // checkContextPermission read its type. Delivery options must be loaded before onResume's
        // getIntentsInfo looks up shipment positions in them.
        checkUserPermission();
        getDocHeaderFromRealm();
        setCurrencyInTable();
        populateFromLocalStorageShipment();
        removeItemFromList();

        checkContextPermission();
    }

    private void checkContextPermission() {
        // Adapt the view according the kind of document.
        // Cancellation and credit note -> hide the "add item" button.
        // Cancellation -> also hide the tap list view hint and disable shipment options and
        // shipment price plus button.
        // Credit -> Change the tap list view hint.
        if ((documentHeaderModel.getType() == ABSValues.DOC_CANCELLATION)
                || (documentHeaderModel.getType() == ABSValues.DOC_CREDIT_NOTE)) {
            addItemBtn.setVisibility(View.GONE);
            if (documentHeaderModel.getType() == ABSValues.DOC_CANCELLATION) {
                textViewTapListViewHint.setVisibility(View.GONE);
                shipmentInput.setEnabled(false);
                addShipmentBtn.setEnabled(false);
            }
            if (documentHeaderModel.getType() == ABSValues.DOC_CREDIT_NOTE) {
                textViewTapListViewHint.setText(getResources().getString(R.string.doc_tapLogEdit));
            }
        }

        // A cancellation cannot be saved for later while the current session is DOC_OPEN.
        if (User.getInstance().getCurrentSession() == ABSValues.DOC_OPEN
                && documentHeaderModel.getType() == ABSValues.DOC_CANCELLATION) {
            btnSaveForLater.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState , PersistableBundle outPersistentState){
        // This overload is only invoked for persistable activities; the one-argument overload
        // below stores the same key for the usual case.
        savedInstanceState.putInt("shipmentId" , shipmentId); // Save all arguments that we want to restore later
        super.onSaveInstanceState(savedInstanceState , outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("shipmentId", shipmentId);
        super.onSaveInstanceState(outState);
    }

    private void checkUserPermission() {
        // Hide the finalize and save buttons when a user with role 1 lacks these permissions.
        UserGeneralData user = realm.where(UserGeneralData.class).findFirst();
        if (user != null) {
            // Only role 1 is restricted; users with any other role keep both buttons.
            if (user.getRole() == 1) {
                if (!ABSValues.hasPermission(user.getUserPermissions(), ABSValues.FINALIZE_DOCUMENTS))
                    btnFinalize.setVisibility(View.GONE);
                if (!ABSValues.hasPermission(user.getUserPermissions(), ABSValues.DRAFT_DOCUMENTS))
                    btnSaveForLater.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a percentage, for example 19 for 19 %. calculateCurrencyInvoice divides it by 100
     * and calls this method up to twice per calculation, repeating both queries each time.
     */
    private double getFullVATrate() {
        // Workflow:
        // 1. If a user has been set a custom tax rate, use this one.
        // 2. Otherwise use the highest available rate.

        int taxationId = realm.where(UserGeneralData.class).findFirst().getTaxationId();
        taxationModel = realm.where(TaxationModel.class).equalTo("id", taxationId).findFirst();

        // When the user's taxation id matches no row, the result is the highest rate among all
        // taxation rows, and taxationModel is set to the first row found.
        if (taxationModel != null) return taxationModel.getRate();
         else {
             taxationModel = realm.where(TaxationModel.class).findFirst();
             return (double) realm.where(TaxationModel.class).max("rate");
         }
    }

    /**
     * Builds the delete dialog and caches its two buttons through initComponentsDialog, then wires
     * the long click on a line to the edit dialog chosen by document type.
     */
    private void removeItemFromList() {
        // Set up the delete item dialog.
        if (documentHeaderModel.getType() != ABSValues.DOC_CANCELLATION
                || documentHeaderModel.getType() != ABSValues.DOC_CREDIT_NOTE) {
            dialogDelete = new Dialog(this);
            dialogDelete.setContentView(R.layout.dialog_delete_item);
            initComponentsDialog();
        }

        // The position indexes articleModelList, and the size check skips positions beyond it.
        // Returning true consumes the long press so no normal click follows.
        listView2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // Only when the parent's id matches is the row's type text marked selected.
                if (parent.getId() == R.id.relativeLayout1) {
                    TextView typeRow = view.findViewById(R.id.doc_type);
                    typeRow.setSelected(true);
                }

                // If document is a credit note display warning.
                if (documentHeaderModel.getType() == ABSValues.DOC_CREDIT_NOTE && articleModelList.size() > position) {
                    DialogEditDocItem doc = new DialogEditDocItem(DocCreationActivity.this, realm, DocCreationActivity.this);
                    // The dialog receives the entry from originalArticleModelList, which holds the
                    // values from the first load. This lets a credit note be edited against the
                    // untouched original quantities; a line added since is edited as it stands.
                    doc.showEditItemDialog(originalArticleModelList.size() > position ? originalArticleModelList.get(position) : articleModelList.get(position),
                            position, articleModelList.get(position).getType(), true);
                }
                // If document is whatsoever except cancellation or credit display option to cancel item.
                else if (!((documentHeaderModel.getType() == ABSValues.DOC_CANCELLATION)
                        || (documentHeaderModel.getType() == ABSValues.DOC_CREDIT_NOTE)) && articleModelList.size() > position) {
                    // Documents other than cancellations and credit notes edit the current line
                    // directly, with false as the last argument. Cancellations get no dialog at
                    // all.
                    DialogEditDocItem doc = new DialogEditDocItem(DocCreationActivity.this, realm, DocCreationActivity.this);
                    doc.showEditItemDialog(articleModelList.get(position), position, articleModelList.get(position).getType(), false);
                }

                return true;
            }
        });
    }

    /**
     * Called by the dialog callbacks after a managed row changes. It reloads the lines, rebuilds
     * the adapter and recomputes totals, and the callbacks then call onResume, which repeats most
     * of this work.
     */
    private void refreshValuesFromTable() {

        // Lines with "index" == 1 are the working lines of the open document; page breaks are
        // created with this index so they are picked up too.
        RealmResults<DocArticleModel> docArticleModels =
                Realm.getDefaultInstance().where(DocArticleModel.class).equalTo("index", 1).findAll();
        // Detached copies let the rest of the activity read and reorder lines without a write
        // transaction.
        articleModelList = realm.copyFromRealm(docArticleModels);

        if (originalArticleModelList.size() <= 0) {
            originalArticleModelList = realm.copyFromRealm(docArticleModels);
        }

        articleModelRealmResults = docArticleModels;

        // With no lines the four totals are set to zero directly. calculateCurrencyInvoice is not
        // called here, since it needs an adapter built from at least this branch's else path.
        if (articleModelList.size() == 0) {
            // Reset total price when empty.
            rowNetValue.setText(ConvertValue.localizedFormat(Double.parseDouble("0")));
            rowVatValue.setText(ConvertValue.localizedFormat(Double.parseDouble("0")));
            rowTotValue.setText(ConvertValue.localizedFormat(Double.parseDouble("0")));
            rowDiscountValue.setText(ConvertValue.localizedFormat(Double.parseDouble("0")));
        } else {
            manualAdapter = new DocListViewAdapter(DocCreationActivity.this, docArticleModels);
            discountRate = documentHeaderModel.getDiscount();
            manualAdapter.setDiscount(discountRate);
            manualAdapter.notifyDataSetChanged();
            listView2.setAdapter(manualAdapter);
            calculateCurrencyInvoice();

            // The listener removes itself, so it runs once after the next layout. It reapplies the
            // price of shipmentId: if id 7 sits at position 2, formatShipmentInput(2) loads its
            // price and the totals are computed again. With an id that matches no option, for
            // example 0, nothing changes.
            listView2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    listView2.removeOnLayoutChangeListener(this);
                    int deliveryPosition = getDeliveryIdPosition(shipmentId);
                    if (deliveryPosition != -1) {
                        formatShipmentInput(deliveryPosition);
                        calculateCurrencyInvoice();
                    }
                }
            });
        }

    }

    /**
     * Linear search that returns the first position whose id equals the argument, or -1 if none
     * matches. Callers treat -1 as "leave the shipment unchanged".
     */
    public int getDeliveryIdPosition(int id) {
        for (int l = 0; l < deliveryOptionList.size(); l++) {
            if (Objects.equals(deliveryOptionList.get(l).getId(), id)) {
                return l;
            }
        }
        return -1;
    }

    private void initComponentsDialog() {
        btnDialogCancel = dialogDelete.findViewById(R.id.dialogDeleteItem_button_cancel);
        btnDialogDeleteItem = dialogDelete.findViewById(R.id.dialogDeleteItem_button_delete);
    }

    /**
     * Runs in onCreate, so the discount percent in the title is the one read by
     * getDocHeaderFromRealm; later changes to the rate do not update the title.
     */
    private void setCurrencyInTable() {
        symbol = CurrencyFormatSymbol.getCurrencySymbol();

        UserGeneralData user = realm.where(UserGeneralData.class).findFirst();
        if (user != null) {
            inlineTaxation = user.getInlineTaxation();
        }

        // With inline taxation the "net" title goes on the discount row and the discount title on
        // the net row. calculateCurrencyInvoice swaps the values the same way, so each title stays
        // next to its own value.
        if (inlineTaxation) {
            String net = getResources().getString(R.string.doc_net) + " " + symbol;
            String discount = getResources().getString(R.string.discount_percent_register) + " ( "
                    + ConvertValue.localizedFormat(discountRate) + "%)";
            titleRowDiscount.setText(net);
            titleRowNet.setText(discount);
        } else {
            String net = getResources().getString(R.string.doc_net) + " " + symbol;
            String discount = getResources().getString(R.string.discount_percent_register) + " ( "
                    + ConvertValue.localizedFormat(discountRate) + "%)";
            titleRowNet.setText(net);
            titleRowDiscount.setText(discount);
        }

        String tot = getResources().getString(R.string.doc_total) + " " + symbol;
        String vat = getResources().getString(R.string.doc_vat) + " " + symbol;
        // Despite its name, this holds the "total" label, which goes on titleRowTotal.
        String discount = getResources().getString(R.string.doc_total) + " " + symbol;
        String unitPrice = getResources().getString(R.string.doc_unitPrice) + " " + symbol;

        titleRowTot.setText(tot);
        titleRowVat.setText(vat);
        titleRowTotal.setText(discount);
        titleRowUnitPrice.setText(unitPrice);

    }

    /**
     * Recomputes every total from the adapter's row sums, the shipment price and the VAT rate,
     * shows them, and stores the grand total on the header copy. manualAdapter must already exist.
     * areFieldsValid later reads totalValueInvoice from here.
     */
    private void calculateCurrencyInvoice() {
        totalNetPrice = 0.0;
        vatValue = 0.0;
        discountValue = 0.0;
        totalValueInvoice = 0.0;
        discountRate = documentHeaderModel.getDiscount();

        manualAdapter.setDiscount(discountRate);
        // The adapter must recalculate its rows with the current discount and taxation mode before
        // any of its sums are read below.
        manualAdapter.calculateInvoiceRows(inlineTaxation);

        // Calculate the net total price of all articles withOUT discount.
        totalNetPrice = manualAdapter.getTotalPriceUndiscounted() + shipmentPrice;
        // Calculate the VAT on shipment price.
        double vatOnShipment = shipmentPrice * (getFullVATrate() / 100d);

        // With inline taxation the shipment price already contains the VAT, so take the VAT
        // portion out of it.
        if (inlineTaxation) {
            // Inline example: 11.90 at 19 % gives 11.90 - 11.90 / 1.19 = 11.90 - 10.00 = 1.90 of
            // VAT included in the price.
            vatOnShipment = shipmentPrice - (shipmentPrice / ((getFullVATrate() + 100d)/ 100));
        }

        // Calculate the TOTAL discount value.
        discountValue = manualAdapter.getTotalDiscountValue();
        // Calculate the TOTAL VAT value.
        vatValue = manualAdapter.getTotalVAT() + vatOnShipment;
        // If export mode is enabled remove VAT amount.
        if (documentHeaderModel.getExportTaxation()) vatValue = 0.0;

        if (inlineTaxation) {
            // If inline taxation is enabled we have to
            // 1. Add discounted price and shipment price.
            // 2. Subtract the VAT to get the net price.
            totalNetPrice = manualAdapter.getTotalPriceDiscounted() + shipmentPrice;
            // Inline example: discounted lines of 119.00 plus shipment of 11.90 make 130.90; with
            // 20.90 of VAT the net is 110.00 and the total stays 130.90.
            totalNetPrice = totalNetPrice - vatValue;

            // Totals of the document.
            totalValueInvoice = manualAdapter.getTotalPriceDiscounted() + shipmentPrice;

            // Net and discount values are written to each other's rows here, matching the swapped
            // titles set by setCurrencyInvoice's inline branch in setCurrencyInTable.
            rowNetValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(discountValue))));
            rowDiscountValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(totalNetPrice))));
            rowVatValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(vatValue))));
            rowTotValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(totalValueInvoice))));
            tempDocumentHeaderModel.setTotalValue(Double.parseDouble(String.valueOf(totalValueInvoice)));
        } else {
            // If inline taxation is disabled we calculate all totals as default.
            totalValueInvoice = totalNetPrice;
            // Example: net 110.00 (100 of lines plus 10 of shipping), discount 5.00 and VAT 19.95
            // give a total of 110.00 - 5.00 + 19.95 = 124.95.
            totalValueInvoice = totalValueInvoice - discountValue + vatValue;

            rowNetValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(totalNetPrice))));
            rowVatValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(vatValue))));
            rowDiscountValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(discountValue))));
            rowTotValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(totalValueInvoice))));
            tempDocumentHeaderModel.setTotalValue(Double.parseDouble(String.valueOf(totalValueInvoice)));
        }
    }

    /**
     * Loads the status-2 header and, inside a transaction, replaces its stored bought-article list
     * with the field's list, which is still empty when this runs from onCreate. The discount rate
     * is read at the same time, and an unmanaged copy is then taken for editing.
     */
    public void getDocHeaderFromRealm() {
        documentHeaderModel = realm.where(DocumentModel.class).equalTo("status", 2).findFirst();

        if (documentHeaderModel != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    documentHeaderModel.setBoughtArticleModels(boughtArticleModelRealmList);
                    discountRate = documentHeaderModel.getDiscount();
                }
            });
        }

        tempDocumentHeaderModel = realm.copyFromRealm(documentHeaderModel);
    }

    /**
     * Looks up the views of both dialog layouts in whichever layout dialog currently holds. Views
     * missing from that layout come back null, and each caller uses only the views of its own
     * layout.
     */
    private void initComponents() {
        cancelDocFinalDialog = dialog.findViewById(R.id.dialogDocFinal_button_cancel);
        okDocFinalDialog = dialog.findViewById(R.id.dialogDocFinal_button_ok);
        cancelAddLineDialog = dialog.findViewById(R.id.dialogAddLine_button_cancel);
        okAddLineDialog = dialog.findViewById(R.id.dialogAddLine_button_ok);
        radioGroupElementAdded = dialog.findViewById(R.id.dialogDocFinal_radioGroup_elementAdded);
    }

    /**
     * A new dialog is built on every press. OK dispatches on elementTypeId: an article, a manual
     * item, a text block, a manual text, or a page break.
     */
    @OnClick(R.id.docActivity_addItem)
    public void onAddItemPressed() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_doc_add);
        initComponents();

        getElementIdType();

        cancelAddLineDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okAddLineDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks are separate ifs, but elementTypeId holds one value, so at most one
                // branch runs. "-1" only shows a hint and leaves the dialog open.
                if (elementTypeId.equals("-1")) {
                    Util.showShortToast(getApplicationContext(), getResources().getString(R.string.document_btn_chooseType));
                }
                if (elementTypeId.equals("0")) {
                    Util.openActivity(getApplication(), AddItemActivity.class);
                    dialog.dismiss();
                }
                if (elementTypeId.equals("1")) {
                    Util.openActivity(getApplication(), AddManualItemActivity.class);
                    dialog.dismiss();
                }
                if (elementTypeId.equals("2")) {
                    // The "AddToDocument" extra is passed to the text block list, which is opened
                    // from here.
                    Util.openActivityWithExtra(getApplication(), TextBlockListActivity.class, "AddToDocument");
                    dialog.dismiss();
                }
                if (elementTypeId.equals("3")) {
                    dialog.dismiss();
                    // The add dialog is dismissed first. When the manual text dialog closes,
                    // onResume is called directly to reload the lines, including the new text.
                    ManualTextDialog manualTextDialog = new ManualTextDialog(context);
                    manualTextDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Refresh data.
                            onResume();
                        }
                    });
                    manualTextDialog.showManualTextDialog(realm);
                }
                if (elementTypeId.equals("4")) {
                    addPageBreak();
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

        // Widens the dialog window to the full screen width, with its height wrapping the content.
        dialog.getWindow().setAttributes(getDialogLayoutParams());
    }

    /**
     * Index 1 and type 4 are needed for the page break to be picked up by the "index" == 1 article
     * query in onResume, which is run at the end to reload the lines with it, as after a manual text.
     */
    public void addPageBreak() {
        DocArticleModel pageBreak = new DocArticleModel();
        pageBreak.setIndex(1);
        pageBreak.setType(4);
        pageBreak.setDescription("---");

        manualAdapter.notifyDataSetChanged();

        // The page break is stored through a transaction and then shown by calling onResume
        // directly to reload the lines.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(pageBreak);
            }
        });
        onResume();
    }

    public void getElementIdType() {

        // Only registers the listener; elementTypeId changes when the user checks a button, not
        // when this method runs.
        radioGroupElementAdded.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialogDocFinal_radioButton_article:
                        elementTypeId = "0";
                        break;
                    case R.id.dialogDocFinal_radioButton_manualItem:
                        elementTypeId = "1";
                        break;
                    case R.id.dialogDocFinal_radioButton_textBlock:
                        elementTypeId = "2";
                        break;
                    case R.id.dialogDocFinal_radioButton_manualText:
                        elementTypeId = "3";
                        break;
                    case R.id.dialogDocFinal_radioButton_pageBreak:
                        elementTypeId = "4";
                        break;
                }
            }
        });
    }

    /**
     * Reached when the preview viewer returns RESULT_OK. Confirming here goes straight to step 1
     * without preview, skipping the points check and the document reload that preview runs first.
     */
    public void finalizeDocument() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_doc);
        initComponents();

        cancelDocFinalDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okDocFinalDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The OK view is disabled for three seconds before the dialog closes, so a second
                // tap cannot start a second submission.
                disableButton(okDocFinalDialog);
                dialog.dismiss();
                preview_finalize_Document_step1(false);
            }
        });

        dialog.show();

        dialog.getWindow().setAttributes(getDialogLayoutParams());
    }

    // Permissions Handling
    public void preview_finalize_Document_step1(Boolean preview_mode) {

        preview_mode_stored = preview_mode;

        if (!PermissionHandler.getInstance().checkPermissions_STORAGE(this)) {
            return;
        }

        preview_finalize_Document_step2(preview_mode);
    }

    /**
     * Registers the document with the server and, on success, asks the user where to save its PDF.
     * The header copy gets the current lines, the shipment id and the preview flag. The returned
     * number and id are kept on it, because the later download sends this same header.
     */
    public void preview_finalize_Document_step2(Boolean preview_mode) {

        // Both lists are cleared before refilling, so lines from an earlier attempt are not sent
        // twice.
        tempDocumentHeaderModel.getBoughtArticleModels().clear();
        boughtArticleModelRealmList.clear();

        for (DocArticleModel articleModel : articleModelList) {
            boughtArticleModelRealmList.add(articleModel);
        }

        tempDocumentHeaderModel.setDeliveryId(shipmentId);
        tempDocumentHeaderModel.setPreview(preview_mode);
        tempDocumentHeaderModel.setBoughtArticleModels(boughtArticleModelRealmList);

        // Network Call Retrieve PDF Log Document Number.
        UserTokensModel user = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        if (user == null) return;

        RestClient.networkHandler().addDocument("token " + user.getToken(), tempDocumentHeaderModel).enqueue(new Callback<PdfConfirmationModel>() {
            @Override
            public void onResponse(Call<PdfConfirmationModel> call, final Response<PdfConfirmationModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    tempDocumentHeaderModel.setDocNumber(response.body().getDocNumber());
                    tempDocumentHeaderModel.setId(response.body().getdocID());

                    // Temporary documents are removed first. Then, in one transaction, the
                    // numbered header is stored, every line and confirmation row is replaced by
                    // the working lines, and the new confirmation is saved.
                    RealmUtils.deleteTemporaryDocuments(realm);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(tempDocumentHeaderModel);
                            realm.delete(DocArticleModel.class);
                            realm.delete(PdfConfirmationModel.class);
                            realm.insertOrUpdate(articleModelList);
                            realm.insertOrUpdate(response.body());
                        }
                    });

                    String pdfName;
                    // Example: document number 42 in preview mode suggests the file name "42 " +
                    // draft label + ".pdf"; when finalizing it is "42.pdf".
                    if (preview_mode)
                        pdfName = response.body().getDocNumber() + " " + getResources().getString(R.string.docActivity_PDF_Draft_Label) + ".pdf";
                    else
                        pdfName = response.body().getDocNumber() + ".pdf";

                    // ACTION_CREATE_DOCUMENT lets the user choose the target file, and its URI
                    // comes back in onActivityResult under the matching request code.
                    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_TITLE, pdfName);
                    if (preview_mode)
                        startActivityForResult(intent, LAUNCH_FILEPICKER_PREVIEW);
                    else
                        startActivityForResult(intent, LAUNCH_FILEPICKER_FINALIZATION);
                }
                else {
                    // APIError gets the failed response; the picker is not opened.
                    new APIError(context, response);
                }
            }
            @Override
            public void onFailure(Call<PdfConfirmationModel> call, Throwable t) {
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flow is: file picker, then download and write, then PDF viewer (for a finalized
        // document, the "created" screen, which opens it). Confirming a preview viewer opens the
        // finalize dialog.
        if (requestCode == LAUNCH_FILEPICKER_PREVIEW && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The document selected by the user won't be returned in the intent.
                // Instead, a URI to that document will be contained in the return intent
                // provided to this method as a parameter.
                Uri pdf_uri = data.getData();
                download_preview_file(pdf_uri, true);
            }
        }
        if (requestCode == LAUNCH_FILEPICKER_FINALIZATION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The document selected by the user won't be returned in the intent.
                // Instead, a URI to that document will be contained in the return intent
                // provided to this method as a parameter.
                Uri pdf_uri = data.getData();
                download_preview_file(pdf_uri, false);
            }
        }
        // A RESULT_OK from the preview viewer opens the finalize dialog. Results that are not
        // RESULT_OK, such as a cancelled picker, end the flow with the document already
        // registered.
        if (requestCode == LAUNCH_PDFVIEWER_PREVIEW && resultCode == Activity.RESULT_OK) {
            finalizeDocument();
        }
        // After a finalized document's screen returns RESULT_OK, this activity closes too.
        if (requestCode == LAUNCH_PDFVIEWER_FINALIZATION && resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Downloads the PDF of the header as last registered and writes it to the URI the user picked,
     * then notifies the user and opens the next screen.
     */
    private void download_preview_file(final Uri pdf_uri, final Boolean preview_mode) {

        UserTokensModel user = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        if (user == null) return;

        RestClient.networkHandler().downloadDocumentAsync("token " + user.getToken(), tempDocumentHeaderModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {

                    // The body is read and written inside this callback, so the current thread's
                    // StrictMode policy is relaxed first to allow that disk and network access.
                    if (Build.VERSION.SDK_INT > 9) {
                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                        StrictMode.setThreadPolicy(policy);
                    }

                    writeResponseBodyToDisk(pdf_uri, response.body());

                    send_download_notification(pdf_uri);

                    Intent i = new Intent(DocCreationActivity.this, PDFViewActivity.class);
                    i.putExtra("uri", pdf_uri);
                    i.putExtra("preview", preview_mode);
                    // Preview goes to PDFViewActivity. Finalization reuses the same intent, with
                    // its uri and preview extras, but retargets it to PDFDownActivity and adds
                    // documentTypeName as "key".
                    if (preview_mode)
                        startActivityForResult(i, LAUNCH_PDFVIEWER_PREVIEW);
                    else
                        startActivityForResult(i.setClass(DocCreationActivity.this, PDFDownActivity.class).putExtra("key", documentTypeName), LAUNCH_PDFVIEWER_FINALIZATION);
                } else {
                    new APIError(context, response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Posts a notification that opens the saved PDF. The read-URI grant lets the viewer app read
     * the picked file.
     */
    private void send_download_notification(Uri pdf_uri) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(pdf_uri, "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Use a PendingIntent to specify the explicit intent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        // Render the Notification.
        // Build.VERSION_CODES.O is required to support Notification Channels.
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.docActivityNotificationSubject))
                .setContentText(getResources().getString(R.string.docActivityNotificationText))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                .bigText(getResources().getString(R.string.docActivityNotificationText)))
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        // Create a Notification Channel. The CHANNEL_ID is
        // what ties this notification to the channel with this ID.
        createNotificationChannel(notificationManager);

        // Render the Notification on screen and send commands to it.
        notificationManager.notify(notification_ID, notification);
    }

    private void createNotificationChannel(NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create A Channel object and Enable Sound and Vibration.
            NotificationChannel channel;
            channel = new NotificationChannel(CHANNEL_ID, "Documents", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notifications for downloaded documents");
            // The pattern alternates off and on durations in milliseconds, starting with off: wait
            // 300, vibrate 300, wait 300.
            channel.setVibrationPattern(new long[]{300, 300, 300});
            // Get Sound Uri and attach it to the channel.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The sound is attached only when the system returns a default notification sound.
            if (soundUri != null) {

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                channel.setSound(soundUri, audioAttributes);
            }
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Copies the response body to the picked URI in 4096-byte chunks until read returns -1,
     * flushes, and reports true. Failures inside the copy return false.
     */
    private boolean writeResponseBodyToDisk(Uri pdf_uri, ResponseBody body) {
        try {
            // Data info.
            OutputStream outputStream = getContentResolver().openOutputStream(pdf_uri);
            InputStream inputStream = null;
            try {
                // Write ResponseBody to OutputStream from URI.
                byte[] fileReader = new byte[4096];
                long filesize = body.contentLength();

                inputStream = body.byteStream();

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
    NETWORK CALLS
     */
    public void checkInvoicePoints(final Boolean preview_mode) {

        UserTokensModel user = realm.where(UserTokensModel.class).findFirst();
        if (user == null) return;

        RestClient.networkHandler().getInvoicePoints("token " + user.getToken()).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.isSuccessful() && response.body() != null) {

                    if (response.body() > 0) {
                        getDocuments(preview_mode);
                    } else {
                        Util.showShortToast(context, getResources().getString(R.string.e0701));
                    }
                } else {
                    new APIError(getApplicationContext(), response);
                }
            }
            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Stores the server's document list locally before checking cancellations, so the query below
     * sees current data, and then continues to step 1 with the same mode.
     */
    public void getDocuments(final Boolean preview_mode) {

        RestClient.networkHandler().getDocuments(User.getInstance().getToken(), 0).enqueue(new Callback<DocumentList>() {
            @Override
            public void onResponse(Call<DocumentList> call, Response<DocumentList> response) {
                if (response.isSuccessful()) {

                    insertDocumentsToDB(response.body());

                    // Check if the cancellation has already happened.
                    if (documentHeaderModel.getType() == ABSValues.DOC_CANCELLATION) {
                        // Finds cancellations that point to the same original document through
                        // legacyId. A cancellation whose PDF URL is not empty counts as already
                        // done, and the user is sent back to the main menu.
                        RealmResults<DocumentModel> cancellableDocument = realm.where(DocumentModel.class)
                                .equalTo("legacyId", documentHeaderModel.getLegacyId())
                                .equalTo("type", ABSValues.DOC_CANCELLATION)
                                .findAll();

                        for (DocumentModel documentModel : cancellableDocument) {
                            // If at least one download URL is available the cancellation has already occurred.
                            if (!documentModel.getPdfUrl().equals("")) {
                                Util.showShortToast(context, getResources().getString(R.string.docActivity_alreadyCancelled));
                                Util.openActivityClosingStack(context, MainMenuActivity.class);
                                return;
                            }
                        }
                    }

                    // Everything went fine, preview the draft document.
                    preview_finalize_Document_step1(preview_mode);

                } else {
                    new APIError(context, response);
                }
            }
            @Override
            public void onFailure(Call<DocumentList> call, Throwable t) {
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Writes the whole list object in one transaction and updates rows that already exist.
     */
    public void insertDocumentsToDB(final DocumentList documents) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(documents);
            }
        });
    }

    @OnClick(R.id.doc_btn_preview)
    public void onPreviewBtnPressed() {

        // The button is disabled for three seconds before validation, so a tap is swallowed even
        // when the fields turn out invalid.
        disableButton(findViewById(R.id.doc_btn_preview));

        if (areFieldsValid()) {
            // Ready to preview.
            // Before showing document a request for available points check if there are some
            // to preview the document.
            checkInvoicePoints(true);
        }
    }

    /**
     * Runs three checks in order and stops at the first failure: a shipment text is set; a credit
     * note's total is within the linked document's balance; and at least one line is an article or
     * a manual item.
     */
    private boolean areFieldsValid() {

        if (shipmentInput.getText().length() < 1) {
            // No shipment type has been set.
            shipmentInput.requestFocus();
            shipmentInput.setError(getResources().getString(R.string.invalid_shipment));
            return false;
        }

        if (documentHeaderModel.getType() == ABSValues.DOC_CREDIT_NOTE) {
            // Total of the credit must not exceed the balance of the linked document.
            DocumentModel linkedDocument = realm.where(DocumentModel.class).equalTo("id", documentHeaderModel.getLegacyId()).findFirst();
            if (linkedDocument != null) {
                // totalValueInvoice is the value from the last calculateCurrencyInvoice, so totals
                // must be current when validation runs.
                if (totalValueInvoice > linkedDocument.getBalance()) {
                    Util.showShortToast(context, getResources().getString(R.string.docActivity_balanceWarning));
                    return false;
                }
            }
        }

        // At least one article or manual item must be added to proceed.
        Boolean validProductEntry = false;
        // Text blocks, manual text and page breaks do not count; a document made only of them is
        // rejected.
        for (DocArticleModel articleModel : articleModelList) {
            if (articleModel.getType() == ABSValues.DOC_ARTICLE || articleModel.getType() == ABSValues.DOC_MANUAL_ITEM) {
                validProductEntry = true;
            }
        }
        if (!validProductEntry) {
            Util.showShortToast(this, getResources().getString(R.string.docActivity_invalidData));
            return false;
        }

        return true;
    }

    /**
     * Validates first and only then disables the button, unlike preview, so a rejected save can be
     * retried at once.
     */
    @OnClick(R.id.doc_btn_saveForLater)
    public void onSaveForLaterPressed() {

        if (!areFieldsValid()) {
            return;
        }

        disableButton(findViewById(R.id.doc_btn_saveForLater));

        tempDocumentHeaderModel.getBoughtArticleModels().clear();
        boughtArticleModelRealmList.clear();

        for (DocArticleModel articleModel : articleModelList) {
            boughtArticleModelRealmList.add(articleModel);
        }

        tempDocumentHeaderModel.setBoughtArticleModels(boughtArticleModelRealmList);
        tempDocumentHeaderModel.setDeliveryId(shipmentId);

        // Network call.
        RestClient.networkHandler().saveDocumentAsDraft(User.getInstance().getToken(), tempDocumentHeaderModel).enqueue(new Callback<DocumentModel>() {
            @Override
            public void onResponse(Call<DocumentModel> call, final Response<DocumentModel> response) {
                if (response.isSuccessful()) {
                    // 1. Remove temporary records.
                    RealmUtils.deleteTemporaryDocuments(realm);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.delete(DocArticleModel.class);
                        }
                    });
                    draftSavedOnServer = true;
                    Util.showShortToast(context, getResources().getString(R.string.document_draft_saved));
                    Util.openActivity(getApplicationContext(), MainMenuActivity.class);
                    finish();
                } else {
                    new APIError(context, response);
                }
            }
            @Override
            public void onFailure(Call<DocumentModel> call, Throwable t) {
                // Instead of showing an error notice, save this into database.
                // 1. Update document to draft mode when saving on local storage.
                tempDocumentHeaderModel.setStatus(3);
                tempDocumentHeaderModel.changeStatusOfArticles(0);
                // 2. Generate a temporary draft ID.
                tempDocumentHeaderModel.setId(RealmUtils.generateTemporaryDraftId(realm));
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(tempDocumentHeaderModel);
                    }
                });
                Util.openActivityClosingStack(getApplicationContext(), MainMenuActivity.class);
                Util.showShortToast(context, getResources().getString(R.string.draft_saved_local_storage));
            }
        });
    }

    @OnClick(R.id.doc_btn_header)
    public void onBtnHeaderPressed() {
        finish();
    }

    @OnClick(R.id.doc_btn_back)
    public void onBtnBackPressed() {
        finish();
    }

    @OnClick(R.id.doc_text_buyPoints)
    public void onGetPointsPressed() {
        // Disables the link for three seconds and opens the account screen.
        disableButton(findViewById(R.id.doc_text_buyPoints));
        Util.openActivity(context, AccountActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A document already kept as a local draft (status 3) is stored with its lines; saving
        // again would store it twice and delete those lines with the working ones.
        // A draft already accepted by the server is not written back either.
        if (draftSavedOnServer || tempDocumentHeaderModel.getStatus() == 3) return;

        // Method ensures that stored articles are saved when switching
        // to addItemActivity and will be visible when going back.
        RealmUtils.deleteTemporaryDocuments(realm);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(tempDocumentHeaderModel);
                // Every stored line is replaced by the working list, so returning from
                // AddItemActivity or a restart starts from exactly these lines.
                realm.delete(DocArticleModel.class);
                realm.insertOrUpdate(articleModelList);
            }
        });
    }

    /*
    PERMISSIONS CHECK
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only this request code is handled. Any denied entry stops the flow; otherwise step 2
        // continues in the mode stored by step 1.
        if (requestCode == PHONE_PERMS) {

            if (!ArrayUtils.contains(grantResults, PackageManager.PERMISSION_DENIED)) {
                // All permissions have been granted, we can continue with the document.
                preview_finalize_Document_step2(preview_mode_stored);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Besides the lifecycle, this method is called directly after dialogs and edits to reload
     * everything. It rereads the lines and the status-2 header, applies the shipment in
     * getIntentsInfo, rebuilds the adapter, and computes totals once now and once more after the
     * next layout.
     */
    @Override
    public void onResume() {
        super.onResume();

        RealmResults<DocArticleModel> docArticleModels =
                Realm.getDefaultInstance().where(DocArticleModel.class).equalTo("index", 1).findAll();

        documentHeaderModel = realm.where(DocumentModel.class).equalTo("status", 2).findFirst();
        // A fresh copy replaces any values set on the previous copy, so values needed later must
        // be set again before submission, as steps 2 and save-for-later do.
        tempDocumentHeaderModel = realm.copyFromRealm(documentHeaderModel);

        if (tempDocumentHeaderModel != null) tempDocumentHeaderModel.getId();
        if (docArticleModels == null) return;
        articleModelList = realm.copyFromRealm(docArticleModels);

        // Same one-time snapshot rule as in refreshValuesFromTable: only the first non-empty load
        // is kept as the original lines.
        if (originalArticleModelList.size() <= 0) {
            originalArticleModelList = realm.copyFromRealm(docArticleModels);
        }

        articleModelRealmResults = docArticleModels;

        if (manualAdapter != null) manualAdapter.notifyDataSetChanged();

        // Must run before the adapter is built and totals are computed, because it can change
        // shipmentId and shipmentPrice.
        getIntentsInfo();

        manualAdapter = new DocListViewAdapter(DocCreationActivity.this, docArticleModels);
        discountRate = documentHeaderModel.getDiscount();
        manualAdapter.setDiscount(discountRate);
        listView2.setAdapter(manualAdapter);

        // The listener removes itself, so it runs only after the next layout. The call after it
        // computes the totals right away.
        listView2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                listView2.removeOnLayoutChangeListener(this);
                calculateCurrencyInvoice();
            }
        });

        calculateCurrencyInvoice();
    }

    /**
     * Reads the document type extras, then applies a shipment from two sources in order. The
     * customer's default is used only when the field is empty. The stored header's delivery id is
     * then applied whenever it matches an option, so when both exist the header's choice wins.
     */
    public void getIntentsInfo() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            documentTypeId = extras.getString("key");
            documentTypeName = extras.getString("documentName");
        }

        // Use the customer's default shipment when no shipment type is set yet.
        if (extras != null && shipmentInput.getText().length() <= 0) {

            // getInt returns 0 when the extra is absent, so the lookup then searches for a
            // customer with id 0.
            final int customerId = extras.getInt("customerId");
            CustomerModel customer = realm.where(CustomerModel.class).equalTo("id", customerId).findFirst();

            // Check if a default setting is already set to display it automatically.
            if (customer != null) {
                DeliveryModel delivery = realm.where(DeliveryModel.class).equalTo("id", customer.getDeliveryOptionId()).findFirst();
                if (delivery != null) {
                    // Search position of recovered shipment type.
                    int shipmentPosition = getDeliveryIdPosition(delivery.getId());
                    if (shipmentPosition != -1) {
                        // Reset before the new shipment is applied; calculateCurrencyInvoice
                        // rebuilds it from the adapter anyway.
                        totalNetPrice = 0.0;
                        shipmentInput.setText(delivery.getDeliveryOutputText());
                        formatShipmentInput(shipmentPosition);
                        // Rebuilds the options and the dropdown; positions stay the same because
                        // both come from the same DeliveryModel query.
                        populateFromLocalStorageShipment();
                    }
                }
            }
        }

        // Means that the creation has been stopped in the first place, but the shipment type has
        // already been set and this value should be recovered from realm database.
        DocumentModel userInsertedValues = realm.where(DocumentModel.class).equalTo("status", 2).findFirst();
        if (userInsertedValues != null) {
                DeliveryModel delivery = realm.where(DeliveryModel.class).equalTo("id", userInsertedValues.getDeliveryId()).findFirst();
                if (delivery != null) {
                    // Search position of recovered shipment type.
                    int shipmentPosition = getDeliveryIdPosition(delivery.getId());
                    if (shipmentPosition != -1) {
                        totalNetPrice = 0.0;
                        shipmentInput.setText(delivery.getDeliveryOutputText());
                        formatShipmentInput(shipmentPosition);
                        populateFromLocalStorageShipment();
                    }
                }
        }
    }

    /**
     * Opens the delivery dialog with the current options. When it is dismissed, the options are
     * reloaded so a newly added one shows up in the dropdown.
     */
    @OnClick(R.id.doc_addShipment)
    public void addShipmentPlusBtn() {
        DeliveryDialog deliveryDialog = new DeliveryDialog(this, deliveryOptionList);
        deliveryDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                populateFromLocalStorageShipment();
            }
        });
        deliveryDialog.showDeliveryDialog(null);
    }

    /**
     * Builds the dropdown from every stored delivery option and rebuilds deliveryOptionList in the
     * same order, so position n in the dropdown is index n in the list. Touch and item-click
     * handlers are reattached on each call.
     */
    public void populateFromLocalStorageShipment() {

        List<String> areaList = new ArrayList<>();
        RealmResults<DeliveryModel> delivery_localStorage = realm.where(DeliveryModel.class).findAll();
        deliveryOptionList = new RealmList<>();
        deliveryOptionList.addAll(delivery_localStorage);

        for (DeliveryModel list : delivery_localStorage) {
            areaList.add(list.getDeliveryOutputText());
        }

        KArrayAdapter<String> adapter = new KArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, areaList);
        adapter.notifyDataSetChanged();
        shipmentInput.setAdapter(adapter);

        // TYPE_NULL keeps the soft keyboard from editing the text, so the field changes only
        // through the dropdown or through code.
        shipmentInput.setInputType(InputType.TYPE_NULL);

        // Shows list when the user taps on the field and showing full list or
        // filtered list based on user's input.
        shipmentInput.setThreshold(1);

        shipmentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The touch clears any validation error, opens the dropdown and hides the
                // keyboard. Returning false lets the view's own touch handling run as well.
                shipmentInput.setError(null);
                shipmentInput.showDropDown();

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                return false;
            }
        });

        // Relies on the dropdown showing labels in deliveryOptionList order, since the clicked
        // position is used as an index into that list before totals are recomputed.
        shipmentInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                formatShipmentInput(position);
                calculateCurrencyInvoice();
            }
        });
    }

    /**
     * Applies the option at a position, which must be within deliveryOptionList. The price goes
     * through String.valueOf and parseDouble to become a double: 4.5 becomes "4.5" and then 4.5.
     */
    public void formatShipmentInput(int position) {
        shipmentId = deliveryOptionList.get(position).getId();
        shipmentPrice = Double.parseDouble(String.valueOf(deliveryOptionList.get(position).getPrice()));
    }

    /**
     * Reads the window of the dialog field, so the field must already hold the dialog that was
     * just shown. Existing attributes are kept; only width and height change.
     */
    private WindowManager.LayoutParams getDialogLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Deletes the managed line at the dialog's position inside a transaction; the live results
     * then drop it. The lines and totals are rebuilt afterwards.
     */
    @Override
    public void itemWasDeleted(final int articlePosition) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The dialog is only offered after a load has filled these results, but the null
                // check keeps the transaction harmless if it has not happened.
                if (articleModelRealmResults != null)
                    articleModelRealmResults.get(articlePosition).deleteFromRealm();
            }
        });
        refreshValuesFromTable();
        onResume();
    }

    @Override
    public void quantityHasBeenChanged(final double newQuantity, final int articlePosition) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (articleModelRealmResults != null) {
                    articleModelRealmResults.get(articlePosition).setQuantity(newQuantity);
                    // Stores total = quantity × unit price without the discount: 3 × 2.50 = 7.50.
                    // Discount and VAT are applied later by the adapter's row calculation.
                    articleModelRealmResults.get(articlePosition).setTotal(articleModelRealmResults.get(articlePosition).getQuantity() * articleModelRealmResults.get(articlePosition).getUnitPrice());
                }
            }
        });
        refreshValuesFromTable();
        onResume();
    }

    /**
     * Disables the view at once and re-enables it through a runnable posted on the same view 3000
     * ms later, so repeated taps within three seconds do nothing.
     */
    public void disableButton(final View myButton){
        //disable button
        myButton.setEnabled(false);

        myButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                //re-enable button
                myButton.setEnabled(true);
            }
        }, 3000); //3000 ms = 3 sec
    }
}

/*
 * Shows a list of the user's documents and turns a tapped one into a new working document of a
 * chosen type, reopens it as a draft, or saves its PDF to a location the user picks. Start-up runs
 * a chain of asynchronous calls: customers are fetched and stored in Realm, locally stored
 * documents with status 3 are uploaded one at a time, then the document list is fetched, rendered
 * and written to Realm. When a call in that chain fails, the list is built from Realm instead.
 * Every path that opens a document first clears the status-1 rows and writes a fresh status-1 copy
 * before starting DocHeaderActivity. The PDF path launches a system file picker, downloads the
 * file once a location comes back, writes it there and posts a notification.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.AdapterModels.DocOpenModel;
import com.galvitro.touchcompany.Models.NetworkModels.CustomersModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentList;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.Adapters.DocOpenAdapter;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.ConvertDate;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.DocumentUtils;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.RealmUtils;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocCopy1Activity extends BaseActivity implements AdapterView.OnItemClickListener
{
    @BindView(R.id.docOpenActivity_scrollView)
    ScrollView scrollView;

    @BindView(R.id.docOpenActivity_textView_description)
    TextView textViewDescription;

    @BindView(R.id.docOpenActivity_button_cancel)
    TextView btnCancel;

    @BindView(R.id.docOpenActivity_listView)
    CustomExpandedListView listView;


    /**
     * Rows shown by the list view; convertList only appends to it, so each call adds its documents
     * after any rows already present.
     */
    List<DocOpenModel> docOpenModelList = new ArrayList<>();
    Context context;


    LoadingDialog loadingDialog;

    /**
     * Used both when building the notification and when creating its channel, so the two must stay
     * equal for the notification to appear on Android 8 and later.
     */
    private static String CHANNEL_ID = "TouchCompanyChannel";
    /**
     * A fixed id, so each new download notification replaces the previous one instead of stacking.
     */
    private static int notification_ID = 114114;

    Realm realm;
    /**
     * Target document type as text, set by openDraft or by the type dialog; the value "7" marks a
     * PDF download and stops a copy from being written.
     */
    String documentTypeId;
    /**
     * Read from the launching intent's "key" extra. The value 2 changes the description text, the
     * filter in checkOfflineDrafts and what a tap does, and the value is also sent with the
     * document request.
     */
    int sessionType = 0;
    /**
     * Holds the id returned by DownloadManager.enqueue in downloadPDF_OLD; broadcastReceiver
     * compares finished downloads against it.
     */
    Long pdfFileDownloadID = 0L;

    /**
     * Request code passed to startActivityForResult in downloadPDF and checked in onActivityResult
     * to recognise the file picker's answer.
     */
    int LAUNCH_FILEPICKER = 118;
    /**
     * Keeps the document between launching the picker and receiving its result, because the
     * download only starts in onActivityResult.
     */
    private DocumentModel DownloadDocumentModel;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_open);
        // Binding must follow setContentView so the annotated views exist before initComponents
        // and checkExtra write to them.
        ButterKnife.bind(this);

        context = this;

        // Most queries and transactions here use this instance; it must be open before the network
        // chain starts and is closed in onDestroy.
        realm = Realm.getDefaultInstance();
        // initComponents sets the default description before checkExtra runs, so that session type
        // 2 can replace it with its own text.
        initComponents();
        checkExtra();
        getCustomersAndContacts();

        listView.setOnItemClickListener(this);
    }

    /**
     * Builds the list from Realm alone and is used when a network call fails. With session type 2
     * only documents whose pdfUrl is empty and whose status is not 2 are shown; otherwise every
     * document not in status 2 is shown. Example: stored rows with status 1, 2 and 3 and no PDF
     * URL give two list rows in either mode.
     */
    public void checkOfflineDrafts()
    {
        RealmResults<DocumentModel> results;
        int sessionType = this.sessionType;

        if (sessionType == 2) {
            results = realm.where(DocumentModel.class)
                    .equalTo("pdfUrl", "")
                    .notEqualTo("status", 2)
                    .findAll();
        } else {
            results = realm.where(DocumentModel.class)
                    .notEqualTo("status", 2)
                    .findAll();
        }

        if (results == null) {
            return;
        }

        // convertList sorts the list it receives in place, so it gets a detached copy instead of
        // the live results; convertList also dismisses the loading dialog.
        convertList(realm.copyFromRealm(results));
        populateListView();
    }

    /**
     * Reads the session type from the launching intent; with no extras it stays 0, which sends
     * taps to the type dialog.
     */
    public void checkExtra()
    {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            sessionType = extras.getInt("key", 0);
            Logs.w("sessionType", "" + sessionType);

            if(sessionType == 2)
            {
                textViewDescription.setText(getResources().getString(R.string.docOpenActivity_description));
            }
        }
    }

    private void initComponents()
    {
        // register broadcast receiver
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Removed again in onDestroy; the two calls have to stay paired because this activity
        // registers the receiver once, at creation.
        registerReceiver(broadcastReceiver, filter);
        textViewDescription.setText(getResources().getString(R.string.docCopy1Activity_description));
    }


    /**
     * Shows the loading dialog and fetches customers with the user token. On success the customers
     * replace the stored ones and the upload chain starts; an unsuccessful response reports the
     * error and closes the activity, while a network failure falls back to the offline list.
     */
    public void getCustomersAndContacts()
    {
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        RestClient.networkHandler().getCustomers(User.getInstance().getToken()).enqueue(new Callback<CustomersModel>()
        {
            @Override
            public void onResponse(Call<CustomersModel> call, Response<CustomersModel> response)
            {
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    loadingDialog.dismissLoadingDialog();
                    finish();
                    return;
                }

                // Customers must be in Realm before any rows are built, because convertList looks
                // up each customer's short name there.
                insertContactsToDB(response.body());
                sendStoredDocumentsToServer();
            }

            @Override
            public void onFailure(Call<CustomersModel> call, Throwable t)
            {
                // The offline list is built without refreshed customers, so names come from
                // whatever customer rows Realm already holds, or "-".
                loadingDialog.dismissLoadingDialog();
                checkOfflineDrafts();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Uploads locally stored documents (status 3) one per call and calls itself after each
     * success, so they go out strictly in sequence; when none remain it fetches the document list.
     */
    public void sendStoredDocumentsToServer()
    {

        Logs.w("STORED LISTS", "Sending");

        // Each successful upload deletes the row it sent, so this query moves on to the next one.
        // With two stored documents the method runs three times: two uploads, then getDocuments.
        DocumentModel offlineStoredDocument = realm.where(DocumentModel.class)
                .equalTo("status", 3)
                .findFirst();

        if(offlineStoredDocument == null)
        {
            //here, we start receiving the list of documents
            getDocuments();

        } else {

            // A detached copy with id 0 is sent, leaving the stored row and its id untouched until
            // the server accepts it.
            DocumentModel documentCopy = realm.copyFromRealm(offlineStoredDocument);
            documentCopy.setId(0);

            RestClient.networkHandler().saveDocumentAsDraft(User.getInstance().getToken(), documentCopy).enqueue(new Callback<DocumentModel>()
            {
                @Override
                public void onResponse(Call<DocumentModel> call, Response<DocumentModel> response)
                {

                    if(!response.isSuccessful())
                    {
                        new APIError(context, response);
                        checkOfflineDrafts();
                        return;
                    }

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // The local row is removed only after the server accepts it, so a
                            // failed upload keeps it queued for the next attempt. On failure the
                            // chain stops and the list is built from what Realm holds.
                            offlineStoredDocument.deleteFromRealm();
                        }
                    });

                    sendStoredDocumentsToServer();
                }
                @Override
                public void onFailure(Call<DocumentModel> call, Throwable t)
                {
                    checkOfflineDrafts();
                    Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
                }
            });

        }
    }


    /**
     * Replaces the whole customer table with the server's list in one transaction, so customers
     * removed on the server also disappear locally.
     */
    public void insertContactsToDB(final CustomersModel customersModel)
    {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(CustomerModel.class);
                realm.insertOrUpdate(customersModel.getCustomersList());
            }
        });

    }


    /**
     * Replaces every stored DocumentModel with the received list in one transaction. By the time
     * this runs the upload chain has already sent and removed the status-3 rows.
     */
    public void insertDocumentsToDB(final DocumentList documentList)
    {
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.delete(DocumentModel.class);
                realm.insertOrUpdate(documentList);
            }
        });
    }


    /**
     * Fetches the documents for the current session type. On success the rows are built from the
     * response first, then the response replaces the stored documents. On failure only the dialog
     * is dismissed and a toast shown; this path has no offline fallback, so no list is built.
     */
    public void getDocuments()
    {
        RestClient.networkHandler().getDocuments(User.getInstance().getToken(), sessionType).enqueue(new Callback<DocumentList>()
        {
            @Override
            public void onResponse(Call<DocumentList> call, Response<DocumentList> response)
            {
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(context, response);
                    return;
                }

                RealmUtils.deleteAllDocuments(realm);

                // basic list
                convertList(response.body().getDocuments());

                // insert offline records
                insertDocumentsToDB(response.body());

                // populate listView
                populateListView();

            }
            @Override
            public void onFailure(Call<DocumentList> call, Throwable t)
            {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    private void populateListView()
    {
        DocOpenAdapter adapter = new DocOpenAdapter(this, docOpenModelList);
        listView.setAdapter(adapter);
    }

    /**
     * Sorts the given list by id, newest first, and appends one display row per document to
     * docOpenModelList, then binds the adapter and dismisses the loading dialog. The third text
     * holds the customer short name, a contact line when contactId is non-zero, and the currency
     * symbol with the localized total. Example: contactId 0, total 12.5 and status 3 give the
     * customer name, a line break, the symbol, the formatted 12.5 and then "(Local Storage)" with
     * no space before it.
     */
    public void convertList(List<DocumentModel> documentModelList)
    {
        Collections.sort(documentModelList, new idComparator());
        String currency = CurrencyFormatSymbol.getCurrencySymbol();

        for (DocumentModel documentModel : documentModelList)
        {

            String customerWithContact = "";

            if(documentModel.getContactId() == 0)
            {

                // The total passes through String.valueOf and Double.parseDouble to reach
                // localizedFormat as a double.
                customerWithContact = getCustomerById(documentModel.getCustomerId()) + "\n"
                        + currency + " " + ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(documentModel.getTotalValue())));

            } else {

                customerWithContact = getCustomerById(documentModel.getCustomerId()) + "\n"
                        + DocumentUtils.getContactById(realm, documentModel.getContactId()) + "\n"
                        + currency + " " + ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(documentModel.getTotalValue())));
            }

            // mark documents that are only stored locally
            if(documentModel.getStatus() == 3)
            {
                customerWithContact += "(Local Storage)";
            }

            String documentTitle;

            // Documents with a sender also show their document number under the type title;
            // without one only the title appears.
            if(documentModel.getSender().isEmpty())
            {

                documentTitle = Util.getDocumentTitleById(documentModel.getType());

            } else {


                documentTitle = Util.getDocumentTitleById(documentModel.getType())
                        + "\n" + documentModel.getDocNumber();
            }

            // The second text shows the created date and the delivery date on two lines, both with
            // "/" separators, and the document id travels with the row.
            docOpenModelList.add(new DocOpenModel(documentTitle,
                    ConvertDate.getfullDateWithSeparator(documentModel.getCreatedDate(), "/") + "\n"
                            + ConvertDate.getfullDateWithSeparator(documentModel.getDeliveryDate(), "/"),
                    customerWithContact,
                    documentModel.getId()));
        }

        // The adapter is bound here as well as in populateListView. The loading dialog shown in
        // getCustomersAndContacts is dismissed once the rows have been built.
        DocOpenAdapter adapter = new DocOpenAdapter(this, docOpenModelList);
        listView.setAdapter(adapter);

        loadingDialog.dismissLoadingDialog();
    }

    /**
     * Returns the short name of the stored customer with this id, or "-" when none is stored, for
     * example when the customer table is empty.
     */
    public String getCustomerById(int id)
    {
        CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", id).findFirst();

        if(customerModel == null)
        {
            return "-";
        }

        return customerModel.getShortName();
    }


    @OnClick(R.id.docOpenActivity_button_cancel)
    public void btnCancelClicked()
    {
        finish();
    }

    /**
     * Removes every status-1 document and every DocArticleModel whose index is 1, in one
     * transaction. Callers run it just before writing a new status-1 copy, so afterwards that copy
     * is the only status-1 document.
     */
    public void deleteStoredCurrentDocuments()
    {
        final RealmResults<DocumentModel> documentModels = realm.where(DocumentModel.class).equalTo("status",
                1).findAll();

        if(documentModels == null)
        {
            return;
        }

        final RealmResults<DocArticleModel> storedArticle = Realm.getDefaultInstance().where(DocArticleModel.class).equalTo("index",
                1).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                storedArticle.deleteAllFromRealm();
                documentModels.deleteAllFromRealm();
            }
        });
    }

    /**
     * Session type 2 reopens the tapped document directly; any other session first asks what to do
     * with it.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        if(sessionType != 2)
        {
            showDialogType_new(adapterView, view, i, l);
        } else {
            openDraft(adapterView, view, i, l);
        }
    }

    /**
     * Reopens the tapped document, whose id is read from the row view's tag, as the current
     * working document. The detached copy is taken before deleteStoredCurrentDocuments runs, so
     * even a document already in status 1 survives that deletion and is written back. Unlike the
     * copies made from the type dialog, the id, PDF URL and number are kept.
     */
    public void openDraft(final AdapterView<?> adapterView, final View view, int i, long l)
    {
        final DocumentModel documentModel = realm.where(DocumentModel.class).equalTo("id", (int) view.getTag()).findFirst();

        if(documentModel == null)
        {
            return;
        }

        final DocumentModel documentCopy = realm.copyFromRealm(documentModel);
        documentTypeId = "" + documentCopy.getType();

        deleteStoredCurrentDocuments();

        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                // onItemClick calls this method only when sessionType is 2, so on that path this
                // branch is skipped and legacyId stays as copied.
                if(sessionType != 2)
                {
                    if(documentTypeId.equals("5") || documentTypeId.equals("6"))
                    {
                        documentCopy.setLegacyId(documentModel.getLegacyId());
                    } else {

                        documentCopy.setLegacyId(0);
                    }
                }

                // Status 1 on the document and its articles marks them as the working set that
                // deleteStoredCurrentDocuments clears the next time a document is opened.
                documentCopy.changeStatusOfArticles(1);
                documentCopy.setStatus(1);
                realm.insertOrUpdate(documentCopy);
            }
        });

        // documentName carries the type title to DocHeaderActivity, and finish closes this list.
        Intent intent = new Intent(this, DocHeaderActivity.class);
        intent.putExtra("documentName", Util.getDocumentTitleById(documentCopy.getType()));
        startActivity(intent);

        finish();
    }


    /**
     * Shows a dialog of target document types for the tapped document and acts as soon as the
     * checked button changes. Credit note and cancelation are hidden when a role-1 user lacks the
     * matching permission, when the document is not an invoice in a DOC_COPY session, when its
     * balance is zero or below, or when another document references it through legacyId. Example:
     * an invoice with balance 50 and no referencing documents, opened by a user with both
     * permissions, keeps every option visible.
     */
    public void showDialogType_new(final AdapterView<?> adapterView, final View view, int i, long l)
    {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_select_document_type, null);
        mBuilder.setView(mView);

        final AlertDialog dialog = mBuilder.create();

        final RadioGroup radioGroupTypeOfDoc = (RadioGroup) mView.findViewById(R.id.copyDoc_radioGroup_typeOfDoc);
        final RadioButton creditNoteButton = (RadioButton) mView.findViewById(R.id.copyDoc_radio_creditNote);
        final RadioButton cancelationButton = (RadioButton) mView.findViewById(R.id.copyDoc_radio_cancelation);
        final RadioButton downloadPdfButton = (RadioButton) mView.findViewById(R.id.copyDoc_radio_downloadPDF);

        /**-------------------------------  USER PERMISSIONS -------------------------------*/

        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();

        if(userGeneralData != null)
        {
            // Only role 1 is checked; users with any other role keep both options.
            if(userGeneralData.getRole() == 1)
            {
                if(!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CREATE_CREDIT_NOTES))
                {
                    creditNoteButton.setVisibility(View.GONE);
                }

                if(!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CANCEL_INVOICES))
                {
                    cancelationButton.setVisibility(View.GONE);
                }
            }
        }

        /**-------------------------------  USER PERMISSIONS END -------------------------------*/

        /**-------------------------------  DOCUMENT PERMISSIONS-------------------------------*/

        final DocumentModel documentModel = realm.where(DocumentModel.class).equalTo("id", (int) view.getTag()).findFirst();

        if(documentModel != null)
        {

            // Each rule below only hides buttons and never shows one, so the order of the checks
            // does not change the result.
            if((documentModel.getType() != ABSValues.DOC_INVOICE) && (sessionType == ABSValues.DOC_COPY))
            {
                creditNoteButton.setVisibility(View.GONE);
                cancelationButton.setVisibility(View.GONE);
            }

            if(documentModel.getBalance() <= 0)
            {
                creditNoteButton.setVisibility(View.GONE);
                cancelationButton.setVisibility(View.GONE);
            }

            if((documentModel.getType() == ABSValues.DOC_INVOICE) && (sessionType == ABSValues.DOC_COPY))
            {
                DocumentModel creditNote = realm.where(DocumentModel.class).equalTo("legacyId", documentModel.getId())
                        .equalTo("type", ABSValues.DOC_CREDIT_NOTE).findFirst();

                if(creditNote != null)
                {
                    cancelationButton.setVisibility(View.GONE);
                }
            }

            // Any document pointing at this one hides both options. Copying invoice 42 to a credit
            // note stores legacyId 42, so the next dialog for document 42 offers neither.
            DocumentModel legacyRefNote = realm.where(DocumentModel.class).equalTo("legacyId", documentModel.getId())
                    .findFirst();

            if(legacyRefNote != null)
            {
                cancelationButton.setVisibility(View.GONE);
                creditNoteButton.setVisibility(View.GONE);
            }
        }


        /**-------------------------------  DOCUMENT PERMISSIONS END-------------------------------*/


        radioGroupTypeOfDoc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Runs on every change of the checked button. The stored status-1 documents are
            // cleared first, even when the choice is a PDF download, and the document is looked up
            // again by the row tag.
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                deleteStoredCurrentDocuments();

                final DocumentModel documentModel = realm.where(DocumentModel.class).equalTo("id", (int) view.getTag()).findFirst();

                if(documentModel == null)
                {
                    return;
                }

                switch (checkedId)
                {
                    // A PDF download starts the file picker, closes the dialog and sets "7", which
                    // skips the copy below and keeps this activity open.
                    case R.id.copyDoc_radio_downloadPDF:
                        downloadPDF(realm.copyFromRealm(documentModel));
                        dialog.dismiss();
                        documentTypeId = "7";
                        break;

                    case R.id.copyDoc_radio_offer:
                        documentTypeId = "2";
                        break;

                    case R.id.copyDoc_radio_orderConfirmation:
                        documentTypeId = "3";
                        break;

                    case R.id.copyDoc_radio_shipmentList:
                        documentTypeId = "4";
                        break;

                    case R.id.copyDoc_radio_invoice:
                        documentTypeId = "1";
                        break;

                    case R.id.copyDoc_radio_creditNote:
                        documentTypeId = "5";
                        break;

                    case R.id.copyDoc_radio_cancelation:
                        documentTypeId = "6";
                        break;
                }

                if(!documentTypeId.equals("7"))
                {
                    final DocumentModel documentCopy = realm.copyFromRealm(documentModel);
                    documentCopy.setType(Integer.valueOf(documentTypeId));

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // legacyId is set to the source id only when an invoice (type 1)
                            // becomes a credit note ("5") or a cancelation ("6"), and reset to 0
                            // otherwise. Example: invoice 42 copied as "5" is stored as type 5
                            // with legacyId 42.
                            if(sessionType != 2)
                            {
                                if((documentModel.getType() == 1) && (documentTypeId.equals("5") || documentTypeId.equals("6")) )
                                {
                                    documentCopy.setLegacyId(documentModel.getId());
                                } else {

                                    documentCopy.setLegacyId(0);
                                }
                            }
                            documentCopy.changeStatusOfArticles(1);
                            documentCopy.setStatus(1);
                            // A zero id, an empty PDF URL and an empty document number make the
                            // copy a new document instead of an overwrite of the source.
                            documentCopy.setId(0);
                            documentCopy.setPdfUrl("");
                            documentCopy.setDocNumber("");
                            realm.insertOrUpdate(documentCopy);
                        }
                    });

                    // The label of the checked button is passed as documentName, so the next
                    // screen shows the option that was picked.
                    int selectedId = radioGroupTypeOfDoc.getCheckedRadioButtonId();
                    final RadioButton radioButton = (RadioButton) dialog.findViewById(selectedId);

                    Intent intent = new Intent(DocCopy1Activity.this, DocHeaderActivity.class);
                    intent.putExtra("documentName", radioButton.getText().toString());
                    startActivity(intent);

                    dialog.dismiss();

                    finish();
                }
            }
        });


        // The default window background is made transparent. The attributes are copied first so
        // the others are kept, then the width is set to the full screen and the height to fit the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Applies the same visibility rules and listener as showDialogType_new, but on a plain Dialog
     * with an AppCompat day/night theme, finding its views through the dialog itself; a rule
     * change has to be made in both.
     */
    public void showDialogType_old(final AdapterView<?> adapterView, final View view, int i, long l)
    {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_Dialog);
        dialog.setContentView(R.layout.dialog_select_document_type);

        final RadioGroup radioGroupTypeOfDoc = (RadioGroup) dialog.findViewById(R.id.copyDoc_radioGroup_typeOfDoc);
        final RadioButton creditNoteButton = (RadioButton) dialog.findViewById(R.id.copyDoc_radio_creditNote);
        final RadioButton cancelationButton = (RadioButton) dialog.findViewById(R.id.copyDoc_radio_cancelation);
        final RadioButton downloadPdfButton = (RadioButton) dialog.findViewById(R.id.copyDoc_radio_downloadPDF);

        /**-------------------------------  USER PERMISSIONS -------------------------------*/

        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();

        if(userGeneralData != null)
        {
            if(userGeneralData.getRole() == 1)
            {
                if(!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CREATE_CREDIT_NOTES))
                {
                    creditNoteButton.setVisibility(View.GONE);
                }

                if(!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CANCEL_INVOICES))
                {
                    cancelationButton.setVisibility(View.GONE);
                }
            }
        }

        /**-------------------------------  USER PERMISSIONS END -------------------------------*/

        /**-------------------------------  DOCUMENT PERMISSIONS-------------------------------*/

        final DocumentModel documentModel = realm.where(DocumentModel.class).equalTo("id", (int) view.getTag()).findFirst();

        if(documentModel != null)
        {

            if((documentModel.getType() != ABSValues.DOC_INVOICE) && (sessionType == ABSValues.DOC_COPY))
            {
                creditNoteButton.setVisibility(View.GONE);
                cancelationButton.setVisibility(View.GONE);
            }

            if(documentModel.getBalance() <= 0)
            {
                creditNoteButton.setVisibility(View.GONE);
                cancelationButton.setVisibility(View.GONE);
            }

            if((documentModel.getType() == ABSValues.DOC_INVOICE) && (sessionType == ABSValues.DOC_COPY))
            {
                DocumentModel creditNote = realm.where(DocumentModel.class).equalTo("legacyId", documentModel.getId())
                        .equalTo("type", ABSValues.DOC_CREDIT_NOTE).findFirst();

                if(creditNote != null)
                {
                    cancelationButton.setVisibility(View.GONE);
                }
            }

            DocumentModel legacyRefNote = realm.where(DocumentModel.class).equalTo("legacyId", documentModel.getId())
                    .findFirst();

            if(legacyRefNote != null)
            {
                cancelationButton.setVisibility(View.GONE);
                creditNoteButton.setVisibility(View.GONE);
            }
        }


        /**-------------------------------  DOCUMENT PERMISSIONS END-------------------------------*/



        radioGroupTypeOfDoc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                deleteStoredCurrentDocuments();

                final DocumentModel documentModel = realm.where(DocumentModel.class).equalTo("id", (int) view.getTag()).findFirst();

                if(documentModel == null)
                {
                    return;
                }

                // Same type mapping as in showDialogType_new; "7" again marks a PDF download and
                // skips the copy.
                switch (checkedId)
                {
                    case R.id.copyDoc_radio_downloadPDF:
                        downloadPDF(realm.copyFromRealm(documentModel));
                        dialog.dismiss();
                        documentTypeId = "7";
                        break;

                    case R.id.copyDoc_radio_offer:
                        documentTypeId = "2";
                        break;

                    case R.id.copyDoc_radio_orderConfirmation:
                        documentTypeId = "3";
                        break;

                    case R.id.copyDoc_radio_shipmentList:
                        documentTypeId = "4";
                        break;

                    case R.id.copyDoc_radio_invoice:
                        documentTypeId = "1";
                        break;

                    case R.id.copyDoc_radio_creditNote:
                        documentTypeId = "5";
                        break;

                    case R.id.copyDoc_radio_cancelation:
                        documentTypeId = "6";
                        break;
                }

                if(!documentTypeId.equals("7"))
                {
                    final DocumentModel documentCopy = realm.copyFromRealm(documentModel);
                    documentCopy.setType(Integer.valueOf(documentTypeId));

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            if(sessionType != 2)
                            {
                                if((documentModel.getType() == 1) && (documentTypeId.equals("5") || documentTypeId.equals("6")) )
                                {
                                    documentCopy.setLegacyId(documentModel.getId());
                                } else {

                                    documentCopy.setLegacyId(0);
                                }
                            }
                            documentCopy.changeStatusOfArticles(1);
                            documentCopy.setStatus(1);
                            documentCopy.setId(0);
                            documentCopy.setPdfUrl("");
                            documentCopy.setDocNumber("");
                            realm.insertOrUpdate(documentCopy);
                        }
                    });

                    int selectedId = radioGroupTypeOfDoc.getCheckedRadioButtonId();
                    final RadioButton radioButton = (RadioButton) dialog.findViewById(selectedId);

                    Intent intent = new Intent(DocCopy1Activity.this, DocHeaderActivity.class);
                    intent.putExtra("documentName", radioButton.getText().toString());
                    startActivity(intent);

                    dialog.dismiss();

                    finish();
                }
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
    * ---------------------------------------- PREVIEW DOCUMENT PREVIEW ------------------------------------------
    **/

    // download the PDF through the DownloadManager
    public void downloadPDF_OLD(DocumentModel documentModel)
    {
        // The request saves the file in public storage under Documents/InvoiceApp/ as the document
        // number plus ".pdf", shows a notification on completion and lists the file in the
        // Downloads app.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(documentModel.getPdfUrl()));

        request.setDescription(getResources().getString(R.string.csv_notificationTitle));
        request.setTitle(documentModel.getDocNumber() + " " + context.getResources().getString(R.string.csv_contentText)
                + "\n" + context.getResources().getString(R.string.csv_contentBigText));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS + "/InvoiceApp/", documentModel.getDocNumber() + ".pdf");

        // get download service and enqueue file
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is kept so broadcastReceiver can tell this download's completion apart from
        // others.
        pdfFileDownloadID = manager.enqueue(request);

        Util.showShortToast(context, getResources().getString(R.string.docCopy1Activity_downloadStarted));
    }

    /**
     * Prepares a PDF save: a missing preview flag becomes false, which also keeps the unboxing in
     * the next statement from throwing. The suggested name is the document number plus ".pdf", or
     * for a preview the number, a space, the draft label and ".pdf"; number R-100 without preview
     * gives "R-100.pdf". The document is remembered and the system create-document picker opens;
     * the download itself starts in onActivityResult.
     */
    public void downloadPDF(DocumentModel documentModel)
    {
        if(documentModel.getPreview() == null)
        {
            documentModel.setPreview(false);
        }

        String fileName = (documentModel.getPreview()) ? (documentModel.getDocNumber() + " "
                + getResources().getString(R.string.docActivity_PDF_Draft_Label) + ".pdf") :
                documentModel.getDocNumber() + ".pdf";

        DownloadDocumentModel = documentModel;

        // Only openable locations are offered, with the PDF MIME type and the name above as the
        // suggestion.
        Intent intentPhotoGallery = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intentPhotoGallery.addCategory(Intent.CATEGORY_OPENABLE);
        intentPhotoGallery.setType("application/pdf");
        intentPhotoGallery.putExtra(Intent.EXTRA_TITLE, fileName);

        startActivityForResult(intentPhotoGallery, LAUNCH_FILEPICKER);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the result of the file picker started in downloadPDF is handled here.

        if (requestCode == LAUNCH_FILEPICKER && resultCode == Activity.RESULT_OK)
        {
            // The returned intent carries the URI of the document the user created.
            Uri docuri = null;
            // When no data comes back, no download is requested.
            if (data != null)
            {
                docuri = data.getData();
                download_preview_file(docuri, true);
            }

        }
    }


    /**
     * Downloads the remembered document with the token stored in UserTokensModel, prefixed with
     * "token ", and returns silently when no token row exists. A successful response with a body
     * is written to the chosen URI, a notification is posted and MainMenuActivity is opened
     * through Util.openActivityClosingStack. Otherwise the API error or a connection toast is
     * shown.
     */
    private void download_preview_file(Uri docuri, Boolean isPreview)  // asynchronous call
    {
        UserTokensModel userTokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        if(userTokensModel == null)
            return;

        RestClient.networkHandler().downloadDocumentAsync("token " + userTokensModel.getToken(), DownloadDocumentModel)
                .enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful() && response.body() != null) {
                    writeResponseBodyToDisk(docuri, response.body());   // Write to the location.
                    send_download_notification(docuri);

                    Util.openActivityClosingStack(getApplicationContext(), MainMenuActivity.class);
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


    // notify the user that the document was saved; tapping opens it
    private void send_download_notification(Uri docUri)
    {
        // intent opened when the notification is pressed
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The PDF MIME type lets the system choose a PDF viewer, and the read-permission flag lets
        // that viewer open the content URI the picker returned.
        intent.setDataAndType(docUri, "application/pdf");
        // NEW_TASK and CLEAR_TASK start the viewer in a fresh task of its own when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        Notification notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.docActivityNotificationSubject))
                .setContentText(getResources().getString(R.string.docActivityNotificationText))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getResources().getString(R.string.docActivityNotificationText)))
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        // The channel is created just before notify because on Android 8 and later a notification
        // posted to a missing channel is not shown. Repeating the call is harmless, since an
        // existing channel keeps its settings.
        createNotificationChannel(notificationManager);
        notificationManager.notify(notification_ID, notification);
    }

    /**
     * Registers the high-importance "Documents" channel on Android 8 and later; older versions
     * have no channels and skip it.
     */
    private void createNotificationChannel(NotificationManager notificationManager)
    {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "Documents";
            String description = "Notifications for downloaded documents";

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            mChannel.setDescription(description);

            // The pattern waits 300 ms, vibrates 300 ms, then pauses 300 ms.
            long[] vibrationPattern = {300, 300, 300};
            mChannel.setVibrationPattern(vibrationPattern);

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The default notification sound is attached only when the system reports one.
            if (alarmSound != null) {
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                mChannel.setSound(alarmSound, attributes);
            }


            notificationManager.createNotificationChannel(mChannel);
        }
    }


    /**
     * Copies the response body into the document at the given URI through the ContentResolver. It
     * returns true once the body is fully read, or false on an IOException. The inner finally
     * closes both streams on success and failure alike, and the outer catch covers failures while
     * opening the output stream or closing the streams.
     */
    private boolean writeResponseBodyToDisk(Uri docuri, ResponseBody body)  // Here, we write to a particular Uri.
    {

        try {
            ContentResolver contentResolver = getContentResolver();
            OutputStream outputStream = contentResolver.openOutputStream(docuri);

            InputStream inputStream = null;

            try {
                // Data moves in chunks of at most 4096 bytes; a 10,000-byte body is typically read
                // as 4096, 4096 and 1808 bytes before read returns -1.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1)
                    {
                        // Flushing at end of stream pushes any buffered bytes out before the
                        // streams are closed in finally.
                        outputStream.flush();

                        return true;
                    }

                    // copy the chunk to the chosen document
                    outputStream.write(fileReader, 0, read);
                }

            }
            catch (IOException e)
            {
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


    /**
    * ---------------------------------------- PREVIEW DOCUMENT PREVIEW END ------------------------------------------
    **/


    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        // Every DownloadManager completion reaches this receiver. The id check limits the toast to
        // the download started by downloadPDF_OLD, and a missing id extra yields -1.
        @Override
        public void onReceive(Context context, Intent intent)
        {

            //check if the broadcast message is for our PDF
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == pdfFileDownloadID)
            {
                Util.showShortToast(context, getResources().getString(R.string.docCopy1Activity_downloadSuccessfully));
            }
        }
    };

    /**
     * Undoes onCreate: the receiver registered in initComponents is unregistered and the Realm
     * instance opened in onCreate is closed.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // unregister receiver
        unregisterReceiver(broadcastReceiver);

        realm.close();
    }

    // sorts documents by id, newest first
    public class idComparator implements Comparator<DocumentModel> {

        @Override
        public int compare(DocumentModel customer, DocumentModel customer2) {

            // The arguments are compared in reverse order, so larger ids sort first: ids 3, 9, 5
            // become 9, 5, 3.
            return Integer.valueOf(customer2.getId()).compareTo(customer.getId());
        }
    }
}

/*
 * Lets the user email or share the PDF of the current document. onCreate binds the views, opens a
 * Realm and loads the first PdfConfirmationModel to prefill the address and description. It then
 * registers a download-complete receiver, fills the address suggestions from the current
 * customer's contacts, and finally reads the "myUri" extra. Sending posts a copy of the model
 * carrying the typed address to the server with the stored token and, on success, switches the
 * email row to a sent state. Sharing passes the "myUri" content to a system chooser, and the
 * receiver is unregistered in onDestroy.
 */
package com.galvitro.touchcompany.UI.Activities.PDF;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.PdfConfirmationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PDFEmailActivity extends BaseActivity {

    @BindView(R.id.pdfEmailActivity_btn_cancel)Button cancelBtn;
    @BindView(R.id.pdfEmailActivity_layout_email)LinearLayout sendToEmail;
    @BindView(R.id.pdfEmailActivity_layout_share) LinearLayout sharePDF;
    @BindView(R.id.pdfemailActivity_linearLayoutEmailContact) LinearLayout EmailSender;
    @BindView(R.id.pdfEmailActivity_edit_contact)AutoCompleteTextView inputEmail;
    @BindView(R.id.pdfEmailActivity_img_sendPdf)ImageView emailImg;
    @BindView(R.id.pdfEmailActivity_textView_sendPdf)TextView emailText;
    @BindView(R.id.pdfEmailActivity_btn_home)Button btnHome;
    @BindView(R.id.pdfemailActivity_textView_invoiceCreated)TextView descriptionText;

    /**
     * Kept so anonymous listeners and callbacks can reach the activity as a Context.
     */
    Context context = this;
    /**
     * Replaced on each send; the receiver and the network callbacks dismiss whichever one is
     * current.
     */
    LoadingDialog loadingDialog;

    final String TAG = getClass().getSimpleName();
    private DownloadManager mDManager;
    private Long pdfFileDownloadID=0L;
    /**
     * Path under the public Documents directory that the receiver looks for; it stays empty until
     * share_PDF_OLD sets it.
     */
    private String myPDFpath = "";
    /**
     * Stays null when the activity starts without a "myUri" extra, and share_PDF then does
     * nothing.
     */
    private Uri uri;

    Realm realm;

    /**
     * Null when no model is stored; initComponents, share_PDF and goSendMail each check for that.
     */
    private PdfConfirmationModel pdfConfirmationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfemail);
        ButterKnife.bind(this);
        // Opened before initComponents and completeEmailDropdown because both query it.
        realm = Realm.getDefaultInstance();
        initComponents();
        completeEmailDropdown();
        // The contact row starts hidden, and nothing in this class shows it again.
        EmailSender.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            uri = extras.getParcelable("myUri");
        }

    }

    private void initComponents(){
        pdfConfirmationModel =  realm.where(PdfConfirmationModel.class).findFirst();

        if (pdfConfirmationModel!=null){
            inputEmail.setText(pdfConfirmationModel.getContactEmail());
            String text=getResources().getString(R.string.pdfEmailActivity_invoiceContact, pdfConfirmationModel.getDocNumber());
            descriptionText.setText(text);
        }

        //Connects to the download manager
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Must stay paired with the unregisterReceiver call in onDestroy; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    public void completeEmailDropdown(){

        // Looks up the customer whose id matches the current one; if there is none, the field gets
        // no suggestions but still accepts typing.
        CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", User.getInstance().getCurrentCutomerId()).findFirst();
        if(customerModel == null) return;

        List<String> emails = new ArrayList<>();


        for(ContactModel contactModel : customerModel.getContacts()){
            // Contacts with an empty address are skipped; duplicates are kept, so the same address
            // can appear twice.
            if (!contactModel.getEmail().isEmpty()){
                emails.add(contactModel.getEmail());
            }
        }

        KArrayAdapter<String> adapter = new KArrayAdapter<>
                (context, R.layout.support_simple_spinner_dropdown_item, emails);
        adapter.notifyDataSetChanged();

        inputEmail.setAdapter(adapter);
        // Suggestions appear after one typed character.
        inputEmail.setThreshold(1);
        // Every touch clears any error, opens the list and hides the soft keyboard; returning
        // false lets the field still take focus and move its cursor.
        inputEmail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                inputEmail.setError(null);
                inputEmail.showDropDown();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });

        inputEmail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the cancel button reappears even
        // after a successful send has hidden it.
        cancelBtn.setVisibility(View.VISIBLE);
    }

    public boolean areFieldsValid(){
        String email = inputEmail.getText().toString().trim();
        // On a bad address the field takes focus and shows an error, which the touch listener
        // clears on the next touch.
        if(!Util.isValidEmail(email)){
            inputEmail.requestFocus();
            inputEmail.setError(getResources().getString(R.string.invalid_email));
            return false;
        }

        return true;
    }

    //Generate receiver and call to save or share with another application.
    private BroadcastReceiver broadcastReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is dismissed on any download-complete broadcast, before the checks below
            // decide whether to act.
            if (loadingDialog != null) {
                loadingDialog.dismissLoadingDialog();
            }
            // mDManager is only set once this activity has started its own download
            if(mDManager != null && intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                //check if the broadcast message is the one that for that downloaded
                Bundle extras = intent.getExtras();
                // mDManager and myPDFpath come from share_PDF_OLD; the id from the broadcast is
                // looked up in that manager, and the chooser opens only when the query returns a
                // row.
                long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                DownloadManager.Query query=new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor c=mDManager.query(query);
                if(c.moveToFirst()) {
                    Intent emailPDF = new Intent(android.content.Intent.ACTION_SEND);
                    // With document number "A-7", myPDFpath is "/InvoiceApp/A-7.pdf", which
                    // resolves to Documents/InvoiceApp/A-7.pdf in public external storage; if that
                    // file is absent, nothing happens.
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                    File file = new File(root, myPDFpath);
                    if (file.isFile() || file.getAbsoluteFile().isFile()) {
                        emailPDF.setType("application/pdf");
                        // FileProvider maps the file to a content uri under this authority and
                        // throws IllegalArgumentException when its configured paths do not cover
                        // the file.
                        Uri contentUri = FileProvider.getUriForFile(context, "com.galvitro.touchcompany.provider", file);
                        emailPDF.putExtra(Intent.EXTRA_STREAM, contentUri);

                        // The subject and body name the file, such as "A-7.pdf", rather than the
                        // bare document number.
                        String subject = "TouchCompany Document " + file.getName();
                        String body = "Please find document " + file.getName() + " attached.";

                        emailPDF.putExtra(Intent.EXTRA_SUBJECT, subject);
                        emailPDF.putExtra(Intent.EXTRA_TEXT, body);
                        startActivity(Intent.createChooser(emailPDF, "Share TouchCompany Document"));
                    }
                }
            }
        }
    };

    @OnClick(R.id.pdfEmailActivity_layout_share)
    public void share_PDF() {
        // Without a stored model the tap is ignored with no message, and the same happens when uri
        // is null.
        if(pdfConfirmationModel == null){
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if(uri != null) {
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            String invoiceNumber = pdfConfirmationModel.getDocNumber();
            String subject = "TouchCompany Document " + invoiceNumber;
            String body = "Please find document " + invoiceNumber + " attached.";

            //get company
            UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
            // Requires a stored UserGeneralData, whose company name goes into the share text.
            String companyName = userGeneralData.getCompany();

            // The subject string takes the number as its only argument; the text takes the company
            // first and the number second, so the resources' placeholders must follow that order.
            String share_subject = String.format(getResources().getString(R.string.doc_share_subject), invoiceNumber);
            String share_text = String.format(getResources().getString(R.string.doc_share_text),companyName, invoiceNumber);

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, share_subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, share_text);

            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.doc_share_intent_title)));
        }
    }

    public void share_PDF_OLD() {
        if(pdfConfirmationModel == null){
            return;
        }
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.send_into_apps_string),getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();
        String myPDFUrl = pdfConfirmationModel.getDocUrl();
        Uri myPDFUri = Uri.parse(myPDFUrl);
        DownloadManager.Request downloadRequest = new DownloadManager.Request(myPDFUri);
        downloadRequest.setDescription(getResources().getString(R.string.csv_notificationTitle));
        downloadRequest.setTitle(pdfConfirmationModel.getDocNumber()+" "+ context.getResources().getString(R.string.csv_contentText) +"\n"+ context.getResources().getString(R.string.csv_contentBigText));
        downloadRequest.allowScanningByMediaScanner();
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        downloadRequest.setVisibleInDownloadsUi(true);
        myPDFpath = "/InvoiceApp/" + pdfConfirmationModel.getDocNumber()+".pdf";
        downloadRequest.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOCUMENTS+"/InvoiceApp/",
                        pdfConfirmationModel.getDocNumber()+".pdf");
        mDManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        pdfFileDownloadID=mDManager.enqueue(downloadRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @OnClick(R.id.pdfEmailActivity_btn_cancel)
    public void goCancel(){
        // One tap on cancel runs both this method and goCancelMail.
        finish();
    }

    @OnClick(R.id.pdfEmailActivity_layout_email)
    public void goSendMail(){

        if(areFieldsValid()) {

            // The dialog opens before the token check, and every later path, including a missing
            // token, dismisses it.
            loadingDialog = new LoadingDialog(this, getResources().getString(R.string.send_email_string), getResources().getString(R.string.please_wait));
            loadingDialog.showLoadingDialog();
            String txtEmail = inputEmail.getText().toString();

            if (pdfConfirmationModel == null) {
                // With no stored model an empty one is used, so the request still carries the
                // typed address, with the empty model's url and number.
                pdfConfirmationModel = new PdfConfirmationModel();
            }
            // A separate object is built instead of setting the address on the stored model, a
            // Realm-managed object that may only change inside a write transaction.
            PdfConfirmationModel modelo = new PdfConfirmationModel(pdfConfirmationModel.getDocUrl(), pdfConfirmationModel.getDocNumber(), txtEmail);

            UserTokensModel userTokens = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
            // Without a stored token, nothing is sent and no message is shown.
            if (userTokens == null) {
                loadingDialog.dismissLoadingDialog();
                return;
            }

            // The header value is the word "token", a space, then the stored token. Retrofit
            // delivers these callbacks on the main thread on Android, so the views are updated
            // directly.
            RestClient.networkHandler().sendDocument("token " + userTokens.getToken(), modelo).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        loadingDialog.dismissLoadingDialog();
                        // Non-2xx replies go to APIError, which receives the context and the
                        // response.
                        new APIError(context, response);
                        return;
                    }
                    loadingDialog.dismissLoadingDialog();
                    // After success the row shows a sent icon and text, cancel is hidden, and the
                    // email row is disabled so it cannot be tapped again.
                    emailImg.setImageDrawable(getDrawable(R.drawable.icon_email_sent));
                    emailText.setText(getString(R.string.pdfEmailActivity_emailSent));
                    cancelBtn.setVisibility(View.GONE);
                    sendToEmail.setEnabled(false);
                    Util.showShortToast(context, getResources().getString(R.string.send_pdf_to_email_string));
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loadingDialog.dismissLoadingDialog();
                    // Transport failures such as no connection only show a toast; the typed
                    // address is kept for another try.
                    Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                }
            });
        }
    }

    @OnClick(R.id.pdfEmailActivity_btn_home)
    public void goHome(){
        Util.openActivity(getApplicationContext(), MainMenuActivity.class);
    }

    @OnClick(R.id.pdfEmailActivity_btn_cancel)
    public void goCancelMail(){
        finish();
    }

    /**
     * The back key is ignored; the on-screen buttons are the way out.
     */
    @Override
    public void onBackPressed() {
    }
}

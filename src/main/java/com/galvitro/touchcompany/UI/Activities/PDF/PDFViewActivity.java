/*
 * Shows a PDF in a pager and works in one of two modes, chosen by the "preview" extra. onCreate
 * resolves the "uri" extra to a local file path, stores that path in the single
 * PdfConfirmationModel row in Realm, and points a PDFPagerAdapter at the file. In preview mode the
 * buttons only hand RESULT_CANCELED or RESULT_OK back to the caller. Otherwise Cancel opens the
 * main menu, Email shares the PDF through a chooser, and SumUp charges the first document with
 * status 2, logging in first under request code 110 and checking out under request code 220. One
 * Realm instance, opened in onCreate, serves every query and is closed in onDestroy.
 */
package com.galvitro.touchcompany.UI.Activities.PDF;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.PdfConfirmationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.FileUtils;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;
import com.fenvevo.merchant.reader.api.SumUpAPI;
import com.fenvevo.merchant.reader.api.SumUpLogin;
import com.fenvevo.merchant.reader.api.SumUpPayment;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import io.realm.Realm;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Implements DownloadFile.Listener so that a finished download can replace the pager's adapter
 * with the downloaded file, or show a failure toast.
 */
public class PDFViewActivity extends BaseActivity implements DownloadFile.Listener{

    PDFPagerAdapter pdfPagerAdapter;
    RemotePDFViewPager remotePDFViewPager;

    @BindView(R.id.pdfViewActivity_btn_cancel) Button btnCancel;
    @BindView(R.id.pdfViewActivity_btn_email) Button btnEmail;
    @BindView(R.id.pdfViewActivity_btn_sumup) Button btnSumUp;
    @BindView(R.id.pdfViewActivity_pdfViewPager) PDFViewPager pdfViewPager;

    /**
     * The content URI passed in as the "uri" extra; it is resolved to a file for display and
     * attached unchanged as EXTRA_STREAM when sharing, and a null value stops sharing.
     */
    Uri uri;
    LoadingDialog loadingDialog;
    Realm realm;
    /**
     * Overwritten from the "preview" extra whenever extras exist; getBoolean returns false for a
     * missing key, so extras without "preview" put the screen in email mode.
     */
    Boolean previewMode = true;
    /**
     * Null when the app's currency code has no SumUp match, in which case the SumUp button is
     * hidden.
     */
    SumUpPayment.Currency sumupCurrency;

    DocumentModel documentHeaderModel; // Pointer to database object
    DocumentModel tempDocumentHeaderModel; // Detached copy of the database object
    /**
     * Detached copy of the only PdfConfirmationModel row; it supplies the document number for
     * sharing and the fallback receipt email for checkout.
     */
    PdfConfirmationModel pdfConfirmationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uri = extras.getParcelable("uri");
            previewMode = extras.getBoolean("preview");

            String filePath = null;
            try {
                // The returned path becomes both the stored DocUrl and the source the pager
                // renders.
                filePath = FileUtils.return_temp_filepath_from_uri(this, uri);
            } catch (FileNotFoundException e) {
                // Without a file there is nothing to show, so the screen is closed.
                Log.e("PDF", "onCreate: file not found", e);
                Util.showShortToast(this, getResources().getString(R.string.download_pdf_failed_string));
                finish();
                return;
            }

            // Get the PdfConfirmationModel from DB, and add the url to it, and save it.
            pdfConfirmationModel = realm.where(PdfConfirmationModel.class).findFirst();
            // copyFromRealm returns an unmanaged object, so setDocUrl can be called outside a
            // write transaction.
            pdfConfirmationModel = realm.copyFromRealm(pdfConfirmationModel);
            pdfConfirmationModel.setDocUrl(filePath);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Clearing the table before inserting leaves exactly one row, the updated
                    // copy, so later findFirst calls return it.
                    realm.delete(PdfConfirmationModel.class);
                    realm.insertOrUpdate(pdfConfirmationModel);
                }
            });

            // Show the saved PDF
            pdfPagerAdapter = new PDFPagerAdapter(this, filePath);
            pdfViewPager.setAdapter(pdfPagerAdapter);
        }

        if (previewMode) {
            // If we are in preview mode, hide the sumup button
            btnEmail.setText(getResources().getString(R.string.doc_finalize));
            // Preview mode always hides SumUp, so no payment can start from a preview.
            hide_sumup_button();
        } else {
            // If we are in email mode, decide, if we should hide the sumup button or not
            btnCancel.setText(getResources().getString(R.string.home));
            // determine_currency also loads tempDocumentHeaderModel, which run_payment reads; that
            // header is loaded only in email mode.
            sumupCurrency = determine_currency();
            if (sumupCurrency == null) hide_sumup_button();
        }
    }

    /**
     * Makes the SumUp button invisible and sets the Cancel and Email layout weights to 0.5 each.
     */
    private void hide_sumup_button() {
        btnSumUp.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) btnCancel.getLayoutParams();
        buttonParams.weight = 0.5f;
        btnCancel.setLayoutParams(buttonParams);
        buttonParams = (LinearLayout.LayoutParams) btnEmail.getLayoutParams();
        buttonParams.weight = 0.5f;
        btnEmail.setLayoutParams(buttonParams);
    }

    /**
     * Loads the status-2 document header first, then maps the app currency; the header stays
     * loaded for run_payment.
     */
    private SumUpPayment.Currency determine_currency() {

        getDocHeaderFromRealm();
        return currency_translate_to_sumup_id(tempDocumentHeaderModel.getCurrencyId());

    }

    /**
     * Both fields refer to the first DocumentModel with status 2: one is the live Realm object,
     * the other a detached copy that later code reads.
     */
    public void getDocHeaderFromRealm() {
        //Set up a query for the 1st header with status=2
        documentHeaderModel = realm.where(DocumentModel.class).equalTo("status", 2).findFirst();
        tempDocumentHeaderModel = realm.copyFromRealm(documentHeaderModel);
    }

    /**
     * Starts the main menu through the application context without finishing this activity.
     */
    public void goHome() {
        Util.openActivity(getApplicationContext(), MainMenuActivity.class);
    }

    @OnClick(R.id.pdfViewActivity_btn_cancel)
    public void onCancelPressed() {

        // Outside preview mode Cancel leads home; in preview mode it returns RESULT_CANCELED with
        // an empty intent and closes.
        if(!previewMode) {
            goHome();
        } else {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();
        }
    }

    @OnClick(R.id.pdfViewActivity_btn_sumup)
    public void onSumUpPressed() {

        // Does nothing in preview mode. A login started here reports back under request code 110,
        // and onActivityResult then resumes the payment.
        if(!previewMode) {
            if (!SumUpAPI.isLoggedIn()) {
                SumUpAPI.openLoginActivity(
                        this, //The current activity
                        SumUpLogin.builder("YOUR_SUMUP_APP_ID").build(), //The app id from developer dashboard
                        110
                );
            } else {
                run_payment();
            }
        }
    }

    /**
     * Picks the receipt email and starts checkout. If the customer row is missing or its email is
     * "", the contact email from pdfConfirmationModel is used instead. A total of exactly 0.0
     * returns without charging. Example: document number 42 with total 19.99 gives a checkout
     * titled "Invoice I42" for 19.99, with a fresh random foreign transaction id on each call.
     */
    private void run_payment() {
        CustomerModel customer = realm.where(CustomerModel.class).equalTo("id",tempDocumentHeaderModel.getCustomerId()).findFirst();
        String email = "";
        if(customer != null) {
            email = customer.getEmail();
        }
        // Only an empty string, not null, switches to the contact email.
        if("".equals(email)) {
            email = pdfConfirmationModel.getContactEmail();
        }
        if(tempDocumentHeaderModel.getTotalValue() == 0.0) {
            return;
        }
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 19.99 stays
        // 19.99 rather than its long binary expansion. The result arrives under request code 220.
        SumUpAPI.checkout(this, SumUpPayment.builder()
                        .total(BigDecimal.valueOf(tempDocumentHeaderModel.getTotalValue()))
                        .currency(sumupCurrency)
                        .title("Invoice I" + tempDocumentHeaderModel.getDocNumber())
                        .receiptEmail(email)
                        .addAdditionalInfo("CustomerId", String.valueOf(tempDocumentHeaderModel.getCustomerId()))
                        .foreignTransactionId(UUID.randomUUID().toString())
                        .build(),
                220 // request identifier
        );
    }

    /**
     * Maps the app-wide code from CurrencyFormatSymbol.getCurrencyCode() to a SumUp currency. Each
     * of the 16 listed codes maps to the enum of the same name; any other code, for example "JPY",
     * yields null, and onCreate then hides the SumUp button.
     */
    public SumUpPayment.Currency currency_translate_to_sumup_id(int id) {

        SumUpPayment.Currency out = SumUpPayment.Currency.EUR;

        switch (CurrencyFormatSymbol.getCurrencyCode()) {
            case "EUR":
                out = SumUpPayment.Currency.EUR;
                break;
            case "BGN":
                out = SumUpPayment.Currency.BGN;
                break;
            case "BRL":
                out = SumUpPayment.Currency.BRL;
                break;
            case "CHF":
                out = SumUpPayment.Currency.CHF;
                break;
            case "CLP":
                out = SumUpPayment.Currency.CLP;
                break;
            case "COP":
                out = SumUpPayment.Currency.COP;
                break;
            case "CZK":
                out = SumUpPayment.Currency.CZK;
                break;
            case "DKK":
                out = SumUpPayment.Currency.DKK;
                break;
            case "GBP":
                out = SumUpPayment.Currency.GBP;
                break;
            case "HRK":
                out = SumUpPayment.Currency.HRK;
                break;
            case "HUF":
                out = SumUpPayment.Currency.HUF;
                break;
            case "NOK":
                out = SumUpPayment.Currency.NOK;
                break;
            case "PLN":
                out = SumUpPayment.Currency.PLN;
                break;
            case "RON":
                out = SumUpPayment.Currency.RON;
                break;
            case "SEK":
                out = SumUpPayment.Currency.SEK;
                break;
            case "USD":
                out = SumUpPayment.Currency.USD;
                break;
            default:
                out = null;
                break;
        }
        return out;
    }

    public SumUpPayment.Currency currency_translate_to_sumup_id_old(int id) {

        SumUpPayment.Currency currency = SumUpPayment.Currency.EUR;
        Set<Currency> currencySet = Currency.getAvailableCurrencies();
        List<Currency> currencyList = new ArrayList<Currency>(currencySet);
        for (Currency curr : currencyList) {
            String symbol = curr.getCurrencyCode();
            int num = curr.getNumericCode();
            if(id == num) {
                switch (curr.getCurrencyCode()) {
                    case "EUR":
                        currency = SumUpPayment.Currency.EUR;
                        break;
                    case "BGN":
                        currency = SumUpPayment.Currency.BGN;
                        break;
                    case "BRL":
                        currency = SumUpPayment.Currency.BRL;
                        break;
                    case "CHF":
                        currency = SumUpPayment.Currency.CHF;
                        break;
                    case "CLP":
                        currency = SumUpPayment.Currency.CLP;
                        break;
                    case "COP":
                        currency = SumUpPayment.Currency.COP;
                        break;
                    case "CZK":
                        currency = SumUpPayment.Currency.CZK;
                        break;
                    case "DKK":
                        currency = SumUpPayment.Currency.DKK;
                        break;
                    case "GBP":
                        currency = SumUpPayment.Currency.GBP;
                        break;
                    case "HRK":
                        currency = SumUpPayment.Currency.HRK;
                        break;
                    case "HUF":
                        currency = SumUpPayment.Currency.HUF;
                        break;
                    case "NOK":
                        currency = SumUpPayment.Currency.NOK;
                        break;
                    case "PLN":
                        currency = SumUpPayment.Currency.PLN;
                        break;
                    case "RON":
                        currency = SumUpPayment.Currency.RON;
                        break;
                    case "SEK":
                        currency = SumUpPayment.Currency.SEK;
                        break;
                    case "USD":
                        currency = SumUpPayment.Currency.USD;
                        break;
                    default:
                        currency = null;
                        break;
                }
            }
        }

        return currency;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // After a login attempt, checkout resumes only when data is present and resultCode is 1.
        if (requestCode == 110) {
            if (data != null) {
                if (resultCode == 1) {
                    run_payment();
                }
            }
        }

        if (requestCode == 220) {
            if (data != null) {
                Bundle extra = getIntent().getExtras();
                int resultCodeSumup = extra.getInt("smp-result-code");
                String message = extra.getString("smp-message");
            }
        }

        // Only request codes other than 110 and 220 reach the base class.
        if (requestCode != 110 && requestCode != 220) {
            super.onActivityResult(requestCode, resultCode, data);}
    }

    @OnClick(R.id.pdfViewActivity_btn_email)
    public void onEmailPressed() {

        // In preview mode this button carries the doc_finalize label and returns RESULT_OK;
        // otherwise it shares the PDF, provided a URI was passed in.
        if(previewMode == true) {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
        } else {
            if (uri != null) {
                share_PDF();
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent with type application/pdf and the original URI as its stream.
     * The subject fills doc_share_subject with the document number, and the body fills
     * doc_share_text with the company from the first UserGeneralData row, then the document
     * number, in that order. The chooser lets the user pick the target app.
     */
    public void share_PDF() {

        // If for some reason pdfConfirmationModel is null, we can't pre-populate email, so cancel.
        if (pdfConfirmationModel == null) return;

        Intent intent = new Intent(Intent.ACTION_SEND);

        if (uri != null) {
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            String docNumber = pdfConfirmationModel.getDocNumber();
            String title = "Acme Document " + docNumber;
            String text = "Please find document " + docNumber + " attached.";
            String company = realm.where(UserGeneralData.class).findFirst().getCompany();
            String subject = String.format(getResources().getString(R.string.doc_share_subject), docNumber);
            String body = String.format(getResources().getString(R.string.doc_share_text), company, docNumber);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);

            startActivity(Intent.createChooser(intent, getResources().getString(R.string.doc_share_intent_title)));
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        loadingDialog.dismissLoadingDialog();

        Log.i("PDF", "onSuccess: " + url + " .. path: " + destinationPath);
        // Swaps in an adapter for the downloaded file, so the pager shows that copy instead of any
        // file set in onCreate.
        pdfPagerAdapter = new PDFPagerAdapter(this, destinationPath);
        pdfViewPager.setAdapter(pdfPagerAdapter);
    }

    @Override
    public void onFailure(Exception e) {
        loadingDialog.dismissLoadingDialog();
        // The pager keeps whatever it was showing; only a toast reports the failure.
        Util.showShortToast(this, getResources().getString(R.string.download_pdf_failed_string));
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // Progress is only logged; nothing on screen is updated.
        Log.i("PDF", "onProgressUpdate: " + progress + " / " + total);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An adapter is set only when the "uri" extra resolved to a file. close() releases the
        // adapter's PDF resources.
        PDFPagerAdapter adapter = (PDFPagerAdapter) pdfViewPager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
        // Closed last, after the adapter; managed objects such as documentHeaderModel cannot be
        // used after this.
        realm.close();
    }
}

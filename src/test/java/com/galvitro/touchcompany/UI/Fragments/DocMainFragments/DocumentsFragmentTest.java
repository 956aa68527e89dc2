/*
 * Drives the Documents tab of the main menu through Robolectric against a running back end. setUp
 * registers a fresh account over the REST service and creates a VAT rate, a payment term, a
 * delivery option, financial details and one customer. It then stores one finalized invoice and
 * one draft offer, logs in through the login screen and selects the first tab. The helpers follow
 * the chain of screens the app starts: started and awaitForResult wait for the next start,
 * pickFile answers the create-document picker with an in-memory stream, and finalizeFromTheHeader
 * walks the header, lines, preview and confirmation. Tests then check what the back end recorded:
 * document rows, mails, PDF bytes and remaining points.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.Documents.DocCopy1Activity;
import com.galvitro.touchcompany.UI.Activities.Documents.DocCreationActivity;
import com.galvitro.touchcompany.UI.Activities.Documents.DocHeaderActivity;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFDownActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFEmailActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFViewActivity;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.Map;

import backend.BackEnd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Documents tab against the back end holding ACME's finalized invoice 1 and a draft offer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsFragmentTest {

    /**
     * The nanoTime suffix gives every test instance its own account email, so accounts left on the
     * back end by earlier tests do not clash with this one.
     */
    private final String email = "tab" + System.nanoTime() + "@firm.test";
    private final RestClient.Service api = RestClient.networkHandler();
    /**
     * These ids are filled in by setUp from the back end's replies. document() reads customer,
     * term and parcel, so it can only be called after they are set, and the tests compare invoice
     * and draft with stored rows.
     */
    private int invoice, draft, customer, term, parcel;
    private MainMenuActivity main;

    /** Two lines of 50 with 19 % VAT and 5 shipping with its VAT, as the lines screen totals them. */
    private DocumentModel document(int type) {
        // Each call builds a fresh model. setUp sends type 1 as the invoice and type 2 as the
        // draft, and listWhenTheUploadIsRefused keeps a type 3 only in Realm.
        DocumentModel doc = new DocumentModel();
        doc.setType(type);
        doc.setCustomerId(customer);
        doc.setPaymentTermId(term);
        doc.setDeliveryId(parcel);
        doc.setPreview(false);
        doc.setExportTaxation(false);
        doc.setCreatedDate(LocalDate.now().toString());
        // Three days back, so the credit-note test can tell a copied delivery date from today's.
        doc.setDeliveryDate(LocalDate.now().minusDays(3).toString());
        // (2 × 50 + 5) × 1.19 = 105 × 1.19 = 124.95.
        doc.setTotalValue(124.95);
        DocArticleModel line = new DocArticleModel();
        line.setType(1);
        line.setDescription("Assembly");
        line.setQuantity(2);
        line.setUnitPrice(50);
        line.setTotal(100);
        line.setTaxationPercentage(19);
        doc.getBoughtArticleModels().add(line);
        return doc;
    }

    @Before
    public void setUp() throws Exception {
        Screens.startBackEnd();
        // Realm is emptied so local documents from an earlier test cannot add rows to the lists
        // whose counts the tests await.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        // The REST call gets the hashed password, while the login screen below is typed the plain
        // one.
        account.setPassword(Util.sha1Hash("pa55"));
        account.setCompanyName("Firm Ltd");
        // The header is "token " followed by the first token in the registration reply, and every
        // setup call below sends it.
        String auth = "token " + api.registerUser(account).execute().body().getUserTokens().get(0).getToken();
        int vat = api.sendTaxationOption(auth, new TaxationModel("VAT", 19, 0)).execute().body().getId();
        term = api.sendPaymentOptions(auth, new PaymentsModel("14 days", "Net in 14 days")).execute().body().getId();
        parcel = api.sendDeliveryOptions(auth, new DeliveryModel("Parcel", 5.0)).execute().body().getId();
        UserFinancialDetails financial = new UserFinancialDetails();
        financial.setCurrencyCode("EUR");
        financial.setCurrencySymbol("€");
        // The VAT option just created becomes the account's default taxation.
        financial.setDefaultTaxationId(vat);
        api.editFinancialDetails(auth, financial).execute();
        CustomerModel acme = new CustomerModel();
        acme.setShortName("ACME");
        acme.setNameOne("Acme Ltd");
        acme.setEmail("buyer@acme.test");
        customer = api.addNewCustomer(auth, acme).execute().body().getId();
        // Points are granted before the invoice is added. The credit-note test expects none to be
        // left once the invoice and the credit note are finalized.
        BackEnd.grantInvoicePoints(email, 2);
        invoice = api.addDocument(auth, document(1)).execute().body().getdocID();
        draft = api.saveDocumentAsDraft(auth, document(2)).execute().body().getId();

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pa55");
        click(login, R.id.loginActivity_button_login);
        // awaitStarted returns the intent the login screen started, so the main menu is built from
        // the app's own extras.
        main = Robolectric.buildActivity(MainMenuActivity.class, awaitStarted()).setup().get();
        click(((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The next screen of this kind the app started (starts for a result are logged here too). */
    private static Intent started(Class<?> screen) {
        Intent next;
        // Started intents with no component, or for another class, are read and dropped until one
        // for the wanted screen arrives.
        do next = awaitStarted(); while (next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName()));
        return next;
    }

    private static Intent awaitForResult(Activity activity) {
        // A one-element array lets the lambda store what it found, because locals captured by a
        // lambda must be effectively final.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Plain starts show up in this log with request code -1 and are skipped, so only a start
        // for a result ends the wait.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && next[0].requestCode != -1);
        return next[0].intent;
    }

    /** The create-file picker answers with a document the test holds; the screen writes the PDF into it. */
    private static byte[] pickFile(ActivityController<? extends Activity> screen) {
        Intent picker = awaitForResult(screen.get());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // The title the screen suggested is encoded so it stays a single path segment of the test
        // uri.
        Uri uri = Uri.parse("content://docs.test/document/" + Uri.encode(picker.getStringExtra(Intent.EXTRA_TITLE)));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream is registered before the result is delivered, so whatever the screen writes
        // to this uri lands in file.
        shadowOf(screen.get().getContentResolver()).registerOutputStream(uri, file);
        // Pausing before the result and resuming after it mirrors a screen that sits behind the
        // picker while the user chooses.
        screen.pause();
        shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        screen.resume();
        // Only checks that writing has started, meaning the file is non-empty.
        await(() -> file.size() > 0);
        // The written bytes are offered for reading at the same uri, so a later screen that opens
        // it, such as the viewer, gets the PDF.
        shadowOf(screen.get().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file.toByteArray()));
        return file.toByteArray();
    }

    /** Copy (or open) from the tab: the list of stored documents (or drafts), once it shows them. */
    private ActivityController<DocCopy1Activity> pickFromList(int button) {
        click(main, button);
        // The list screen is built from the exact intent the tab started, so it receives the
        // extras the button set.
        ActivityController<DocCopy1Activity> list = Robolectric.buildActivity(DocCopy1Activity.class, started(DocCopy1Activity.class)).setup();
        ListView rows = list.get().findViewById(R.id.docOpenActivity_listView);
        // One row is expected: copying lists only the invoice and opening lists only the draft.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // Clicking the only row either opens the header or shows the copy dialog, which callers
        // reach through ShadowDialog.getLatestDialog().
        shadowOf(rows).performItemClick(0);
        return list;
    }

    /** From the header with the stored document in it: next, preview, confirm, finalize; the "created" screen. */
    private PDFDownActivity finalizeFromTheHeader() {
        DocHeaderActivity header = Robolectric.buildActivity(DocHeaderActivity.class, started(DocHeaderActivity.class)).setup().get();
        click(header, R.id.docHeaderActivity_button_next);
        ActivityController<DocCreationActivity> doc = Robolectric.buildActivity(DocCreationActivity.class, started(DocCreationActivity.class)).setup();
        click(doc.get(), R.id.doc_btn_preview);
        // This first picked file is the preview PDF.
        pickFile(doc);
        Intent viewer = awaitForResult(doc.get());
        // The lines screen is paused while the viewer is in front, as it would be on a device.
        doc.pause();
        PDFViewActivity preview = Robolectric.buildActivity(PDFViewActivity.class, viewer).setup().get();
        click(preview, R.id.pdfViewActivity_btn_email);
        // The viewer's result after the email button is handed back by hand, because separate
        // controllers do not pass results to each other.
        shadowOf(doc.get()).receiveResult(viewer, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        doc.resume();
        // Confirming the finalize dialog leads to a second file pick, this time for the finalized
        // PDF.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogDocFinal_button_ok));
        pickFile(doc);
        // The "created" screen is started for a result, so it is taken from that log rather than
        // from started().
        return Robolectric.buildActivity(PDFDownActivity.class, awaitForResult(doc.get())).setup().get();
    }

    @Test
    public void newOpensTheHeaderForThePickedTypeOnlyOnceOneIsPicked() {
        click(main, R.id.billingFragment_btn_createNew);
        // Pressing New with no type chosen only shows the choose-type toast.
        assertEquals(main.getString(R.string.billingFragment_btn_chooseType), ShadowToast.getTextOfLatestToast());
        click(main, R.id.billingFragment_radio_offer);
        click(main, R.id.billingFragment_btn_createNew);
        Intent header = started(DocHeaderActivity.class);
        // The offer type travels as the string "2" under "key", together with its display name.
        assertEquals("2", header.getStringExtra("key"));
        assertEquals("Offer", header.getStringExtra("documentName"));
    }

    @Test
    public void finalizedInvoiceIsCopiedIntoACreditNoteThatIsFinalized() {
        pickFromList(R.id.billingFragment_btn_copyExisting);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.copyDoc_radio_creditNote));
        PDFDownActivity created = finalizeFromTheHeader();
        assertEquals("Credit note 1 has been created", ((TextView) created.findViewById(R.id.pdfDownActivity_textView_invoiceCreated)).getText());
        // Index 2 is the third stored row, after the invoice and the draft from setUp.
        Map<String, Object> note = BackEnd.items(email, "Documents").get(2);
        assertEquals(5, ((Number) note.get("DocumentTypeId")).intValue());
        // Type 5 with LegacyId pointing at the invoice shows that the credit note is tied to its
        // source.
        assertEquals(invoice, ((Number) note.get("LegacyId")).intValue());
        assertEquals(LocalDate.now().minusDays(3).toString(), note.get("DeliveryDate"));
        // A non-empty PdfUrl shows the finalized PDF was uploaded.
        assertFalse(String.valueOf(note.get("PdfUrl")).isEmpty());
        assertEquals(0, BackEnd.invoicePoints(email));
    }

    @Test
    public void draftSavedForLaterIsReopenedFinalizedViewedMailedAndShared() {
        pickFromList(R.id.billingFragment_btn_openExisting);
        PDFDownActivity created = finalizeFromTheHeader();
        assertEquals("Offer 1 has been created", ((TextView) created.findViewById(R.id.pdfDownActivity_textView_invoiceCreated)).getText());
        Map<String, Object> offer = BackEnd.items(email, "Documents").get(1);
        // The finalized offer keeps the draft's id and gets document number 1.
        assertEquals(draft, ((Number) offer.get("Id")).intValue());
        assertEquals("1", offer.get("DocNumber"));

        // The created screen's log of started activities is emptied so that the next start read is
        // the viewer.
        shadowOf(created).clearNextStartedActivities();
        click(created, R.id.pdfDownActivity_img_viewPDF);
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, awaitStarted()).setup().get();
        // The PDF shows as exactly one page.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pdfViewActivity_pdfViewPager)).getAdapter().getCount());
        assertEquals(main.getString(R.string.home), ((TextView) viewer.findViewById(R.id.pdfViewActivity_btn_cancel)).getText());

        click(created, R.id.pdfDownActivity_layout_send);
        PDFEmailActivity mail = Robolectric.buildActivity(PDFEmailActivity.class, awaitStarted()).setup().get();
        assertEquals("buyer@acme.test", ((TextView) mail.findViewById(R.id.pdfEmailActivity_edit_contact)).getText().toString());
        click(mail, R.id.pdfEmailActivity_layout_email);
        // The mail is sent in the background, so the test waits until the back end has recorded
        // it.
        await(() -> BackEnd.mails(email).size() == 1);
        assertEquals("buyer@acme.test", BackEnd.mails(email).get(0).get("To"));
        assertEquals(draft, ((Number) BackEnd.mails(email).get(0).get("DocId")).intValue());
        click(mail, R.id.pdfEmailActivity_layout_share);
        // The started intent wraps the share intent in EXTRA_INTENT; its stream must be the uri
        // the created screen was given.
        Intent share = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(created.getIntent().getParcelableExtra("uri"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void storedDocumentsPdfIsDownloadedThroughTheFilePicker() {
        ActivityController<DocCopy1Activity> list = pickFromList(R.id.billingFragment_btn_copyExisting);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.copyDoc_radio_downloadPDF));
        // The bytes written through the picker must match the PDF the back end holds for the
        // invoice.
        assertArrayEquals(BackEnd.pdf(email, invoice), pickFile(list));
        // Returning to the main menu after the download is awaited.
        started(MainMenuActivity.class);
    }

    /** The list from the button, built from what Realm holds: the session ends before the stored upload is answered. */
    private ListView listWhenTheUploadIsRefused(int button) throws Exception {
        // Status 3 and no id from the back end: this document exists only in Realm.
        DocumentModel local = document(3);
        local.setStatus(3);
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(local));
        click(main, button);
        // The back end waits while the screen starts; its customers' answer is in before the session ends.
        Object store = System.getProperties().get("backend.stand-in.store");
        ActivityController<DocCopy1Activity> list;
        synchronized (store) {
            list = Robolectric.buildActivity(DocCopy1Activity.class, started(DocCopy1Activity.class)).setup();
        }
        // Spins while the main looper has nothing queued; it returns once the customers' answer
        // has been posted.
        while (shadowOf(Looper.getMainLooper()).isIdle())
            Thread.sleep(10);
        // Logging out makes the session token invalid, so the stored-document upload that follows
        // is refused.
        api.logoutUser("token " + Realm.getDefaultInstance().where(UserTokensModel.class).findFirst().getToken()).execute();
        ListView rows = list.get().findViewById(R.id.docOpenActivity_listView);
        // Only waits for an adapter; callers then await the row count they expect.
        await(() -> rows.getAdapter() != null);
        return rows;
    }

    @Test
    public void aDraftOpenedOnceOpensAgainFromWhatIsStored() throws Exception {
        DocumentModel opened = document(2);
        // A local copy of the back end's draft, with status 1 and an empty PDF url, as if it had
        // been opened before.
        opened.setId(draft);
        opened.setStatus(1);
        opened.setPdfUrl("");
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(opened));
        ListView rows = listWhenTheUploadIsRefused(R.id.billingFragment_btn_openExisting);
        // Two rows: the back end's draft and the Realm-only type-3 document.
        await(() -> rows.getAdapter().getCount() == 2);
        // Row order is not fixed, so the row whose tag equals the draft id is the one clicked.
        int row = Integer.valueOf(draft).equals(rows.getAdapter().getView(0, null, rows).getTag()) ? 0 : 1;
        shadowOf(rows).performItemClick(row);
        started(DocHeaderActivity.class);
    }

    @Test
    public void aRefusedDraftUploadStillListsWhatIsStored() throws Exception {
        ListView rows = listWhenTheUploadIsRefused(R.id.billingFragment_btn_copyExisting);
        await(() -> rows.getAdapter().getCount() == 1);
        // A refused upload must leave no dialog open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextView row = rows.getAdapter().getView(0, null, rows).findViewById(R.id.docOpenElement_textView_customerContact);
        // The row text is also the failure message, so a mismatch shows the actual label.
        assertTrue(row.getText().toString(), row.getText().toString().endsWith("(Local Storage)"));
    }
}

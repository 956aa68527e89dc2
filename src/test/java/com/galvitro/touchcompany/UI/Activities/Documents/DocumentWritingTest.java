/*
 * Writes documents through the real screens against the back end: an invoice header, every kind of
 * line, a preview and a finalized PDF saved through the file picker, a draft saved for later, the
 * refusal without invoice points, and the card payment and share steps of the document viewer.
 * setUp builds a fresh account with tax, payment, delivery, a customer, an article and a text
 * block, and logs it in. Each test then starts from header, which fills the header screen and
 * opens the lines screen. Robolectric only records started screens, so the helpers build each one
 * from its intent and hand results back themselves, pausing and resuming the lines screen around
 * them as a device does.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvevo.merchant.reader.api.SumUpResultActivity;
import com.galvitro.touchcompany.Models.AdapterModels.ModelTextBlockList;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccountActivity;
import com.galvitro.touchcompany.UI.Activities.Company.TextBlockListActivity;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFDownActivity;
import com.galvitro.touchcompany.UI.Activities.PDF.PDFViewActivity;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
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

/** Writing a document: header, lines, preview and finalize as PDF, drafts, points, card payment. */
@RunWith(RobolectricTestRunner.class)
public class DocumentWritingTest {

    /**
     * JUnit makes a new instance for each test, so each test registers its own account.
     */
    private final String email = "docs" + System.nanoTime() + "@firm.test";

    /** A company with VAT, a payment term, a delivery option, a customer, an article and a text block, logged in. */
    @Before
    public void setUp() throws Exception {
        Screens.startBackEnd();
        // The local Realm database is emptied so that documents from an earlier test cannot show
        // up, as the draft test checks Realm below.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        RestClient.Service api = RestClient.networkHandler();
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        account.setPassword(Util.sha1Hash("pa55"));
        account.setCompanyName("Firm Ltd");
        String auth = "token " + api.registerUser(account).execute().body().getUserTokens().get(0).getToken();
        // The id of the 19 % VAT option serves as both the company's default tax and the article's
        // tax.
        int vat = api.sendTaxationOption(auth, new TaxationModel("VAT", 19, 0)).execute().body().getId();
        api.sendPaymentOptions(auth, new PaymentsModel("14 days", "Net in 14 days")).execute();
        // The Parcel option's charge of 5.0 is tied to the customer and shows up as shipping in
        // the invoice totals.
        int parcel = api.sendDeliveryOptions(auth, new DeliveryModel("Parcel", 5.0)).execute().body().getId();
        UserFinancialDetails financial = new UserFinancialDetails();
        financial.setCurrencyCode("EUR");
        financial.setCurrencySymbol("€");
        financial.setDefaultTaxationId(vat);
        api.editFinancialDetails(auth, financial).execute();
        CustomerModel customer = new CustomerModel();
        customer.setShortName("ACME");
        customer.setDeliveryOptionId(parcel);
        api.addNewCustomer(auth, customer).execute();
        ArticleResponse article = new ArticleResponse();
        article.setNumber("A1");
        article.setDescription1("Widget");
        article.setTaxationId(vat);
        RealmList<ArticlePricingModel> prices = new RealmList<>();
        prices.add(new ArticlePricingModel(0, 10.0));
        article.setPricingGroup(prices);
        api.addArticle(auth, article).execute();
        api.sendTextBlock(auth, new ModelTextBlockList("Thanks", "Thank you for your order", 0)).execute();

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pa55");
        click(login, R.id.loginActivity_button_login);
        // Login has to land on the main menu, or the account set up above did not work.
        assertEquals(MainMenuActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Storage access is granted once for all tests so that writing a PDF does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks a row of a dropdown field as the keyboard's enter does. */
    private static void pick(AutoCompleteTextView field, int row) {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        field.setListSelection(row);
        field.performCompletion();
    }

    /** An invoice header for ACME with its payment term, which opens the lines screen. */
    private ActivityController<DocCreationActivity> header() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocHeaderActivity.class)
                .putExtra("key", "1").putExtra("documentName", "Invoice");
        DocHeaderActivity header = open(DocHeaderActivity.class, intent);
        AutoCompleteTextView customer = header.findViewById(R.id.docHeaderActivity_autoCompleteView_customer);
        AutoCompleteTextView payment = header.findViewById(R.id.docHeaderActivity_autoCompleteView_paymentTerms);
        // The customer field offers two entries and ACME is the second, which is why row 1 is
        // picked below.
        await(() -> customer.getAdapter() != null && customer.getAdapter().getCount() == 2);
        // Next with no customer is refused with an error on the customer field; once a customer is
        // picked, the next refusal is on the payment term, so the customer is checked first.
        click(header, R.id.docHeaderActivity_button_next);
        assertEquals(header.getString(R.string.invalid_customer), String.valueOf(customer.getError()));
        pick(customer, 1);
        assertEquals("ACME", customer.getText().toString());
        click(header, R.id.docHeaderActivity_button_next);
        assertEquals(header.getString(R.string.invalid_paymentTerms), String.valueOf(payment.getError()));
        pick(payment, 0);
        type(header, R.id.docHeaderActivity_editText_subject1, "Order 42");
        ((CustomEditText) header.findViewById(R.id.docHeaderActivity_editText_discount)).setText("10");
        click(header, R.id.docHeaderActivity_button_next);
        // The lines screen is built from the intent the header started, and returned still running
        // so tests can pause and resume it.
        return Robolectric.buildActivity(DocCreationActivity.class, awaitStarted()).setup();
    }

    /** Chooses a kind of line in the "add" dialog and confirms it. */
    private static void addLine(DocCreationActivity doc, int kind) {
        // The add button opens a dialog where kind, a radio button id, picks the kind of line;
        // what follows ok depends on the kind.
        click(doc, R.id.docActivity_addItem);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(kind));
        click(dialog.findViewById(R.id.dialogAddLine_button_ok));
    }

    private static void addManualItem(ActivityController<DocCreationActivity> doc) {
        addLine(doc.get(), R.id.dialogDocFinal_radioButton_manualItem);
        // The lines screen is paused while the item screen is in front and resumed after it has
        // finished.
        doc.pause();
        AddManualItemActivity item = open(AddManualItemActivity.class, awaitStarted());
        type(item, R.id.addManualItem_editText_articleDescription, "Assembly");
        type(item, R.id.addManualItem_editText_qty, "2");
        ((CustomEditText) item.findViewById(R.id.addManualItem_editText_unitPrice)).setText("25");
        click(item, R.id.addManualItem_btn_addArticle);
        // The item screen finishes at once on add, so no wait is needed.
        assertTrue(item.isFinishing());
        doc.resume();
    }

    /** Holds a finger on a row of the list until it counts as a long press. */
    private static void longPress(ListView list, int row) {
        // Running the looper 100 ms first lets the list lay out its rows, so getChildAt finds the
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View view = list.getChildAt(row);
        // The touch goes at the middle of the row, in the list's own coordinates.
        float x = view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the clock past the long press timeout with the finger still down fires the list's
        // long-press check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 300));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started for a result (plain starts are skipped), once it did. */
    private static Intent awaitForResult(Activity activity) {
        // Entries with request code -1 came from plain starts; the poll takes them off the queue
        // and keeps waiting for a real request.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && next[0].requestCode != -1);
        return next[0].intent;
    }

    /** The file picker (the lines screen waits paused) answers with a document the test holds, and the app writes the PDF into it. */
    private static byte[] pickFile(ActivityController<DocCreationActivity> doc, String name) {
        Intent picker = awaitForResult(doc.get());
        // The app must ask for a new document through the system file picker, offering the given
        // name as its title.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals(name, picker.getStringExtra(Intent.EXTRA_TITLE));
        // Uri.encode turns the name into a path segment, so "1 Draft.pdf" becomes 1%20Draft.pdf.
        Uri uri = Uri.parse("content://docs.test/document/" + Uri.encode(name));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // With the output stream registered, whatever the app writes to this URI lands in the
        // test's buffer.
        shadowOf(doc.get().getContentResolver()).registerOutputStream(uri, file);
        doc.pause();
        // The picker's answer arrives between pause and resume, as it does when a picker covers
        // the screen on a device.
        shadowOf(doc.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        doc.resume();
        // The PDF may be written after the result is handled, so the test waits until bytes have
        // arrived.
        await(() -> file.size() > 0);
        // Later reads of the same URI return the bytes just written.
        shadowOf(doc.get().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file.toByteArray()));
        return file.toByteArray();
    }

    @Test
    public void invoiceWithEveryKindOfLineIsPreviewedFinalizedAndNumbered() {
        // Two points are granted; the checks below show the preview leaves them at 2 and
        // finalizing takes one.
        BackEnd.grantInvoicePoints(email, 2);
        ActivityController<DocCreationActivity> controller = header();
        DocCreationActivity doc = controller.get();

        addLine(doc, R.id.dialogDocFinal_radioButton_article);
        controller.pause();
        AddItemActivity article = open(AddItemActivity.class, awaitStarted());
        ListView articles = article.findViewById(R.id.addItem_listview);
        await(() -> articles.getAdapter().getCount() == 1);
        type(article, R.id.addItem_edittext_searchKey, "gadget");
        click(article, R.id.addItem_btn_searchKey);
        // No article matches "gadget"; the upper-case "WIDG" still finds Widget.
        assertEquals(0, articles.getAdapter().getCount());
        type(article, R.id.addItem_edittext_searchKey, "WIDG");
        click(article, R.id.addItem_btn_searchKey);
        shadowOf(articles).performItemClick(0);
        // Three Widgets at 10.0 make the 30 of the total.
        type(article, R.id.addItem_qtyInput, "3");
        click(article, R.id.addItem_btn_addArticle);
        controller.resume();

        addManualItem(controller);

        addLine(doc, R.id.dialogDocFinal_radioButton_textBlock);
        controller.pause();
        TextBlockListActivity textBlocks = open(TextBlockListActivity.class, awaitStarted());
        ListView blocks = textBlocks.findViewById(R.id.textBlockList_listView);
        await(() -> blocks.getAdapter().getCount() == 1);
        // Choosing the block finishes the text block screen at once.
        shadowOf(blocks).performItemClick(0);
        assertTrue(textBlocks.isFinishing());
        controller.resume();

        addLine(doc, R.id.dialogDocFinal_radioButton_manualText);
        Dialog text = ShadowDialog.getLatestDialog();
        ((TextView) text.findViewById(R.id.dialogPriceGrpList_editText_groupInput)).setText("Two boxes");
        click(text.findViewById(R.id.dialogPriceGrpList_button_ok));
        // A page break is added at once, with no further screen, making five lines in all.
        addLine(doc, R.id.dialogDocFinal_radioButton_pageBreak);

        ListView lines = doc.findViewById(R.id.doc_listviewDocItems2);
        assertEquals(5, lines.getAdapter().getCount());
        // 30 + 50 net, 10 % off, 19 % VAT, 5 shipping with its VAT: 85 - 8 + 13.68 + 0.95
        assertEquals("91.63", ((TextView) doc.findViewById(R.id.doc_rowTOTValue)).getText().toString());
        assertEquals("14.63", ((TextView) doc.findViewById(R.id.doc_rowVATValue)).getText().toString());

        click(doc, R.id.doc_btn_preview);
        byte[] draft = pickFile(controller, "1 Draft.pdf");
        // Reading the bytes as ISO-8859-1 maps each byte to one character, so plain text inside
        // the PDF can be searched.
        assertTrue(new String(draft, StandardCharsets.ISO_8859_1).contains("PREVIEW"));
        // Once the draft is written, the lines screen starts the preview for a result.
        Intent viewer = awaitForResult(doc);
        controller.pause();
        PDFViewActivity preview = open(PDFViewActivity.class, viewer);
        // The preview's pager holds two pages.
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.pdfViewActivity_pdfViewPager)).getAdapter().getCount());
        assertEquals(2, BackEnd.invoicePoints(email));
        click(preview, R.id.pdfViewActivity_btn_email);
        // The result the preview set on its email button is passed back to the lines screen, which
        // then opens its finalize dialog.
        shadowOf(doc).receiveResult(viewer, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        controller.resume();

        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogDocFinal_button_ok));
        // Finalizing asks for a file named after the document number.
        String pdf = new String(pickFile(controller, "1.pdf"), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("Invoice 1") && pdf.contains("Widget") && pdf.contains("Thank you for your order") && pdf.contains("Two boxes") && pdf.contains("Total: 91.63"));
        // Net 77.00 is the 80 of the lines less the 8 discount plus 5 shipping, and the total
        // 91.63 is that net plus 14.63 VAT.
        assertTrue(pdf, pdf.contains("Delivery: Parcel") && pdf.contains("Net: 77.00 EUR") && pdf.contains("VAT: 14.63 EUR"));
        List<Map<String, Object>> stored = BackEnd.items(email, "Documents");
        assertEquals(1, stored.size());
        assertEquals("1", stored.get(0).get("DocNumber"));
        assertTrue(String.valueOf(stored.get(0).get("PdfUrl")).endsWith(".pdf"));
        // The back end holds one document numbered 1, and one of the two points is gone.
        assertEquals(1, BackEnd.invoicePoints(email));

        // the finalized document's viewer (from the "created" screen) takes a card payment: the stand-in logs in, the checkout is not paid
        PDFDownActivity created = open(PDFDownActivity.class, awaitForResult(doc));
        // Clearing the plain starts recorded so far lets awaitStarted below return the viewer
        // opened by the image click.
        shadowOf(created).clearNextStartedActivities();
        click(created, R.id.pdfDownActivity_img_viewPDF);
        PDFViewActivity viewerActivity = open(PDFViewActivity.class, awaitStarted());
        click(viewerActivity, R.id.pdfViewActivity_btn_sumup);
        Intent login = awaitForResult(viewerActivity);
        // The card payment result screen, opened with the login request, answers at once; its
        // result code and data go back to the viewer.
        Activity loggedIn = open(SumUpResultActivity.class, login);
        shadowOf(viewerActivity).receiveResult(login, shadowOf(loggedIn).getResultCode(), shadowOf(loggedIn).getResultIntent());
        Intent checkout = awaitForResult(viewerActivity);
        assertEquals("Invoice I1", checkout.getStringExtra("title"));
        Activity answer = open(SumUpResultActivity.class, checkout);
        assertEquals(2, shadowOf(answer).getResultIntent().getIntExtra("smp-result-code", 0));
        shadowOf(viewerActivity).receiveResult(checkout, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        // After the unpaid checkout result the viewer stays open.
        assertFalse(viewerActivity.isFinishing());

        click(viewerActivity, R.id.pdfViewActivity_btn_email);
        // The email button starts a chooser, whose EXTRA_INTENT holds the send intent with the
        // PDF.
        Intent share = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Document 1", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("1.pdf"));
        click(viewerActivity, R.id.pdfViewActivity_btn_cancel);
        // Cancel leaves the viewer for the main menu.
        assertEquals(MainMenuActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void secondLineWithChangedQuantityIsSavedForLaterAsADraft() {
        ActivityController<DocCreationActivity> controller = header();
        // Two manual items of 2 × 25 each.
        addManualItem(controller);
        addManualItem(controller);
        // A long press on the second line opens its edit dialog.
        longPress(controller.get().findViewById(R.id.doc_listviewDocItems2), 1);
        Dialog edit = ShadowDialog.getLatestDialog();
        click(edit.findViewById(R.id.dialogEditItem_radioBtn_editQuantity));
        ((TextView) edit.findViewById(R.id.dialogEditItem_editText_quantity)).setText(".");
        // A quantity of "." is refused and the dialog stays open.
        click(edit.findViewById(R.id.dialogEditItem_button_update));
        assertTrue(edit.isShowing());
        ((TextView) edit.findViewById(R.id.dialogEditItem_editText_quantity)).setText("4");
        // With quantity 4 the second line becomes 4 × 25 = 100.
        click(edit.findViewById(R.id.dialogEditItem_button_update));
        // 50 + 100 net, 10 % off, 19 % VAT, 5 shipping with its VAT: 155 - 15 + 25.65 + 0.95
        assertEquals("166.60", ((TextView) controller.get().findViewById(R.id.doc_rowTOTValue)).getText().toString());
        // Saving for later goes back to the main menu and shows the draft-saved toast.
        click(controller.get(), R.id.doc_btn_saveForLater);
        assertEquals(MainMenuActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals(controller.get().getString(R.string.document_draft_saved), ShadowToast.getTextOfLatestToast());
        // Pausing the lines screen first means any work done on pause has run before Realm is
        // queried.
        controller.pause();
        assertEquals(0, Realm.getDefaultInstance().where(DocumentModel.class).equalTo("status", 2).findAll().size());
        Map<String, Object> draft = BackEnd.items(email, "Documents").get(0);
        // The draft was stored without a PDF, so its PdfUrl is empty.
        assertEquals("", draft.get("PdfUrl"));
        assertEquals("Order 42", draft.get("Subject1"));
        List<?> lines = (List<?>) draft.get("BoughtArticles");
        assertEquals("Assembly", ((Map<?, ?>) lines.get(1)).get("Description"));
        // Lines keep the order they were added in: the first stays at 2, the edited second is at
        // 4.
        assertEquals(2.0, ((Number) ((Map<?, ?>) lines.get(0)).get("Quantity")).doubleValue(), 0);
        assertEquals(4.0, ((Number) ((Map<?, ?>) lines.get(1)).get("Quantity")).doubleValue(), 0);
    }

    @Test
    public void previewIsRefusedWithoutInvoicePointsAndBuyPointsOpensTheAccount() {
        ActivityController<DocCreationActivity> controller = header();
        DocCreationActivity doc = controller.get();
        addManualItem(controller);
        click(doc, R.id.doc_btn_preview);
        // Without points the preview is refused with a toast.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(doc.getString(R.string.e0701), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult started;
        // Every screen started for a result must be a plain start, so no file picker was asked
        // for.
        while ((started = shadowOf(doc).getNextStartedActivityForResult()) != null)
            assertEquals(-1, started.requestCode);
        // Nothing was stored for the account.
        assertTrue(BackEnd.items(email, "Documents").isEmpty());
        // The buy points text opens the account screen.
        click(doc, R.id.doc_text_buyPoints);
        assertEquals(AccountActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}

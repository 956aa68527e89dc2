/*
 * Drives the payment option, packing unit and new article screens through Robolectric and checks
 * both what each screen shows and what the back end stored for the test's own account. Before
 * every test, logIn registers a fresh account, adds a pricing group with the REST client and logs
 * in through the login screen, so the screens act for that account. The stored helper reads the
 * account's records of one kind straight from the back end, which is how the tests see saves and
 * deletes. Dialog helpers take the latest dialog Robolectric saw, so they must run right after the
 * click that opens their dialog.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.Utils.Util;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.BackEnd;

/** Payment options, packing units and a new article, each driven from its screen against the back end. */
@RunWith(RobolectricTestRunner.class)
public class CompanyListsTest {

    /**
     * Filled in by logIn with an address unique to the test, so that the back end keeps each
     * test's records apart and stored reads only this test's.
     */
    private String email;

    @Before
    public void logIn() throws Exception {
        Screens.startBackEnd();
        email = "firm" + System.nanoTime() + "@firm.test";
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        // The account is registered with the hashed form of the same "pw" that is typed into the
        // login screen below.
        account.setPassword(Util.sha1Hash("pw"));
        // The first of the new account's tokens authorizes the direct call below, sent with a
        // "token " prefix.
        String token = RestClient.networkHandler().registerUser(account).execute().body().getUserTokens().get(0).getToken();
        RestClient.networkHandler().sendPricingGroupNew("token " + token, new PricingGroupModel("Retail", 0)).execute();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pw");
        click(login, R.id.loginActivity_button_login);
        // The intent is not needed; waiting for the next started screen only makes sure the login
        // answer came back before a test begins.
        awaitStarted();
    }

    /**
     * Each call asks the back end again, so an await condition built on it sees changes as they
     * arrive.
     */
    private List<Map<String, Object>> stored(String kind) {
        return BackEnd.items(email, kind);
    }

    /**
     * Opens the add form from the list, fills name, due days and text, and saves; the form is
     * returned so the caller can wait for it to finish or read its errors.
     */
    private PaymentNewActivity savePaymentOption(ActivityController<PaymentOptionActivity> list, String name) {
        click(list.get(), R.id.paymentOption_btn_addNewOption);
        // Robolectric only records the started activity, so the test builds the form itself from
        // the intent the list started.
        PaymentNewActivity form = Robolectric.buildActivity(PaymentNewActivity.class, awaitStarted()).setup().get();
        type(form, R.id.paymentNew_editText_nameInput, name);
        type(form, R.id.paymentNew_editText_paymentDue, "30");
        type(form, R.id.paymentNew_editText_paymentOptionText, "net");
        click(form, R.id.paymentNew_btn_save);
        return form;
    }

    @Test
    public void paymentOptionIsAddedListedRefusedTwiceAndDeleted() {
        ActivityController<PaymentOptionActivity> list = Robolectric.buildActivity(PaymentOptionActivity.class).setup();
        ListView rows = list.get().findViewById(R.id.listviewPaymentOptions);
        // The list gets its adapter only once the back end has answered its first load.
        await(() -> rows.getAdapter() != null);
        // The form finishes only on a save that the back end accepted.
        await(savePaymentOption(list, "Net 30")::isFinishing);
        list.pause().resume();
        assertEquals(1, rows.getAdapter().getCount());
        TextView name = rows.getAdapter().getView(0, null, rows).findViewById(R.id.paymentOptionRowName);
        assertEquals("Net 30", name.getText().toString());
        // Only the end of the stored description is checked: the option text typed into the form,
        // "net", after " \n ".
        assertTrue(stored("PaymentOptions").get(0).get("Description").toString().endsWith(" \n net"));

        // Saving the same name again leaves the form open with a duplicate error on the name field
        // and the back end still holding one option.
        PaymentNewActivity form = savePaymentOption(list, "Net 30");
        EditText nameInput = form.findViewById(R.id.paymentNew_editText_nameInput);
        assertEquals(form.getString(R.string.invalid_paymentInput_duplicate), nameInput.getError().toString());
        assertEquals(1, stored("PaymentOptions").size());
        // With the name changed to Net 60 the same form saves, giving two options.
        type(form, R.id.paymentNew_editText_nameInput, "Net 60");
        click(form, R.id.paymentNew_btn_save);
        await(form::isFinishing);

        list.pause().resume();
        // Deleting the first row, Net 30, leaves one row, and the option left in the back end is
        // Net 60.
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.deleteBtn_delete));
        await(() -> rows.getAdapter().getCount() == 1);
        assertEquals("Net 60", stored("PaymentOptions").get(0).get("Name"));
    }

    /**
     * Types a name into the latest packing unit dialog, confirms it and waits until the dialog no
     * longer shows.
     */
    private void packingDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogPackingUnitList_editText_groupInput)).setText(name);
        click(dialog.findViewById(R.id.dialogPackingUnitList_button_ok));
        await(() -> !dialog.isShowing());
    }

    @Test
    public void packingUnitIsAddedRenamedAndDeleted() {
        PackingUnitActivity screen = Robolectric.buildActivity(PackingUnitActivity.class).setup().get();
        ListView rows = screen.findViewById(R.id.packingUnits_listView_units);
        // A new account already has one packing unit, Piece, which is why the list starts with one
        // row.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        click(screen, R.id.packingUnits_btn_addPackingUnit);
        packingDialog("Box");
        await(() -> rows.getAdapter().getCount() == 2);
        // The new unit's id is kept to show that renaming later changes the same record rather
        // than adding one.
        int id = ((Number) stored("PackingUnits").get(1).get("Id")).intValue();

        // Clicking the second row opens the same name dialog, this time for renaming that unit.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        packingDialog("Crate");
        await(() -> "Crate".equals(stored("PackingUnits").get(1).get("Name")));
        assertEquals(2, stored("PackingUnits").size());
        assertEquals(id, ((Number) stored("PackingUnits").get(1).get("Id")).intValue());

        // The delete button comes from a row view the adapter builds for position 1, so its click
        // acts on the Box unit, now Crate.
        click(rows.getAdapter().getView(1, null, rows).findViewById(R.id.priceGrpListElement_delete));
        await(() -> rows.getAdapter().getCount() == 1);
        assertEquals("Piece", stored("PackingUnits").get(0).get("Name"));
    }

    /** Picks a row of a drop-down field's list, as a tap does. */
    private static void choose(ArtNewFirstActivity form, int id, int row) {
        // Unlike a typed value, a tap on a drop-down row goes through the field's own item-click
        // handling, which this helper reaches.
        AutoCompleteTextView field = form.findViewById(id);
        field.showDropDown();
        // mPopup is the field's private popup; it is read by reflection because the field offers
        // no public way to click one of its rows.
        ListPopupWindow list = ReflectionHelpers.getField(field, "mPopup");
        // The popup's row can only be clicked while the popup is showing, so the looper first runs
        // 100 ms to let it appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.performItemClick(row);
    }

    @Test
    public void articleIsCreatedWithAVatAndAGroupMadeThroughTheirPlusDialogsAndAPhoto() {
        ArtNewFirstActivity form = Robolectric.buildActivity(ArtNewFirstActivity.class).setup().get();
        type(form, R.id.art_new1_article_number, "A-1");
        type(form, R.id.art_new1_description_first, "Chair");
        ((CustomEditText) form.findViewById(R.id.average_purchase_price_value_art_new_first)).setText("12");
        ListView prices = form.findViewById(R.id.art_new1_list_view_table);
        ((CustomEditText) prices.getChildAt(0).findViewById(R.id.price_euro_list3)).setText("20");

        click(form, R.id.art_new1_add_taxation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogTaxationOption_editText_optionName_input)).setText("Reduced");
        ((CustomEditText) dialog.findViewById(R.id.dialogTaxationOption_editText_priceInput)).setText("7");
        click(dialog.findViewById(R.id.dialogTaxationOptions_button_ok));
        await(() -> !dialog.isShowing());
        // The option made in the dialog is the account's only tax option, so it is row 0 of the
        // VAT field.
        choose(form, R.id.art_new1_taxation_vat, 0);
        click(form, R.id.art_new1_add_article_group);
        Dialog groupDialog = ShadowDialog.getLatestDialog();
        ((EditText) groupDialog.findViewById(R.id.dialogArticleGrpList_editText_groupInput)).setText("Office");
        click(groupDialog.findViewById(R.id.dialogArticleGrpList_button_ok));
        await(() -> !groupDialog.isShowing());
        // The new Office group is the second group in the back end, so it is row 1; row 0 is a
        // group the account already had.
        choose(form, R.id.art_new1_article_group, 1);
        prices.performItemClick(prices.getChildAt(0), 0, 0);

        // Both permissions are granted so that the picture button goes straight to its choice
        // dialog instead of asking.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.art_new1_btn_picture);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Uri picked = Uri.parse("content://gallery/chair.jpg");
        // Registering the stream makes the app read the bytes of "chair" when it opens the picked
        // URI.
        shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("chair".getBytes()));
        // The picked URI is handed back as the result of the request the form started, as a
        // chooser on a device would do.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogCrop_ok));

        click(form, R.id.art_new1_save);
        // The image address is set in a later step than the article itself, so the wait also
        // covers ImageUrl becoming non-null.
        await(() -> form.isFinishing() && !stored("Articles").isEmpty() && stored("Articles").get(0).get("ImageUrl") != null);
        Map<String, Object> article = stored("Articles").get(0);
        // The image address ends with art_, some digits and the article id; with id 3 a name such
        // as art_5_3 matches.
        assertTrue(article.get("ImageUrl").toString().matches(".*/files/art_\\d+_" + ((Number) article.get("Id")).intValue()));
        assertEquals("Chair", article.get("Description1"));
        assertEquals(stored("TaxationOptions").get(0).get("Id"), article.get("TaxationOptionId"));
        assertEquals("Reduced", stored("TaxationOptions").get(0).get("TaxationOptionName"));
        assertEquals(stored("PackingUnits").get(0).get("Id"), article.get("PackingUnitId"));
        assertEquals("Office", stored("ArticleGroups").get(1).get("Name"));
        assertEquals(stored("ArticleGroups").get(1).get("Id"), article.get("ArticleGroupId"));
        // Compared as an Object, so the back end must hand the price back as the double 20.0.
        assertEquals(20.0, ((Map<?, ?>) ((List<?>) article.get("ArticlePricingGroups")).get(0)).get("Price"));
    }
}

/*
 * Robolectric tests for the settings list screens, run against a local back end. Before each test
 * a new account is registered, seeded with one taxation option, one pricing group and a euro
 * currency, and logged in through the login screen. addEditDelete runs the same add, rename, add,
 * delete sequence on five screens and compares the back end's stored values with those held before
 * it began; the payment-type, user and article tests work their screens by hand. The helpers find
 * rows by the texts they show and type into dialog fields, and because saves finish
 * asynchronously, each change is waited for with await before anything is asserted.
 */
package com.galvitro.touchcompany.Lists;

import static com.galvitro.touchcompany.Screens.await;
import static com.galvitro.touchcompany.Screens.awaitStarted;
import static com.galvitro.touchcompany.Screens.click;
import static com.galvitro.touchcompany.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Screens;
import com.galvitro.touchcompany.UI.Activities.Accounting.TransactionTypesActivity;
import com.galvitro.touchcompany.UI.Activities.Company.ArtNewFirstActivity;
import com.galvitro.touchcompany.UI.Activities.Company.ArticleGroupsActivity;
import com.galvitro.touchcompany.UI.Activities.Company.ArticleListActivity;
import com.galvitro.touchcompany.UI.Activities.Company.DeliveryOptionsActivity;
import com.galvitro.touchcompany.UI.Activities.Company.PriceGrpListActivity;
import com.galvitro.touchcompany.UI.Activities.Company.TaxationOptionsActivity;
import com.galvitro.touchcompany.UI.Activities.Company.TextBlockListActivity;
import com.galvitro.touchcompany.UI.Activities.Company.UserMgmActivity;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The list screens behind Settings: add through the dialog, edit by tapping, delete through the icon. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Unique for each test; stored() reads this account's back-end items through it.
     */
    private String email;

    @Before
    public void logIn() throws Exception {
        Screens.startBackEnd();
        // Clearing Realm keeps rows stored by an earlier test out of this one's screens.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        email = "lists" + System.nanoTime() + "@firm.test";
        UserRegisterCall account = new UserRegisterCall();
        account.setEmail(email);
        // The account is registered with the SHA-1 of "pw", while the login screen is given plain
        // "pw", so the login must hash it the same way to succeed.
        account.setPassword(Util.sha1Hash("pw"));
        account.setCompanyName("Firm Ltd");
        // The register reply's first token authorises the seeding calls, each sent with a "token "
        // prefix.
        String token = RestClient.networkHandler().registerUser(account).execute().body().getUserTokens().get(0).getToken();
        // Seeds one taxation option; the payment-type test picks it from its VAT drop-down and the
        // article test reads its id.
        RestClient.networkHandler().sendTaxationOption("token " + token, new TaxationModel("Standard", 19, 0)).execute();
        RestClient.networkHandler().sendPricingGroupNew("token " + token, new PricingGroupModel("List price")).execute();
        UserFinancialDetails currency = new UserFinancialDetails();
        currency.setCurrencyCode("EUR");
        currency.setCurrencySymbol("\u20ac");
        RestClient.networkHandler().editFinancialDetails("token " + token, currency).execute();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.loginActivity_editText_email, email);
        type(login, R.id.loginActivity_editText_password, "pw");
        click(login, R.id.loginActivity_button_login);
        // Waits until login starts the next activity, so each test begins logged in.
        awaitStarted();
    }

    /** All the texts a row shows, joined by "|". */
    private static String texts(View view) {
        // EditText and Button extend TextView, so their texts are counted too; each text ends with
        // "|".
        if (view instanceof TextView)
            return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        // Depth-first over every child, so texts come in layout order; a user row reads "|" +
        // email + "|-|" when its first text is empty.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    private static View row(ListView list, String text) {
        // populateItems makes the ListView create child views from its adapter before they are
        // searched.
        shadowOf(list).populateItems();
        // The trailing bar stops a longer text from matching: "Post|" is not found in a row
        // showing "Postage|"; null means no child shows the text.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text + "|"))
                return list.getChildAt(i);
        return null;
    }

    /** The shown drop-down list of a field, or null. */
    private static ListView dropDown(View view, AutoCompleteTextView field) {
        // The drop-down is recognised by sharing the field's adapter, since its popup is a
        // separate window.
        if (view instanceof ListView && ((ListView) view).getAdapter() == field.getAdapter())
            return (ListView) view;
        ListView found = null;
        // The search stops at the first match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            found = dropDown(((ViewGroup) view).getChildAt(i), field);
        return found;
    }

    /** Types each value into its field (a number field's whole part) and presses OK. */
    private static void fill(Dialog dialog, int okId, int[] fields, String... values) {
        // Fields and values pair by index, so values needs at least as many entries as fields.
        for (int i = 0; i < fields.length; i++) {
            View field = dialog.findViewById(fields[i]);
            // A field id may name a container; the loop follows first children down to a TextView,
            // so "5" lands in a price field's whole-number part.
            while (!(field instanceof TextView))
                field = ((ViewGroup) field).getChildAt(0);
            ((TextView) field).setText(values[i]);
        }
        click(dialog.findViewById(okId));
    }

    /**
     * Reads one field from each of this account's items of the given kind, in the back end's
     * order.
     */
    private List<Object> stored(String kind, String field) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> item : backend.BackEnd.items(email, kind))
            names.add(item.get(field));
        return names;
    }

    /**
     * Builds a new list with the added value last, matching the order stored() returns after an
     * add.
     */
    private static List<Object> with(List<Object> before, Object added) {
        List<Object> all = new ArrayList<>(before);
        all.add(added);
        return all;
    }

    /** Adds A, renames it to B by tapping it, adds C, deletes B through its icon: C alone is left. */
    private void addEditDelete(Class<? extends Activity> screen, int listId, int addId, int okId, int deleteId, int[] fields,
                               String kind, String field, String[] a, String[] b, String[] c) {
        // Read before the screen opens, so seeded items count: on the pricing screen before is
        // ["List price"], and the end state is ["List price", "Export"].
        List<Object> before = stored(kind, field);
        Activity activity = Robolectric.setupActivity(screen);
        ListView list = activity.findViewById(listId);
        click(activity, addId);
        fill(ShadowDialog.getLatestDialog(), okId, fields, a);
        // Saves are asynchronous, so each step waits for its row to show or vanish before the next
        // action.
        await(() -> row(list, a[0]) != null);

        View rowA = row(list, a[0]);
        // Tapping a row opens the same dialog for editing.
        list.performItemClick(rowA, list.getPositionForView(rowA), 0);
        fill(ShadowDialog.getLatestDialog(), okId, fields, b);
        // Waits for both the new name to show and the old one to go, so the rename has replaced
        // the row rather than added one.
        await(() -> row(list, b[0]) != null && row(list, a[0]) == null);
        // The rename changes the stored value in place: the list is still before plus one entry,
        // now B.
        assertEquals(with(before, b[0]), stored(kind, field));

        click(activity, addId);
        fill(ShadowDialog.getLatestDialog(), okId, fields, c);
        await(() -> row(list, c[0]) != null);
        // The delete icon inside B's row removes B, leaving C.
        click(row(list, b[0]).findViewById(deleteId));
        await(() -> row(list, b[0]) == null);
        assertEquals(with(before, c[0]), stored(kind, field));
    }

    @Test
    public void pricingGroups() {
        addEditDelete(PriceGrpListActivity.class, R.id.priceGrpList_listView, R.id.priceGrpList_btn_add, R.id.dialogPriceGrpList_button_ok,
                R.id.priceGrpListElement_delete, new int[]{R.id.dialogPriceGrpList_editText_groupInput}, "PricingGroups", "Name",
                new String[]{"Retail"}, new String[]{"Wholesale"}, new String[]{"Export"});
    }

    @Test
    public void articleGroups() {
        // The article group rows reuse the pricing group delete icon id.
        addEditDelete(ArticleGroupsActivity.class, R.id.articleGroups_listView, R.id.articleGroups_btn_add, R.id.dialogArticleGrpList_button_ok,
                R.id.priceGrpListElement_delete, new int[]{R.id.dialogArticleGrpList_editText_groupInput}, "ArticleGroups", "Name",
                new String[]{"Chairs"}, new String[]{"Seating"}, new String[]{"Tables"});
    }

    @Test
    public void deliveryOptions() {
        // Name and price: "5", "12" and "0" are typed into the price's whole-number part.
        addEditDelete(DeliveryOptionsActivity.class, R.id.deliveryOptions_listView, R.id.deliveryOptions_btn_add, R.id.dialogDeliveryOptions_button_ok,
                R.id.deleteBtn_delete, new int[]{R.id.dialogDeliveryOption_editText_optionName_input, R.id.dialogDeliveryOption_editText_priceInput},
                "DeliveryOptions", "Name", new String[]{"Post", "5"}, new String[]{"Courier", "12"}, new String[]{"Pickup", "0"});
    }

    @Test
    public void taxationOptions() {
        // The stored name sits under TaxationOptionName; the seeded option is part of before.
        addEditDelete(TaxationOptionsActivity.class, R.id.taxationOptions_listView, R.id.taxationOptions_btn_add, R.id.dialogTaxationOptions_button_ok,
                R.id.deleteBtn_delete, new int[]{R.id.dialogTaxationOption_editText_optionName_input, R.id.dialogTaxationOption_editText_priceInput},
                "TaxationOptions", "TaxationOptionName", new String[]{"Reduced", "7"}, new String[]{"Food", "5"}, new String[]{"Zero", "0"});
    }

    @Test
    public void textBlocks() {
        // The second field's id names a price, but these tests type the block's body text into it.
        addEditDelete(TextBlockListActivity.class, R.id.textBlockList_listView, R.id.textBlockList_btn_add, R.id.dialogTextBlockOptions_button_ok,
                R.id.deleteBtn_delete, new int[]{R.id.dialogTextBlockOption_editText_optionName_input, R.id.dialogTextBlockOption_editText_priceInput},
                "TextBlocks", "Name", new String[]{"Greeting", "Hello"}, new String[]{"Thanks", "Thank you"}, new String[]{"Terms", "Net 30 days"});
    }

    @Test
    public void paymentTypes() {
        TransactionTypesActivity activity = Robolectric.setupActivity(TransactionTypesActivity.class);
        ListView list = activity.findViewById(R.id.transactionTypes_listView);
        // The invoice payment type is already listed before anything is added.
        await(() -> row(list, activity.getString(R.string.invoice_payment)) != null);
        click(activity, R.id.transactionTypes_btn_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) dialog.findViewById(R.id.dialogAddPayment_type_input)).setText(activity.getString(R.string.transactionType_spend));
        AutoCompleteTextView vat = dialog.findViewById(R.id.dialogAddPayment_VAT_Input);
        // The drop-down opens in its own popup window, so every window root is searched for it
        // below.
        vat.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        ListView dropDown = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews())
            dropDown = dropDown != null ? dropDown : dropDown(root, vat);
        shadowOf(dropDown).populateItems();
        // Picks the first VAT entry, whose id is compared below with the first taxation option in
        // Realm.
        dropDown.performItemClick(dropDown.getChildAt(0), 0, 0);
        fill(dialog, R.id.dialogAddPayment_button_ok, new int[]{R.id.dialogAddPayment_description_Input}, "Rent");
        await(() -> row(list, "Rent") != null);
        // Index 1, because the invoice payment type comes first; the spend type is stored as -1.
        Map<String, Object> rent = backend.BackEnd.items(email, "PaymentTypes").get(1);
        assertEquals(List.of("Rent", -1L), List.of(rent.get("Description"), rent.get("Type")));
        assertEquals(Realm.getDefaultInstance().where(TaxationModel.class).findFirst().getId(), ((Number) rent.get("VatId")).intValue());

        // the Rent row recycled for the invoice payment type (no VAT) keeps neither Rent's VAT nor its delete
        String invoicePayment = activity.getString(R.string.invoice_payment);
        // Rent's row view, built for position 1, is handed back as the recycled view for position
        // 0, so the adapter must rebind every part of it.
        View recycled = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
        assertEquals(texts(row(list, invoicePayment)), texts(recycled));
        click(recycled.findViewById(R.id.list3_delete));
        // Deleting the invoice payment type is refused with a toast and leaves it listed.
        assertEquals(activity.getString(R.string.cannot_delete_item), ShadowToast.getTextOfLatestToast());
        click(row(list, "Rent").findViewById(R.id.list3_delete));
        await(() -> row(list, "Rent") == null);
        // Only the invoice payment type remains after Rent is deleted.
        assertEquals(List.of(invoicePayment), stored("PaymentTypes", "Description"));
    }

    @Test
    public void usersWithoutPermissionsShowADash() {
        UserMgmActivity activity = Robolectric.setupActivity(UserMgmActivity.class);
        ListView list = activity.findViewById(R.id.userMgm_listView);
        await(() -> row(list, email) != null);
        // A user with no permissions shows "-" after the email; the row's first text is empty.
        assertEquals("|" + email + "|-|", texts(row(list, email)));
    }

    @Test
    public void articles() throws Exception {
        // The token saved in Realm at login authorises the article calls.
        String header = "token " + Realm.getDefaultInstance().where(UserTokensModel.class).findFirst().getToken();
        for (String name : new String[]{"Chair", "Table"}) {
            ArticleResponse article = new ArticleResponse();
            article.setDescription1(name);
            article.setPurchasePrice(8);
            // Each article takes the first stored group, packing unit, taxation option and pricing
            // group, with a price of 10 in that group.
            article.setGroupId(((Number) stored("ArticleGroups", "Id").get(0)).intValue());
            article.setPackingUnitId(((Number) stored("PackingUnits", "Id").get(0)).intValue());
            article.setTaxationId(((Number) stored("TaxationOptions", "Id").get(0)).intValue());
            article.getPricingGroup().add(new ArticlePricingModel(((Number) stored("PricingGroups", "Id").get(0)).intValue(), 10));
            RestClient.networkHandler().addArticle(header, article).execute();
        }
        // The controller is kept so the list can be paused and resumed around the editor.
        ActivityController<ArticleListActivity> screen = Robolectric.buildActivity(ArticleListActivity.class).setup();
        ArticleListActivity activity = screen.get();
        ListView list = activity.findViewById(R.id.articleList_listView);
        await(() -> row(list, "Table") != null);
        View chair = row(list, "Chair");
        list.performItemClick(chair, list.getPositionForView(chair), 0);
        Intent edit = awaitStarted();
        assertEquals(ArtNewFirstActivity.class.getName(), edit.getComponent().getClassName());
        // Chair was added first, so its id is the first stored article id, passed as the articleId
        // extra.
        assertEquals(((Number) stored("Articles", "Id").get(0)).intValue(), edit.getIntExtra("articleId", 0));
        // The list pauses while the editor runs; the await after resume expects the list to show
        // the renamed article.
        screen.pause();
        ArtNewFirstActivity form = Robolectric.buildActivity(ArtNewFirstActivity.class, edit).setup().get();
        type(form, R.id.art_new1_description_first, "Armchair");
        click(form, R.id.art_new1_save);
        // Saving finishes the editor once the back end has answered.
        await(form::isFinishing);
        screen.resume();
        await(() -> row(list, "Armchair") != null && row(list, "Chair") == null);
        click(activity, R.id.articleList_btn_add);
        // The add button opens the same editor, here with no extra checked.
        assertEquals(ArtNewFirstActivity.class.getName(), awaitStarted().getComponent().getClassName());

        click(row(list, "Armchair").findViewById(R.id.article_deleteBtn_delete));
        await(() -> row(list, "Armchair") == null);
        // Deleting Armchair leaves only Table stored.
        assertEquals(List.of("Table"), stored("Articles", "Description1"));
    }
}

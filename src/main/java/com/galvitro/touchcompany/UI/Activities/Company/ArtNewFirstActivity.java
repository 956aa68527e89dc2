/*
 * Lets the user create a new article or edit a stored one, then posts it to the server. onCreate
 * opens the default Realm and binds the views. If the launching intent carries extras, it loads
 * the stored article into newArticle and the form. It then fills the group, packing-unit and
 * taxation dropdowns and the per-pricing-group price table from Realm. Each dropdown selection
 * writes its ID straight into newArticle, the shared state every step reads and writes. On save,
 * areFieldsValid must pass first, because it also parses purchasePrice; sendDataToServer then
 * copies the form and table into newArticle, posts it, and uploads any picked photo under the
 * returned article ID.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModelResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UploadPicture;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.PermissionHandler;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterPricingGroup;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.UI.Dialogs.ArticleGroupDialogs;
import com.galvitro.touchcompany.UI.Dialogs.Dialogs;
import com.galvitro.touchcompany.UI.Dialogs.PackingUnitDialog;
import com.galvitro.touchcompany.UI.Dialogs.TaxationDialog;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.PhotoSelector;
import com.galvitro.touchcompany.Utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtNewFirstActivity extends BaseActivity
{

    // region DESIGN VIEWS
    @BindView(R.id.art_new1_article_image)
    ImageView articleImage;
    /**
     * Holds one price row per stored pricing group; its adapter is built in populatePricingTable.
     */
    @BindView(R.id.art_new1_list_view_table)
    CustomExpandedListView listView;
    @BindView(R.id.art_new1_article_number)
    EditText articleNumberInput;
    @BindView(R.id.art_new1_description_first)
    EditText descriptionFirstInput;
    @BindView(R.id.art_new1_description_second)
    EditText descriptionSecondInput;
    @BindView(R.id.art_new1_taxation_vat)
    AutoCompleteTextView taxationInput;
    @BindView(R.id.art_new1_article_group)
    AutoCompleteTextView articleGroup;
    @BindView(R.id.addItem_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.art_new1_packing_unit_price)
    AutoCompleteTextView packingUnitInput;
    /**
     * Its text, parsed in areFieldsValid, becomes purchasePrice and so the purchase price that is
     * sent.
     */
    @BindView(R.id.average_purchase_price_value_art_new_first)
    CustomEditText averagePurchasePrice;
    /**
     * Column header of the price table, filled by setCurrencyInTable.
     */
    @BindView(R.id.textView6)
    TextView tvPricing;
    // endregion

    // region VARIABLES
    // region CONTEXT
    Context context = this;
    // endregion

    // region DIALOG
    LoadingDialog loadingDialog;
    // endregion

    // region PHOTO
    boolean photoSelected = false;
    /**
     * Used to open the photo chooser and to encode the chosen image on upload; onActivityResult
     * handles the result with a separate instance.
     */
    PhotoSelector photoSelector = new PhotoSelector();
    // endregion

    // region LOCAL STORAGE DATA
    Realm realm = null;
    /**
     * Refilled from Realm each time the group dialog is opened, and handed to that dialog.
     */
    RealmList<ArticleGroupModel> articleGroupList = new RealmList<>();
    /**
     * Only checked for presence: when it is null in onCreate, none of the dropdowns or the table
     * click listener are set up.
     */
    AllFinancialLists financialLists;
    // endregion

    // region OTHER
    ArticleResponse newArticle = new ArticleResponse();
    // endregion

    private static final int PHONE_PERMS = 1337;
    /**
     * Every stored pricing group, in query order; its size decides how many table prices
     * validation expects and how many ArticlePricingModel entries are built.
     */
    RealmResults<PricingGroupModel> pricingModelRealmResults;
    RealmList<PricingGroupModel> pricingGroupList = new RealmList<>();
    /**
     * Rebuilt from the table by getValuesInsertedInTable just before the article is sent.
     */
    RealmList<ArticlePricingModel> pricingGroup = new RealmList<>();
    /**
     * Kept in the same order as the packing-unit dropdown rows, so a clicked row's id can index
     * it; also handed to PackingUnitDialog.
     */
    RealmList<PackingUnitModel> packingUnitList = new RealmList<>();
    /**
     * Handed to TaxationDialog; replaced by a new list each time the taxation dropdown is rebuilt.
     */
    RealmList<TaxationModel> taxationModelList = new RealmList<>();

    ListViewAdapterPricingGroup adapterPrice;
    /**
     * Set only as a side effect of areFieldsValid, so it stays null until validation has run.
     */
    Double purchasePrice;

    // endregion
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflate layout
        setContentView(R.layout.activity_art_new_first);

        // Opened before the layout is bound, because checkForExtra and every populate method query
        // this instance.
        realm = Realm.getDefaultInstance();

        // Bind the views
        ButterKnife.bind(this);

        photoSelector.setContext(this);

        photoSelector.clearPhotoDir();

        // Is this activity used for editing article
        Boolean editing = checkForExtra();

        // Load the lists from local storage
        getListsFromLocalStorage(editing);
        // Runs after checkForExtra so that an edited article's stored prices seed the table; a new
        // article gives the adapter an empty list.
        populatePricingTable();
        setCurrencyInTable();

        // Only a new article takes the company's default taxation; an edited one keeps its stored
        // taxation.
        if (!editing)
        {
            // Set company defaults
            companyDefaultValues();
        }
    }


    private void setCurrencyInTable()
    {
        final String currencySymbol = CurrencyFormatSymbol.getCurrencySymbol();
        // Header reads the price label, a space, and the current currency symbol.
        tvPricing.setText(getResources().getString(R.string.articleList_price) + " " + currencySymbol);
    }



    public void companyDefaultValues()
    {
        // Company settings are the first UserGeneralData record; without one, the new article gets
        // no default taxation.
        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();

        if (userGeneralData == null)
        {
            return;
        }

        int taxationId = userGeneralData.getTaxationId();

        // If no TaxationModel matches, the field stays empty while the id is still stored below,
        // so validation later flags the empty taxation field.
        setVisibleTaxation(userGeneralData.getTaxationId());

        newArticle.setTaxationId(taxationId);
    }

    public void setVisibleTaxation(int taxationId){
        // Shows the output text, the same text the taxation dropdown rows use.
        final TaxationModel taxationModel = realm.where(TaxationModel.class).equalTo("id", taxationId).findFirst();
        if(taxationModel == null){
            return;
        }
        taxationInput.setText(taxationModel.getTaxationOutputText());
    }


    // region LOCAL STORAGE

    public void getListsFromLocalStorage(Boolean isEdit)
    {
        // Without AllFinancialLists none of the populate steps run, so no dropdown gets an adapter
        // and no group or packing unit is preselected.
        financialLists = realm.where(AllFinancialLists.class).findFirst();

        if (financialLists == null)
        {
            return;
        }

        populateFromLocalStorage(financialLists);
        // isEdit is passed on so the first group and packing unit are preselected only for a new
        // article.
        populateArticleGroupFromLocalStorage(isEdit);
        populatePackingUnitListFromLocalStorage(isEdit);
        populateFromLocalStorageTaxation();

    }

    // endregion
    public Boolean checkForExtra()
    {
        // Any non-null extras bundle switches to edit mode; without an "articleId" key,
        // Bundle.getInt yields 0.
        Boolean returnBool = false;
        // Check if we received an object to edit
        Bundle bundle = getIntent().getExtras();

        if (bundle != null)
        {
            returnBool = true;
            int key = bundle.getInt("articleId");

            ArticleModel article = realm.where(ArticleModel.class).equalTo("articleId", key).findFirst();

            if (article == null)
            {
                // No stored article matches the key, so the screen falls back to behaving as a new
                // article.
                return false;
            }

            if (!article.getImageUrl().isEmpty())
            {
                // The spinner shows while the image loads; both listener callbacks hide it again.
                progressBar.setVisibility(View.VISIBLE);
                articleImage.setVisibility(View.INVISIBLE);

                // Memory and disk caching are both off, so the picture is fetched from the URL
                // every time.
                Glide
                        .with(ArtNewFirstActivity.this)
                        .load(article.getImageUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .fitCenter()
                        .listener(new RequestListener<String, GlideDrawable>()
                        {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource)
                            {
                                progressBar.setVisibility(View.GONE);
                                // Returning false leaves Glide's own error handling on the target
                                // in place.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
                            {

                                // image ready, hide progress now
                                progressBar.setVisibility(View.GONE);
                                return false;   // return false if you want Glide to handle everything else.
                            }
                        })
                        .into(articleImage);

                // The URL is stored on PhotoSelector; for an article without an image it is reset
                // to null, so no value from an earlier article stays there.
                PhotoSelector.setImageUrl(article.getImageUrl());
                // Made visible as soon as the request is started, without waiting for the
                // listener.
                articleImage.setVisibility(View.VISIBLE);
            }
            else
            {
                PhotoSelector.setImageUrl(null);
            }
            // newArticle is replaced by an object built from the stored article; the form, later
            // dropdown picks and the save all go through it.
            newArticle = new ArticleResponse(article);
            populateForEdit();
        }

        return returnBool;

    }

    public void populateForEdit()
    {
        // Text fields come from newArticle; group, taxation and packing unit are looked up by ID,
        // and a field stays blank when no record matches.
        articleNumberInput.setText(newArticle.getNumber());
        descriptionFirstInput.setText(newArticle.getDescription1());
        descriptionSecondInput.setText(newArticle.getDescription2());
        averagePurchasePrice.setText(newArticle.getPurchasePrice());

        ArticleGroupModel articleGroupModel = realm.where(ArticleGroupModel.class).equalTo("id", newArticle.getGroupId()).findFirst();
        if (articleGroupModel != null)
        {
            articleGroup.setText(articleGroupModel.getArticleGroupName());
        }
        TaxationModel taxationModel = realm.where(TaxationModel.class).equalTo("id", newArticle.getTaxationId()).findFirst();

        if (taxationModel != null)
        {
            // Shows the option name here, while the dropdown rows and the company default show the
            // output text.
            taxationInput.setText(taxationModel.getTaxationOptionName());
        }
        PackingUnitModel packingUnitModel = realm.where(PackingUnitModel.class).equalTo("idPacking", newArticle.getPackingUnitId()).findFirst();
        if (packingUnitModel != null)
        {
            packingUnitInput.setText(packingUnitModel.getNamePacking());
        }
    }

    // region API CALLS

    public void sendDataToServer()
    {
        // A separate Realm instance reads the login token; with no token record the save stops
        // silently, before any loading dialog appears.
        final Realm localStorage = Realm.getDefaultInstance();
        final UserTokensModel user = localStorage.where(UserTokensModel.class).findFirst();

        if (user == null)
        {
            return;
        }

        // Show loading dialog
        loadingDialog = new LoadingDialog(
                this,
                getResources().getString(R.string.sending_data_to_server),
                getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        if (pricingModelRealmResults != null)
        {
            for (int index = 0; index < pricingModelRealmResults.size(); index++)
            {

                newArticle.setPurchasePrice(adapterPrice.getPrice().get(index));
            }


        }
        // Set values to article object
        newArticle.setNumber(articleNumberInput.getText().toString());
        newArticle.setDescription1(descriptionFirstInput.getText().toString());
        newArticle.setDescription2(descriptionSecondInput.getText().toString());
        newArticle.setCurrencyId(CurrencyFormatSymbol.getCurrencyId());
        // purchasePrice comes from areFieldsValid, so this method depends on validation having run
        // first.
        newArticle.setPurchasePrice(purchasePrice);
        newArticle.setPricingGroup(new RealmList<ArticlePricingModel>());
        // Rebuilds pricingGroup from the table, one entry per pricing group, before it is attached
        // below.
        getValuesInsertedInTable();
        Logs.showObjectLog("price list", adapterPrice.getPrice());
        newArticle.setPricingGroup(pricingGroup);


        // The header value is "token " followed by the stored token, e.g. token abc gives "token
        // abc".
        final Call<ArticleModelResponse> responseCall = RestClient.networkHandler().addArticle("token " + user.getToken(), newArticle);
        responseCall.enqueue(new Callback<ArticleModelResponse>()
        {
            @Override
            public void onResponse(Call<ArticleModelResponse> call, Response<ArticleModelResponse> response)
            {
                // Handle error
                if (!response.isSuccessful())
                {
                    loadingDialog.dismissLoadingDialog();
                    final APIError error = new APIError(context, response);
                    return;
                }

                // The upload needs the server-assigned article ID, so it can only start here; it
                // is enqueued and not awaited, and the activity finishes right after.
                if(photoSelected)
                {
                    // Send photo to server
                    sendArticleImage("token " + user.getToken(), response.body().getArticleId());
                }

                // Success, dismiss loading dialog, show message to user, end activity
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(ArtNewFirstActivity.this, getResources().getString(R.string.art_new1_newArticleAdded));
                finish();
            }

            @Override
            public void onFailure(Call<ArticleModelResponse> call, Throwable t)
            {
                // Dismiss loading dialog
                loadingDialog.dismissLoadingDialog();
                // On a network failure the activity stays open, so the form can be sent again.
                Util.showShortToast(ArtNewFirstActivity.this, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }
    // endregion

    // region HELPING FUNCTIONS
    public void populateFromLocalStorage(final AllFinancialLists financialList)
    {

        // The clicked row's pricing group is only logged; a bad index is ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Log the pricing group of the clicked row
                try
                {
                    RealmList<PricingGroupModel> pricingGroups = financialList.getPricingGroups();
                    Logs.w("Article groups", id + " -> " + pricingGroups.get((int) id).getId());
                }
                catch (Exception ignored)
                {

                }

                // Focus is cleared after every row click, whether or not the lookup above
                // succeeded.
                listView.clearFocus();

            }

        });
        averagePurchasePrice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });


    }


    public void populateArticleGroupFromLocalStorage(Boolean isEdit)
    {
        // Names are added in query order, so each adapter row's index equals the group's index in
        // articleGroups, which the click handler relies on.
        final RealmResults<ArticleGroupModel> articleGroups = realm.where(ArticleGroupModel.class).findAll();
        ArrayList<String> articleGroupsStrings = new ArrayList<>();

        for (ArticleGroupModel articleGroup : articleGroups)
        {
            articleGroupsStrings.add(articleGroup.getArticleGroupName());
        }
        KArrayAdapter<String> adapter = new KArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, articleGroupsStrings);
        adapter.notifyDataSetChanged();
        articleGroup.setAdapter(adapter);
        // TYPE_NULL blocks typing, so the field can only take values picked from the dropdown.
        articleGroup.setInputType(InputType.TYPE_NULL);
        articleGroup.setThreshold(1);
        articleGroup.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Clears any error set by areFieldsValid as soon as the field is touched.
                articleGroup.setError(null);
                // Show it
                articleGroup.showDropDown();

                InputMethodManager imm = (InputMethodManager) ArtNewFirstActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);


                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        });


        articleGroup.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Set the ID of the article group in the new article
                Logs.w("Article groups", id + " -> " + articleGroups.get((int) id).getId());
                // The row id is used as an index into articleGroups, so it must equal the row's
                // position in the adapter.
                newArticle.setGroupId(articleGroups.get((int) id).getId());
                articleGroup.clearFocus();

            }
        });
        // An empty result has no first element, so this step is skipped when no group is
        // stored.
        if (!isEdit)
            if (!articleGroups.isEmpty())
            {
                // Also runs when the group dialog closes, which calls this with false, so closing
                // the dialog selects the first group again even during an edit.
                articleGroup.setText(articleGroups.first().getArticleGroupName());
                newArticle.setGroupId(articleGroups.first().getId());
            }
    }




    public void populatePricingTable()
    {
        // The same query result is kept for the validation and save loops and copied into a
        // RealmList for the adapter.
        final RealmResults<PricingGroupModel> pr = realm.where(PricingGroupModel.class).findAll();

        pricingModelRealmResults = pr;
        pricingGroupList = new RealmList<>();
        pricingGroupList.addAll(pr);

        // An edited article hands its stored ArticlePricingModel entries to the adapter; otherwise
        // the adapter gets an empty list.
        if (!newArticle.getPricingGroup().isEmpty())
        {

            adapterPrice = new ListViewAdapterPricingGroup(pricingGroupList, this,
                    newArticle.getPricingGroup());
        }
        else
        {

            adapterPrice = new ListViewAdapterPricingGroup(pricingGroupList, this,
                    new RealmList<ArticlePricingModel>());
        }
        listView.setAdapter(adapterPrice);

    }

    private void getValuesInsertedInTable()
    {
        // Cleared first so a repeated save does not append a second set of entries.
        pricingGroup.clear();
        if (pricingModelRealmResults != null)
        {
            // Entry i pairs the price at i with the pricing group at i; e.g. groups 4 and 7 with
            // prices 2.5 and 3.0 give (4, 2.5) and (7, 3.0). areFieldsValid has checked that the
            // price count matches.
            for (int index = 0; index < pricingModelRealmResults.size(); index++)
            {
                ArticlePricingModel articlePricingModel = new ArticlePricingModel();
                articlePricingModel.setPrice(adapterPrice.getPrice().get(index));
                articlePricingModel.setPricingGroupId(adapterPrice.getPricingList().get(index).getId());
                pricingGroup.add(articlePricingModel);
            }


        }

    }

    public void sendArticleImage(String token, int articleID)
    {
        final Realm localStorage = Realm.getDefaultInstance();
        // Company id comes from the first UserGeneralData record; without one nothing is uploaded.
        final UserGeneralData user = localStorage.where(UserGeneralData.class).findFirst();

        if (user == null)
        {
            return;
        }

        // Prepare object
        final UploadPicture picture = new UploadPicture();
        picture.setCompanyId(user.getCompanyId());
        picture.setItemType(1);
        picture.setItemTypeId(articleID);
        // Name joins prefix, company and article id, e.g. company 12 and article 345 give
        // "art_12_345".
        picture.setName("art_" + user.getCompanyId() + "_" + articleID);
        // Encoded by this screen's photoSelector.
        picture.setImage(photoSelector.convertImage());

        // Posted through sendCompanyLogo, with item type 1 and the article id marking what the
        // picture belongs to.
        final Call<String> call = RestClient.networkHandler().sendCompanyLogo(token, picture);
        call.enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                // Handle errors
                if (!response.isSuccessful())
                {
                    // On an error status no toast is shown here.
                    final APIError error = new APIError(context, response);
                    return;
                }

                // The response body is read but not used further.
                final String r = response.body();

                // No error, show photo saved
                Util.showShortToast(context, getResources().getString(R.string.image_selected));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    // endregion

    // region ON ACTIVITY RESULT
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // A fresh selector handles the result; the field photoSelector is still the one used for
        // encoding on upload.
        PhotoSelector selector = new PhotoSelector();
        selector.setContext(this);

        if (selector.handleOnActivityResult(requestCode, resultCode, intent))
        {
            Logs.w("PHOTO", "Image selected!!!");
            // This flag makes sendDataToServer upload the picture once the article has been
            // created.
            photoSelected = true;
            Dialogs dialogs = new Dialogs();
            // The dialog is given articleImage, the view that shows the picked picture.
            dialogs.dialogEditImage(context, articleImage);

            dialogs.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });

            dialogs.showPhotoDialog();
        }
    }



    // endregion

    public void populatePackingUnitListFromLocalStorage(Boolean isEdit)
    {
        // distinct("idPacking") keeps one record per packing id, so stored duplicates give a
        // single dropdown row.
        final RealmResults<PackingUnitModel> packingUnitModels = realm.where(PackingUnitModel.class).distinct("idPacking").findAll();
        packingUnitList.clear();
        // Clearing and refilling keeps the same list object that PackingUnitDialog received, in
        // step with the dropdown rows.
        packingUnitList.addAll(packingUnitModels);
        // Load the list
        ArrayList<String> packingUnitStrings = new ArrayList<>();

        for (PackingUnitModel packingUnit : packingUnitList)
        {
            packingUnitStrings.add(packingUnit.getNamePacking());
        }
        KArrayAdapter<String> adapter = new KArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, packingUnitStrings);
        adapter.notifyDataSetChanged();
        packingUnitInput.setAdapter(adapter);
        packingUnitInput.setInputType(InputType.TYPE_NULL);
        packingUnitInput.setThreshold(1);
        packingUnitInput.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                packingUnitInput.setError(null);
                // Show it
                packingUnitInput.showDropDown();

                InputMethodManager imm = (InputMethodManager) ArtNewFirstActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);


                return false;
            }
        });

        packingUnitInput.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The row id indexes packingUnitList, which holds the rows in adapter order.
                newArticle.setPackingUnitId(packingUnitList.get((int) id).getIdPacking());
                packingUnitInput.clearFocus();

            }
        });

        if (packingUnitList != null && !isEdit)
            if (!packingUnitList.isEmpty())
            {
                // Preselects the first unit for a new article; closing the packing-unit dialog
                // calls this with false, so it also reselects the first unit then.
                packingUnitInput.setText(packingUnitList.first().getNamePacking());
                newArticle.setPackingUnitId(packingUnitList.first().getIdPacking());
            }
    }

    public void populateFromLocalStorageTaxation()
    {
        // Sorted by ascending rate, so the lowest rate comes first; the click handler indexes
        // these same sorted results.
        final RealmResults<TaxationModel> taxationModels = realm.where(TaxationModel.class).sort("rate", Sort.ASCENDING).findAll();
        // A new list object each time, so a TaxationDialog opened earlier keeps the list it was
        // given.
        taxationModelList = new RealmList<>();
        taxationModelList.addAll(taxationModels);
        ArrayList<String> taxationStrings = new ArrayList<>();

        for (TaxationModel taxationModel : taxationModels)
        {
            taxationStrings.add(taxationModel.getTaxationOutputText());
        }

        KArrayAdapter<String> adapter = new KArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, taxationStrings);
        adapter.notifyDataSetChanged();
        taxationInput.setAdapter(adapter);
        taxationInput.setInputType(InputType.TYPE_NULL);
        taxationInput.setThreshold(1);
        taxationInput.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                taxationInput.setError(null);
                // Show it
                taxationInput.showDropDown();

                InputMethodManager imm = (InputMethodManager) ArtNewFirstActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);


                return false;
            }
        });

        taxationInput.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                newArticle.setTaxationId(taxationModels.get((int) id).getId());
                taxationInput.clearFocus();

            }
        });
    }


    /**
     * Checks stop at the first failure, which gets focus and an error. The description comes
     * first. The other fields and the table are only checked once the price field parses, so an
     * unparsable price is reported before an empty packing unit.
     */
    public boolean areFieldsValid()
    {
        if (descriptionFirstInput.getText().length() < 1)
        {
            descriptionFirstInput.requestFocus();
            descriptionFirstInput.setError(getResources().getString(R.string.invalid_descriptionInput));
            return false;
        }
        // Side effect: stores the parsed value that sendDataToServer sends; null when parsing
        // fails.
        purchasePrice = ConvertValue.tryParseDouble(averagePurchasePrice.getText(true));
        if ((purchasePrice != null) && (averagePurchasePrice.getText(false).length() >= 1))
        {
            if (packingUnitInput.getText().length() < 1)
            {
                packingUnitInput.requestFocus();
                packingUnitInput.setError(getResources().getString(R.string.invalid_packingUnit));
                return false;
            }
            if (taxationInput.getText().length() < 1)
            {
                taxationInput.requestFocus();
                taxationInput.setError(getResources().getString(R.string.invalid_taxationInput));
                return false;
            }
            if (articleGroup.getText().length() < 1)
            {
                articleGroup.requestFocus();
                articleGroup.setError(getResources().getString(R.string.invalid_articleGroupInput));
                return false;
            }
            // The table needs one price per pricing group, e.g. three groups but two entered
            // prices shows the incomplete-table toast.
            if (adapterPrice.getPrice().size() != pricingModelRealmResults.size())
            {
                Util.showShortToast(this, getResources().getString(R.string.art_new1_incompleteTableData));
                return false;
            }
            for (int index = 0; index < pricingModelRealmResults.size(); index++)
            {
                // A zero or negative price in any row, e.g. 0.0, also counts as incomplete.
                if (adapterPrice.getPrice().get(index) <= 0)
                {
                    Util.showShortToast(this, getResources().getString(R.string.art_new1_incompleteTableData));
                    return false;
                }

            }
        }else{
            averagePurchasePrice.requestAFocus();
            averagePurchasePrice.setError(getResources().getString(R.string.invalid_average_priceInput));
            return false;
        }
        return true;
    }

    // region CLICK LISTENERS

    @OnClick(R.id.art_new1_add_article_group)
    public void addArticlePlusBtnPressed()
    {
        // Open article group dialog
        final RealmResults<ArticleGroupModel> articleGroups = realm.where(ArticleGroupModel.class).findAll();
        // A new list from Realm on each press, so the dialog sees groups added earlier.
        articleGroupList = new RealmList<>();
        articleGroupList.addAll(articleGroups);

        ArticleGroupDialogs articleGroupDialogs = new ArticleGroupDialogs(this, articleGroupList);
        articleGroupDialogs.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Reloads the dropdown after the dialog closes, so newly stored groups appear.
                populateArticleGroupFromLocalStorage(false);
            }
        });

        articleGroupDialogs.showArticleGroupDialog(null);
    }

    @OnClick(R.id.art_new1_add_packing_unit)
    public void onAddPackingUnitPlusBtn()
    {
        // Passes the same packingUnitList object that the dropdown uses.
        PackingUnitDialog packingUnitDialog = new PackingUnitDialog(this, packingUnitList);
        packingUnitDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                populatePackingUnitListFromLocalStorage(false);
            }
        });

        packingUnitDialog.showPackingDialog(null);
    }

    @OnClick(R.id.art_new1_add_taxation)
    public void onAddTaxationPlusBtn()
    {
        TaxationDialog taxationDialog = new TaxationDialog(this, taxationModelList);
        taxationDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Reloads taxation only when AllFinancialLists exists, matching the check in
                // onCreate.
                financialLists = realm.where(AllFinancialLists.class).findFirst();

                if (financialLists == null)
                {
                    return;
                }

                populateFromLocalStorageTaxation();
            }
        });

        taxationDialog.showTaxationDialog(null);
    }

    /**
     * Only a valid form is sent; validation also sets purchasePrice, which sendDataToServer uses.
     */
    @OnClick(R.id.art_new1_save)
    public void onSaveBtnPressed()
    {
        // Check if input is valid
        if (areFieldsValid())
        {
            // Send article to server
            sendDataToServer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only reacts to the PHONE_PERMS request code.
        if (requestCode == PHONE_PERMS)
        {
            // -1 is PackageManager.PERMISSION_DENIED; the picture flow is retried only when no
            // permission in the result was denied.
            if (!ArrayUtils.contains(grantResults, -1))
            {
                onPictureBtnPressed();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @OnClick(R.id.art_new1_btn_picture)
    public void onPictureBtnPressed(){

        try {
            // Without permission the chooser is not opened; if the check throws, the exception is
            // swallowed and the chooser opens anyway.
            if(!PermissionHandler.getInstance().checkPermissions_CAMERA(this)){
                return;
            }
        }catch (Exception ignored){

        }

        // The picked photo comes back through onActivityResult.
        photoSelector.selectMethodDialog();
    }

    // endregion





}

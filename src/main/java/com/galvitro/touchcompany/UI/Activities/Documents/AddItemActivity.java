/*
 * Lets the user pick an article, enter a quantity and a unit price, and save the result as a
 * document line in the local Realm database. On each resume it starts a server download of the
 * article list and shows the locally stored articles at once. When the response arrives, it
 * replaces the stored articles and rebuilds the list with the pricing group of the customer on the
 * last document whose status is 2. Tapping a row records the selection in the list adapter and
 * fills in the price. The add button validates the fields, computes the total and inserts the
 * line, and both add and cancel close the Realm and finish.
 */
package com.galvitro.touchcompany.UI.Activities.Documents;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleListModels;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.Company.ArtNewFirstActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterAddArticleToInvoice;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {

  @BindView(R.id.addItem_edittext_searchKey)
  EditText searchKeyInput;

  @BindView(R.id.addItem_btn_searchKey)
  Button btnSearchKey;

  @BindView(R.id.addItem_qtyInput)
  EditText qtyInput;

  @BindView(R.id.addItem_price)
  CustomEditText priceInput;

  @BindView(R.id.addItem_tableRowPrice)
  TextView tableRowPrice;

  @BindView(R.id.addItem_btn_addArticle)
  Button btnAddArticle;

  @BindView(R.id.addItem_btn_cancel)
  Button btnCancel;

  @BindView(R.id.addItem_listview)
  CustomExpandedListView articleListView;

  @BindView(R.id.addItem_pricingGroup)
  AutoCompleteTextView pricingGroupInput;

  /**
   * Replaced each time a list is shown; it holds the selected article id that validation and
   * saving read.
   */
  ListViewAdapterAddArticleToInvoice adapterAddArticleToInvoice;
  Realm realm;
  DocArticleModel docArticleModel;
  LoadingDialog loadingDialog;
  int articleId;

  /**
   * Detached copies of all pricing groups, in the same order as the names given to the dropdown,
   * so a dropdown position indexes straight into this list.
   */
  RealmList<PricingGroupModel> pricingGroupModelList = new RealmList<>();


  Context context = this;


  @BindView(R.id.addItem_articledetails)
  LinearLayout articleDetails;

  /**
   * Holds all stored articles as loaded by populateListWithArticles; onItemClick indexes into it
   * by position.
   */
  RealmResults<ArticleModel> articleModelRealmResults;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_doc_add_article);

    ButterKnife.bind(this);

    // This one instance serves every query and transaction on the screen. The cancel and add
    // actions close it before finishing.
    realm = Realm.getDefaultInstance();

  }

  @Override
  public void onResume() {
    super.onResume();

    // The request runs asynchronously, so the next call shows the stored articles first and the
    // response callback replaces the adapter later. setListenerOnListView runs after
    // getItemFromListView, so its click listener is the one left on the list.
    receiveArticleListFromServer();
    populateListWithArticles();
    getItemFromListView();
    setListenerOnListView();
  }


  /**
   * Position of the tapped row in the current adapter list. The value -1 means nothing is
   * selected, which makes the layout listener hide the price details.
   */
  private int selectedIndex =-1;

  //use this to set listener for article when click
  public void setListenerOnListView() {


    articleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        Logs.w("click", "click on " + index);
        selectedIndex = index;
        adapterAddArticleToInvoice.setArticleSelectedId(adapterAddArticleToInvoice.getArticleList().get(index).getArticleId());
        // Any '*' characters are stripped from the adapter's price text before it goes into the
        // editable price field.
        priceInput.setText(adapterAddArticleToInvoice.setrArticlePrice(index).replace("*",""));
        articleDetails.setVisibility(View.VISIBLE);

      }
    });

    // Runs whenever the list is laid out again. It re-reads the price for the remembered position,
    // or hides the details when there is no valid selection.
    articleListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        if (selectedIndex>-1){
          // The remembered position must still exist in the current list. For example,
          // selectedIndex 4 needs at least 5 articles; otherwise the details are hidden.
          if (adapterAddArticleToInvoice.getArticleList().size()>=selectedIndex+1){
            priceInput.setText(adapterAddArticleToInvoice.setrArticlePrice(selectedIndex).replace("*",""));
            articleDetails.setVisibility(View.VISIBLE);
          }else {
            articleDetails.setVisibility(View.GONE);
          }

        }else {
          articleDetails.setVisibility(View.GONE);
        }


      }
    });
  }

  private void populatePricingGroupField() {
    // Turning off the input type and consuming every touch below makes the field act as a picker:
    // the keyboard is hidden and only the dropdown opens.
    pricingGroupInput.setInputType(InputType.TYPE_NULL);
    pricingGroupInput.setEnabled(true);

    RealmResults<PricingGroupModel> result = realm.where(PricingGroupModel.class).findAll();
    pricingGroupModelList = new RealmList<>();
    // copyFromRealm returns detached objects, so the list can be read independently of the live
    // query result.
    pricingGroupModelList.addAll(realm.copyFromRealm(result));
    List<String> pricingGroupNames = new ArrayList<>();

    for (PricingGroupModel pricingGroupModel : result) {
      pricingGroupNames.add(pricingGroupModel.getPricingGroupName());
    }
    KArrayAdapter<String> pricingGroupInputAdapter =new KArrayAdapter<>(
        context,
        android.R.layout.simple_dropdown_item_1line,
        pricingGroupNames);
    pricingGroupInput.setAdapter(pricingGroupInputAdapter);
    pricingGroupInput.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {

        InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        pricingGroupInput.showDropDown();
        return true;
      }
    });
    pricingGroupInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i maps into pricingGroupModelList because both that list and the names list
        // were built from the same result in the same order. The adapter is then refreshed to use
        // the chosen group.
        adapterAddArticleToInvoice.setSelectedPricingGroup(pricingGroupModelList.get(i).getId());
        adapterAddArticleToInvoice.notifyDataSetChanged();
      }
    });
  }

  private void populateListWithArticles() {

    // Shows the stored articles without any pricing group, before the server response arrives.
    articleModelRealmResults = realm.where(ArticleModel.class).findAll();

    //check if result is null or not
    if (articleModelRealmResults == null) return;

    adapterAddArticleToInvoice = new ListViewAdapterAddArticleToInvoice(this, articleModelRealmResults);
    articleListView.setAdapter(adapterAddArticleToInvoice);
  }

  private void receiveArticleListFromServer() {

    // Without a stored token no request is made, and only the locally stored articles shown next
    // remain.
    UserTokensModel userTokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
    if (userTokensModel == null) return;

    loadingDialog = new LoadingDialog(this,
        getResources().getString(R.string.loadingDialog_getData),
        getResources().getString(R.string.loadingDialog_pleaseWait));

    loadingDialog.showLoadingDialog();
    // The token is sent with the prefix "token " in front of it.
    String auth_Token = "token " + userTokensModel.getToken();
    RestClient.networkHandler().getArticles(auth_Token).enqueue(new retrofit2.Callback<ArticleListModels>() {
      @Override
      public void onResponse(Call<ArticleListModels> call, Response<ArticleListModels> response) {

        // On an error status the dialog is closed and APIError handles the response. The stored
        // articles shown earlier stay in the list.
        if (!response.isSuccessful()) {
          loadingDialog.dismissLoadingDialog();
          new APIError(getApplicationContext(), response);
          return;
        }

        // The stored articles are replaced with the downloaded ones first, so the rebuilt list
        // comes from storage.
        saveDataToRealm(response.body());
        RealmResults<ArticleModel> results = realm.where(ArticleModel.class).findAll();
        populateList(results);
        loadingDialog.dismissLoadingDialog();


      }

      @Override
      public void onFailure(Call<ArticleListModels> call, Throwable t) {
        loadingDialog.dismissLoadingDialog();
        // On a network failure the list is still rebuilt from the articles stored locally, and a
        // toast reports that the server could not be reached.
        RealmResults<ArticleModel> results = realm.where(ArticleModel.class).findAll();
        populateList(results);
        Util.showShortToast(getBaseContext(), getResources().getString(R.string.cannot_connect_to_server));
      }
    });


  }

  /**
   * Rebuilds the adapter for the given articles, using the pricing group of the customer on the
   * last document with status 2. For example, if that document names customer 7 and customer 7 has
   * pricing group id 3, the field shows group 3's name and the adapter receives 3.
   */
  private void populateList(RealmResults<ArticleModel> realmResults) {
    //get the documents with status 2
    RealmResults<DocumentModel> realmResults2 = realm.where(DocumentModel.class).equalTo("status", 2).findAll();

    //get the id of the customer from the last one
    DocumentModel docModel = realmResults2.isEmpty() ? null : realmResults2.get(realmResults2.size() - 1);
    // Null if no document has status 2; then no customer is looked up.
    int customerId = docModel != null ? docModel.getCustomerId() : 0;

    //get the customer
    CustomerModel customerModel = docModel == null ? null : realm.where(CustomerModel.class).equalTo("id", customerId).findFirst();
    // Stays a blank model if the customer is not found; becomes null if the customer has no
    // matching group. Either way the list then uses no pricing group (0).
    PricingGroupModel pricingGroupModel = new PricingGroupModel();

    if (customerModel != null) {
      //get customer's pricing group
      pricingGroupModel = realm.where(PricingGroupModel.class).equalTo("id", customerModel.getPricingGroupId()).findFirst();
      if (pricingGroupModel != null) {
        pricingGroupInput.setText(pricingGroupModel.getPricingGroupName());

      }
    }

    // The dropdown is refilled on every rebuild, so its positions match a fresh copy of the
    // pricing groups.
    populatePricingGroupField();

    adapterAddArticleToInvoice = new ListViewAdapterAddArticleToInvoice(this, realmResults, pricingGroupModel != null ? pricingGroupModel.getId() : 0);

    articleListView.setAdapter(adapterAddArticleToInvoice);


  }

  public void saveDataToRealm(final ArticleListModels article) {
    // The delete and all inserts happen in one transaction, so the stored article table is
    // replaced as a whole. Articles missing from the download are removed.
    realm.executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.delete(ArticleModel.class);

        for (ArticleModel articleModel :
            article.getArticleModelsList()) {
          realm.insertOrUpdate(articleModel);
        }


      }
    });
  }

  @OnClick(R.id.addItem_btn_cancel)
  public void onBtnClickPressed() {
    // The Realm is closed before finish so that this screen's instance is released.
    realm.close();
    finish();
  }

  /**
   * Returns the rate of the taxation with this id, or 0 when no such taxation is stored.
   */
  private double get_VAT_percentage(int taxationId) {
    TaxationModel taxationModel = realm.where(TaxationModel.class).equalTo("id", taxationId).findFirst();
    if (taxationModel != null)
      return taxationModel.getRate();
    return 0;
  }

  @OnClick(R.id.addItem_btn_addArticle)
  public void onBtnAddArticlePressed() {
    // After validation, the quantity is numeric, the price text is non-empty and the selected
    // article id is not 0.
    if (areFieldsValid()) {
      ArticleModel selectedArticle = realm.where(ArticleModel.class).equalTo("articleId", adapterAddArticleToInvoice.getArticleSelectedId()).findFirst();
      docArticleModel = new DocArticleModel();
      // Every line added here gets type 0 and index 1.
      docArticleModel.setType(0);
      docArticleModel.setIndex(1);
      docArticleModel.setQuantity(Double.parseDouble(qtyInput.getText().toString()));
      docArticleModel.setArticleId(adapterAddArticleToInvoice.getArticleSelectedId());
      docArticleModel.setDescription(selectedArticle.getDescription1());
      double taxationPerc = get_VAT_percentage(selectedArticle.getTaxation());
      docArticleModel.setTaxationPercentage(taxationPerc);
      docArticleModel.setTaxationId(selectedArticle.getTaxation());
      // Price text can pass the emptiness check and still fail to parse. In that case the field is
      // flagged here and nothing is saved.
      Double unitPrice = ConvertValue.tryParseDouble(priceInput.getText(true));
      if (unitPrice == null) {
        priceInput.requestFocus();
        priceInput.setError(getResources().getString(R.string.doc_addArticle_invalidPrice));
        return;
      }
      docArticleModel.setUnitPrice(unitPrice);
      // The total is quantity times unit price; for example, a quantity of 2.5 at 4.00 gives 10.0.
      double Total = Double.parseDouble(qtyInput.getText().toString()) * unitPrice;
      docArticleModel.setTotal(Total);


      // The line is written in its own transaction, and only then is the Realm closed and the
      // screen finished.
      realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          realm.insertOrUpdate(docArticleModel);
        }
      });
      realm.close();
      finish();
    }
  }

  private void getItemFromListView() {

    articleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        adapterAddArticleToInvoice.getArticleList().get(position);

      }
    });
  }


  private boolean areFieldsValid() {
    // Old errors are cleared first. Checks run in the order quantity, price, selection, and only
    // the first failing one shows an error.
    qtyInput.setError(null);
    priceInput.setError(null);

    try {
      Double.parseDouble(qtyInput.getText().toString());
    } catch (NumberFormatException e) {
      qtyInput.requestFocus();
      qtyInput.setError(getResources().getString(R.string.doc_addManualItem_invalidQty));
      return false;
    }
    if (priceInput.getText(false).isEmpty()) {
      priceInput.requestFocus();
      priceInput.setError(getResources().getString(R.string.doc_addArticle_invalidPrice));
      return false;
    }

    // An article id of 0 is treated as no article selected.
    if (adapterAddArticleToInvoice.getArticleSelectedId() == 0) {
      Util.showToast(this, getResources().getString(R.string.documentArticle_select_article));
      return false;
    }

    return true;
  }

  @OnClick(R.id.additem_btn_addNewArticle)
  public void addNewArticle() {
    // Opens the article creation screen. On return, onResume downloads and reloads the article
    // list.
    Util.openActivity(context, ArtNewFirstActivity.class);
  }

  @OnClick(R.id.addItem_btn_searchKey)
  public void onBtnSearchPressed() {
    // With selectedIndex reset, the layout listener hides the article details when the list is
    // redrawn.
    priceInput.setText(0.00);
    selectedIndex=-1;
    String searchKey = searchKeyInput.getText().toString().trim();
    // Matches the key case-insensitively as a substring of either description or of the article
    // number.
    RealmResults<ArticleModel> articleModelRealmResults = realm.where(ArticleModel.class)
        .contains("description1", searchKey, Case.INSENSITIVE)
        .or()
        .contains("description2", searchKey, Case.INSENSITIVE)
        .or()
        .contains("articleNumber", searchKey, Case.INSENSITIVE)
        .findAll();

    //check if result is null or not
    if (articleModelRealmResults == null) return;

    // Search results are shown with the same customer pricing group as the full list.
    populateList(articleModelRealmResults);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    switch (adapterView.getId()) {
      case R.id.addItem_listview:
        ArticleModel articleModel = articleModelRealmResults.get(i);
        articleId = articleModel.getArticleId();
        TextView textviewBuy = view.findViewById(R.id.articleGroup);
        textviewBuy.setSelected(true);
        break;
    }
  }
}

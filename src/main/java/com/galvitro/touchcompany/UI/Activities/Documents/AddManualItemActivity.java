/*
 * Collects one manually entered document line and stores it as a new DocArticleModel in the
 * default Realm. The line has a description, an integer quantity, a unit price and a tax rate
 * picked from a dropdown, and the screen computes its total. onCreate binds the views, opens the
 * Realm and loads every TaxationModel into both taxationModelList and the dropdown. Only after
 * that does it apply the company's default rate, because get_taxation_percentage reads that list.
 * The shared articleModel takes its taxation fields from the defaults or a dropdown pick, and gets
 * the rest when the add button passes areFieldsValid, after which it is written in a transaction
 * and the screen finishes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.UI.CustomViews.KArrayAdapter;
import com.galvitro.touchcompany.Utils.ConvertValue;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AddManualItemActivity extends BaseActivity {

    @BindView(R.id.addManualItem_btn_addArticle) Button btnAddManualArticle;
    @BindView(R.id.addManualItem_editText_articleDescription) EditText articleDescriptionInput;
    @BindView(R.id.addManualItem_editText_qty) EditText qtyInput;
    @BindView(R.id.addManualItem_editText_unitPrice) CustomEditText unitPriceInput;
    @BindView(R.id.addManualItem_editText_totalPrice) EditText totalPriceResult;
    @BindView(R.id.addManualItem_taxation_vat) AutoCompleteTextView taxationInput;

    Context context = this;
    Realm realm;
    /**
     * Set by areFieldsValid as a side effect; null when the price text cannot be parsed.
     */
    Double unitPrice;

    /**
     * One unsaved article kept for the whole screen; its taxation fields may be overwritten
     * several times before the add button fills in the rest.
     */
    DocArticleModel articleModel;

    /**
     * Starts empty and is replaced by populateFromLocalStorageTaxation; before that,
     * get_taxation_percentage finds no match and returns 0.
     */
    RealmList<TaxationModel> taxationModelList = new RealmList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_item);
        ButterKnife.bind(this);

        //Setup
        totalPriceResult.setEnabled(false);

        realm = Realm.getDefaultInstance();
        articleModel = new DocArticleModel();

        // Must run before companyDefaultValues, which looks rates up in the list this call fills.
        populateFromLocalStorageTaxation();
        companyDefaultValues();
    }

    /**
     * Shows the output text of the TaxationModel whose id matches; with no match the field keeps
     * its current text, and articleModel is never touched here.
     */
    public void setVisibleTaxation(int taxationId){

        TaxationModel taxationModel = realm.where(TaxationModel.class).equalTo("id", taxationId).findFirst();

        if (taxationModel != null) {
            taxationInput.setText(taxationModel.getTaxationOutputText());
        }
    }


    /**
     * Copies the first UserGeneralData record's taxation id, with its rate, into articleModel and
     * shows that rate's text. With no record it returns early, leaving the dropdown empty so
     * areFieldsValid rejects the form until a rate is picked.
     */
    public void companyDefaultValues(){
        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();

        if (userGeneralData == null)
        {
            return;
        }

        int taxationId = userGeneralData.getTaxationId();

        // An id missing from the loaded list gives a percentage of 0.
        double taxationPercentage = get_taxation_percentage(taxationId);

        setVisibleTaxation(userGeneralData.getTaxationId());

        articleModel.setTaxationId(taxationId);
        articleModel.setTaxationPercentage(taxationPercentage);

    }
    /**
     * Scans the whole list without breaking, so with duplicate ids the last match wins; returns 0
     * on an empty list or no match, e.g. ids {1:6, 2:23} and id 2 gives 23.
     */
    public double get_taxation_percentage(int taxationId) {
        double result = 0;

        for (TaxationModel taxationModel : taxationModelList){
            if (taxationModel.getId() == taxationId) result = taxationModel.getRate();
        }

        return result;
    }


    public void populateFromLocalStorageTaxation() {


        // Sorted ascending by rate so the dropdown text list below and these results share index
        // order, which the item click handler relies on.
        final RealmResults<TaxationModel> taxationModelRealmResults = realm.where(TaxationModel.class)
                .sort("rate")
                .findAll();

        // Replaced rather than appended to, so a repeat call does not duplicate entries.
        taxationModelList = new RealmList<>();
        taxationModelList.addAll(taxationModelRealmResults);

        ArrayList<String> taxationOutputText = new ArrayList<>();

        for (TaxationModel taxationModel : taxationModelRealmResults) {
            taxationOutputText.add(taxationModel.getTaxationOutputText());

        }

        KArrayAdapter<String> taxationAdapter = new KArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item, taxationOutputText);
        taxationAdapter.notifyDataSetChanged();


        taxationInput.setAdapter(taxationAdapter);
        // TYPE_NULL blocks typing, so the text only ever comes from a dropdown pick or
        // setVisibleTaxation.
        taxationInput.setInputType(InputType.TYPE_NULL);
        taxationInput.setThreshold(1);
        // Any touch clears an earlier error, opens the full list and hides the soft keyboard;
        // returning false lets the view still handle the touch normally.
        taxationInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                taxationInput.setError(null);
                taxationInput.showDropDown();
                InputMethodManager systemService = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });


        taxationInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The row id from the adapter indexes the sorted results, and the rate is then
                // looked up again by that model's id; with rates 6, 13, 23, row id 2 selects the
                // 23 model and sets 23.
                articleModel.setTaxationId(taxationModelRealmResults.get((int) l).getId());
                articleModel.setTaxationPercentage(get_taxation_percentage(articleModel.getTaxationId()));
                taxationInput.clearFocus();
            }
        });


    }

    @OnClick (R.id.addManualItem_btn_back)
    public void onBtnBackPressed(){
        finish();
    }

    @OnClick(R.id.addManualItem_btn_addArticle)
    public void onBtnAddArticlePressed(){

        // On failure nothing is saved and the first bad field already shows its error.
        if (areFieldsValid()){
            View view = findViewById(R.id.addManualItem_btn_addArticle);

            InputMethodManager systemService = ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE));
            systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);

            articleModel.setIndex(1);
            articleModel.setType(1);
            articleModel.setDescription(articleDescriptionInput.getText().toString());
            // Cannot throw here because areFieldsValid parsed the same text.
            int qty = Integer.parseInt(qtyInput.getText().toString());
            articleModel.setQuantity(Integer.parseInt(qtyInput.getText().toString()));
            String priceInputText = unitPriceInput.getText(true);
            // areFieldsValid already rejected a price that tryParseDouble could not parse, so a
            // value is present to unbox.
            double dValueUnitPrice = ConvertValue.tryParseDouble(priceInputText);
            articleModel.setUnitPrice(ConvertValue.tryParseDouble(priceInputText));
            // Quantity times unit price with no tax applied, e.g. 3 × 2.50 = 7.50.
            double dValueTotal = qty * dValueUnitPrice;
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.applyPattern("###,###.00");
            decimalFormat.format(dValueTotal);
            articleModel.setTotal(dValueTotal);


            // ready to save


            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(articleModel);
                }
            });
            realm.close();
            finish();
        }



    }

    /**
     * Checks description, quantity, unit price and taxation in that order, stopping at the first
     * failure with focus and an error on that field. Quantity must parse as an int, so "" or "2.5"
     * fails. As a side effect it stores the parsed price in unitPrice.
     */
    public boolean areFieldsValid(){

        if (articleDescriptionInput.getText().length() < 1){
            articleDescriptionInput.requestFocus();
            articleDescriptionInput.setError(getResources().getString(R.string.doc_addManualItem_invalidDescription));
            return false;
        }

        try {
            Integer.parseInt(qtyInput.getText().toString());
        } catch (NumberFormatException e) {
            qtyInput.requestFocus();
            qtyInput.setError(getResources().getString(R.string.doc_addManualItem_invalidQty));
            return false;
        }

        String priceInputText = unitPriceInput.getText(true);
        unitPrice = ConvertValue.tryParseDouble(priceInputText);
        if (unitPrice == null){

            unitPriceInput.requestAFocus();
            unitPriceInput.setError(getResources().getString(R.string.doc_addManualItem_invalidUnitPrice));
            return false;
        }
        // Only non-empty text is required, since the field cannot be typed into.
        if (taxationInput.getText().length() < 1){
            taxationInput.requestFocus();
            taxationInput.setError(getResources().getString(R.string.invalid_taxationInput));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases this screen's Realm instance when the activity is destroyed.
        realm.close();

    }
}

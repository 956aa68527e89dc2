/*
 * Holds an article in flat form: integer ids for the group, currency, packing unit, taxation and
 * payment option, plus a list of prices for each pricing group. Gson fills it from the annotated
 * JSON keys, and Realm can store it. It can be built empty or copied from an ArticleModel; the
 * image URL has no counterpart here, and the payment option id has no source there.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ArticleResponse extends RealmObject {

    @SerializedName("Id")
    int id;
    @SerializedName("Number")
    String number;
    @SerializedName("Description1")
    String description1;
    @SerializedName("Description2")
    String description2;
    /**
     * Read from the same Price key as ArticleModel.unitPrice, and filled from that field by the
     * copy constructor.
     */
    @SerializedName("Price")
    double purchasePrice;
    @SerializedName("ArticleGroupId")
    int groupId;
    @SerializedName("CurrencyId")
    int currencyId;
    @SerializedName("PackingUnitId")
    int packingUnitId;
    @SerializedName("TaxationOptionId")
    int taxationId;
    @SerializedName("ArticlePricingGroups")
    RealmList<ArticlePricingModel> pricingGroup;
    /**
     * The copy constructor does not fill this field, so it stays 0 after an ArticleModel is copied
     * until setPaymentId is called.
     */
    @SerializedName("PaymentOptionId")
    int paymentId;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Starts with an empty price list, so getPricingGroup returns non-null on a new object.
     */
    public ArticleResponse() {
        pricingGroup = new RealmList<ArticlePricingModel>();
    }

    /**
     * Copies each scalar field of the given article by value; for example, an article with unit
     * price 12.5 and group 3 gives purchasePrice 12.5 and groupId 3. The article must be non-null,
     * because its getters are called directly.
     */
    public ArticleResponse(ArticleModel articleModel) {
        pricingGroup = new RealmList<ArticlePricingModel>();

        this.id = articleModel.getArticleId();
        this.number = articleModel.getArticleNumber();
        this.description1 = articleModel.getDescription1();
        this.description2 = articleModel.getDescription2();
        this.purchasePrice = articleModel.getUnitPrice();
        this.groupId = articleModel.getArticleGrp();

        this.currencyId = articleModel.getCurrencyId();
        this.packingUnitId = articleModel.getPackingUnit();
        this.taxationId = articleModel.getTaxation();
        // Assigns the article's own list reference in place of the empty list made above, so both
        // objects share one list and an edit through either one shows in both.
        this.pricingGroup = articleModel.getPricingGroups();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public int getPackingUnitId() {
        return packingUnitId;
    }

    public void setPackingUnitId(int packingUnitId) {
        this.packingUnitId = packingUnitId;
    }

    public int getTaxationId() {
        return taxationId;
    }

    public void setTaxationId(int taxationId) {
        this.taxationId = taxationId;
    }

    public RealmList<ArticlePricingModel> getPricingGroup() {
        return pricingGroup;
    }

    public void setPricingGroup(RealmList<ArticlePricingModel> pricingGroup) {
        this.pricingGroup = pricingGroup;
    }

}

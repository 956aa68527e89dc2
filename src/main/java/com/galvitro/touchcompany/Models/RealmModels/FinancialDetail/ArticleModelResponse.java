/*
 * Holds an article with its related records nested as whole objects, where ArticleModel carries
 * only their ids. Gson fills each field from the JSON key in its SerializedName annotation, and
 * Realm can store the object together with its nested models. The class only carries data through
 * getters and setters, and nothing here converts it to ArticleModel.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ArticleModelResponse extends RealmObject {

    @SerializedName("Id")
    int articleId;
    @SerializedName("Number")
    String number;
    @SerializedName("Description1")
    String description1;
    @SerializedName("Description2")
    String description2;
    @SerializedName("Price")
    double unitPrice;
    /**
     * A nested group object, in place of the integer ArticleGroupId used by ArticleModel and
     * ArticleResponse.
     */
    @SerializedName("ArticleGroup")
    ArticleGroupModel articleGroup;
    @SerializedName("ImageUrl")
    String imageUrl;
    /**
     * Currency, packing unit and taxation arrive as whole objects rather than as the CurrencyId,
     * PackingUnitId and TaxationOptionId integers used by the other article classes.
     */
    @SerializedName("Currency")
    CurrencyModel currencyModel;
    @SerializedName("PackingUnit")
    PackingUnitModel packingUnitModel;
    @SerializedName("TaxationOption")
    TaxationModel taxationModel;
    /**
     * A single ArticlePricingGroupsModel read from the key ArticlePricingGroupsModel, not the
     * ArticlePricingGroups list of ArticlePricingModel entries that ArticleModel reads.
     */
    @SerializedName("ArticlePricingGroupsModel")
    ArticlePricingGroupsModel articlePricingGroupsModel;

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

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public ArticleGroupModel getArticleGroup() {
        return articleGroup;
    }

    public void setArticleGroup(ArticleGroupModel articleGroup) {
        this.articleGroup = articleGroup;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public CurrencyModel getCurrencyModel() {
        return currencyModel;
    }

    public void setCurrencyModel(CurrencyModel currencyModel) {
        this.currencyModel = currencyModel;
    }

    public PackingUnitModel getPackingUnitModel() {
        return packingUnitModel;
    }

    public void setPackingUnitModel(PackingUnitModel packingUnitModel) {
        this.packingUnitModel = packingUnitModel;
    }

    public TaxationModel getTaxationModel() {
        return taxationModel;
    }

    public void setTaxationModel(TaxationModel taxationModel) {
        this.taxationModel = taxationModel;
    }

    public ArticlePricingGroupsModel getArticlePricingGroupsModel() {
        return articlePricingGroupsModel;
    }

    public void setArticlePricingGroupsModel(ArticlePricingGroupsModel articlePricingGroupsModel) {
        this.articlePricingGroupsModel = articlePricingGroupsModel;
    }

    /**
     * Sets no defaults, so strings and nested objects stay null and numbers stay 0 until they are
     * set or filled from JSON. Unlike with ArticleModel, callers must check the getters for null.
     */
    public ArticleModelResponse() {

    }

}

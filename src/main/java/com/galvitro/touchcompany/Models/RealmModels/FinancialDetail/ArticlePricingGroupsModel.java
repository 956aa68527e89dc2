/*
 * Holds the price of one article within one pricing group, together with its own record id, the
 * pricing group id and name, the article id and a link to the full ArticleModel. Gson fills it
 * from the JSON keys named in the SerializedName annotations, and Realm can store it.
 * ArticleModelResponse holds one of these as its nested pricing object.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ArticlePricingGroupsModel extends RealmObject {

    @SerializedName("PricingGroupId")
    int pricingGroupId;

    @SerializedName("Price")
    double price;

    @SerializedName("PricingGroup")
    String pricingGroup;

    /**
     * Both this link and articleId identify the article, and nothing here keeps them in step, so
     * setting one leaves the other unchanged.
     */
    @SerializedName("Article")
    ArticleModel articleModel;

    @SerializedName("ArticleId")
    int articleId;

    @SerializedName("Id")
    int id;

    public ArticlePricingGroupsModel() {
    }

    /**
     * Fills every field at once, for building an entry in code rather than from JSON.
     */
    public ArticlePricingGroupsModel(int pricingGroupId, double price, String pricingGroup, ArticleModel articleModel, int articleId, int id) {
        this.pricingGroupId = pricingGroupId;
        this.price = price;
        this.pricingGroup = pricingGroup;
        this.articleModel = articleModel;
        this.articleId = articleId;
        this.id = id;
    }

    public int getPricingGroupId() {
        return pricingGroupId;
    }

    public void setPricingGroupId(int pricingGroupId) {
        this.pricingGroupId = pricingGroupId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPricingGroup() {
        return pricingGroup;
    }

    public void setPricingGroup(String pricingGroup) {
        this.pricingGroup = pricingGroup;
    }

    public ArticleModel getArticleModel() {
        return articleModel;
    }

    public void setArticleModel(ArticleModel articleModel) {
        this.articleModel = articleModel;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

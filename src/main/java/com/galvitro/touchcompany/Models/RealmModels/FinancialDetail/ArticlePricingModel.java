/*
 * Pairs a pricing group id with the article's price in that group. Lists of these make up the
 * ArticlePricingGroups entries in ArticleModel and ArticleResponse.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ArticlePricingModel extends RealmObject {

    /**
     * Both fields start at 0, so a JSON entry that lacks either key yields 0.
     */
    @SerializedName("PricingGroupId")
    private int pricingGroupId=0;
    @SerializedName("Price")
    private double price=0;

    public ArticlePricingModel() {
    }

    public ArticlePricingModel(int pricingGroupId, double price) {
        this.pricingGroupId = pricingGroupId;
        this.price = price;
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
}

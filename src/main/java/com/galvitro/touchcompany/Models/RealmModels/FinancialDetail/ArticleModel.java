/*
 * Holds one article that Gson fills from the JSON keys named in the SerializedName annotations and
 * that Realm can store. The group, currency, packing unit and taxation are kept as integer ids,
 * and the prices for each pricing group are kept as an embedded list. The group id is turned into
 * a name only on demand, by querying the default Realm. ArticleResponse builds its flat copy from
 * the getters here.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ArticleModel extends RealmObject {

    /**
     * Foreign id of the article group; getGroupNameByID matches it against the id field of
     * ArticleGroupModel.
     */
    @SerializedName("ArticleGroupId")
    int articleGrp;
    @SerializedName("Id")
    int articleId;
    @SerializedName("Number")
    String articleNumber;
    @SerializedName("Description1")
    String description1;
    @SerializedName("Description2")
    String description2;
    /**
     * Shares the JSON key Price with ArticleResponse.purchasePrice, which the copy constructor
     * there fills from this value.
     */
    @SerializedName("Price")
    double unitPrice;
    @SerializedName("CurrencyId")
    int currencyId;
    @SerializedName("ImageUrl")
    String imageUrl;
    @SerializedName("PackingUnitId")
    int packingUnit;
    @SerializedName("TaxationOptionId")
    int taxation;

    public int getArticleGrp() {
        return articleGrp;
    }

    public void setArticleGrp(int articleGrp) {
        this.articleGrp = articleGrp;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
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

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPackingUnit() {
        return packingUnit;
    }

    public void setPackingUnit(int packingUnit) {
        this.packingUnit = packingUnit;
    }

    public int getTaxation() {
        return taxation;
    }

    public void setTaxation(int taxation) {
        this.taxation = taxation;
    }

    public RealmList<ArticlePricingModel> getPricingGroups() {
        return pricingGroups;
    }

    public void setPricingGroups(RealmList<ArticlePricingModel> pricingGroups) {
        this.pricingGroups = pricingGroups;
    }

    /**
     * Each element pairs a pricing group id with this article's price in that group.
     */
    @SerializedName("ArticlePricingGroups")
    RealmList<ArticlePricingModel> pricingGroups;

    /**
     * Text fields start as empty strings and the list starts empty, so their getters return
     * non-null values on a new object or on one Gson builds from JSON that lacks those keys; the
     * integer ids stay 0.
     */
    public ArticleModel() {
        articleId=0;

        articleNumber="";

        description1="";

        description2="";

        unitPrice=0;

        imageUrl="";

        pricingGroups=new RealmList<ArticlePricingModel>();

    }

    /**
     * Returns the name of the first ArticleGroupModel whose id equals articleGrp, or null when no
     * group matches, for example while articleGrp is still 0 and no group has id 0.
     */
    public String getGroupNameByID() {
        ArticleGroupModel group = Realm.getDefaultInstance().where(ArticleGroupModel.class).equalTo("id", articleGrp).findFirst();
        if (group != null) {
            return group.getArticleGroupName();
        }
        return null;
    }

}

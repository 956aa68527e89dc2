/*
 * Holds one line of a document as a Realm-persisted object: article id, quantity, unit price,
 * total, tax id and percentage, and text fields. Gson fills its fields from the JSON keys given by
 * @SerializedName. DocumentModel keeps these objects in its bought-articles list and can overwrite
 * the index of every line at once through changeStatusOfArticles. The class does no arithmetic:
 * total is stored as given and is not derived from quantity and unit price.
 */
package com.galvitro.touchcompany.Models.RealmModels.DocModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DocArticleModel extends RealmObject {

    @SerializedName("TaxationId")
    int taxationId;

    @SerializedName("TaxationPercentage")
    double taxationPercentage;

    @SerializedName("ArticleId")
    int articleId;

    @SerializedName("TextBlockId")
    int textBlockId;

    @SerializedName("Type")
    int type;

    @SerializedName("Description")
    String description;

    @SerializedName("Quantity")
    double quantity;

    @SerializedName("UnitPrice")
    double unitPrice;

    @SerializedName("Total")
    double total;

    @SerializedName("TextDescription")
    String textDescription;

    @SerializedName("ArticleNumber")
    String articleNumber;

    int index;



    /**
     * Realm needs a public no-argument constructor. The three text fields start as empty strings,
     * so their getters return "" rather than null on a fresh object, while the numeric fields
     * start at 0.
     */
    public DocArticleModel(){
        this.description = "";
        this.textDescription = "";
        this.articleNumber = "";
    }

    /**
     * Leaves textBlockId and index at 0. quantity arrives as an int and is widened into the double
     * field, so 2 is stored as 2.0; a fractional quantity has to be set afterwards with
     * setQuantity.
     */
    public DocArticleModel(int articleId, int type, String description,
                           int quantity, double unitPrice, double total,
                           String textDescription, String articleNumber, int taxationId,
                           double taxationPercentage){
        this.articleId = articleId;
        this.type = type;
        this.description = description;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.total = total;
        this.textDescription = textDescription;
        this.articleNumber = articleNumber;
        this.taxationId = taxationId;
        this.taxationPercentage = taxationPercentage;
    }

    public int getTaxationId() {
        return taxationId;
    }

    public void setTaxationId(int taxationId) {
        this.taxationId = taxationId;
    }

    public double getTaxationPercentage() {
        return taxationPercentage;
    }

    public void setTaxationPercentage(double taxationPercentage) {
        this.taxationPercentage = taxationPercentage;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getTextBlockId() {
        return textBlockId;
    }

    public void setTextBlockId(int textBlockId) {
        this.textBlockId = textBlockId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

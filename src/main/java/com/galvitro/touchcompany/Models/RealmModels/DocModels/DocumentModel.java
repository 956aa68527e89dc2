/*
 * Holds one document's header and its article lines as a Realm-persisted object that Gson fills
 * from the JSON keys in @SerializedName. The header covers sender, number, PDF link, customer,
 * currency, delivery and payment options, discount and totals. Its articles live in a RealmList of
 * DocArticleModel, so the lines belong to this document and are stored with it. DocumentList
 * groups many of these objects. The status and index fields carry no JSON key annotation, and
 * changeStatusOfArticles pushes one value down into the index of each article line.
 */
package com.galvitro.touchcompany.Models.RealmModels.DocModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DocumentModel extends RealmObject {

    @SerializedName("Sender")
    String sender;

    @SerializedName("DocNumber")
    String docNumber;

    @SerializedName("PdfUrl")
    String pdfUrl;

    @SerializedName("CreatedDate")
    String createdDate;

    /**
     * Boxed Integer, so a JSON null can be held. getContactId unboxes it and throws
     * NullPointerException if it is null; the constructor's default of 0 avoids this until
     * something stores null.
     */
    @SerializedName("ContactId")
    Integer contactId;

    @SerializedName("CustomerId")
    int customerId;

    @SerializedName("CurrencyId")
    int currencyId;

    @SerializedName("CustomerOrderNr")
    String customerOrderNr;

    @SerializedName("Subject1")
    String subject1;

    @SerializedName("Subject2")
    String subject2;

    /**
     * The Java name differs from the JSON key: deliveryId is read from "DeliveryOptionId", and
     * paymentTermId below is read from "PaymentOptionId".
     */
    @SerializedName("DeliveryOptionId")
    int deliveryId;

    @SerializedName("PaymentOptionId")
    int paymentTermId;

    @SerializedName("Discount")
    double discount;

    @SerializedName("TotalValue")
    double totalValue;

    @SerializedName("DeliveryDate")
    String deliveryDate;

    @SerializedName("Total")
    double total;

    @SerializedName("Balance")
    double balance;

    /**
     * Read from the JSON key "BoughtArticles"; the matching getter and setter are named
     * getBoughtArticleModels and setBoughtArticleModels.
     */
    @SerializedName("BoughtArticles")
    RealmList<DocArticleModel> boughtArticleModel;

    /**
     * Document type comes from "DocumentTypeId" and is separate from status below, which has no
     * JSON key annotation.
     */
    @SerializedName("DocumentTypeId")
    int type;

    int status;

    @SerializedName("Id")
    int id;

    /**
     * Boxed Boolean, as is exportTaxation, so either can be null when the JSON omits it or sends
     * null; their getters return null unchanged.
     */
    @SerializedName("Preview")
    Boolean preview;

    @SerializedName("ExportTaxation")
    Boolean exportTaxation;

    @SerializedName("LegacyId")
    int legacyId;

    int index;

    @SerializedName("UnitPrice")
    double unitPrice;

    /**
     * Realm needs a public no-argument constructor. index, contactId and legacyId start at 0 and
     * three strings start empty. The article list starts empty, so changeStatusOfArticles and
     * getBoughtArticleModels work on a fresh object. The other strings and both Booleans start as
     * null.
     */
    public DocumentModel(){
        this.index = 0;
        this.sender = "";
        this.docNumber = "";
        this.pdfUrl = "";
        contactId = 0;
        legacyId = 0;
        boughtArticleModel = new RealmList<>();
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getCustomerOrderNr() {
        return customerOrderNr;
    }

    public void setCustomerOrderNr(String customerOrderNr) {
        this.customerOrderNr = customerOrderNr;
    }

    public String getSubject1() {
        return subject1;
    }

    public void setSubject1(String subject1) {
        this.subject1 = subject1;
    }

    public String getSubject2() {
        return subject2;
    }

    public void setSubject2(String subject2) {
        this.subject2 = subject2;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getPaymentTermId() {
        return paymentTermId;
    }

    public void setPaymentTermId(int paymentTermId) {
        this.paymentTermId = paymentTermId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public RealmList<DocArticleModel> getBoughtArticleModels() {
        return boughtArticleModel;
    }

    public void setBoughtArticleModels(RealmList<DocArticleModel> boughtArticleModel) {
        this.boughtArticleModel = boughtArticleModel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getPreview() {
        return preview;
    }

    public void setPreview(Boolean preview) {
        this.preview = preview;
    }

    public Boolean getExportTaxation() {
        return exportTaxation;
    }

    public void setExportTaxation(Boolean exportTaxation) {
        this.exportTaxation = exportTaxation;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLegacyId() {
        return legacyId;
    }

    public void setLegacyId(int legacyId) {
        this.legacyId = legacyId;
    }

    // Writes the given value into the index of every bought article
    public void changeStatusOfArticles(int status){
        // Walks the list by position and calls setIndex on each element. On a Realm-managed object
        // this must run inside a write transaction. A null list set through setBoughtArticleModels
        // makes it throw NullPointerException, and an empty list does nothing.
        for (int i=0; i < boughtArticleModel.size(); i++) {
            boughtArticleModel.get(i).setIndex(status);
        }
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

}

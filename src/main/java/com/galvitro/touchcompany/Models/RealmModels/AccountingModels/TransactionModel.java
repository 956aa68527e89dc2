/*
 * Stores one bank book line as a Realm object with a getter and setter for each field, so a line
 * can be filled by Gson or built field by field. The payment type, taxation option and receipt are
 * kept only as int ids, and nothing in this class resolves them. A new instance has its ints at 0,
 * value at 0.0, its strings null and the paid flag false.
 */
package com.galvitro.touchcompany.Models.RealmModels.AccountingModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One line of a bank book balance; the payment type and taxation option are held as ids.
 */
public class TransactionModel extends RealmObject {

    @SerializedName("Id")
    private int id;

    /**
     * positionNum is kept apart from id. Neither is derived from the other or from the line's
     * place in a list.
     */
    @SerializedName("PositionNum")
    private int positionNum;

    /**
     * The date is text in whatever form the answer carries; no parsing happens here.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("Value")
    private double value;

    @SerializedName("PaymentTypeId")
    private int paymentTypeId;

    @SerializedName("TaxationOptionId")
    private int taxationOptionId;

    @SerializedName("ReceiptId")
    private int receiptId;

    /**
     * imageLink and notes may be null, and their getters return them unchanged.
     */
    @SerializedName("ImageLink")
    private String imageLink;

    @SerializedName("Notes")
    private String notes;

    @SerializedName("IsTransactionPayed")
    private boolean isTransactionPayed;

    public TransactionModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPositionNum() {
        return positionNum;
    }

    public void setPositionNum(int positionNum) {
        this.positionNum = positionNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public int getTaxationOptionId() {
        return taxationOptionId;
    }

    public void setTaxationOptionId(int taxationOptionId) {
        this.taxationOptionId = taxationOptionId;
    }

    public int getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(int receiptId) {
        this.receiptId = receiptId;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isTransactionPayed() {
        return isTransactionPayed;
    }

    /**
     * The setter drops the "is" prefix, the usual bean name for a boolean property, while the JSON
     * key keeps it as IsTransactionPayed.
     */
    public void setTransactionPayed(boolean isTransactionPayed) {
        this.isTransactionPayed = isTransactionPayed;
    }
}

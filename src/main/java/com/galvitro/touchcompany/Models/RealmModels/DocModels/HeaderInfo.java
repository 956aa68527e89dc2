/*
 * Holds the header fields of a document as one object that Realm can store and Gson can fill from
 * or write to JSON, using hyphenated keys such as "customer-id" set by the SerializedName
 * annotations. Dates and the discount are kept as raw text. The numeric references (contact,
 * customer, currency, shipment, payment terms, taxation) are nullable Integer values, so no
 * parsing or validation happens here. Callers either build it empty and fill it through the
 * setters, or pass every value at once to the full constructor.
 */
package com.galvitro.touchcompany.Models.RealmModels.DocModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class HeaderInfo extends RealmObject {

    /**
     * Kept as a string exactly as received; no date format is enforced, so any text, including an
     * empty one, is accepted.
     */
    @SerializedName("created-date")
    private String createDate;

    /**
     * The Integer reference fields are boxed so they can hold null, which is their value after the
     * no-argument constructor.
     */
    @SerializedName("contact-id")
    private Integer contactId;

    @SerializedName("customer-id")
    private Integer customerId;

    @SerializedName("currency-id")
    private Integer currencyId;

    @SerializedName("customer-order-nr")
    private String customerOrderNR;

    @SerializedName("subject1")
    private String subject1;

    @SerializedName("subject2")
    private String subject2;

    @SerializedName("shipment-id")
    private Integer shipmentId;

    @SerializedName("payment-terms-id")
    private Integer paymentTermsId;

    /**
     * Discount is text, not a number, so any arithmetic on it must parse it first.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("taxation-id")
    private Integer taxationId;

    @SerializedName("delivery-date")
    private String deliveryDate;



    /**
     * Realm needs a public no-argument constructor; this one sets every String field to an empty
     * string so its getter returns "" rather than null, while all six Integer fields stay null.
     */
    public HeaderInfo() {
        this.createDate = "";
        this.customerOrderNR = "";
        this.subject1 = "";
        this.subject2 = "";
        this.discount = "";
        this.deliveryDate = "";
    }

    /**
     * Assigns each argument as given, in the same order as the fields; nulls and empty strings
     * pass through unchanged.
     */
    public HeaderInfo(String createDate, Integer contactId, Integer customerId, Integer currencyId,
                      String customerOrderNR, String subject1, String subject2, Integer shipmentId,
                      Integer paymentTermsId, String discount, Integer taxationId, String deliveryDate) {
        this.createDate = createDate;
        this.contactId = contactId;
        this.customerId = customerId;
        this.currencyId = currencyId;
        this.customerOrderNR = customerOrderNR;
        this.subject1 = subject1;
        this.subject2 = subject2;
        this.shipmentId = shipmentId;
        this.paymentTermsId = paymentTermsId;
        this.discount = discount;
        this.taxationId = taxationId;
        this.deliveryDate = deliveryDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getCustomerOrderNR() {
        return customerOrderNR;
    }

    public void setCustomerOrderNR(String customerOrderNR) {
        this.customerOrderNR = customerOrderNR;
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

    public Integer getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Integer shipmentId) {
        this.shipmentId = shipmentId;
    }

    public Integer getPaymentTermsId() {
        return paymentTermsId;
    }

    public void setPaymentTermsId(Integer paymentTermsId) {
        this.paymentTermsId = paymentTermsId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Integer getTaxationId() {
        return taxationId;
    }

    public void setTaxationId(Integer taxationId) {
        this.taxationId = taxationId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}

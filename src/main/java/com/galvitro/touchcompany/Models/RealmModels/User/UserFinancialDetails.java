/*
 * Holds a user's payment, banking and invoicing defaults as a Realm-stored object that Gson fills
 * from the JSON keys named in each @SerializedName. The empty constructor, which Realm and Gson
 * use, sets every text field to "". The full constructor takes every stored value except
 * paypalEmail. The three int defaults are plain ids that start at 0, and the getters and setters
 * pass values through unchanged.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class UserFinancialDetails extends RealmObject {

    /**
     * Every constructor sets the key to 0 and no setter changes it, so all instances share primary
     * key 0 and a second stored copy maps onto the same Realm row.
     */
    @PrimaryKey
    int index;

    @SerializedName("CurrencyCode")
    String currencyCode;

    @SerializedName("CurrencySymbol")
    String currencySymbol;

    @SerializedName("BankName")
    String bankName;

    @SerializedName("IBAN")
    String iban;

    @SerializedName("BIC")
    String bic;

    @SerializedName("DefaultPaymentId")
    int defaultPaymentId;

    @SerializedName("DefaultTaxationId")
    int defaultTaxationId;

    /**
     * Gson matches only the key "DefaultDeliveryId", so the field can be renamed freely, but the
     * annotation value must match the incoming JSON.
     */
    @SerializedName("DefaultDeliveryId")
    int defaultDeliveryOptions;

    @SerializedName("CompanyLogo")
    String companyLogo;

    @SerializedName("InvoiceEmail")
    String invoiceDuplicateEmail;

    /**
     * Unlike the other flags, this is a boxed Boolean: it stays null when the JSON lacks the key
     * or null is passed in, and unboxing that result from getPaypalPayment throws a
     * NullPointerException.
     */
    @SerializedName("PaypalPayment")
    Boolean paypalPayment;

    @SerializedName("TaxationSet")
    boolean taxationSet;

    @SerializedName("InlineTaxation")
    boolean inlineTaxation;

    @SerializedName("PaypalEmail")
    String paypalEmail;

    public UserFinancialDetails() {
        index = 0;
        currencyCode = "";
        currencySymbol = "";
        bankName = "";
        iban = "";
        bic = "";
        companyLogo = "";
        invoiceDuplicateEmail = "";
        paypalEmail = "";

    }

    /**
     * Takes every stored value except paypalEmail, which keeps its "" default, and leaves index at
     * 0.
     */
    public UserFinancialDetails(String currencyCode, String currencySymbol, String bankName, String iban, String bic, int defaultPaymentId, int defaultTaxationId, int defaultDeliveryOptions, String companyLogo, String invoiceDuplicateEmail, Boolean paypalPayment, boolean inlineTaxation, boolean taxationSet) {

        index = 0;
        // These "" defaults are overwritten just below, so only paypalEmail keeps its default; a
        // null argument stores null.
        this.currencyCode = "";
        this.currencySymbol = "";
        this.bankName = "";
        this.iban = "";
        this.bic = "";
        this.companyLogo = "";
        this.invoiceDuplicateEmail = "";
        this.paypalEmail = "";

        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.bankName = bankName;
        this.iban = iban;
        this.bic = bic;
        this.defaultPaymentId = defaultPaymentId;
        this.defaultTaxationId = defaultTaxationId;
        this.defaultDeliveryOptions = defaultDeliveryOptions;
        this.companyLogo = companyLogo;
        this.invoiceDuplicateEmail = invoiceDuplicateEmail;
        this.paypalPayment = paypalPayment;
        this.inlineTaxation = inlineTaxation;
        this.taxationSet = taxationSet;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getInvoiceDuplicateEmail() {
        return invoiceDuplicateEmail;
    }

    public void setInvoiceDuplicateEmail(String invoiceDuplicateEmail) {
        this.invoiceDuplicateEmail = invoiceDuplicateEmail;
    }

    public Boolean getPaypalPayment() {
        return paypalPayment;
    }

    public void setPaypalPayment(Boolean paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public int getDefaultPaymentId() {
        return defaultPaymentId;
    }

    /**
     * The id is stored as given; 0, the default, is also what an object built without these ids
     * holds.
     */
    public void setDefaultPaymentId(int defaultPaymentId) {
        this.defaultPaymentId = defaultPaymentId;
    }

    public int getDefaultTaxationId() {
        return defaultTaxationId;
    }

    public void setDefaultTaxationId(int defaultTaxationId) {
        this.defaultTaxationId = defaultTaxationId;
    }

    public int getDefaultDeliveryOptions() {
        return defaultDeliveryOptions;
    }

    public void setDefaultDeliveryOptions(int defaultDeliveryOptions) {
        this.defaultDeliveryOptions = defaultDeliveryOptions;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    /**
     * Read from the same "InlineTaxation" and "TaxationSet" keys as the company details model, but
     * each class keeps its own copy of the flags.
     */
    public boolean getInlineTaxation() {
        return inlineTaxation;
    }

    public void setInlineTaxation(boolean inlineTaxation) {
        this.inlineTaxation = inlineTaxation;
    }

    public boolean getTaxationSet() {
        return taxationSet;
    }

    public void setTaxationSet(boolean taxationSet) {
        this.taxationSet = taxationSet;
    }
}

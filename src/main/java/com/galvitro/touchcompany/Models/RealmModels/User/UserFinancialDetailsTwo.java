/*
 * Holds a smaller set of financial settings (a currency id, logo, invoice email and PayPal fields)
 * as a Realm-stored object that Gson fills from the JSON keys named in each @SerializedName.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserFinancialDetailsTwo extends RealmObject {

    /**
     * Both constructors fix this at 0 and there is no setter, so all instances share one primary
     * key.
     */
    @PrimaryKey
    int index;

    /**
     * Holds an int read from the JSON key "CurrencyId", so getCurrencyCode returns that number
     * rather than a text code like the other financial model's currencyCode.
     */
    @SerializedName("CurrencyId")
    int currencyCode;

    @SerializedName("CompanyLogo")
    String companyLogo;

    @SerializedName("InvoiceEmail")
    String invoiceDuplicateEmail;

    /**
     * This is a primitive here, so a missing key reads as false.
     */
    @SerializedName("PaypalPayment")
    boolean paypalPayment;

    @SerializedName("PaypalEmail")
    String paypalEmail;

    public UserFinancialDetailsTwo(){
        index = 0;
        companyLogo = "";
        invoiceDuplicateEmail = "";
        paypalEmail = "";
    }

    /**
     * paypalEmail is not a parameter and stays "", while null arguments replace the "" defaults
     * with null.
     */
    public UserFinancialDetailsTwo(String companyLogo, String invoiceDuplicateEmail, boolean paypalPayment){

        index = 0;
        this.companyLogo = "";
        this.invoiceDuplicateEmail = "";
        this.paypalEmail = "";

        this.companyLogo = companyLogo;
        this.invoiceDuplicateEmail = invoiceDuplicateEmail;
        this.paypalPayment = paypalPayment;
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

    public boolean isPaypalPayment() {
        return paypalPayment;
    }

    public void setPaypalPayment(boolean paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }


    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }
}

/*
 * Holds one user's company profile as a Realm-stored object that Gson fills from the JSON keys
 * named in each @SerializedName. The no-argument constructor gives most text fields an empty
 * string, so a record parsed without those keys still returns "" from its getters, while fax and
 * taxId start as null. Each getter and setter reads or writes one field with no checks. On a
 * managed Realm copy, the setters must run inside a write transaction.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserCompanyDetails extends RealmObject {

    /**
     * Primary key of the stored row. The constructor sets it to 0 and no setter changes it, so
     * every instance shares key 0, and storing another one replaces or clashes with the existing
     * row instead of adding a new one.
     */
    @PrimaryKey
    int index;

    @SerializedName("CompanyName")
    String companyName;

    @SerializedName("Fax")
    String fax;

    @SerializedName("Address1")
    String address;

    @SerializedName("Address2")
    String address2;

    @SerializedName("Zip")
    String zip;

    @SerializedName("City")
    String city;

    @SerializedName("Phone")
    String phone;

    @SerializedName("Email")
    String email;

    @SerializedName("WebSite")
    String webSite;

    @SerializedName("TaxId")
    String taxId;

    @SerializedName("InvoiceNumber")
    String invoiceNumber;

    @SerializedName("DocumentNumber")
    String documentNumber;

    @SerializedName("Country")
    String country;

    @SerializedName("CountryCode")
    String countryCode;

    /**
     * Both flags are primitives, so a JSON object that lacks these keys leaves them false.
     */
    @SerializedName("TaxationSet")
    boolean taxationSet;

    @SerializedName("InlineTaxation")
    boolean inlineTaxation;

    /**
     * Realm needs this public no-argument constructor and Gson uses it too, so the "" defaults
     * survive for any key missing from the parsed JSON.
     */
    public UserCompanyDetails() {
        index = 0;
        companyName = "";
        address = "";
        address2 = "";
        country = "";
        countryCode ="";
        zip = "";
        city = "";
        phone = "";
        email = "";
        webSite = "";
        invoiceNumber = "";
        documentNumber = "";

    }

    /**
     * Returns null until it is set or parsed, because the constructor gives fax no default;
     * getTaxId behaves the same way.
     */
    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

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

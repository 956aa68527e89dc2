/*
 * Holds one bank book row as seven strings, set once through the constructor and read back through
 * getters. The SerializedName keys are the JSON names Gson uses for each field.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a bank book's CSV export.
 */
public class AccountingCsvModel {

    /**
     * Every column is a String, the amounts and the VAT rate included, so this class does no
     * number parsing or formatting of its own.
     */
    @SerializedName("Position")
    private String position;

    @SerializedName("Date")
    private String date;

    @SerializedName("Description")
    private String description;

    @SerializedName("VatRate")
    private String vatRate;

    @SerializedName("Value")
    private String value;

    @SerializedName("Vat")
    private String vat;

    @SerializedName("Balance")
    private String balance;

    /**
     * The arguments follow the column order of the row, position first and balance last. Each is
     * stored as given, nulls included.
     */
    public AccountingCsvModel(String position, String date, String description, String vatRate, String value, String vat, String balance) {
        this.position = position;
        this.date = date;
        this.description = description;
        this.vatRate = vatRate;
        this.value = value;
        this.vat = vat;
        this.balance = balance;
    }

    public String getPosition() {
        return position;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getVatRate() {
        return vatRate;
    }

    public String getValue() {
        return value;
    }

    public String getVat() {
        return vat;
    }

    public String getBalance() {
        return balance;
    }
}

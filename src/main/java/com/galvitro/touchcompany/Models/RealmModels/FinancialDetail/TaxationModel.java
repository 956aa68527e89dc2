/*
 * Holds one tax option (a name, a percentage rate and an id) read from JSON through the Gson field
 * names and stored through Realm. getTaxationOutputText turns it into the label text shown for the
 * option.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.galvitro.touchcompany.Utils.ConvertValue;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TaxationModel extends RealmObject {

    @SerializedName("TaxationOptionName")
    private String taxationOptionName;

    @SerializedName("Rate")
    double rate;

    @SerializedName("Id")
    int id;

    public TaxationModel() {
        this.taxationOptionName = "";
        this.rate = 0;
        this.id = 0;
    }

    public TaxationModel(String taxationOptionName, double rate, int id) {
        this.taxationOptionName =taxationOptionName;
        this.rate = rate;
        this.id = id;
    }

    /**
     * The id is not set here, so it keeps Java's default of 0, the same value the no-argument
     * constructor sets. The float rate is widened to the stored double.
     */
    public TaxationModel(String taxationOptionName, float rate) {
        this.taxationOptionName = taxationOptionName;
        this.rate = rate;
    }

    public String getTaxationOptionName() {
        return taxationOptionName;
    }

    /**
     * Joins the name, " - ", the rate formatted by ConvertValue.localizedFormat, and "%".
     * TaxationOptionsModel.getTaxationStringList builds the same shape but appends the raw double,
     * so a rate of 21 shows there as "21.0%".
     */
    public String getTaxationOutputText(){
        return (taxationOptionName + " - " + ConvertValue.localizedFormat(rate) + "%");
    }

    public void setTaxationOptionName(String taxationOptionName) {
        this.taxationOptionName = taxationOptionName;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Wraps the list of tax options found under the JSON key "taxations" as one Realm object. It can
 * also flatten that list into display strings, one per option in list order.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class TaxationOptionsModel extends RealmObject {

    @SerializedName("taxations")
    private RealmList<TaxationModel> taxationOptionsList;

    public TaxationOptionsModel() {
        this.taxationOptionsList = new RealmList<>();
    }

    public TaxationOptionsModel(RealmList<TaxationModel> taxationOptionsList) {
        this.taxationOptionsList = new RealmList<>();
        // The field ends up referring to the caller's list, not to the empty list built on the
        // line above. A null argument leaves the field null.
        this.taxationOptionsList = taxationOptionsList;
    }

    /**
     * Builds each entry as name + " - " + rate + "%". The rate is concatenated as a plain double,
     * so 7.5 gives "7.5%" with no locale formatting. An empty option list gives an empty result.
     */
    public List<String> getTaxationStringList() {
        List<String> taxationOptionSpinnerList = new ArrayList<>();

        for (TaxationModel tax : taxationOptionsList)
            taxationOptionSpinnerList.add(tax.getTaxationOptionName() + " - " + tax.getRate() + "%");

        return taxationOptionSpinnerList;
    }

    public RealmList<TaxationModel> getTaxationOptionsList() {
        return taxationOptionsList;
    }

    public void setTaxationOptionsList(RealmList<TaxationModel> taxationOptionsList) {
        this.taxationOptionsList = taxationOptionsList;
    }


}

/*
 * Wraps the JSON "textBlocks" array of ModelTextBlockList entries as a single Realm object with a
 * getter and a setter.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.galvitro.touchcompany.Models.AdapterModels.ModelTextBlockList;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TextBlocksModel extends RealmObject {

    @SerializedName("textBlocks")
    private RealmList<ModelTextBlockList> textBlocksList;

    public TextBlocksModel() {
        this.textBlocksList = new RealmList<>();
    }

    public TextBlocksModel(RealmList<ModelTextBlockList> textBlocksList) {
        this.textBlocksList = new RealmList<>();
        // As in TaxationOptionsModel, the passed list replaces the freshly created one, so null
        // here leaves the field null.
        this.textBlocksList = textBlocksList;

    }

    public RealmList<ModelTextBlockList> getTextBlocksList() {
        return textBlocksList;
    }

    public void setTextBlocksList(RealmList<ModelTextBlockList> textBlocksList) {
        this.textBlocksList = textBlocksList;
    }

}

/*
 * One payment type from JSON: numeric type, description, VAT id, id and a deleted flag.
 * PaymentTypeList filters on the deleted flag.
 */
package com.galvitro.touchcompany.Models.RealmModels.PaymentModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PaymentTypeModel extends RealmObject {

    @SerializedName("Type")
    int type;

    @SerializedName("Description")
    String description;

    @SerializedName("VatId")
    int vatId;

    @SerializedName("Id")
    int id;

    /**
     * A true value here hides the entry from PaymentTypeList.getPaymentTypeListNotDeleted and
     * getListOfItemsNotDeleted. The entry stays in the stored list, and getPaymentTypeList still
     * includes its description.
     */
    @SerializedName("IsDeleted")
    boolean isDeleted;

    public PaymentTypeModel() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getVatId() {
        return vatId;
    }

    public void setVatId(int vatId) {
        this.vatId = vatId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * The setter is named setDeleted while the field is isDeleted, and isDeleted() is the matching
     * getter.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}

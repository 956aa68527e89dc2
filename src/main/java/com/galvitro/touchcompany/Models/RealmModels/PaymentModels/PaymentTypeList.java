/*
 * Holds the payment types found under the JSON key "paymentTypes", keyed by an index. It can
 * return their descriptions as strings, or only the entries whose deleted flag is false, either as
 * descriptions or as the model objects themselves.
 */
package com.galvitro.touchcompany.Models.RealmModels.PaymentModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class PaymentTypeList extends RealmObject {

    @PrimaryKey
    int index;

    @SerializedName("paymentTypes")
    RealmList<PaymentTypeModel> paymentTypeModelRealmList;

    /**
     * The payment type list is not created here, so it is null until set or filled from JSON.
     * Every list method below iterates it and would throw a NullPointerException before then.
     */
    public PaymentTypeList() {
        this.index = 0;
    }

    public RealmList<PaymentTypeModel> getPaymentTypeModelRealmList() {
        return paymentTypeModelRealmList;
    }

    public void setPaymentTypeModelRealmList(RealmList<PaymentTypeModel> paymentTypeModelRealmList) {
        this.paymentTypeModelRealmList = paymentTypeModelRealmList;
    }

    public ArrayList<String> getPaymentTypeList() {
        ArrayList<String> paymentList = new ArrayList<>();

        for (PaymentTypeModel item: paymentTypeModelRealmList) {
            paymentList.add(item.getDescription());
        }
        return paymentList;
    }

    /**
     * Skips entries whose isDeleted is true, so for types [A, B(deleted), C] it returns ["A", "C"]
     * in the stored order.
     */
    public ArrayList<String> getPaymentTypeListNotDeleted() {
        ArrayList<String> paymentList = new ArrayList<>();

        for (PaymentTypeModel item: paymentTypeModelRealmList) {
            if (!item.isDeleted) {
                paymentList.add(item.getDescription());
            }
        }
        return paymentList;
    }

    /**
     * Returns a new RealmList holding the not-deleted entries. Adding to or removing from it
     * leaves the stored list unchanged, though the elements are the same objects.
     */
    public RealmList<PaymentTypeModel> getListOfItemsNotDeleted(){
        RealmList<PaymentTypeModel> models = new RealmList<>();
        for (PaymentTypeModel item : paymentTypeModelRealmList){
            if (!item.isDeleted()) {
                models.add(item);
            }
        }

        return models;
    }
}

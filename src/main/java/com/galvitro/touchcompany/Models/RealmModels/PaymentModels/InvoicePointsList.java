/*
 * Holds the list of offers found under "InvoicePointsOffers", each pairing a number of points with
 * a value. It is keyed by index.
 */
package com.galvitro.touchcompany.Models.RealmModels.PaymentModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InvoicePointsList extends RealmObject {

    @PrimaryKey
    int index;

    @SerializedName("InvoicePointsOffers")
    RealmList<InvoicePointsOffer> invoicePointsOffers;

    public InvoicePointsList() {
        // The index has no setter in this class, so every instance made here carries primary key
        // 0.
        this.index = 0;
        this.invoicePointsOffers = new RealmList<>();
    }

    public RealmList<InvoicePointsOffer> getInvoicePointsOffers() {
        return invoicePointsOffers;
    }

    public void setInvoicePointsOffers(RealmList<InvoicePointsOffer> invoicePointsOffers) {
        this.invoicePointsOffers = invoicePointsOffers;
    }
}

/*
 * One points offer from JSON: how many points it takes and the value they stand for. The fields
 * are public and also reachable through the getters and setters.
 */
package com.galvitro.touchcompany.Models.RealmModels.PaymentModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class InvoicePointsOffer extends RealmObject {

    @SerializedName("Points")
    public int points;

    @SerializedName("Value")
    public double value;

    public InvoicePointsOffer() {

    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}

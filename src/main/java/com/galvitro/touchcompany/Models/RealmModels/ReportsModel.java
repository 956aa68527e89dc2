package com.galvitro.touchcompany.Models.RealmModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One period of a report: its revenue, cost and profit (or the report type's own three figures).
 */
public class ReportsModel extends RealmObject {

    /**
     * The server's label for the group, kept as text.
     */
    @SerializedName("Period")
    private String period;

    @SerializedName("Revenue")
    private double revenue;

    @SerializedName("Cost")
    private double cost;

    /**
     * Taken as sent. Nothing here checks that profit equals revenue minus cost.
     */
    @SerializedName("Profit")
    private double profit;

    public ReportsModel() {
    }

    public String getPeriod() {
        return period;
    }

    public double getRevenue() {
        return revenue;
    }

    public double getCost() {
        return cost;
    }

    public double getProfit() {
        return profit;
    }
}

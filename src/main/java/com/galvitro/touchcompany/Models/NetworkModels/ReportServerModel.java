/*
 * Realm-persisted report filter: a report type, start and end dates as strings, and a grouping
 * value. Gson maps these from capitalised JSON keys. The primary key is always set to 0 by both
 * constructors.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/*
 * class ReportServerModel To hold Filter details of reports for Realm Database.
 *
 * */
public class ReportServerModel extends RealmObject {
    /**
     * Fixed at 0 by both constructors and never set anywhere in this class, so every instance
     * built here has the same key.
     */
    @PrimaryKey
    private int index;

    @SerializedName("ReportType")
    private int reportType;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("ReportBy")
    private int reportBy;

    /**
     * Dates default to empty strings rather than null, so getters return "" on an unfilled filter.
     */
    public ReportServerModel() {
        index = 0;
        reportType = 0;
        startDate = "";
        endDate = "";
        reportBy = 0;
    }

    /**
     * Resets each field to its default and then overwrites it with the argument, so the resets
     * have no lasting effect; null date arguments leave the dates null.
     */
    public ReportServerModel(int reportType, String startDate, String endDate, int reportBy) {
        index = 0;
        this.reportType = 0;
        this.startDate = "";
        this.endDate = "";
        this.reportBy = 0;

        this.reportType = reportType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reportBy = reportBy;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getReportBy() {
        return reportBy;
    }

    public void setReportBy(int reportBy) {
        this.reportBy = reportBy;
    }
}

/*
 * Wraps a gross profit report for Realm and Gson: the "Report" key fills a list of ReportsModel
 * entries, and the "CsvReport" key fills the list of ReportGrossProfitModel rows.
 */
package com.galvitro.touchcompany.Utils.CSV.Models;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ReportsGrossProfitModel extends RealmObject {

    @SerializedName("Report")
    RealmList<ReportsModel> reportsModelList;
    @SerializedName("CsvReport")
    RealmList<ReportGrossProfitModel> grossProfitModelList;

    /**
     * Both lists start empty rather than null, so callers can add to them at once.
     */
    public ReportsGrossProfitModel() {
        this.reportsModelList = new RealmList<>();
        this.grossProfitModelList = new RealmList<>();
    }

    public RealmList<ReportsModel> getReportsModelList() {
        return reportsModelList;
    }

    public void setReportsModelList(RealmList<ReportsModel> reportsModelList) {
        this.reportsModelList = reportsModelList;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; the setter replaces the
     * list outright.
     */
    public RealmList<ReportGrossProfitModel> getGrossProfitModelList() {
        return grossProfitModelList;
    }

    public void setGrossProfitModelList(RealmList<ReportGrossProfitModel> grossProfitModelList) {
        this.grossProfitModelList = grossProfitModelList;
    }
}

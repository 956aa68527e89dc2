/*
 * Pairs a list of ReportsModel entries, read from the "Report" key, with open-balance rows read
 * from the "CsvReport" key, both stored through Realm.
 */
package com.galvitro.touchcompany.Utils.CSV.Models;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ReportsOpenBalancesModel extends RealmObject {

    @SerializedName("Report")
    RealmList<ReportsModel> reportsModelList;
    @SerializedName("CsvReport")
    RealmList<ReportOpenBalancesModel> openBalancesModelList;

    /**
     * Creates both lists empty so neither getter returns null before a setter runs.
     */
    public ReportsOpenBalancesModel() {
        this.reportsModelList = new RealmList<>();
        this.openBalancesModelList = new RealmList<>();
    }

    /**
     * The return type is List, so callers see only the List interface even though the field is a
     * RealmList.
     */
    public List<ReportsModel> getReportsModelList() {
        return reportsModelList;
    }

    public void setReportsModelList(RealmList<ReportsModel> reportsModelList) {
        this.reportsModelList = reportsModelList;
    }

    /**
     * Returns openBalancesModelList, the ReportOpenBalancesModel rows from "CsvReport"; the setter
     * below replaces that same field.
     */
    public RealmList<ReportOpenBalancesModel> getGrossProfitModelList() {
        return openBalancesModelList;
    }

    public void setGrossProfitModelList(RealmList<ReportOpenBalancesModel> openBalancesModelList) {
        this.openBalancesModelList = openBalancesModelList;
    }
}

/*
 * Pairs a list of ReportsModel entries from the "Report" key with VAT balance rows from the
 * "CsvReport" key, both held as Realm lists.
 */
package com.galvitro.touchcompany.Utils.CSV.Models;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ReportsVatBalanceModel extends RealmObject {

    @SerializedName("Report")
    RealmList<ReportsModel> reportsModelList;
    @SerializedName("CsvReport")
    RealmList<ReportVatBalanceModel> vatBalanceModelList;

    /**
     * Both lists start empty, never null, on a new instance.
     */
    public ReportsVatBalanceModel() {
        this.reportsModelList = new RealmList<>();
        this.vatBalanceModelList = new RealmList<>();
    }

    public RealmList<ReportsModel> getReportsModelList() {
        return reportsModelList;
    }

    public void setReportsModelList(RealmList<ReportsModel> reportsModelList) {
        this.reportsModelList = reportsModelList;
    }

    /**
     * Gives access to vatBalanceModelList, the ReportVatBalanceModel rows; it returns the field
     * itself, and the setter swaps in a new list.
     */
    public RealmList<ReportVatBalanceModel> getGrossProfitModelList() {
        return vatBalanceModelList;
    }

    public void setGrossProfitModelList(RealmList<ReportVatBalanceModel> vatBalanceModelList) {
        this.vatBalanceModelList = vatBalanceModelList;
    }
}

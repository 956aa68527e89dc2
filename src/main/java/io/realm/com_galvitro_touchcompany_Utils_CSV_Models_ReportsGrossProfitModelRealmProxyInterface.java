package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportGrossProfitModel;

/**
 * Declares get/set pairs for a gross-profit report holder made of two lists: generic ReportsModel
 * records and ReportGrossProfitModel rows.
 */
public interface com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface {
    public RealmList<ReportsModel> realmGet$reportsModelList();
    /**
     * Rows are linked records, so each gross-profit row is stored on its own.
     */
    public RealmList<ReportGrossProfitModel> realmGet$grossProfitModelList();
    public void realmSet$reportsModelList(RealmList<ReportsModel> value);
    public void realmSet$grossProfitModelList(RealmList<ReportGrossProfitModel> value);
}

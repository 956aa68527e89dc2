package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportOpenBalancesModel;

/**
 * Declares get/set pairs for an open-balances report holder: a list of ReportsModel records and a
 * list of ReportOpenBalancesModel rows.
 */
public interface com_galvitro_touchcompany_Utils_CSV_Models_ReportsOpenBalancesModelRealmProxyInterface {
    public RealmList<ReportsModel> realmGet$reportsModelList();
    /**
     * The setter takes a whole RealmList, replacing the row collection in one call.
     */
    public RealmList<ReportOpenBalancesModel> realmGet$openBalancesModelList();
    public void realmSet$reportsModelList(RealmList<ReportsModel> value);
    public void realmSet$openBalancesModelList(RealmList<ReportOpenBalancesModel> value);
}

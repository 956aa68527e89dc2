package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportVatBalanceModel;

/**
 * Declares get/set pairs for a VAT-balance report holder: a list of ReportsModel records and a
 * list of ReportVatBalanceModel rows.
 */
public interface com_galvitro_touchcompany_Utils_CSV_Models_ReportsVatBalanceModelRealmProxyInterface {
    public RealmList<ReportsModel> realmGet$reportsModelList();
    /**
     * Each VAT row is a separate linked record of the row type.
     */
    public RealmList<ReportVatBalanceModel> realmGet$vatBalanceModelList();
    public void realmSet$reportsModelList(RealmList<ReportsModel> value);
    public void realmSet$vatBalanceModelList(RealmList<ReportVatBalanceModel> value);
}

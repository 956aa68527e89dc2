/*
 * Declares the accessor pair through which Realm reads and replaces a model's RealmList of
 * BalanceModel entries.
 */
package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalanceModel;

public interface com_galvitro_touchcompany_Models_RealmModels_AccountingModels_BalancesListModelRealmProxyInterface {
    public RealmList<BalanceModel> realmGet$accountBalancesModel();
    public void realmSet$accountBalancesModel(RealmList<BalanceModel> value);
}

/*
 * Declares accessors that group six lists of financial reference data under one record, plus an
 * int index. The lists cover article groups, delivery, packing units, payments, pricing groups and
 * taxations. Each getter returns a RealmList of its own model type, and each setter takes exactly
 * that list type back. So a list is replaced as a whole through its setter.
 */
package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;

public interface com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface {
    public RealmList<ArticleGroupModel> realmGet$articleGroups();
    public RealmList<DeliveryModel> realmGet$delivery();
    /**
     * The only field that is not a list. It is a primitive int, so it always has a value and
     * defaults to 0 rather than null.
     */
    public int realmGet$index();
    public RealmList<PackingUnitModel> realmGet$packingUnits();
    public RealmList<PaymentsModel> realmGet$payments();
    public RealmList<PricingGroupModel> realmGet$pricingGroups();
    public RealmList<TaxationModel> realmGet$taxations();
    public void realmSet$articleGroups(RealmList<ArticleGroupModel> value);
    public void realmSet$delivery(RealmList<DeliveryModel> value);
    public void realmSet$index(int value);
    public void realmSet$packingUnits(RealmList<PackingUnitModel> value);
    public void realmSet$payments(RealmList<PaymentsModel> value);
    public void realmSet$pricingGroups(RealmList<PricingGroupModel> value);
    public void realmSet$taxations(RealmList<TaxationModel> value);
}

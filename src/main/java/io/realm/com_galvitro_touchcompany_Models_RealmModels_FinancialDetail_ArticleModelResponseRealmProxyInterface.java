/*
 * Declares Realm accessor pairs for an article as returned in a response, where related data is
 * held as links to other model objects. Scalar fields cover the id, number, image URL, two
 * descriptions and unit price. The group, pricing groups, taxation, currency and packing unit are
 * each a single object reference.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface {
    public int realmGet$articleId();
    public void realmSet$articleId(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$description1();
    public void realmSet$description1(String value);
    public String realmGet$description2();
    public void realmSet$description2(String value);
    public double realmGet$unitPrice();
    public void realmSet$unitPrice(double value);
    /**
     * Group, taxation, currency and packing unit are links to their own models, where the
     * ArticleModel interface keeps int columns for the same data.
     */
    public com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel realmGet$articleGroup();
    public void realmSet$articleGroup(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel value);
    /**
     * Pricing groups are one ArticlePricingGroupsModel link here, not the RealmList used by the
     * ArticleModel interface.
     */
    public com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingGroupsModel realmGet$articlePricingGroupsModel();
    public void realmSet$articlePricingGroupsModel(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingGroupsModel value);
    public com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel realmGet$taxationModel();
    public void realmSet$taxationModel(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel value);
    public com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.CurrencyModel realmGet$currencyModel();
    public void realmSet$currencyModel(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.CurrencyModel value);
    public com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel realmGet$packingUnitModel();
    public void realmSet$packingUnitModel(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel value);
}

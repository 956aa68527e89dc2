/*
 * Declares the Realm getter and setter pairs for each persisted field of an article record: its
 * id, group, number, packing unit, taxation, two descriptions, unit price, currency id, image URL
 * and pricing entries. Each field has one realmGet$ and one realmSet$ method of the same type.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelRealmProxyInterface {
    public int realmGet$articleId();
    public void realmSet$articleId(int value);
    public int realmGet$articleGrp();
    public void realmSet$articleGrp(int value);
    public String realmGet$articleNumber();
    public void realmSet$articleNumber(String value);
    public int realmGet$packingUnit();
    public void realmSet$packingUnit(int value);
    public int realmGet$taxation();
    public void realmSet$taxation(int value);
    public String realmGet$description1();
    public void realmSet$description1(String value);
    public String realmGet$description2();
    public void realmSet$description2(String value);
    public double realmGet$unitPrice();
    public void realmSet$unitPrice(double value);
    public int realmGet$currencyId();
    public void realmSet$currencyId(int value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * Pricing entries are held as a RealmList of ArticlePricingModel objects, a to-many link, not
     * as scalar columns.
     */
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel> realmGet$pricingGroups();
    public void realmSet$pricingGroups(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel> value);
}

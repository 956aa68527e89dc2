/*
 * Declares Realm accessor pairs for one pricing-group entry: its id, the article id, the group
 * name and id, a price, and a link back to an ArticleModel.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$articleId();
    public void realmSet$articleId(int value);
    public String realmGet$pricingGroup();
    public void realmSet$pricingGroup(String value);
    public int realmGet$pricingGroupId();
    public void realmSet$pricingGroupId(int value);
    /**
     * Price is an int here, while the unit price on both article interfaces is a double.
     */
    public int realmGet$price();
    public void realmSet$price(int value);
    public com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel realmGet$articleModel();
    public void realmSet$articleModel(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel value);
}

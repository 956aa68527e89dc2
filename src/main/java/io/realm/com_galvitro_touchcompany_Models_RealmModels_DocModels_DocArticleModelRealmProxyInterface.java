/*
 * Declares getter and setter pairs for the twelve fields of a document line item. A Realm proxy
 * implements them, so managed objects read and write their stored values.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_DocModels_DocArticleModelRealmProxyInterface {
    public int realmGet$articleId();
    public String realmGet$articleNumber();
    public String realmGet$description();
    public int realmGet$index();
    /**
     * Quantity, taxation percentage, total and unit price are all doubles. Nothing in this
     * interface computes the total from the quantity and the unit price.
     */
    public double realmGet$quantity();
    public int realmGet$taxationId();
    public double realmGet$taxationPercentage();
    public int realmGet$textBlockId();
    public String realmGet$textDescription();
    public double realmGet$total();
    public int realmGet$type();
    public double realmGet$unitPrice();
    public void realmSet$articleId(int value);
    public void realmSet$articleNumber(String value);
    public void realmSet$description(String value);
    public void realmSet$index(int value);
    public void realmSet$quantity(double value);
    public void realmSet$taxationId(int value);
    public void realmSet$taxationPercentage(double value);
    public void realmSet$textBlockId(int value);
    public void realmSet$textDescription(String value);
    public void realmSet$total(double value);
    public void realmSet$type(int value);
    public void realmSet$unitPrice(double value);
}

/*
 * Declares five fields, each with a getter and a setter: text for the logo, the duplicate-invoice
 * email and the PayPal id, a boolean paypalPayment, and an int index as in the other user models.
 */
package io.realm;

/**
 * Accessors for the second financial details model.
 */
public interface com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsTwoModelRealmProxyInterface {
    public String realmGet$companyLogo();
    public int realmGet$index();
    public String realmGet$invoiceDuplicateEmail();
    public String realmGet$paypalId();
    public boolean realmGet$paypalPayment();
    public void realmSet$companyLogo(String value);
    public void realmSet$index(int value);
    public void realmSet$invoiceDuplicateEmail(String value);
    public void realmSet$paypalId(String value);
    public void realmSet$paypalPayment(boolean value);
}

/*
 * Declares get/set pairs for a smaller financial record with six fields: logo, duplicate-invoice
 * email, PayPal email, currency code, index and a PayPal flag.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsTwoRealmProxyInterface {
    public String realmGet$companyLogo();
    public String realmGet$invoiceDuplicateEmail();
    public String realmGet$paypalEmail();
    /**
     * Here currencyCode is an int, whereas the other financial-details interface stores it as a
     * String, so values cannot be copied between the two without conversion.
     */
    public int realmGet$currencyCode();
    public int realmGet$index();
    public boolean realmGet$paypalPayment();
    public void realmSet$companyLogo(String value);
    public void realmSet$invoiceDuplicateEmail(String value);
    public void realmSet$paypalEmail(String value);
    public void realmSet$currencyCode(int value);
    public void realmSet$index(int value);
    public void realmSet$paypalPayment(boolean value);
}

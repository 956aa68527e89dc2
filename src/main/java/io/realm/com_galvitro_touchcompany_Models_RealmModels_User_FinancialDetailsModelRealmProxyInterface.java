/*
 * Declares eleven fields for the Realm proxy, each with a getter and a setter of the same type.
 * All of them are String except the int index, so payment and taxation ids are held as text.
 */
package io.realm;

/**
 * Accessors for the financial details model, with its ids held as Strings.
 */
public interface com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface {
    public String realmGet$adminLoginEmail();
    /**
     * The password and its repeat are two separate stored fields, and each has its own accessors.
     */
    public String realmGet$adminLoginPassword();
    public String realmGet$adminLoginPasswordRepeat();
    public String realmGet$bankName();
    public String realmGet$bic();
    public String realmGet$currency();
    /**
     * defaultDeliveryOptions is also plain text, like the default payment and taxation ids.
     */
    public String realmGet$defaultDeliveryOptions();
    public String realmGet$defaultPaymentId();
    public String realmGet$defaultTaxationId();
    public String realmGet$iban();
    public int realmGet$index();
    public void realmSet$adminLoginEmail(String value);
    public void realmSet$adminLoginPassword(String value);
    public void realmSet$adminLoginPasswordRepeat(String value);
    public void realmSet$bankName(String value);
    public void realmSet$bic(String value);
    public void realmSet$currency(String value);
    public void realmSet$defaultDeliveryOptions(String value);
    public void realmSet$defaultPaymentId(String value);
    public void realmSet$defaultTaxationId(String value);
    public void realmSet$iban(String value);
    public void realmSet$index(int value);
}

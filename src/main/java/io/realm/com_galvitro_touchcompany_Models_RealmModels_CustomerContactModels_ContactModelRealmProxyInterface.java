/*
 * Declares getter and setter pairs for the nine fields of a contact record. A Realm proxy
 * implements them, so managed objects read and write their stored values.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_CustomerContactModels_ContactModelRealmProxyInterface {
    /**
     * The owning customer is referenced here only by an int id. CustomerModel, in turn, holds its
     * contacts as a RealmList.
     */
    public int realmGet$customerId();
    public String realmGet$email();
    public String realmGet$fax();
    public String realmGet$firstName();
    public int realmGet$id();
    public String realmGet$lastName();
    public String realmGet$mobile();
    public String realmGet$phone();
    public String realmGet$salutation();
    public void realmSet$customerId(int value);
    public void realmSet$email(String value);
    public void realmSet$fax(String value);
    public void realmSet$firstName(String value);
    public void realmSet$id(int value);
    public void realmSet$lastName(String value);
    public void realmSet$mobile(String value);
    public void realmSet$phone(String value);
    public void realmSet$salutation(String value);
}

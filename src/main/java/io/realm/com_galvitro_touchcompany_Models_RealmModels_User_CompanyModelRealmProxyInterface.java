/*
 * Declares eleven fields for the Realm proxy, each with a realmGet$ and a realmSet$ of the same
 * type. Most fields are text; CompanyId, TaxId and index are int.
 */
package io.realm;

/**
 * Accessors for the company model; field names keep their capitalised spelling.
 */
public interface com_galvitro_touchcompany_Models_RealmModels_User_CompanyModelRealmProxyInterface {
    public String realmGet$Address();
    public String realmGet$City();
    /**
     * CompanyId and TaxId are primitive int, so they cannot be null the way the String fields can.
     */
    public int realmGet$CompanyId();
    public String realmGet$CompanyName();
    public String realmGet$Email();
    public String realmGet$InvoiceNumber();
    public String realmGet$Phone();
    public int realmGet$TaxId();
    public String realmGet$WebSite();
    public String realmGet$Zip();
    /**
     * index is the only lower-case name here; the accessor names must spell each field exactly.
     */
    public int realmGet$index();
    public void realmSet$Address(String value);
    public void realmSet$City(String value);
    public void realmSet$CompanyId(int value);
    public void realmSet$CompanyName(String value);
    public void realmSet$Email(String value);
    public void realmSet$InvoiceNumber(String value);
    public void realmSet$Phone(String value);
    public void realmSet$TaxId(int value);
    public void realmSet$WebSite(String value);
    public void realmSet$Zip(String value);
    public void realmSet$index(int value);
}

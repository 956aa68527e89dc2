/*
 * Declares the accessor pairs for a company-details record: seventeen getters and seventeen
 * setters, each with the same name and value type. Most fields are text. taxationSet and
 * inlineTaxation are boolean flags, and index is an int. Code reads and writes each stored field
 * through one realmGet$ method and its matching realmSet$ method.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserCompanyDetailsRealmProxyInterface {
    public String realmGet$companyName();
    public String realmGet$address();
    public String realmGet$address2();
    public String realmGet$city();
    public String realmGet$zip();
    public String realmGet$phone();
    public String realmGet$fax();
    public String realmGet$email();
    public String realmGet$webSite();
    public String realmGet$countryCode();
    public String realmGet$country();
    public String realmGet$taxId();
    /**
     * These two flags and index are primitives, so unlike the String fields they can never return
     * null.
     */
    public boolean realmGet$taxationSet();
    public boolean realmGet$inlineTaxation();
    public int realmGet$index();
    public String realmGet$invoiceNumber();
    public String realmGet$documentNumber();
    public void realmSet$companyName(String value);
    public void realmSet$address(String value);
    public void realmSet$address2(String value);
    public void realmSet$city(String value);
    public void realmSet$zip(String value);
    public void realmSet$phone(String value);
    public void realmSet$fax(String value);
    public void realmSet$email(String value);
    public void realmSet$webSite(String value);
    public void realmSet$countryCode(String value);
    public void realmSet$country(String value);
    public void realmSet$taxId(String value);
    public void realmSet$taxationSet(boolean value);
    public void realmSet$inlineTaxation(boolean value);
    /**
     * Changing a field's type means changing both its getter and its setter, since the pairs must
     * agree.
     */
    public void realmSet$index(int value);
    public void realmSet$invoiceNumber(String value);
    public void realmSet$documentNumber(String value);
}

/*
 * Declares get/set pairs for the fields of a registration request: name, password, email, language
 * id, company name and index.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserRegisterCallRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$password();
    public String realmGet$email();
    /**
     * languageId is a primitive int, so it cannot be null.
     */
    public int realmGet$languageId();
    public String realmGet$companyName();
    public int realmGet$index();
    public void realmSet$name(String value);
    public void realmSet$password(String value);
    public void realmSet$email(String value);
    public void realmSet$languageId(int value);
    public void realmSet$companyName(String value);
    public void realmSet$index(int value);
}

/*
 * Declares get/set pairs for a login token record with six fields: id, token text, created and
 * expiry values, user, and index.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserTokensModelRealmProxyInterface {
    public int realmGet$Id();
    public String realmGet$Token();
    /**
     * Created and Expired are Strings, so any comparison of times must first parse them.
     */
    public String realmGet$Created();
    public String realmGet$User();
    public String realmGet$Expired();
    public int realmGet$index();
    public void realmSet$Id(int value);
    public void realmSet$Token(String value);
    public void realmSet$Created(String value);
    public void realmSet$User(String value);
    public void realmSet$Expired(String value);
    public void realmSet$index(int value);
}

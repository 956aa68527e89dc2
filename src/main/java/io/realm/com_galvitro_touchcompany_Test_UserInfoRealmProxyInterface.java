/*
 * Declares get/set pairs for test user info: name, last name, email, token, an int role and an int
 * index.
 */
package io.realm;

public interface com_galvitro_touchcompany_Test_UserInfoRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$lastname();
    public String realmGet$email();
    public String realmGet$token();
    /**
     * role is an int, matching the int role in the general-data interface.
     */
    public int realmGet$role();
    public int realmGet$index();
    public void realmSet$name(String value);
    public void realmSet$lastname(String value);
    public void realmSet$email(String value);
    public void realmSet$token(String value);
    public void realmSet$role(int value);
    public void realmSet$index(int value);
}

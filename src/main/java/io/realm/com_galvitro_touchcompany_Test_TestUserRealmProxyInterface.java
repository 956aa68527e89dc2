/*
 * Declares get/set pairs linking a test user record to one UserInfo object and an int index.
 */
package io.realm;

import com.galvitro.touchcompany.Test.UserInfo;

public interface com_galvitro_touchcompany_Test_TestUserRealmProxyInterface {
    public UserInfo realmGet$user_info();
    public int realmGet$index();
    public void realmSet$user_info(UserInfo value);
    public void realmSet$index(int value);
}

/*
 * Declares get/set pairs for one user's permission entry: id, name, password, email, an active
 * flag and a list of linked Permission records.
 */
package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.User.Permission;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserPermissionsDetailsRealmProxyInterface {
    public int realmGet$userID();
    public String realmGet$name();
    public String realmGet$password();
    public String realmGet$email();
    /**
     * A primitive boolean here, unlike the String userActive in the general-data interface.
     */
    public boolean realmGet$userActive();
    public RealmList<Permission> realmGet$userPermissions();
    public void realmSet$userID(int value);
    public void realmSet$name(String value);
    public void realmSet$password(String value);
    public void realmSet$email(String value);
    public void realmSet$userActive(boolean value);
    public void realmSet$userPermissions(RealmList<Permission> value);
}

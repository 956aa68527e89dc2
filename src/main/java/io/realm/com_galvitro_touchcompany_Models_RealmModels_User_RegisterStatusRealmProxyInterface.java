/*
 * Declares three fields, each with a getter and a setter: int index, boolean isRegistration and
 * int registerStep; the boolean's accessors keep the "is" prefix.
 */
package io.realm;

/**
 * Accessors for the registration status model.
 */
public interface com_galvitro_touchcompany_Models_RealmModels_User_RegisterStatusRealmProxyInterface {
    public int realmGet$index();
    public boolean realmGet$isRegistration();
    public int realmGet$registerStep();
    public void realmSet$index(int value);
    public void realmSet$isRegistration(boolean value);
    public void realmSet$registerStep(int value);
}

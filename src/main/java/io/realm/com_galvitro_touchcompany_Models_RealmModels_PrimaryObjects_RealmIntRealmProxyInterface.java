package io.realm;

/**
 * Accessors for an integer wrapper model holding one int value.
 */
public interface com_galvitro_touchcompany_Models_RealmModels_PrimaryObjects_RealmIntRealmProxyInterface {
    /**
     * A primitive int, so the value can never be null.
     */
    public int realmGet$value();
    public void realmSet$value(int value);
}

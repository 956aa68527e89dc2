/*
 * Declares paired realmGet$ and realmSet$ accessors for seven fields of an account record. A Realm
 * proxy class implements them, so each field read or write on a managed object goes through Realm.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_AccountingModels_CurentAccountModelRealmProxyInterface {
    public int realmGet$accountId();
    public String realmGet$accountName();
    public double realmGet$currentBalanceValue();
    /**
     * The date is stored as text, not as a date type.
     */
    public String realmGet$date();
    public int realmGet$index();
    public boolean realmGet$isBalanceOpen();
    public double realmGet$previousBalanceValue();
    public void realmSet$accountId(int value);
    public void realmSet$accountName(String value);
    public void realmSet$currentBalanceValue(double value);
    public void realmSet$date(String value);
    public void realmSet$index(int value);
    public void realmSet$isBalanceOpen(boolean value);
    public void realmSet$previousBalanceValue(double value);
}

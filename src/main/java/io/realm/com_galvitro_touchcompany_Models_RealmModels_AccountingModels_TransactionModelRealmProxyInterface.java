/*
 * Declares getter and setter pairs for the ten fields of a transaction record. Realm proxies
 * implement these pairs, so reads and writes on managed objects reach the stored object.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_AccountingModels_TransactionModelRealmProxyInterface {
    public String realmGet$date();
    public int realmGet$id();
    public String realmGet$imageLink();
    public boolean realmGet$isTransactionPayed();
    public String realmGet$notes();
    /**
     * The payment type, receipt and taxation option are held as plain int ids rather than as
     * linked Realm objects.
     */
    public int realmGet$paymentTypeId();
    public int realmGet$positionNum();
    public int realmGet$receiptId();
    public int realmGet$taxationOptionId();
    public double realmGet$value();
    public void realmSet$date(String value);
    public void realmSet$id(int value);
    public void realmSet$imageLink(String value);
    public void realmSet$isTransactionPayed(boolean value);
    public void realmSet$notes(String value);
    public void realmSet$paymentTypeId(int value);
    public void realmSet$positionNum(int value);
    public void realmSet$receiptId(int value);
    public void realmSet$taxationOptionId(int value);
    public void realmSet$value(double value);
}

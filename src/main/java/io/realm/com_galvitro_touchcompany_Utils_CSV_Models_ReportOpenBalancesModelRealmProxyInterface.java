/*
 * Declares get/set pairs for one row of an open-balances report. Its ten text fields cover month,
 * date, customer, currency, invoice amount, transaction, open balance, payment received, payment
 * due and article.
 */
package io.realm;

public interface com_galvitro_touchcompany_Utils_CSV_Models_ReportOpenBalancesModelRealmProxyInterface {
    public String realmGet$month();
    public String realmGet$date();
    public String realmGet$customer();
    public String realmGet$currency();
    /**
     * The amounts are stored as Strings, so checks such as whether payments cover the invoice
     * amount need numeric parsing.
     */
    public String realmGet$invoiceAmount();
    public String realmGet$transaction();
    public String realmGet$openBalance();
    public String realmGet$paymentReceived();
    public String realmGet$paymentDue();
    public String realmGet$article();
    public void realmSet$month(String value);
    public void realmSet$date(String value);
    public void realmSet$customer(String value);
    public void realmSet$currency(String value);
    public void realmSet$invoiceAmount(String value);
    public void realmSet$transaction(String value);
    public void realmSet$openBalance(String value);
    public void realmSet$paymentReceived(String value);
    public void realmSet$paymentDue(String value);
    public void realmSet$article(String value);
}

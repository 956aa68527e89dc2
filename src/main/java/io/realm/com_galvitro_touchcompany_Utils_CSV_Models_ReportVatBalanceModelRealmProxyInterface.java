/*
 * Declares get/set pairs for one row of a VAT-balance report, with ten text fields. Besides the
 * usual month, date, customer, transaction, value, currency and article, it carries VAT in, VAT
 * out and VAT rate.
 */
package io.realm;

public interface com_galvitro_touchcompany_Utils_CSV_Models_ReportVatBalanceModelRealmProxyInterface {
    public String realmGet$month();
    public String realmGet$date();
    public String realmGet$customer();
    public String realmGet$transaction();
    public String realmGet$value();
    public String realmGet$currency();
    public String realmGet$vatIn();
    public String realmGet$vatOut();
    /**
     * vatRate is a String, so applying it to value needs parsing and a known format.
     */
    public String realmGet$vatRate();
    public String realmGet$article();
    public void realmSet$month(String value);
    public void realmSet$date(String value);
    public void realmSet$customer(String value);
    public void realmSet$transaction(String value);
    public void realmSet$value(String value);
    public void realmSet$currency(String value);
    public void realmSet$vatIn(String value);
    public void realmSet$vatOut(String value);
    public void realmSet$vatRate(String value);
    public void realmSet$article(String value);
}

/*
 * Declares get/set pairs for one row of a gross-profit report, with month, date, customer,
 * currency, revenue, value, cost, article and transaction. All nine fields are text.
 */
package io.realm;

public interface com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxyInterface {
    public String realmGet$month();
    public String realmGet$date();
    public String realmGet$customer();
    public String realmGet$currency();
    /**
     * Revenue, value and cost are Strings, so any sum or margin must parse them into numbers
     * first.
     */
    public String realmGet$revenue();
    public String realmGet$value();
    public String realmGet$cost();
    public String realmGet$article();
    public String realmGet$transaction();
    public void realmSet$month(String value);
    public void realmSet$date(String value);
    public void realmSet$customer(String value);
    public void realmSet$currency(String value);
    public void realmSet$revenue(String value);
    public void realmSet$value(String value);
    public void realmSet$cost(String value);
    public void realmSet$article(String value);
    public void realmSet$transaction(String value);
}

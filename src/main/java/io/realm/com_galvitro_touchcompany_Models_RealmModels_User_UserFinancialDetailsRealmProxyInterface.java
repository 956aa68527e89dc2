/*
 * Declares getter and setter pairs for a company's financial settings: bank and PayPal details,
 * tax and payment defaults, the duplicate-invoice address, and currency. There are fifteen fields,
 * each with one realmGet$ method and one realmSet$ method of the same type.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface {
    public String realmGet$companyLogo();
    public String realmGet$iban();
    public String realmGet$bic();
    public String realmGet$bankName();
    /**
     * paypalPayment is a boxed Boolean, so unlike taxationSet and inlineTaxation it can return
     * null, and callers that unbox it must check for null first.
     */
    public Boolean realmGet$paypalPayment();
    public String realmGet$paypalEmail();
    /**
     * The default taxation, payment and delivery fields are plain ints and cannot be null.
     */
    public int realmGet$defaultTaxationId();
    public boolean realmGet$taxationSet();
    public boolean realmGet$inlineTaxation();
    public int realmGet$defaultPaymentId();
    public int realmGet$defaultDeliveryOptions();
    public String realmGet$invoiceDuplicateEmail();
    public String realmGet$currencyCode();
    public String realmGet$currencySymbol();
    public int realmGet$index();
    public void realmSet$companyLogo(String value);
    public void realmSet$iban(String value);
    public void realmSet$bic(String value);
    public void realmSet$bankName(String value);
    public void realmSet$paypalPayment(Boolean value);
    public void realmSet$paypalEmail(String value);
    public void realmSet$defaultTaxationId(int value);
    public void realmSet$taxationSet(boolean value);
    public void realmSet$inlineTaxation(boolean value);
    public void realmSet$defaultPaymentId(int value);
    public void realmSet$defaultDeliveryOptions(int value);
    public void realmSet$invoiceDuplicateEmail(String value);
    public void realmSet$currencyCode(String value);
    public void realmSet$currencySymbol(String value);
    public void realmSet$index(int value);
}

/*
 * Declares getter and setter pairs for the fields of a document header. Here every id is a boxed
 * Integer, so any of them can be null. Discount is a String, while the document accessors use
 * double for it.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface {
    public Integer realmGet$contactId();
    public String realmGet$createDate();
    public Integer realmGet$currencyId();
    public Integer realmGet$customerId();
    public String realmGet$customerOrderNR();
    public String realmGet$deliveryDate();
    /**
     * Typed as String, unlike the double discount on the document record, so moving a value
     * between the two means parsing or formatting it.
     */
    public String realmGet$discount();
    public Integer realmGet$paymentTermsId();
    public Integer realmGet$shipmentId();
    public String realmGet$subject1();
    public String realmGet$subject2();
    public Integer realmGet$taxationId();
    public void realmSet$contactId(Integer value);
    public void realmSet$createDate(String value);
    public void realmSet$currencyId(Integer value);
    public void realmSet$customerId(Integer value);
    public void realmSet$customerOrderNR(String value);
    public void realmSet$deliveryDate(String value);
    public void realmSet$discount(String value);
    public void realmSet$paymentTermsId(Integer value);
    public void realmSet$shipmentId(Integer value);
    public void realmSet$subject1(String value);
    public void realmSet$subject2(String value);
    public void realmSet$taxationId(Integer value);
}

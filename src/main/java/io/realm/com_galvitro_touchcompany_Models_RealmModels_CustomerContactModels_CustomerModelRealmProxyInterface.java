/*
 * Declares getter and setter pairs for a customer record's twenty fields. A Realm proxy implements
 * them, so reads and writes on a managed object go to the stored object. Most fields are Strings.
 * The contacts field is a RealmList of ContactModel, which links each customer to its contact
 * records.
 */
package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;

public interface com_galvitro_touchcompany_Models_RealmModels_CustomerContactModels_CustomerModelRealmProxyInterface {
    public String realmGet$address1();
    public String realmGet$address2();
    public String realmGet$city();
    /**
     * The contacts field is a list of ContactModel objects. The delivery, payment and pricing
     * options below, by contrast, are referenced only by int ids.
     */
    public RealmList<ContactModel> realmGet$contacts();
    public String realmGet$country();
    public int realmGet$deliveryOptionId();
    /**
     * The discount is a double, so any arithmetic on it carries floating-point rounding.
     */
    public double realmGet$discount();
    /**
     * The document language is held as an int, not as text.
     */
    public int realmGet$documentLanguage();
    public String realmGet$email();
    public String realmGet$fax();
    public int realmGet$id();
    public String realmGet$nameOne();
    public String realmGet$nameTwo();
    public int realmGet$paymentOptionId();
    public String realmGet$phone();
    public int realmGet$pricingGroupId();
    public String realmGet$shortName();
    public String realmGet$vatId();
    public String realmGet$webSite();
    public String realmGet$zip();
    public void realmSet$address1(String value);
    public void realmSet$address2(String value);
    public void realmSet$city(String value);
    public void realmSet$contacts(RealmList<ContactModel> value);
    public void realmSet$country(String value);
    public void realmSet$deliveryOptionId(int value);
    public void realmSet$discount(double value);
    public void realmSet$documentLanguage(int value);
    public void realmSet$email(String value);
    public void realmSet$fax(String value);
    public void realmSet$id(int value);
    public void realmSet$nameOne(String value);
    public void realmSet$nameTwo(String value);
    public void realmSet$paymentOptionId(int value);
    public void realmSet$phone(String value);
    public void realmSet$pricingGroupId(int value);
    public void realmSet$shortName(String value);
    public void realmSet$vatId(String value);
    public void realmSet$webSite(String value);
    public void realmSet$zip(String value);
}

/*
 * Stores one customer as a Realm object that Gson fills from the server's keys, with the
 * customer's contacts in a RealmList. Besides its plain getters and setters it derives three
 * values: the contacts' names as strings, and a conversion both ways between documentLanguage and
 * the names in R.array.languages. Both language methods read that array from the given Context on
 * every call, so the mapping follows the resource's order and the strings of the current
 * configuration.
 */
package com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels;

import android.content.Context;

import com.galvitro.touchcompany.R;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A customer, stored in Realm with its contacts; delivery, payment and pricing group are held as ids.
 */
public class CustomerModel extends RealmObject {

    @SerializedName("Id")
    private int id;

    @SerializedName("ShortName")
    private String shortName;

    @SerializedName("NameOne")
    private String nameOne;

    @SerializedName("NameTwo")
    private String nameTwo;

    @SerializedName("Address1")
    private String address1;

    @SerializedName("Address2")
    private String address2;

    @SerializedName("Zip")
    private String zip;

    @SerializedName("City")
    private String city;

    @SerializedName("Country")
    private String country;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Fax")
    private String fax;

    @SerializedName("Email")
    private String email;

    @SerializedName("WebSite")
    private String webSite;

    @SerializedName("VatId")
    private String vatId;

    /**
     * discount is a plain double. Nothing here limits its range or applies it to any price.
     */
    @SerializedName("Discount")
    private double discount;

    @SerializedName("DocumentLanguage")
    private int documentLanguage;

    @SerializedName("DeliveryOptionId")
    private int deliveryOptionId;

    @SerializedName("PaymentOptionId")
    private int paymentOptionId;

    @SerializedName("PricingGroupId")
    private int pricingGroupId;

    /**
     * contacts is null when the answer has no Contacts key. getContactsStringList guards against
     * that, but the plain getter does not.
     */
    @SerializedName("Contacts")
    private RealmList<ContactModel> contacts;

    public CustomerModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getNameOne() {
        return nameOne;
    }

    public void setNameOne(String nameOne) {
        this.nameOne = nameOne;
    }

    public String getNameTwo() {
        return nameTwo;
    }

    public void setNameTwo(String nameTwo) {
        this.nameTwo = nameTwo;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getVatId() {
        return vatId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getDocumentLanguage() {
        return documentLanguage;
    }

    public void setDocumentLanguage(int documentLanguage) {
        this.documentLanguage = documentLanguage;
    }

    public int getDeliveryOptionId() {
        return deliveryOptionId;
    }

    public void setDeliveryOptionId(int deliveryOptionId) {
        this.deliveryOptionId = deliveryOptionId;
    }

    public int getPaymentOptionId() {
        return paymentOptionId;
    }

    public void setPaymentOptionId(int paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }

    public int getPricingGroupId() {
        return pricingGroupId;
    }

    public void setPricingGroupId(int pricingGroupId) {
        this.pricingGroupId = pricingGroupId;
    }

    public RealmList<ContactModel> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<ContactModel> contacts) {
        this.contacts = contacts;
    }

    /**
     * The contacts' full names, in the order of getContacts.
     */
    public List<String> getContactsStringList() {
        // A new ArrayList is built on every call, so a caller can change the result without
        // touching the Realm list. For two contacts, one with only a first name, the result holds
        // that name alone followed by the other contact's joined name.
        List<String> names = new ArrayList<>();
        // A null contacts list gives an empty result instead of an exception.
        if (contacts != null) {
            for (ContactModel contact : contacts) {
                names.add(contact.getFullName());
            }
        }
        return names;
    }

    /**
     * documentLanguage is a 1-based position in R.array.languages; an id outside it gives the
     * first language.
     */
    public String getLanguageNameFromID(Context context) {
        // The array must hold at least one name, because the fallback reads languages[0].
        String[] languages = context.getResources().getStringArray(R.array.languages);
        // The id is 1-based. With a three-name array, an id of 2 returns the second name, while 0,
        // 4 or any negative id returns the first name.
        if (documentLanguage >= 1 && documentLanguage <= languages.length) {
            return languages[documentLanguage - 1];
        }
        return languages[0];
    }

    /**
     * The 1-based position of a language name in R.array.languages; 1 when the name isn't there.
     */
    public int getIDLanguageFromString(Context context, String languageName) {
        // indexOf compares with equals, so the name must match the array's spelling and case
        // exactly, and the first match wins if a name appears twice. For the second name, indexOf
        // gives 1 and the method returns 2, which getLanguageNameFromID maps back to the same
        // name. The result is only returned; documentLanguage is neither read nor set.
        int position = Arrays.asList(context.getResources().getStringArray(R.array.languages)).indexOf(languageName);
        return position >= 0 ? position + 1 : 1;
    }
}

/*
 * Stores one contact person as a Realm object that Gson fills from the server's keys, with a
 * getter and setter for each field. No reference to a CustomerModel object is held. getFullName is
 * the only derived value; every other field is stored and returned as it is.
 */
package com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A customer's contact person, stored in Realm; customerId links it to its customer.
 */
public class ContactModel extends RealmObject {

    @SerializedName("Id")
    private int id;

    @SerializedName("CustomerId")
    private int customerId;

    @SerializedName("Salutation")
    private String salutation;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("Fax")
    private String fax;

    @SerializedName("Email")
    private String email;

    /**
     * Realm and Gson create instances through this empty constructor.
     */
    public ContactModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    /**
     * First and last name joined by a space, as lists and documents show the contact.
     */
    public String getFullName() {
        // A null part counts as empty, and trim removes the joining space along with any spaces at
        // the outer ends. First name "X" with a null last name gives "X " and then "X". A null
        // first name with last name "Y" gives " Y" and then "Y". Both null give "", never null and
        // never a lone space.
        return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
    }
}

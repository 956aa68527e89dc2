package com.galvitro.touchcompany.Models.Events;

/**
 * Posted with the contact picked from the address book, to fill the new customer's fields.
 */
public class OpenTabCustomerImportAddressBookResult
{
    /**
     * Only click is set by the constructor; every other field stays null until its setter runs, so
     * readers must allow for missing values.
     */
    private boolean click;
    private String companyName;
    private String displayName;
    private String street;
    private String postcode;
    private String city;
    private String region;
    private String country;
    /**
     * Kept apart from street, postcode, city, region and country; nothing here keeps them
     * consistent.
     */
    private String formattedAddress;
    private String phoneNumber;
    private String emailAddress;
    private String webSite;

    /**
     * Fill the fields before posting: the event is mutable, so a later change is seen by every
     * subscriber holding it.
     */
    public OpenTabCustomerImportAddressBookResult(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }
}

/*
 * Plain data holder for one contact's name, address, phone, email, website and type. Every field
 * is public with no constructor or methods, so callers read and write the fields directly.
 */
package com.galvitro.touchcompany.Models.AdapterModels;

/*
 * Class Contact - holds the details of a single contact.
 *
 */
public class Contact
{
    public String displayName;
    public String givenName;
    public String familyName;
    public String organizationName;
    public String middleName;
    public String poBox;
    public String label;
    public String neighborhood;
    public String street;
    public String city;
    public String state;
    public String zipcode;
    public String country;
    public String webSite;
    public String address;
    public String formattedAddress;
    public String contactNumber;
    public String emailId;
    /**
     * The only non-String field, so it reads 0 until a caller assigns it.
     */
    public int contactType;
}

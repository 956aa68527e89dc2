/*
 * Holds one company's profile as a Realm record keyed by index: identifiers, address and contact
 * details, tax id and invoice number. Every public getter and setter forwards to a matching
 * realmGet$/realmSet$ method. On a plain object these read and write the fields, while Realm's
 * proxy subclass overrides them to work on the stored row. Each constructor first attaches the
 * object context when the instance is a proxy, then fills the fields. The constructor without an
 * index argument always leaves index at 0.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galvitro_touchcompany_Models_RealmModels_User_CompanyModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Class that represent the information of the COMPANY
 */
public class CompanyModel extends RealmObject
        implements com_galvitro_touchcompany_Models_RealmModels_User_CompanyModelRealmProxyInterface
{
    /**
     * Primary key. Realm treats two objects with the same index as the same row, so with the
     * default of 0 every record built without an explicit index maps to one row.
     */
    @PrimaryKey
    int index;
    private int CompanyId;
    private String CompanyName;
    private String Address;
    private String Zip;
    private String City;
    private String Phone;
    private String Email;
    private String WebSite;
    /**
     * Held as an int, so a tax number with leading zeros, letters or separators cannot be stored
     * here. For example, 00123 would come back as 123.
     */
    private int TaxId;
    private String InvoiceNumber;

    /**
     * Realm needs a public no-argument constructor. Here the string fields stay null and CompanyId
     * and TaxId stay 0 until a setter fills them.
     */
    public CompanyModel()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        index=0;
    }

    /**
     * Every argument is stored as given, nulls included, and the primary key comes from the
     * caller.
     */
    public CompanyModel(int index, int companyId, String companyName, String address, String zip, String city, String phone, String email, String webSite, int taxId, String invoiceNumber)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.index=0;
        this.index=index;
        CompanyId = companyId;
        CompanyName = companyName;
        Address = address;
        Zip = zip;
        City = city;
        Phone = phone;
        Email = email;
        WebSite = webSite;
        TaxId = taxId;
        InvoiceNumber = invoiceNumber;
    }

    // the last argument is not stored
    public CompanyModel(int companyId, String companyName, String address, String zip, String city, String phone, String email, String webSite, int taxId, String invoiceNumber, String unused)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Index is fixed to 0 here, so all objects built with this constructor share primary key
        // 0.
        index=0;
        CompanyId = companyId;
        CompanyName = companyName;
        Address = address;
        Zip = zip;
        City = city;
        Phone = phone;
        Email = email;
        WebSite = webSite;
        TaxId = taxId;
        InvoiceNumber = invoiceNumber;
    }

    /*Getters and Setters for all info*/
    public int getIndex()
    {
        return realmGet$index();
    }

    public void setIndex(int index)
    {
        realmSet$index( index);
    }

    public int getCompanyId()
    {
        return realmGet$CompanyId();
    }

    public void setCompanyId(int companyId)
    {
        realmSet$CompanyId(companyId);
    }

    public String getCompanyName()
    {
        return realmGet$CompanyName();
    }

    public void setCompanyName(String companyName)
    {
        realmSet$CompanyName(companyName);
    }

    public String getAddress()
    {
        return realmGet$Address();
    }

    public void setAddress(String address)
    {
        realmSet$Address(address);
    }

    public String getZip()
    {
        return realmGet$Zip();
    }

    public void setZip(String zip)
    {
        realmSet$Zip( zip);
    }

    public String getCity()
    {
        return realmGet$City();
    }

    public void setCity(String city)
    {
        realmSet$City(city);
    }

    public String getPhone()
    {
        return realmGet$Phone();
    }

    public void setPhone(String phone)
    {
        realmSet$Phone(phone);
    }

    public String getEmail()
    {
        return realmGet$Email();
    }

    public void setEmail(String email)
    {
        realmSet$Email( email);
    }

    public String getWebSite()
    {
        return realmGet$WebSite();
    }

    public void setWebSite(String webSite)
    {
        realmSet$WebSite(webSite);
    }

    public int getTaxId()
    {
        return realmGet$TaxId();
    }

    public void setTaxId(int taxId)
    {
        realmSet$TaxId(taxId);
    }

    public String getInvoiceNumber()
    {
        return realmGet$InvoiceNumber();
    }

    public void setInvoiceNumber(String invoiceNumber)
    {
        realmSet$InvoiceNumber(invoiceNumber);
    }

    /**
     * These hooks are the only methods that touch the fields directly. The public accessors above
     * rely on them, and a proxy subclass overrides them to go through the database instead.
     */
    @Override
    public String realmGet$Address() {
        return Address;
    }

    @Override
    public String realmGet$City() {
        return City;
    }

    @Override
    public int realmGet$CompanyId() {
        return CompanyId;
    }

    @Override
    public String realmGet$CompanyName() {
        return CompanyName;
    }

    @Override
    public String realmGet$Email() {
        return Email;
    }

    @Override
    public String realmGet$InvoiceNumber() {
        return InvoiceNumber;
    }

    @Override
    public String realmGet$Phone() {
        return Phone;
    }

    @Override
    public int realmGet$TaxId() {
        return TaxId;
    }

    @Override
    public String realmGet$WebSite() {
        return WebSite;
    }

    @Override
    public String realmGet$Zip() {
        return Zip;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$Address(String address) {
        Address = address;
    }

    @Override
    public void realmSet$City(String city) {
        City = city;
    }

    /**
     * Accepts any int, including 0 and negatives; no check is made.
     */
    @Override
    public void realmSet$CompanyId(int companyId) {
        CompanyId=companyId;
    }

    @Override
    public void realmSet$CompanyName(String companyName) {
        CompanyName=companyName;
    }

    @Override
    public void realmSet$Email(String email) {
        Email=email;
    }

    @Override
    public void realmSet$InvoiceNumber(String invoiceNumber) {
        InvoiceNumber=invoiceNumber;
    }

    @Override
    public void realmSet$Phone(String phone) {
        Phone=phone;
    }

    @Override
    public void realmSet$TaxId(int taxId) {
        TaxId=taxId;
    }

    @Override
    public void realmSet$WebSite(String webSite) {
        WebSite=webSite;
    }

    @Override
    public void realmSet$Zip(String zip) {
        Zip=zip;
    }

    /**
     * This is the only way to change index after construction, since setIndex forwards here.
     */
    @Override
    public void realmSet$index(int index) {
        this.index=index;
    }
}

/*
 * A Realm-persisted record of one user's account, company profile, invoicing defaults, bank
 * details and login tokens, whose fields are bound to JSON keys through Gson's @SerializedName.
 * Both constructors only assign fields, and everything else is plain field access through getters
 * and setters. The no-arg constructor seeds several strings with "" and the invoice and document
 * numbers with "0". treatNullFields can be called later to replace nulls in a fixed set of fields,
 * including the strings inside each UserTokensModel. The index field is the Realm primary key and
 * the only field without a JSON key annotation.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes Realm persist every non-transient field, and Realm needs the public
 * no-arg constructor below to build instances itself.
 */
public class UserGeneralData extends RealmObject {

    /**
     * Two getter pairs, isEmailValidated/setEmailValidated and
     * getIsEmailValidated/setIsEmailValidated, read and write this one field, so either pair can
     * be used.
     */
    @SerializedName("IsEmailValidated")
    private boolean isEmailValidated;

    @SerializedName("CompanyId")
    private int companyId;

    /**
     * The Java name differs from its JSON key: this field holds the value under "CompanyName".
     */
    @SerializedName("CompanyName")
    private String company;

    @SerializedName("Address2")
    private String address2;

    @SerializedName("Address1")
    private String address1;

    @SerializedName("Zip")
    private String zip;

    @SerializedName("City")
    private String city;

    @SerializedName("Country")
    private String country;

    @SerializedName("CountryCode")
    private String countryCode;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("CompanyEmail")
    private String companyEmail;

    @SerializedName("WebSite")
    private String webSite;

    @SerializedName("Password")
    private String password;

    /**
     * The no-arg constructor does not initialise this list, so it stays null until a setter or the
     * full constructor assigns it, and treatNullFields leaves it null.
     */
    @SerializedName("UserTokens")
    private RealmList<UserTokensModel> userTokens;

    /**
     * Unlike userTokens, this list starts as an empty RealmList in the no-arg constructor, and
     * treatNullFields restores an empty list if it has become null.
     */
    @SerializedName("Permissions")
    private RealmList<Permission> userPermissions;

    @SerializedName("Role")
    private int role;

    @SerializedName("RegisterCode")
    private int registerCode;

    @SerializedName("RegisterStep")
    private int registerStep;

    @SerializedName("GenerateDateRegisterCode")
    private String generateDateRegisterCode;

    /**
     * Held as a String rather than a boolean; the no-arg constructor and treatNullFields both
     * default it to "".
     */
    @SerializedName("UserActive")
    private String userActive;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    @SerializedName("Id")
    private int id;

    @SerializedName("Email")
    private String email;

    @SerializedName("CompanyLogo")
    private String companyLogo;

    @SerializedName("Name")
    private String name;

    /**
     * Realm requires primary key values to be unique within the table. The no-arg constructor sets
     * 0, so each stored record needs a distinct index before insertion, or an existing row with
     * the same key is involved.
     */
    @PrimaryKey
    private int index;

    @SerializedName("InvoicePoints")
    private int invoicePoints;

    @SerializedName("CurrencyCode")
    String currencyCode;

    @SerializedName("CurrencySymbol")
    String currencySymbol;

    @SerializedName("CurrencyId")
    int currencyId;

    @SerializedName("TaxationSet")
    boolean taxationSet;

    @SerializedName("InlineTaxation")
    boolean inlineTaxation;

    @SerializedName("Fax")
    String fax;

    @SerializedName("BankName")
    private String bankName;

    @SerializedName("BIC")
    private String bic;

    @SerializedName("IBAN")
    String iban;

    /**
     * These three ids are read from JSON keys carrying a "Default" prefix, which the Java field
     * names drop.
     */
    @SerializedName("DefaultTaxationId")
    private int taxationId;

    @SerializedName("DefaultPaymentId")
    private int paymentId;

    @SerializedName("DefaultDeliveryId")
    int deliveryId;

    @SerializedName("TaxId")
    private String taxId;

    /**
     * Invoice and document numbers are Strings, not numbers, and the no-arg constructor starts
     * both at "0".
     */
    @SerializedName("InvoiceNumber")
    private String invoiceNumber;

    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("PaypalEmail")
    private String paypalEmail;

    @SerializedName("PaypalPayment")
    boolean paypalPayment;

    @SerializedName("InvoiceEmail")
    private String invoiceEmail;

    /**
     * Gives name, email, password, taxId, paypalEmail, invoiceEmail and the register and logo
     * strings "" instead of null. Fields not listed here, such as address, city, fax, bankName,
     * currency, userTokens and the booleans, keep Java defaults: null, 0 or false.
     */
    public UserGeneralData() {
        index = 0;
        name = "";
        email = "";
        password = "";
        taxId = "";
        invoiceNumber = "0";
        documentNumber = "0";

        userPermissions = new RealmList<Permission>();
        generateDateRegisterCode = "";
        userActive = "";
        companyLogo = "";
        invoicePoints = 0;
        paypalEmail = "";
        invoiceEmail = "";

    }

    /**
     * Assigns every argument directly and does not chain to the no-arg constructor. Fields absent
     * from the parameter list (fax, taxId, invoiceNumber, documentNumber, paypalEmail,
     * paypalPayment, invoiceEmail) therefore stay null or false, not "" or "0". The parameter
     * order differs from the field order: paymentId, taxationId and deliveryId are adjacent ints,
     * so swapped positional arguments compile without error.
     */
    public UserGeneralData(int index, String name, String email, String password, boolean isEmailValidated, int companyId, String company, String address2, String address1, String zip, String city, String country, String countryCode, String phone, String companyEmail, String webSite, RealmList<UserTokensModel> userTokens,
                           RealmList<Permission> userPermissions, int role, int registerCode, int registerStep, String generateDateRegisterCode, String userActive, boolean isDeleted, int id, String companyLogo, int invoicePoints, int paymentId, int taxationId, int deliveryId, String bankName, String bic, String currencyCode, String currencySymbol, int currencyId, String iban, boolean inlineTaxation,
                           boolean taxationSet) {
        this.index = index;
        this.name = name;
        this.email = email;
        this.password = password;
        this.isEmailValidated = isEmailValidated;
        this.companyId = companyId;
        this.company = company;
        this.address2 = address2;
        this.address1 = address1;
        this.zip = zip;
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.phone = phone;
        this.companyEmail = companyEmail;
        this.webSite = webSite;
        this.userTokens = userTokens;
        this.userPermissions = userPermissions;
        this.role = role;
        this.registerCode = registerCode;
        this.registerStep = registerStep;
        this.generateDateRegisterCode = generateDateRegisterCode;
        this.userActive = userActive;
        this.isDeleted = isDeleted;
        this.id = id;
        this.companyLogo = companyLogo;
        this.invoicePoints = invoicePoints;
        this.paymentId = paymentId;
        this.taxationId = taxationId;
        this.deliveryId = deliveryId;
        this.bankName = bankName;
        this.bic = bic;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.currencyId = currencyId;
        this.iban = iban;
        this.inlineTaxation = inlineTaxation;
        this.taxationSet = taxationSet;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getTaxationId() {
        return taxationId;
    }

    public void setTaxationId(int taxationId) {
        this.taxationId = taxationId;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * Same field as getIsEmailValidated; it follows the is-prefix naming for booleans.
     */
    public boolean isEmailValidated() {
        return isEmailValidated;
    }

    public void setEmailValidated(boolean emailValidated) {
        isEmailValidated = emailValidated;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    /**
     * Same field as getIsDeleted; both pairs of accessors stay in step because neither copies the
     * value.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Uses a get prefix for a boolean, like getTaxationSet below, unlike the is-prefixed accessors
     * elsewhere in the class.
     */
    public boolean getInlineTaxation() {
        return inlineTaxation;
    }

    public void setInlineTaxation(boolean inlineTaxation) {
        this.inlineTaxation = inlineTaxation;
    }

    public boolean getTaxationSet() {
        return taxationSet;
    }

    public void setTaxationSet(boolean taxationSet) {
        this.taxationSet = taxationSet;
    }

    /**
     * Replaces nulls with "" or an empty list only for name, email, password, the four string
     * fields of each token, userPermissions, generateDateRegisterCode, userActive and companyLogo.
     * Other strings such as address1, city, taxId, invoiceNumber or currencyCode are left as they
     * are. If this object is managed by Realm, each assignment needs an open write transaction.
     */
    public void treatNullFields() {
        if (this.name == null)
            this.name = "";
        if (this.email == null)
            this.email = "";
        if (this.password == null)
            this.password = "";

        // A null userTokens list is skipped. It is not replaced the way userPermissions is
        // below. An empty list skips the loop.
        if (userTokens != null && userTokens.size() > 0) {
            // Each token is modified in place through its setters, so the changes apply to the
            // list's elements and no list is replaced. For example, a token with token "abc" and
            // created null ends with token "abc" and created "".
            for (int i = 0; i < userTokens.size(); i++) {
                if (userTokens.get(i).getToken() == null)
                    userTokens.get(i).setToken("");
                if (userTokens.get(i).getCreated() == null)
                    userTokens.get(i).setCreated("");
                if (userTokens.get(i).getExpired() == null)
                    userTokens.get(i).setExpired("");
                if (userTokens.get(i).getUser() == null)
                    userTokens.get(i).setUser("");
            }
        }

        // The new list is a standalone, unmanaged RealmList; it is only persisted once this object
        // is written to Realm.
        if (userPermissions == null)
            userPermissions = new RealmList<>();
        if (generateDateRegisterCode == null)
            generateDateRegisterCode = "";
        if (userActive == null)
            userActive = "";
        if (companyLogo == null)
            companyLogo = "";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Reads the same field as isEmailValidated().
     */
    public boolean getIsEmailValidated() {
        return isEmailValidated;
    }

    public void setIsEmailValidated(boolean emailValidated) {
        isEmailValidated = emailValidated;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public RealmList<UserTokensModel> getUserTokens() {
        return userTokens;
    }

    public void setUserTokens(RealmList<UserTokensModel> userTokens) {
        this.userTokens = userTokens;
    }

    public RealmList<Permission> getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(RealmList<Permission> userPermissions) {
        this.userPermissions = userPermissions;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRegisterCode() {
        return registerCode;
    }

    public int getRegisterStep() {
        return registerStep;
    }

    public void setRegisterCode(int registerCode) {
        this.registerCode = registerCode;
    }

    public void setRegisterStep(int registerStep) {
        this.registerStep = registerStep;
    }

    public String getGenerateDateRegisterCode() {
        return generateDateRegisterCode;
    }

    public void setGenerateDateRegisterCode(String generateDateRegisterCode) {
        this.generateDateRegisterCode = generateDateRegisterCode;
    }

    public String getUserActive() {
        return userActive;
    }

    public void setUserActive(String userActive) {
        this.userActive = userActive;
    }

    /**
     * Reads the same field as isDeleted().
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * A plain int that defaults to 0; both constructors can set it, and no method here changes it
     * by increment.
     */
    public int getInvoicePoints() {
        return invoicePoints;
    }

    public void setInvoicePoints(int invoicePoints) {
        this.invoicePoints = invoicePoints;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    /**
     * Returns the stored String as is. It is "0" after the no-arg constructor and null after the
     * full constructor, which never assigns it.
     */
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    /**
     * Neither constructor sets this flag, so it is false until setPaypalPayment or deserialization
     * assigns it.
     */
    public boolean isPaypalPayment() {
        return paypalPayment;
    }

    public void setPaypalPayment(boolean paypalPayment) {
        this.paypalPayment = paypalPayment;
    }
}

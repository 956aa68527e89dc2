/*
 * Stores the account's financial settings as one Realm record keyed by index: currency,
 * administrator login, bank details and default payment, taxation and delivery choices. Public
 * getters and setters forward to realmGet$/realmSet$ methods. A Realm proxy subclass overrides
 * those methods so a managed object reads and writes its stored row, while a plain object uses the
 * fields. Both constructors first attach the object context when the instance is a proxy. Every
 * value other than index is a String and is kept exactly as passed.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Class that represent the information of the FINANCIAL DETAILS
 */


public class FinancialDetailsModel extends RealmObject
        implements com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface
{
    /**
     * Primary key, 0 by default. Objects sharing an index are treated by Realm as the same record.
     */
    @PrimaryKey int index;

    /**
     * The fields have package access, not private access. Code in the same package can read them
     * directly, but that skips the hooks, so on a managed object it would not see the stored row.
     */
    String  currency;           //currency
    String  adminLoginEmail;  //admins email
    String  adminLoginPassword;    //admins password
    /**
     * Kept separately from adminLoginPassword; nothing in this class compares the two values.
     */
    String  adminLoginPasswordRepeat;      //repeat admins password
    String  bankName;          //bank name
    String  iban;               //iban
    String  bic;                //bic
    String  defaultPaymentId;    //default payment id
    String  defaultTaxationId;  //taxation id
    String defaultDeliveryOptions; //delivery options

    /**
     * The string fields remain null until set, unlike FinancialDetailsTwoModel, which starts its
     * strings as empty.
     */
    public FinancialDetailsModel()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        index=0;
    }

    /**
     * Each argument is stored as given, including null, and the caller chooses the primary key.
     */
    public FinancialDetailsModel(int index, String currency, String adminLoginEmail, String adminLoginPassword, String adminLoginPasswordRepeat, String bankName, String iban, String bic, String defaultPaymentId, String defaultTaxationId, String defaultDeliveryOptions)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.index=0;
        this.index=index;
        this.currency = currency;
        this.adminLoginEmail = adminLoginEmail;
        this.adminLoginPassword = adminLoginPassword;
        this.adminLoginPasswordRepeat = adminLoginPasswordRepeat;
        this.bankName = bankName;
        this.iban = iban;
        this.bic = bic;
        this.defaultPaymentId = defaultPaymentId;
        this.defaultTaxationId = defaultTaxationId;
        this.defaultDeliveryOptions = defaultDeliveryOptions;
    }

    /*Getters and Setters for all information*/
    public int getIndex()
    {
        return realmGet$index();
    }

    public void setIndex(int index)
    {
        realmSet$index( index);
    }

    /**
     * Returns whatever string was stored; no currency code format is enforced here.
     */
    public String getCurrency()
    {
        return realmGet$currency();
    }

    public void setCurrency(String currency)
    {
        realmSet$currency(currency);
    }

    /**
     * Returns null on a fresh object built with the no-argument constructor.
     */
    public String getAdminLoginEmail()
    {
        return realmGet$adminLoginEmail();
    }

    public void setAdminLoginEmail(String adminLoginEmail)
    {
        realmSet$adminLoginEmail(adminLoginEmail);
    }

    public String getAdminLoginPassword()
    {
        return realmGet$adminLoginPassword();
    }

    public void setAdminLoginPassword(String adminLoginPassword)
    {
        realmSet$adminLoginPassword(adminLoginPassword);
    }

    public String getAdminLoginPasswordRepeat()
    {
        return realmGet$adminLoginPasswordRepeat();
    }

    public void setAdminLoginPasswordRepeat(String adminLoginPasswordRepeat)
    {
        realmSet$adminLoginPasswordRepeat(adminLoginPasswordRepeat);
    }

    public String getBankName()
    {
        return realmGet$bankName();
    }

    public void setBankName(String bankName)
    {
        realmSet$bankName(bankName);
    }

    public String getIban()
    {
        return realmGet$iban();
    }

    /**
     * No format check is applied to the IBAN here; any string, including null or an empty one, is
     * accepted.
     */
    public void setIban(String iban) {
        realmSet$iban(iban);
    }

    public String getBic()
    {
        return realmGet$bic();
    }

    /**
     * Like the IBAN, the BIC is stored unchecked.
     */
    public void setBic(String bic)
    {
        realmSet$bic(bic);
    }

    public String getDefaultPaymentId() {
        return realmGet$defaultPaymentId();
    }

    /**
     * Although the name ends in Id, the value is a String and is stored without parsing.
     */
    public void setDefaultPaymentId(String defaultPaymentId) {
        realmSet$defaultPaymentId(defaultPaymentId);
    }

    public String getDefaultTaxationId() {
        return realmGet$defaultTaxationId();
    }

    /**
     * Stored as a String, the same as the payment id; nothing here converts it to a number.
     */
    public void setDefaultTaxationId(String defaultTaxationId) {
        realmSet$defaultTaxationId(defaultTaxationId);
    }

    public String getDefaultDeliveryOptions() {
        return realmGet$defaultDeliveryOptions();
    }

    /**
     * Holds a single string. Any structure inside it, such as several options, is not interpreted
     * by this class.
     */
    public void setDefaultDeliveryOptions(String defaultDeliveryOptions) {
        realmSet$defaultDeliveryOptions(defaultDeliveryOptions);
    }

    /**
     * Hooks ordered alphabetically; each reads or writes exactly one field. Realm's proxy replaces
     * them, which is why the public methods must call these rather than the fields.
     */
    @Override
    public String realmGet$adminLoginEmail() {
        return adminLoginEmail;
    }

    @Override
    public String realmGet$adminLoginPassword() {
        return adminLoginPassword;
    }

    @Override
    public String realmGet$adminLoginPasswordRepeat() {
        return adminLoginPasswordRepeat;
    }

    @Override
    public String realmGet$bankName() {
        return bankName;
    }

    @Override
    public String realmGet$bic() {
        return bic;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$defaultDeliveryOptions() {
        return defaultDeliveryOptions;
    }

    @Override
    public String realmGet$defaultPaymentId() {
        return defaultPaymentId;
    }

    @Override
    public String realmGet$defaultTaxationId() {
        return defaultTaxationId;
    }

    @Override
    public String realmGet$iban() {
        return iban;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$adminLoginEmail(String adminLoginEmail) {
        this.adminLoginEmail=adminLoginEmail;
    }

    @Override
    public void realmSet$adminLoginPassword(String adminLoginPassword) {
        this.adminLoginPassword=adminLoginPassword;
    }

    @Override
    public void realmSet$adminLoginPasswordRepeat(String adminLoginPasswordRepeat) {
        this.adminLoginPasswordRepeat=adminLoginPasswordRepeat;
    }

    @Override
    public void realmSet$bankName(String bankName) {
      this.bankName=bankName;
    }

    @Override
    public void realmSet$bic(String bic) {
        this.bic=bic;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency=currency;
    }

    @Override
    public void realmSet$defaultDeliveryOptions(String defaultDeliveryOptions) {
        this.defaultDeliveryOptions=defaultDeliveryOptions;
    }

    @Override
    public void realmSet$defaultPaymentId(String defaultPaymentId) {
        this.defaultPaymentId=defaultPaymentId;
    }

    @Override
    public void realmSet$defaultTaxationId(String defaultTaxationId) {
      this.defaultTaxationId=defaultTaxationId;
    }

    @Override
    public void realmSet$iban(String iban) {
        this.iban=iban;
    }

    /**
     * Only route to a new index after construction; setIndex forwards here.
     */
    @Override
    public void realmSet$index(int index) {
        this.index=index;
    }
}

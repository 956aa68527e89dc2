/*
 * Holds a second group of financial settings as a Realm record keyed by index: a company logo
 * string, a duplicate-invoice email, a PayPal on/off flag and a PayPal id. Public accessors
 * forward to realmGet$/realmSet$ methods, so a managed proxy works on its stored row and a plain
 * object works on its fields. Unlike the other user models, both constructors first set the string
 * fields to empty strings.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsTwoModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Class that represent the information of the FINANCIAL DETAILS
 */


public class FinancialDetailsTwoModel extends RealmObject
        implements com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsTwoModelRealmProxyInterface
{
    /**
     * Primary key, 0 unless a constructor argument or setIndex changes it.
     */
    @PrimaryKey int index;

    private String companyLogo; //company logo
    private String invoiceDuplicateEmail; //invoice duplicate email
    /**
     * Defaults to false because neither constructor sets it before the arguments are applied.
     */
    private boolean paypalPayment; //yes/no
    private String paypalId; //the ID

    /**
     * Strings start as "" so getters on a fresh object return empty rather than null;
     * paypalPayment stays false.
     */
    public FinancialDetailsTwoModel()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        index=0;
        companyLogo="";
        invoiceDuplicateEmail="";
        paypalId="";

    }

    public FinancialDetailsTwoModel(int index, String companyLogo, String invoiceDuplicateEmail, boolean paypalPayment, String paypalId)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.index=0;
        // These defaults are overwritten by the arguments just below, so a null argument still
        // ends up stored as null.
        this.companyLogo = "";
        this.invoiceDuplicateEmail = "";
        this.paypalId = "";
        this.index=index;
        this.companyLogo = companyLogo;
        this.invoiceDuplicateEmail = invoiceDuplicateEmail;
        this.paypalPayment = paypalPayment;
        this.paypalId = paypalId;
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

    public String getCompanyLogo() {
        return realmGet$companyLogo();
    }

    public void setCompanyLogo(String companyLogo) {
        realmSet$companyLogo(companyLogo);
    }

    public String getInvoiceDuplicateEmail() {
        return realmGet$invoiceDuplicateEmail();
    }

    public void setInvoiceDuplicateEmail(String invoiceDuplicateEmail) {
        realmSet$invoiceDuplicateEmail(invoiceDuplicateEmail);
    }

    /**
     * Boolean getter named with the is prefix, reading through the hook like the others.
     */
    public boolean isPaypalPayment() {
        return realmGet$paypalPayment();
    }

    public void setPaypalPayment(boolean paypalPayment) {
        realmSet$paypalPayment( paypalPayment);
    }

    public String getPaypalId() {
        return realmGet$paypalId();
    }

    public void setPaypalId(String paypalId) {
        realmSet$paypalId(paypalId);
    }


    /**
     * Each hook reads or writes one field; the proxy subclass overrides them for managed objects.
     */
    @Override
    public String realmGet$companyLogo() {
        return companyLogo;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$invoiceDuplicateEmail() {
        return invoiceDuplicateEmail;
    }

    @Override
    public String realmGet$paypalId() {
        return paypalId;
    }

    @Override
    public boolean realmGet$paypalPayment() {
        return paypalPayment;
    }

    @Override
    public void realmSet$companyLogo(String companyLogo) {
        this.companyLogo=companyLogo;
    }

    @Override
    public void realmSet$index(int index) {
        this.index=index;
    }

    @Override
    public void realmSet$invoiceDuplicateEmail(String invoiceDuplicateEmail) {
        this.invoiceDuplicateEmail=invoiceDuplicateEmail;
    }

    @Override
    public void realmSet$paypalId(String paypalId) {
        this.paypalId=paypalId;
    }

    @Override
    public void realmSet$paypalPayment(boolean paypalPayment) {
        this.paypalPayment=paypalPayment;
    }
}

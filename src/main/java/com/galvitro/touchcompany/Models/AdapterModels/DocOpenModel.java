/*
 * Immutable-looking row model for an open document: a document type and number, an invoice date, a
 * customer value and an integer id. All four are set together by the constructor and can later be
 * changed through the setters.
 */
package com.galvitro.touchcompany.Models.AdapterModels;

public class DocOpenModel
{

    private String typeDocNr;
    private String invoiceDate;
    private String customerValue;
    private int id;

    /**
     * Copies each argument as given; nothing is checked, so null strings are kept as null.
     */
    public DocOpenModel(String typeDocNr, String invoiceDate, String customerValue,int id)
    {
        this.typeDocNr = typeDocNr;
        this.invoiceDate = invoiceDate;
        this.customerValue = customerValue;
        this.id=id;
    }

    public String gettypeDocNr()
    {
        return typeDocNr;
    }

    public void settypeDocNr(String typeDocNr)
    {
        this.typeDocNr = typeDocNr;
    }

    public String getInvoiceDate()
    {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate)
    {
        this.invoiceDate = invoiceDate;
    }

    public String getcustomerValue()
    {
        return customerValue;
    }

    /**
     * This is the only setter for customerValue; the value read back through getcustomerValue is
     * whatever was passed here.
     */
    public void setCustomerContact(String customerContact)
    {
        this.customerValue=customerContact;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }
}

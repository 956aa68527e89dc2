/*
 * Gson wrapper for one integer, sent or read under the JSON key "InvoicePoints".
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/*
 * Class InvoicePoints To hold the invoice points for Json.
 *
 */
public class InvoicePoints {

    @SerializedName("InvoicePoints")
    int invoicePoints = 0;

    /**
     * The only constructor needs a value, so code must build it with an explicit point count.
     */
    public InvoicePoints(int invoicePoints) {
        this.invoicePoints = invoicePoints;
    }

    public int getInvoicePoints() {
        return invoicePoints;
    }

    public void setInvoicePoints(int invoicePoints) {
        this.invoicePoints = invoicePoints;
    }
}

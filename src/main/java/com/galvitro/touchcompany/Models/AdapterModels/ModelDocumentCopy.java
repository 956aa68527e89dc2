/*
 * Read-only line of a copied document: a type, an article description and optional quantity and
 * pricing figures. Values are fixed at construction, because the class has getters and no setters.
 */
package com.galvitro.touchcompany.Models.AdapterModels;

public class ModelDocumentCopy
{

    private String type;
    private String articleDescription;
    private int quantity;
    private double unitPrice;
    private double totalPrice;

    /**
     * Stores totalPrice exactly as passed; it is not derived from quantity and unitPrice, so 3 ×
     * 2.5 stays whatever total the caller gives.
     */
    public ModelDocumentCopy(String type, String articleDescription, int quantity, double unitPrice, double totalPrice)
    {
        this.type = type;
        this.articleDescription = articleDescription;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;

    }

    /**
     * Used for description-only lines: quantity stays 0 and both prices stay 0.0, so getTotalPrice
     * returns 0.0 for these entries.
     */
    public ModelDocumentCopy(String type, String articleDescription)
    {
        this.type = type;
        this.articleDescription = articleDescription;
    }

    public String getType()
    {
        return type;
    }

    public String getArticleDescription() {
        return articleDescription;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}

package com.galvitro.touchcompany.Models.RealmModels.InvoiceTransactions;

import com.google.gson.annotations.SerializedName;

/**
 * The id of the document whose transactions are asked for.
 */
public class DocumentId {

    @SerializedName("Id")
    private int id;

    public DocumentId() {
    }

    /**
     * Without this call the request asks for document 0.
     */
    public void setId(int id) {
        this.id = id;
    }
}

package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to delete the customer with this id.
 */
public class DeleteCustomer {

    /**
     * Gson sends Id and IsDeleted. There are no getters, because the object is only ever
     * serialised.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    /**
     * Passed to setCustomer. The id selects the customer that the call deletes.
     */
    public DeleteCustomer(int id, boolean isDeleted) {
        this.id = id;
        this.isDeleted = isDeleted;
    }
}

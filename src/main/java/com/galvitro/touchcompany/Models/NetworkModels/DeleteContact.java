package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to delete the contact with this id.
 */
public class DeleteContact {

    /**
     * Gson sends Id and IsDeleted. There are no getters, because the object is only ever
     * serialised.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    /**
     * The id must be a stored contact's id, since the body marks which contact setContact deletes.
     */
    public DeleteContact(int id, boolean isDeleted) {
        this.id = id;
        this.isDeleted = isDeleted;
    }
}

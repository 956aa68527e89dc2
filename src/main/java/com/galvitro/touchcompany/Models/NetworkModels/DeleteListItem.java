package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to delete the list item with this id.
 */
public class DeleteListItem {

    /**
     * Gson sends Id and IsDeleted. There are no getters, because the object is only ever
     * serialised.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    /**
     * One body type serves every list's delete call in RestClient. Only the path tells the lists
     * apart.
     */
    public DeleteListItem(int id, boolean isDeleted) {
        this.id = id;
        this.isDeleted = isDeleted;
    }
}

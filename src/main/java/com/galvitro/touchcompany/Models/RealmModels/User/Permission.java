package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One permission granted to a user; its id is one of ABSValues' permission ids.
 */
public class Permission extends RealmObject {

    /**
     * Only the id is kept. A user holds one Permission per granted right.
     */
    @SerializedName("Id")
    private int id;

    public Permission() {
    }

    public int getId() {
        return id;
    }
}

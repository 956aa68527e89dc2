/*
 * Stores one bank book as a Realm object that Gson fills from the Id, Name and StartingDate keys.
 */
package com.galvitro.touchcompany.Models.RealmModels.AccountingModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A bank book (account) of the company.
 */
public class AccountModel extends RealmObject {

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("StartingDate")
    private String startingDate;

    public AccountModel() {
    }

    /**
     * This constructor leaves id at 0. The empty constructor above is the one that Realm and Gson
     * use to create instances.
     */
    public AccountModel(String name, String startingDate) {
        this.name = name;
        this.startingDate = startingDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartingDate() {
        return startingDate;
    }
}

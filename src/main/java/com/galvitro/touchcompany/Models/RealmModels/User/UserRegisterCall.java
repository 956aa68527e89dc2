/*
 * Gathers the fields of a registration request through setters, so the request can live in Realm
 * between steps and then serve as the body of the register call. index is the primary key, and
 * Realm allows at most one stored row for each index value.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The registration request, kept in Realm as a single row under index 0 until it is sent.
 */
public class UserRegisterCall extends RealmObject {

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    /**
     * The field holds whatever the caller sets; nothing in this class hashes or checks it.
     */
    @SerializedName("Password")
    private String password;

    @SerializedName("CompanyName")
    private String companyName;

    /**
     * languageId has no range check and stays 0 unless it is set.
     */
    @SerializedName("LanguageId")
    private int languageId;

    /**
     * This field has no SerializedName, as it only identifies the stored row. It is 0 unless
     * setIndex is called.
     */
    @PrimaryKey
    private int index;

    public UserRegisterCall() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

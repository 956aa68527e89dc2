/*
 * Realm model for the signed-in user's profile that Gson can also fill from JSON. It maps
 * capitalized keys such as "Name" and "Token" onto the lowercase fields, and plain getters and
 * setters expose every field.
 */
package com.galvitro.touchcompany.Test;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user's name, email, token and role, kept in Realm as a single row under index 0.
 */
public class UserInfo extends RealmObject {

    @SerializedName("Name")
    private String name;

    @SerializedName("Lastname")
    private String lastname;

    @SerializedName("Email")
    private String email;

    @SerializedName("Token")
    private String token;

    /**
     * Stays 0 when the JSON has no "Role" key, because int fields start at 0.
     */
    @SerializedName("Role")
    private int role;

    /**
     * As the primary key, Realm allows at most one row for each index value.
     */
    @PrimaryKey
    private int index;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public UserInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

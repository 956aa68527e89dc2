/*
 * Stores one user of the company as a Realm object that Gson fills from the server's keys. Each
 * field has a getter and setter, so a caller can build or change an entry as well as read one.
 * Permissions are kept as Permission objects that hold only an id, so checking what a user may do
 * means searching that list for an id.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A user of the company with the permissions granted to it.
 */
public class UserPermissionsDetails extends RealmObject {

    @SerializedName("UserID")
    private int userID;

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    /**
     * For an entry built in code, userActive stays false until setUserActive is called.
     */
    @SerializedName("UserActive")
    private boolean userActive;

    /**
     * This list is null when the answer has no UserPermissions key. Code that checks a permission
     * must handle null as well as an empty list.
     */
    @SerializedName("UserPermissions")
    private RealmList<Permission> userPermissions;

    public UserPermissionsDetails() {
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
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

    public boolean isUserActive() {
        return userActive;
    }

    public void setUserActive(boolean userActive) {
        this.userActive = userActive;
    }

    public RealmList<Permission> getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(RealmList<Permission> userPermissions) {
        this.userPermissions = userPermissions;
    }
}

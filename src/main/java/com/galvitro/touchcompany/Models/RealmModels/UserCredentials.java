package com.galvitro.touchcompany.Models.RealmModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The e-mail the user logs in with and the SHA-1 hash of the password, as the login sends it,
 * kept as a single row under index 0.
 */
public class UserCredentials extends RealmObject {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    @PrimaryKey
    private int index;

    public UserCredentials() {
    }

    public UserCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}

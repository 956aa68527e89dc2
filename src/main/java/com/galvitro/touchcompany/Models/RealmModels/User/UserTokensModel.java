/*
 * Holds the server's token answer as a Realm object. Gson fills the five keyed fields, and index,
 * which has no key, is the primary key that keeps the stored row unique. Created and Expired stay
 * strings, so nothing here compares times or decides whether the token is still valid.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A login token, stored in Realm as a single row under index 0.
 */
public class UserTokensModel extends RealmObject {

    /**
     * The fields start with capitals, so each setter parameter shadows its field under the same
     * name, and only the "this." prefix makes the assignment reach the field.
     */
    @SerializedName("Id")
    private int Id;

    @SerializedName("Token")
    private String Token;

    @SerializedName("Created")
    private String Created;

    @SerializedName("User")
    private String User;

    @SerializedName("Expired")
    private String Expired;

    @PrimaryKey
    private int index;

    public UserTokensModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String User) {
        this.User = User;
    }

    public String getExpired() {
        return Expired;
    }

    public void setExpired(String Expired) {
        this.Expired = Expired;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Carries the login request body in three fields that only the constructor sets. No member of the
 * class reads them back; Gson writes them out under the keys Email, Password and LanguageId.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/**
 * The login request.
 */
public class UserLoginCall {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    @SerializedName("LanguageId")
    private int languageId;

    public UserLoginCall(String email, String password, int languageId) {
        this.email = email;
        this.password = password;
        this.languageId = languageId;
    }
}

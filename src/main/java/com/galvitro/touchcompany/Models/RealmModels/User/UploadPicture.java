/*
 * Builds the body of a picture upload through setters only. With no getters, its fields are read
 * only by Gson when the request is serialized. Unset ints go out as 0, and unset strings are left
 * out because Gson skips null fields by default.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import com.google.gson.annotations.SerializedName;

/**
 * A picture sent to the server for an item (itemType 1 is an article) of the company.
 */
public class UploadPicture {

    @SerializedName("CompanyId")
    private int companyId;

    @SerializedName("Name")
    private String name;

    @SerializedName("ItemType")
    private int itemType;

    @SerializedName("ItemTypeId")
    private int itemTypeId;

    @SerializedName("Image")
    private String image;

    public UploadPicture() {
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

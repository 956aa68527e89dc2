/*
 * Stores the details of a generated PDF document (its URL, number, id and contact email) as a
 * Realm object whose JSON keys match the field names.
 */
package com.galvitro.touchcompany.Models.RealmModels.DocModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PdfConfirmationModel extends RealmObject {

    /**
     * Both constructors set index to 0, so every instance shares one primary key value and Realm
     * keeps at most one such row.
     */
    @PrimaryKey
    private int index;

    @SerializedName("docUrl")
    String docUrl;

    @SerializedName("docNumber")
    String docNumber;

    @SerializedName("docID")
    int docID;

    @SerializedName("contactEmail")
    String contactEmail;

    public PdfConfirmationModel(){
        this.index = 0;
    }

    /**
     * docID is not taken here and stays 0 until setdocID is called.
     */
    public PdfConfirmationModel(String docUrl, String docNumber, String contactEmail){
        this.index = 0;
        this.docUrl = docUrl;
        this.docNumber = docNumber;
        this.contactEmail = contactEmail;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setdocID(int docID) {
        this.docID = docID;
    }

    public int getdocID() {
        return docID;
    }
}

/*
 * Wraps a list of DocumentModel objects under the JSON key "documents", so Gson can read a whole
 * batch and Realm can store it as one object.
 */
package com.galvitro.touchcompany.Models.RealmModels.DocModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DocumentList extends RealmObject {

    @SerializedName("documents")
    private RealmList<DocumentModel> documents;

    public DocumentList(){
        documents = new RealmList<>();
    }

    public RealmList<DocumentModel> getDocuments() {
        return documents;
    }

    public void setDocuments(RealmList<DocumentModel> documents) {
        this.documents = documents;
    }
}

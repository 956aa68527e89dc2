package com.galvitro.touchcompany.Utils;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;

import io.realm.Realm;

/**
 * Clean-up of the locally stored documents. Document status 1 is the working copy DocHeaderActivity
 * opens, 2 the document being written, 3 a draft kept only on this device; articles with index 1
 * are the lines of the document being written.
 */
public class RealmUtils {

    public static void deleteTemporaryDocuments(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only statuses 1 and 2 go; status 3 drafts stay on the device.
                realm.where(DocumentModel.class).equalTo("status", 1).findAll().deleteAllFromRealm();
                realm.where(DocumentModel.class).equalTo("status", 2).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void deleteTemporaryArticleList(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes the lines of the document being written, not those of other documents.
                realm.where(DocArticleModel.class).equalTo("index", 1).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void deleteAllDocuments(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every document, local drafts included.
                realm.delete(DocumentModel.class);
            }
        });
    }

    /**
     * Local drafts get negative ids below every stored one, so they never take a server's id.
     */
    public static int generateTemporaryDraftId(Realm realm) {
        // Ascending sort, so the first document has the lowest id. For ids -3, 5 and 12 the result
        // is -4; for 5 and 12, or no documents, it is -1.
        DocumentModel lowest = realm.where(DocumentModel.class).sort("id").findFirst();
        if (lowest == null || lowest.getId() > 0) {
            return -1;
        }
        return lowest.getId() - 1;
    }
}

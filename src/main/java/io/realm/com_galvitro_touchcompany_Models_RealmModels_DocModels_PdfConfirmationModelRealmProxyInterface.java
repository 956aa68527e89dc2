/*
 * Declares getter and setter pairs linking a document id and number to a PDF URL and a contact
 * email, with index held as a primitive int.
 */
package io.realm;

public interface com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface {
    public String realmGet$contactEmail();
    public int realmGet$docID();
    public String realmGet$docNumber();
    public String realmGet$docUrl();
    public int realmGet$index();
    public void realmSet$contactEmail(String value);
    public void realmSet$docID(int value);
    public void realmSet$docNumber(String value);
    public void realmSet$docUrl(String value);
    public void realmSet$index(int value);
}

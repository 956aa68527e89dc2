/*
 * Declares a getter and a setter for every stored field of a document record, so each field is
 * read and written through a pair of accessors with the same type. Most numeric fields are
 * primitives and cannot be null. The exceptions are contactId, exportTaxation and preview, which
 * are boxed Integer or Boolean and can hold null. The article lines are kept as a RealmList of
 * DocArticleModel rather than a plain Java list. No call order is imposed, since each accessor
 * stands on its own.
 */
package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;

public interface com_galvitro_touchcompany_Models_RealmModels_DocModels_DocumentModelRealmProxyInterface {
    public double realmGet$balance();
    /**
     * The element type is a Realm model class, so article lines are held as linked DocArticleModel
     * objects in a RealmList, not as copied values.
     */
    public RealmList<DocArticleModel> realmGet$boughtArticleModel();
    public Integer realmGet$contactId();
    public String realmGet$createdDate();
    public int realmGet$currencyId();
    public int realmGet$customerId();
    public String realmGet$customerOrderNr();
    public String realmGet$deliveryDate();
    public int realmGet$deliveryId();
    public double realmGet$discount();
    public String realmGet$docNumber();
    public Boolean realmGet$exportTaxation();
    public int realmGet$id();
    public int realmGet$index();
    public int realmGet$legacyId();
    public int realmGet$paymentTermId();
    public String realmGet$pdfUrl();
    public Boolean realmGet$preview();
    public String realmGet$sender();
    public int realmGet$status();
    public String realmGet$subject1();
    public String realmGet$subject2();
    public double realmGet$total();
    public double realmGet$totalValue();
    public int realmGet$type();
    public double realmGet$unitPrice();
    public void realmSet$balance(double value);
    public void realmSet$boughtArticleModel(RealmList<DocArticleModel> value);
    /**
     * Takes a boxed Integer, unlike customerId and deliveryId, so passing null clears the contact
     * instead of storing a default such as 0.
     */
    public void realmSet$contactId(Integer value);
    public void realmSet$createdDate(String value);
    public void realmSet$currencyId(int value);
    public void realmSet$customerId(int value);
    public void realmSet$customerOrderNr(String value);
    public void realmSet$deliveryDate(String value);
    public void realmSet$deliveryId(int value);
    public void realmSet$discount(double value);
    public void realmSet$docNumber(String value);
    /**
     * Boxed Boolean, so this flag has three states: true, false and null. Callers unboxing the
     * getter result must handle null.
     */
    public void realmSet$exportTaxation(Boolean value);
    public void realmSet$id(int value);
    public void realmSet$index(int value);
    public void realmSet$legacyId(int value);
    public void realmSet$paymentTermId(int value);
    public void realmSet$pdfUrl(String value);
    public void realmSet$preview(Boolean value);
    public void realmSet$sender(String value);
    public void realmSet$status(int value);
    public void realmSet$subject1(String value);
    public void realmSet$subject2(String value);
    public void realmSet$total(double value);
    public void realmSet$totalValue(double value);
    public void realmSet$type(int value);
    public void realmSet$unitPrice(double value);
}

/*
 * Binds the AllFinancialLists model to a Realm table row that holds an integer primary key named
 * index and six link lists to other model types. It also supplies the static routines that build
 * such objects from JSON, copy, insert, update and detach them. Instances read and write their row
 * through proxyState and the column positions in columnInfo. Both are filled from a per-thread
 * object context, which the factories here set just before calling new and clear afterwards. The
 * JSON, copy and insert paths key rows by index and either reject or reuse a row that has the same
 * value, and they hand list elements to the matching proxy of each linked type. The cache maps
 * passed through these paths record objects already handled in one pass, so a repeated or cyclic
 * reference resolves to the same row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the model class once an object is managed: each realmGet$ and realmSet$ method
 * below reads or writes the backing row instead of a Java field. equals and hashCode compare the
 * Realm path, table name and row index, not field contents. Two proxies for the same row are
 * therefore equal even when they were created separately.
 */
@SuppressWarnings("all")
public class com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy extends com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists
        implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface {

    /**
     * Caches the column key of each of the seven persisted fields, looked up by name once per
     * schema, so the accessors can address cells by number instead of searching by name. The copy
     * constructor and both copy overrides let the library duplicate an instance. Every index field
     * has to appear in copy(ColumnInfo, ColumnInfo), or a duplicate would keep the Java default of
     * 0 for the missing field and point at the wrong column.
     */
    static final class AllFinancialListsColumnInfo extends ColumnInfo {
        long indexIndex;
        long pricingGroupsIndex;
        long paymentsIndex;
        long taxationsIndex;
        long deliveryIndex;
        long articleGroupsIndex;
        long packingUnitsIndex;
        /**
         * Largest column index reported by the object schema; copy and update pass it to each
         * OsObjectBuilder they create for this table.
         */
        long maxColumnIndexValue;

        AllFinancialListsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the number of addColumnDetails calls below: the index key plus the six
            // link lists. Adding or removing a persisted field means changing this count, the
            // calls, the copy method and createExpectedObjectSchemaInfo together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllFinancialLists");
            // Each call finds the named property in the object schema and records it under the
            // Java field name. Here both names are identical, and the same strings are used as
            // JSON keys and exclusion names elsewhere in this class.
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.pricingGroupsIndex = addColumnDetails("pricingGroups", "pricingGroups", objectSchemaInfo);
            this.paymentsIndex = addColumnDetails("payments", "payments", objectSchemaInfo);
            this.taxationsIndex = addColumnDetails("taxations", "taxations", objectSchemaInfo);
            this.deliveryIndex = addColumnDetails("delivery", "delivery", objectSchemaInfo);
            this.articleGroupsIndex = addColumnDetails("articleGroups", "articleGroups", objectSchemaInfo);
            this.packingUnitsIndex = addColumnDetails("packingUnits", "packingUnits", objectSchemaInfo);
            // Read from the same object schema after the seven columns are registered, so the
            // builders created later in copy and update are sized from the schema as loaded.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base constructor takes the mutability flag, and copy(src,
         * this) then fills the seven column indices and the maximum index from src.
         */
        AllFinancialListsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AllFinancialListsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the library pairs only instances of this class here; any other
            // ColumnInfo subtype would fail with ClassCastException before a field is touched.
            final AllFinancialListsColumnInfo src = (AllFinancialListsColumnInfo) rawSrc;
            final AllFinancialListsColumnInfo dst = (AllFinancialListsColumnInfo) rawDst;
            dst.indexIndex = src.indexIndex;
            dst.pricingGroupsIndex = src.pricingGroupsIndex;
            dst.paymentsIndex = src.paymentsIndex;
            dst.taxationsIndex = src.taxationsIndex;
            dst.deliveryIndex = src.deliveryIndex;
            dst.articleGroupsIndex = src.articleGroupsIndex;
            dst.packingUnitsIndex = src.packingUnitsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised, through createExpectedObjectSchemaInfo, and
     * returned unchanged by getExpectedObjectSchemaInfo. It describes the table layout this proxy
     * expects: one required integer key and six lists.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with these values, so they must
     * describe the same table as the row in proxyState.
     */
    private AllFinancialListsColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the backing row, whether initial values are accepted and which
     * fields are excluded during construction. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists> proxyState;
    /**
     * This field and the five below each cache the managed list wrapper that their getter builds
     * on first use, so repeated calls return the same RealmList object for the life of this proxy.
     */
    private RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsRealmList;
    private RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsRealmList;
    private RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsRealmList;
    private RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryRealmList;
    private RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsRealmList;
    private RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsRealmList;

    /**
     * proxyState is dereferenced here, so it must already be filled by realm$injectObjectContext
     * from the per-thread context that the factories in this class set before calling new. Marking
     * construction finished turns the setters from their initial-value handling to normal writes.
     */
    com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The method runs its body once per instance. A second call returns here, so later changes
        // to the thread's object context never rebind an existing proxy to a different row.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot. The factories fill it with objectContext.set
        // immediately before creating a proxy, so at this point it holds the realm, row and column
        // info meant for this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AllFinancialListsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields matter only while construction is unfinished. The
        // list setters consult them then to decide whether an initial value is written to the row
        // at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        // checkIfValid precedes every read and write in this class, so a proxy whose Realm is
        // closed or used from another thread fails before touching the row. The column holds a
        // long; each writer in this class stores an int, so narrowing back to int keeps the value.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    public void realmSet$index(int value) {
        // During construction the key has already been set by whichever call created the row
        // (createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey), so the incoming
        // value is dropped without touching the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction, any call first checks the Realm and then throws, even when value
        // equals the stored key.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> realmGet$pricingGroups() {
        // The wrapper is built over the row's OsList on the first call and reused afterwards. It
        // is live, so clear and add through it change the stored links immediately; copy and
        // createOrUpdateUsingJsonObject rely on this when they refill a list through the getter.
        proxyState.getRealm$realm().checkIfValid();
        if (pricingGroupsRealmList != null) {
            return pricingGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricingGroupsIndex);
            pricingGroupsRealmList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel>(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel.class, osList, proxyState.getRealm$realm());
            return pricingGroupsRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value, in order. While the proxy is under
     * construction, value is an initial value: it is skipped unless initial values are accepted
     * and pricingGroups is not excluded. An unmanaged list is first rebuilt so that each unmanaged
     * element is copied into the Realm and only managed rows are linked.
     */
    public void realmSet$pricingGroups(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pricingGroups")) {
                return;
            }
            // Null elements and already-managed elements are kept as they are. The rebuilt list
            // replaces value for the write below; the caller's list is not modified by this loop.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> original = value;
                value = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel>();
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricingGroupsIndex);
        // Example: the row stores 3 links and value has 3 elements, so slots 0, 1 and 2 are
        // overwritten in place. If value had 2 or 4 elements, or was null, the else branch empties
        // the list and then appends.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the target's row index is stored in the link. checkValidObject vets each
                // element first, and the cast assumes the element is a proxy so its row can be
                // read.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying happens before the null test, so passing null leaves an empty list rather
            // than the old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> realmGet$payments() {
        // Same lazy wrapper as pricingGroups: the first call after this proxy is created binds to
        // the payments column, and later calls return the cached RealmList.
        proxyState.getRealm$realm().checkIfValid();
        if (paymentsRealmList != null) {
            return paymentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentsIndex);
            paymentsRealmList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel>(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel.class, osList, proxyState.getRealm$realm());
            return paymentsRealmList;
        }
    }

    /**
     * Applies the rules of realmSet$pricingGroups to the payments column and its exclusion name:
     * initial values are filtered during construction, unmanaged elements are copied into the
     * Realm, and the stored list is then overwritten in place or rebuilt.
     */
    public void realmSet$payments(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payments")) {
                return;
            }
            // A list that is already managed skips the rebuild. Its elements are written as they
            // are and are vetted one by one in the loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> original = value;
                value = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel>();
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentsIndex);
        // Example: the row stores 0 links and value is an empty non-null list, so the sizes match,
        // the loop runs zero times and the row is left unchanged.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: the row stores 5 payment links and value holds 2 elements, so all 5 are
            // removed and the 2 new links are appended in value's order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> realmGet$taxations() {
        // Lazily wraps the taxations column. Because the wrapper is cached, a caller holding the
        // returned list sees later changes made through realmSet$taxations on the same row.
        proxyState.getRealm$realm().checkIfValid();
        if (taxationsRealmList != null) {
            return taxationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxationsIndex);
            taxationsRealmList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel>(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel.class, osList, proxyState.getRealm$realm());
            return taxationsRealmList;
        }
    }

    /**
     * Follows the same steps as the other list setters for the taxations column: construction
     * filter by acceptDefaultValue and excludeFields, copying of unmanaged elements into the
     * Realm, then in-place overwrite or rebuild.
     */
    public void realmSet$taxations(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taxations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> original = value;
                value = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel>();
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel item : original) {
                    // A null element is carried into the rebuilt list unchanged; copyToRealm is
                    // called only for elements that are non-null and unmanaged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxationsIndex);
        // Equal sizes overwrite slot by slot. Example: 2 stored links and 2 new elements become
        // setRow(0, …) and setRow(1, …), with no removal.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: value is null and the row stores 4 links, so the first test fails, all 4
            // links are removed, and the method returns with an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> realmGet$delivery() {
        // Lazily wraps the delivery column; the wrapper is built from the realm and row in
        // proxyState, so it must be created after the proxy has been bound.
        proxyState.getRealm$realm().checkIfValid();
        if (deliveryRealmList != null) {
            return deliveryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deliveryIndex);
            deliveryRealmList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel>(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel.class, osList, proxyState.getRealm$realm());
            return deliveryRealmList;
        }
    }

    /**
     * Same rules as the other list setters, applied to the delivery column and the exclusion name
     * delivery.
     */
    public void realmSet$delivery(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("delivery")) {
                return;
            }
            // The rebuild happens only in the construction branch. After construction, an
            // unmanaged list reaches the write below as is, where each element goes through
            // checkValidObject.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> original = value;
                value = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel>();
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deliveryIndex);
        // Example: value is null and the row stores 0 links; the null fails the first test,
        // removeAll runs on an empty list, and the method returns.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> realmGet$articleGroups() {
        // Lazily wraps the articleGroups column. A second call returns the same wrapper even if
        // the list was replaced in between, because the setter writes to the row rather than
        // swapping this field.
        proxyState.getRealm$realm().checkIfValid();
        if (articleGroupsRealmList != null) {
            return articleGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleGroupsIndex);
            articleGroupsRealmList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel>(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel.class, osList, proxyState.getRealm$realm());
            return articleGroupsRealmList;
        }
    }

    /**
     * Same rules as the other list setters, applied to the articleGroups column and the exclusion
     * name articleGroups.
     */
    public void realmSet$articleGroups(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articleGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> original = value;
                value = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel>();
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel item : original) {
                    // Elements already managed are linked directly; others are copied first, so
                    // after this loop every non-null element refers to a row in this Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleGroupsIndex);
        // Example: 1 stored link and a value of 1 element, so slot 0 is overwritten and the list
        // keeps its length of 1.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> realmGet$packingUnits() {
        // Lazily wraps the packingUnits column, the last of the six link lists.
        proxyState.getRealm$realm().checkIfValid();
        if (packingUnitsRealmList != null) {
            return packingUnitsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.packingUnitsIndex);
            packingUnitsRealmList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel>(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel.class, osList, proxyState.getRealm$realm());
            return packingUnitsRealmList;
        }
    }

    /**
     * Same rules as the other list setters, applied to the packingUnits column and the exclusion
     * name packingUnits.
     */
    public void realmSet$packingUnits(RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packingUnits")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> original = value;
                value = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel>();
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.packingUnitsIndex);
        // Example: 3 stored links and a value of 1 element, so the sizes differ, all 3 are
        // removed, and one link is appended.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects: an integer key named index and six lists, each
     * linked to a named class of the same schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for seven persisted and zero computed properties, matching the columns
        // registered by AllFinancialListsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AllFinancialLists", 7, 0);
        // The three flags mark index as the primary key, indexed and required, which is why every
        // creation path here demands a key value.
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, true, true, true);
        // Each list is declared as LIST linked to the named class; the target names refer to other
        // tables of the same schema.
        builder.addPersistedLinkProperty("pricingGroups", RealmFieldType.LIST, "PricingGroupModel");
        builder.addPersistedLinkProperty("payments", RealmFieldType.LIST, "PaymentsModel");
        builder.addPersistedLinkProperty("taxations", RealmFieldType.LIST, "TaxationModel");
        builder.addPersistedLinkProperty("delivery", RealmFieldType.LIST, "DeliveryModel");
        builder.addPersistedLinkProperty("articleGroups", RealmFieldType.LIST, "ArticleGroupModel");
        builder.addPersistedLinkProperty("packingUnits", RealmFieldType.LIST, "PackingUnitModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AllFinancialListsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllFinancialListsColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates one object from a JSONObject and returns it as a managed object. With
     * update true and an existing row whose index equals the JSON key, that row is reused;
     * otherwise a new row is created with the key. List keys present in the JSON then replace the
     * matching stored lists. List keys absent from the JSON leave the stored lists as they were.
     */
    public static com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 6 fits the six list names that can be excluded. The list is filled only when a
        // new object is created below.
        final List<String> excludeFields = new ArrayList<String>(6);
        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists obj = null;
        if (update) {
            Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
            long pkColumnIndex = ((AllFinancialListsColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class)).indexIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the look-up, so rowIndex stays NO_MATCH and the code falls
            // through to creation.
            if (!json.isNull("index")) {
                // The look-up reads the key as a long, while creation below reads it with getInt;
                // findFirstLong returns Table.NO_MATCH when no row holds the value.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around new, so realm$injectObjectContext binds the
                    // proxy to the found row. The finally block clears it even if construction
                    // throws, so the next proxy built on this thread does not read this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each list that the JSON will set is excluded, so an initial value the model assigns
            // during construction is not written first and then replaced.
            if (json.has("pricingGroups")) {
                excludeFields.add("pricingGroups");
            }
            if (json.has("payments")) {
                excludeFields.add("payments");
            }
            if (json.has("taxations")) {
                excludeFields.add("taxations");
            }
            if (json.has("delivery")) {
                excludeFields.add("delivery");
            }
            if (json.has("articleGroups")) {
                excludeFields.add("articleGroups");
            }
            if (json.has("packingUnits")) {
                excludeFields.add("packingUnits");
            }
            // A JSON object without the key fails with IllegalArgumentException before any row is
            // created. An explicit null key passes null to createObjectInternal.
            if (json.has("index")) {
                if (json.isNull("index")) {
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy) realm.createObjectInternal(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy) realm.createObjectInternal(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class, json.getInt("index"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }

        // From here on, found and newly created objects are filled the same way. obj is non-null
        // at this point, because the only other outcome of the creation branch is the exception.
        final com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) obj;
        if (json.has("pricingGroups")) {
            // A JSON null clears the list through the setter, whose remove-then-return path leaves
            // zero links.
            if (json.isNull("pricingGroups")) {
                objProxy.realmSet$pricingGroups(null);
            } else {
                // Clearing through the live getter and then appending each parsed element keeps
                // the JSON order. Each nested object is built by the linked type's own method with
                // the same update flag.
                objProxy.realmGet$pricingGroups().clear();
                JSONArray array = json.getJSONArray("pricingGroups");
                for (int i = 0; i < array.length(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pricingGroups().add(item);
                }
            }
        }
        if (json.has("payments")) {
            // Same handling for payments. Example: "payments": [] clears the list and the loop
            // runs zero times, leaving it empty, while a missing payments key keeps the old links.
            if (json.isNull("payments")) {
                objProxy.realmSet$payments(null);
            } else {
                objProxy.realmGet$payments().clear();
                JSONArray array = json.getJSONArray("payments");
                for (int i = 0; i < array.length(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$payments().add(item);
                }
            }
        }
        if (json.has("taxations")) {
            // Same handling for taxations. getJSONArray throws JSONException if the value is
            // present but not an array, and list keys processed before this one stay applied.
            if (json.isNull("taxations")) {
                objProxy.realmSet$taxations(null);
            } else {
                objProxy.realmGet$taxations().clear();
                JSONArray array = json.getJSONArray("taxations");
                for (int i = 0; i < array.length(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$taxations().add(item);
                }
            }
        }
        if (json.has("delivery")) {
            // Same handling for delivery; getJSONObject throws JSONException if an array entry is
            // not an object.
            if (json.isNull("delivery")) {
                objProxy.realmSet$delivery(null);
            } else {
                objProxy.realmGet$delivery().clear();
                JSONArray array = json.getJSONArray("delivery");
                for (int i = 0; i < array.length(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$delivery().add(item);
                }
            }
        }
        if (json.has("articleGroups")) {
            // Same handling for articleGroups; the getter is called once per element, and each
            // call returns the cached wrapper.
            if (json.isNull("articleGroups")) {
                objProxy.realmSet$articleGroups(null);
            } else {
                objProxy.realmGet$articleGroups().clear();
                JSONArray array = json.getJSONArray("articleGroups");
                for (int i = 0; i < array.length(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$articleGroups().add(item);
                }
            }
        }
        if (json.has("packingUnits")) {
            // Same handling for packingUnits, the last list key read from the JSON.
            if (json.isNull("packingUnits")) {
                objProxy.realmSet$packingUnits(null);
            } else {
                objProxy.realmGet$packingUnits().clear();
                JSONArray array = json.getJSONArray("packingUnits");
                for (int i = 0; i < array.length(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$packingUnits().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists obj = new com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists();
        // obj is a plain model instance, not this proxy, so the setters called through objProxy
        // are the model's own. Nothing reaches the Realm until copyToRealm at the end.
        final com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasIndex = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // The null is consumed before throwing, so the reader sits past the value. Nothing
                // has been written to the Realm at that point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be read exactly
                    // as an int, for example 3.5 or a number beyond the int range, before anything
                    // is stored.
                    objProxy.realmSet$index((int) reader.nextInt());
                }
                hasIndex = true;
            } else if (name.equals("pricingGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null list is passed to the model's setter as null; the later copy skips
                    // lists it finds null.
                    objProxy.realmSet$pricingGroups(null);
                } else {
                    // A fresh list is set before the array is read, so each parsed element can be
                    // appended through the getter in JSON order.
                    objProxy.realmSet$pricingGroups(new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pricingGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("payments")) {
                // Same streaming pattern for payments: a null value or an array of objects, each
                // read by the payments proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payments(null);
                } else {
                    objProxy.realmSet$payments(new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$payments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("taxations")) {
                // Same streaming pattern for taxations; a second taxations key in the same object
                // replaces the list built from the first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taxations(null);
                } else {
                    objProxy.realmSet$taxations(new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$taxations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("delivery")) {
                // Same streaming pattern for delivery.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delivery(null);
                } else {
                    objProxy.realmSet$delivery(new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$delivery().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("articleGroups")) {
                // Same streaming pattern for articleGroups.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleGroups(null);
                } else {
                    objProxy.realmSet$articleGroups(new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articleGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("packingUnits")) {
                // Same streaming pattern for packingUnits.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packingUnits(null);
                } else {
                    objProxy.realmSet$packingUnits(new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$packingUnits().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so a missing index is
        // reported with the reader already past this object's closing brace.
        if (!hasIndex) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // The whole unmanaged graph is written here; the method returns the managed result of
        // copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a fresh proxy to an existing row. acceptDefaultValue false makes the list setters
     * return early during construction, so creating the proxy never writes to the row.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class), false, Collections.<String>emptyList());
        io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object, either the object itself, an earlier result recorded in
     * cache, the updated existing row with the same index, or a new copy. With update false, the
     * index is not looked up, and copy creates a new row directly.
     */
    public static com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists copyOrUpdate(Realm realm, AllFinancialListsColumnInfo columnInfo, com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object managed by a Realm on another thread is refused. One managed by a Realm at
            // the same path is returned as is, since it already lives in the target file. A
            // managed object from a Realm at a different path on this thread falls through and is
            // copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or matched earlier in the same operation, and
        // that result is reused so one source object maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists) cachedRealmObject;
        } else {
            com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists realmObject = null;
            boolean canUpdate = update;
            // Example: object.index is 7 and a row with 7 exists, so a proxy for that row is
            // cached and update overwrites it. If no row holds 7, canUpdate becomes false and copy
            // creates one.
            if (canUpdate) {
                Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
                long pkColumnIndex = columnInfo.indexIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy();
                        // The proxy is cached before update runs, so a linked object that refers
                        // back to this one resolves to the same row instead of being processed
                        // again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and fills its lists. The row is created first with only the
     * key, wrapped in a proxy and cached before any list is filled. A linked object that points
     * back to newObject then finds this copy through the cache.
     */
    public static com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists copy(Realm realm, AllFinancialListsColumnInfo columnInfo, com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists) cachedRealmObject;
        } else {
            com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) newObject;

            Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
            // The flags passed by the caller go to the builder; the key is the only scalar column,
            // so it is the only value added before the row is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());

            // createNewObject writes the row immediately; the lists below are filled through the
            // proxy's live getters afterwards.
            com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // A null source list leaves the row's list empty; a non-null one is cleared and filled
            // in order with the cached copy or a new copy of each element.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsList = realmObjectSource.realmGet$pricingGroups();
            if (pricingGroupsList != null) {
                RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsRealmList = realmObjectCopy.realmGet$pricingGroups();
                pricingGroupsRealmList.clear();
                for (int i = 0; i < pricingGroupsList.size(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem = pricingGroupsList.get(i);
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel cachepricingGroups = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel) cache.get(pricingGroupsItem);
                    if (cachepricingGroups != null) {
                        pricingGroupsRealmList.add(cachepricingGroups);
                    } else {
                        // Each uncached element is handed to the linked proxy's copyOrUpdate with
                        // the same update flag, cache and flags, using that type's column info
                        // from the schema.
                        pricingGroupsRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.PricingGroupModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel.class), pricingGroupsItem, update, cache, flags));
                    }
                }
            }

            // Same pattern for payments. The cache is shared with the nested calls, so an element
            // that a nested call records is reused if it appears again later in this list.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsList = realmObjectSource.realmGet$payments();
            if (paymentsList != null) {
                RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsRealmList = realmObjectCopy.realmGet$payments();
                paymentsRealmList.clear();
                for (int i = 0; i < paymentsList.size(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem = paymentsList.get(i);
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel cachepayments = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel) cache.get(paymentsItem);
                    if (cachepayments != null) {
                        paymentsRealmList.add(cachepayments);
                    } else {
                        paymentsRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.PaymentsModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel.class), paymentsItem, update, cache, flags));
                    }
                }
            }

            // Same pattern for taxations; duplicates in the source list produce duplicate links,
            // each one resolved through the cache or a fresh nested call.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsList = realmObjectSource.realmGet$taxations();
            if (taxationsList != null) {
                RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsRealmList = realmObjectCopy.realmGet$taxations();
                taxationsRealmList.clear();
                for (int i = 0; i < taxationsList.size(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem = taxationsList.get(i);
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel cachetaxations = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel) cache.get(taxationsItem);
                    if (cachetaxations != null) {
                        taxationsRealmList.add(cachetaxations);
                    } else {
                        taxationsRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.TaxationModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel.class), taxationsItem, update, cache, flags));
                    }
                }
            }

            // Same pattern for delivery.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryList = realmObjectSource.realmGet$delivery();
            if (deliveryList != null) {
                RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryRealmList = realmObjectCopy.realmGet$delivery();
                deliveryRealmList.clear();
                for (int i = 0; i < deliveryList.size(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem = deliveryList.get(i);
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel cachedelivery = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel) cache.get(deliveryItem);
                    if (cachedelivery != null) {
                        deliveryRealmList.add(cachedelivery);
                    } else {
                        deliveryRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.DeliveryModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel.class), deliveryItem, update, cache, flags));
                    }
                }
            }

            // Same pattern for articleGroups.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsList = realmObjectSource.realmGet$articleGroups();
            if (articleGroupsList != null) {
                RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsRealmList = realmObjectCopy.realmGet$articleGroups();
                articleGroupsRealmList.clear();
                for (int i = 0; i < articleGroupsList.size(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem = articleGroupsList.get(i);
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel cachearticleGroups = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel) cache.get(articleGroupsItem);
                    if (cachearticleGroups != null) {
                        articleGroupsRealmList.add(cachearticleGroups);
                    } else {
                        articleGroupsRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.ArticleGroupModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel.class), articleGroupsItem, update, cache, flags));
                    }
                }
            }

            // Same pattern for packingUnits, the last list copied before the proxy is returned.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsList = realmObjectSource.realmGet$packingUnits();
            if (packingUnitsList != null) {
                RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsRealmList = realmObjectCopy.realmGet$packingUnits();
                packingUnitsRealmList.clear();
                for (int i = 0; i < packingUnitsList.size(); i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem = packingUnitsList.get(i);
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel cachepackingUnits = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel) cache.get(packingUnitsItem);
                    if (cachepackingUnits != null) {
                        packingUnitsRealmList.add(cachepackingUnits);
                    } else {
                        packingUnitsRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.PackingUnitModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel.class), packingUnitsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object and its lists straight to the table without creating proxies and returns the
     * row index. A row that already holds the same index is an error, not an update. Nested
     * elements are written through their own proxies' insert, sharing cache.
     */
    public static long insert(Realm realm, com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // row index is returned, and its lists are left untouched.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        AllFinancialListsColumnInfo columnInfo = (AllFinancialListsColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        // realmGet$index returns an int, so the boxed value is never null and the search always
        // runs.
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
        } else {
            // A matching row means the key is taken; throwDuplicatePrimaryKeyException raises the
            // error, so no row is created and no list is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists so a nested element that refers back to this object finds the
        // row index in the cache.
        cache.put(object, rowIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$pricingGroups();
        if (pricingGroupsList != null) {
            // The row is new, so its lists start empty and are only appended to. Each item is
            // inserted through its own proxy unless cache already maps it to a row.
            OsList pricingGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingGroupsIndex);
            for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem : pricingGroupsList) {
                Long cacheItemIndexpricingGroups = cache.get(pricingGroupsItem);
                if (cacheItemIndexpricingGroups == null) {
                    cacheItemIndexpricingGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insert(realm, pricingGroupsItem, cache);
                }
                pricingGroupsOsList.addRow(cacheItemIndexpricingGroups);
            }
        }

        // Same append pattern for payments; a null list is skipped and leaves the column empty.
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$payments();
        if (paymentsList != null) {
            OsList paymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentsIndex);
            for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem : paymentsList) {
                Long cacheItemIndexpayments = cache.get(paymentsItem);
                if (cacheItemIndexpayments == null) {
                    cacheItemIndexpayments = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insert(realm, paymentsItem, cache);
                }
                paymentsOsList.addRow(cacheItemIndexpayments);
            }
        }

        // Same append pattern for taxations.
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$taxations();
        if (taxationsList != null) {
            OsList taxationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationsIndex);
            for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem : taxationsList) {
                Long cacheItemIndextaxations = cache.get(taxationsItem);
                if (cacheItemIndextaxations == null) {
                    cacheItemIndextaxations = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insert(realm, taxationsItem, cache);
                }
                taxationsOsList.addRow(cacheItemIndextaxations);
            }
        }

        // Same append pattern for delivery.
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$delivery();
        if (deliveryList != null) {
            OsList deliveryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryIndex);
            for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem : deliveryList) {
                Long cacheItemIndexdelivery = cache.get(deliveryItem);
                if (cacheItemIndexdelivery == null) {
                    cacheItemIndexdelivery = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insert(realm, deliveryItem, cache);
                }
                deliveryOsList.addRow(cacheItemIndexdelivery);
            }
        }

        // Same append pattern for articleGroups.
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$articleGroups();
        if (articleGroupsList != null) {
            OsList articleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleGroupsIndex);
            for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem : articleGroupsList) {
                Long cacheItemIndexarticleGroups = cache.get(articleGroupsItem);
                if (cacheItemIndexarticleGroups == null) {
                    cacheItemIndexarticleGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insert(realm, articleGroupsItem, cache);
                }
                articleGroupsOsList.addRow(cacheItemIndexarticleGroups);
            }
        }

        // Same append pattern for packingUnits.
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$packingUnits();
        if (packingUnitsList != null) {
            OsList packingUnitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingUnitsIndex);
            for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem : packingUnitsList) {
                Long cacheItemIndexpackingUnits = cache.get(packingUnitsItem);
                if (cacheItemIndexpackingUnits == null) {
                    cacheItemIndexpackingUnits = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insert(realm, packingUnitsItem, cache);
                }
                packingUnitsOsList.addRow(cacheItemIndexpackingUnits);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts a batch of objects with the same rules as the single-object insert. The table,
     * native pointer and column info are resolved once for the whole loop. A duplicate key throws
     * partway through, leaving objects processed earlier in the batch written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        AllFinancialListsColumnInfo columnInfo = (AllFinancialListsColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists object = null;
        while (objects.hasNext()) {
            object = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists) objects.next();
            // An object already in cache, from earlier in this batch or from a nested insert, is
            // skipped, so it is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from a Realm at the same path is recorded with its own row
                // index and not rewritten.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
            }
            // Example: three objects with keys 1, 2 and 1; the first two create rows, and the
            // third finds key 1 and throws.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Each non-null list is appended to the new row, with items resolved through cache or
            // the linked type's insert.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$pricingGroups();
            if (pricingGroupsList != null) {
                OsList pricingGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingGroupsIndex);
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem : pricingGroupsList) {
                    Long cacheItemIndexpricingGroups = cache.get(pricingGroupsItem);
                    if (cacheItemIndexpricingGroups == null) {
                        cacheItemIndexpricingGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insert(realm, pricingGroupsItem, cache);
                    }
                    pricingGroupsOsList.addRow(cacheItemIndexpricingGroups);
                }
            }

            // Same for payments.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$payments();
            if (paymentsList != null) {
                OsList paymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentsIndex);
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem : paymentsList) {
                    Long cacheItemIndexpayments = cache.get(paymentsItem);
                    if (cacheItemIndexpayments == null) {
                        cacheItemIndexpayments = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insert(realm, paymentsItem, cache);
                    }
                    paymentsOsList.addRow(cacheItemIndexpayments);
                }
            }

            // Same for taxations.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$taxations();
            if (taxationsList != null) {
                OsList taxationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationsIndex);
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem : taxationsList) {
                    Long cacheItemIndextaxations = cache.get(taxationsItem);
                    if (cacheItemIndextaxations == null) {
                        cacheItemIndextaxations = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insert(realm, taxationsItem, cache);
                    }
                    taxationsOsList.addRow(cacheItemIndextaxations);
                }
            }

            // Same for delivery.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$delivery();
            if (deliveryList != null) {
                OsList deliveryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryIndex);
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem : deliveryList) {
                    Long cacheItemIndexdelivery = cache.get(deliveryItem);
                    if (cacheItemIndexdelivery == null) {
                        cacheItemIndexdelivery = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insert(realm, deliveryItem, cache);
                    }
                    deliveryOsList.addRow(cacheItemIndexdelivery);
                }
            }

            // Same for articleGroups.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$articleGroups();
            if (articleGroupsList != null) {
                OsList articleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleGroupsIndex);
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem : articleGroupsList) {
                    Long cacheItemIndexarticleGroups = cache.get(articleGroupsItem);
                    if (cacheItemIndexarticleGroups == null) {
                        cacheItemIndexarticleGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insert(realm, articleGroupsItem, cache);
                    }
                    articleGroupsOsList.addRow(cacheItemIndexarticleGroups);
                }
            }

            // Same for packingUnits, after which the loop moves to the next object.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$packingUnits();
            if (packingUnitsList != null) {
                OsList packingUnitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingUnitsIndex);
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem : packingUnitsList) {
                    Long cacheItemIndexpackingUnits = cache.get(packingUnitsItem);
                    if (cacheItemIndexpackingUnits == null) {
                        cacheItemIndexpackingUnits = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insert(realm, packingUnitsItem, cache);
                    }
                    packingUnitsOsList.addRow(cacheItemIndexpackingUnits);
                }
            }

        }
    }

    /**
     * Like insert, but a row that already holds the same index is reused instead of rejected, and
     * every list is reconciled with the object's list. A list the object holds as null ends up
     * empty on the row. Nested elements are written through the linked types' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        AllFinancialListsColumnInfo columnInfo = (AllFinancialListsColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
        }
        // Recorded before the lists so cyclic references back to this object resolve to this row.
        cache.put(object, rowIndex);
        OsList pricingGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingGroupsIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$pricingGroups();
        // Example: the row already has 2 pricing-group links and the object holds 2, so both slots
        // are overwritten in place. With 3 in the object, the list is emptied and 3 links are
        // appended.
        if (pricingGroupsList != null && pricingGroupsList.size() == pricingGroupsOsList.size()) {
            int objects = pricingGroupsList.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem = pricingGroupsList.get(i);
                Long cacheItemIndexpricingGroups = cache.get(pricingGroupsItem);
                if (cacheItemIndexpricingGroups == null) {
                    cacheItemIndexpricingGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingGroupsItem, cache);
                }
                pricingGroupsOsList.setRow(i, cacheItemIndexpricingGroups);
            }
        } else {
            // Taken when sizes differ or the object's list is null; removal comes first, so null
            // leaves the list empty.
            pricingGroupsOsList.removeAll();
            if (pricingGroupsList != null) {
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem : pricingGroupsList) {
                    Long cacheItemIndexpricingGroups = cache.get(pricingGroupsItem);
                    if (cacheItemIndexpricingGroups == null) {
                        cacheItemIndexpricingGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingGroupsItem, cache);
                    }
                    pricingGroupsOsList.addRow(cacheItemIndexpricingGroups);
                }
            }
        }

        OsList paymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentsIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$payments();
        // Same reconciliation for payments.
        if (paymentsList != null && paymentsList.size() == paymentsOsList.size()) {
            int objects = paymentsList.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem = paymentsList.get(i);
                Long cacheItemIndexpayments = cache.get(paymentsItem);
                if (cacheItemIndexpayments == null) {
                    cacheItemIndexpayments = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
                }
                paymentsOsList.setRow(i, cacheItemIndexpayments);
            }
        } else {
            paymentsOsList.removeAll();
            if (paymentsList != null) {
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem : paymentsList) {
                    Long cacheItemIndexpayments = cache.get(paymentsItem);
                    if (cacheItemIndexpayments == null) {
                        cacheItemIndexpayments = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
                    }
                    paymentsOsList.addRow(cacheItemIndexpayments);
                }
            }
        }

        OsList taxationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationsIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$taxations();
        // Same reconciliation for taxations.
        if (taxationsList != null && taxationsList.size() == taxationsOsList.size()) {
            int objects = taxationsList.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem = taxationsList.get(i);
                Long cacheItemIndextaxations = cache.get(taxationsItem);
                if (cacheItemIndextaxations == null) {
                    cacheItemIndextaxations = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationsItem, cache);
                }
                taxationsOsList.setRow(i, cacheItemIndextaxations);
            }
        } else {
            taxationsOsList.removeAll();
            if (taxationsList != null) {
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem : taxationsList) {
                    Long cacheItemIndextaxations = cache.get(taxationsItem);
                    if (cacheItemIndextaxations == null) {
                        cacheItemIndextaxations = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationsItem, cache);
                    }
                    taxationsOsList.addRow(cacheItemIndextaxations);
                }
            }
        }

        OsList deliveryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$delivery();
        // Same reconciliation for delivery.
        if (deliveryList != null && deliveryList.size() == deliveryOsList.size()) {
            int objects = deliveryList.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem = deliveryList.get(i);
                Long cacheItemIndexdelivery = cache.get(deliveryItem);
                if (cacheItemIndexdelivery == null) {
                    cacheItemIndexdelivery = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryItem, cache);
                }
                deliveryOsList.setRow(i, cacheItemIndexdelivery);
            }
        } else {
            deliveryOsList.removeAll();
            if (deliveryList != null) {
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem : deliveryList) {
                    Long cacheItemIndexdelivery = cache.get(deliveryItem);
                    if (cacheItemIndexdelivery == null) {
                        cacheItemIndexdelivery = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryItem, cache);
                    }
                    deliveryOsList.addRow(cacheItemIndexdelivery);
                }
            }
        }

        OsList articleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleGroupsIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$articleGroups();
        // Same reconciliation for articleGroups.
        if (articleGroupsList != null && articleGroupsList.size() == articleGroupsOsList.size()) {
            int objects = articleGroupsList.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem = articleGroupsList.get(i);
                Long cacheItemIndexarticleGroups = cache.get(articleGroupsItem);
                if (cacheItemIndexarticleGroups == null) {
                    cacheItemIndexarticleGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insertOrUpdate(realm, articleGroupsItem, cache);
                }
                articleGroupsOsList.setRow(i, cacheItemIndexarticleGroups);
            }
        } else {
            articleGroupsOsList.removeAll();
            if (articleGroupsList != null) {
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem : articleGroupsList) {
                    Long cacheItemIndexarticleGroups = cache.get(articleGroupsItem);
                    if (cacheItemIndexarticleGroups == null) {
                        cacheItemIndexarticleGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insertOrUpdate(realm, articleGroupsItem, cache);
                    }
                    articleGroupsOsList.addRow(cacheItemIndexarticleGroups);
                }
            }
        }

        OsList packingUnitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingUnitsIndex);
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$packingUnits();
        // Same reconciliation for packingUnits.
        if (packingUnitsList != null && packingUnitsList.size() == packingUnitsOsList.size()) {
            int objects = packingUnitsList.size();
            for (int i = 0; i < objects; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem = packingUnitsList.get(i);
                Long cacheItemIndexpackingUnits = cache.get(packingUnitsItem);
                if (cacheItemIndexpackingUnits == null) {
                    cacheItemIndexpackingUnits = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insertOrUpdate(realm, packingUnitsItem, cache);
                }
                packingUnitsOsList.setRow(i, cacheItemIndexpackingUnits);
            }
        } else {
            packingUnitsOsList.removeAll();
            if (packingUnitsList != null) {
                for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem : packingUnitsList) {
                    Long cacheItemIndexpackingUnits = cache.get(packingUnitsItem);
                    if (cacheItemIndexpackingUnits == null) {
                        cacheItemIndexpackingUnits = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insertOrUpdate(realm, packingUnitsItem, cache);
                    }
                    packingUnitsOsList.addRow(cacheItemIndexpackingUnits);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate. It applies the per-object rules to each object from the
     * iterator and shares one cache across the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        AllFinancialListsColumnInfo columnInfo = (AllFinancialListsColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists object = null;
        while (objects.hasNext()) {
            object = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists) objects.next();
            // An object already handled in this batch is skipped, even if it appears again later
            // in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm at the same path is only recorded with its row index.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
            }
            // No duplicate check here: a matching row is reused and its lists are overwritten
            // below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$index());
            }
            cache.put(object, rowIndex);
            OsList pricingGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingGroupsIndex);
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$pricingGroups();
            // Same-size lists are overwritten slot by slot; otherwise the list is emptied and
            // rebuilt, which also covers a null list.
            if (pricingGroupsList != null && pricingGroupsList.size() == pricingGroupsOsList.size()) {
                int objectsSize = pricingGroupsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem = pricingGroupsList.get(i);
                    Long cacheItemIndexpricingGroups = cache.get(pricingGroupsItem);
                    if (cacheItemIndexpricingGroups == null) {
                        cacheItemIndexpricingGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingGroupsItem, cache);
                    }
                    pricingGroupsOsList.setRow(i, cacheItemIndexpricingGroups);
                }
            } else {
                pricingGroupsOsList.removeAll();
                if (pricingGroupsList != null) {
                    for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem : pricingGroupsList) {
                        Long cacheItemIndexpricingGroups = cache.get(pricingGroupsItem);
                        if (cacheItemIndexpricingGroups == null) {
                            cacheItemIndexpricingGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingGroupsItem, cache);
                        }
                        pricingGroupsOsList.addRow(cacheItemIndexpricingGroups);
                    }
                }
            }

            OsList paymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentsIndex);
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$payments();
            // Same reconciliation for payments.
            if (paymentsList != null && paymentsList.size() == paymentsOsList.size()) {
                int objectsSize = paymentsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem = paymentsList.get(i);
                    Long cacheItemIndexpayments = cache.get(paymentsItem);
                    if (cacheItemIndexpayments == null) {
                        cacheItemIndexpayments = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
                    }
                    paymentsOsList.setRow(i, cacheItemIndexpayments);
                }
            } else {
                paymentsOsList.removeAll();
                if (paymentsList != null) {
                    for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem : paymentsList) {
                        Long cacheItemIndexpayments = cache.get(paymentsItem);
                        if (cacheItemIndexpayments == null) {
                            cacheItemIndexpayments = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
                        }
                        paymentsOsList.addRow(cacheItemIndexpayments);
                    }
                }
            }

            OsList taxationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationsIndex);
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$taxations();
            // Same reconciliation for taxations.
            if (taxationsList != null && taxationsList.size() == taxationsOsList.size()) {
                int objectsSize = taxationsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem = taxationsList.get(i);
                    Long cacheItemIndextaxations = cache.get(taxationsItem);
                    if (cacheItemIndextaxations == null) {
                        cacheItemIndextaxations = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationsItem, cache);
                    }
                    taxationsOsList.setRow(i, cacheItemIndextaxations);
                }
            } else {
                taxationsOsList.removeAll();
                if (taxationsList != null) {
                    for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem : taxationsList) {
                        Long cacheItemIndextaxations = cache.get(taxationsItem);
                        if (cacheItemIndextaxations == null) {
                            cacheItemIndextaxations = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationsItem, cache);
                        }
                        taxationsOsList.addRow(cacheItemIndextaxations);
                    }
                }
            }

            OsList deliveryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryIndex);
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$delivery();
            // Same reconciliation for delivery.
            if (deliveryList != null && deliveryList.size() == deliveryOsList.size()) {
                int objectsSize = deliveryList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem = deliveryList.get(i);
                    Long cacheItemIndexdelivery = cache.get(deliveryItem);
                    if (cacheItemIndexdelivery == null) {
                        cacheItemIndexdelivery = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryItem, cache);
                    }
                    deliveryOsList.setRow(i, cacheItemIndexdelivery);
                }
            } else {
                deliveryOsList.removeAll();
                if (deliveryList != null) {
                    for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem : deliveryList) {
                        Long cacheItemIndexdelivery = cache.get(deliveryItem);
                        if (cacheItemIndexdelivery == null) {
                            cacheItemIndexdelivery = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryItem, cache);
                        }
                        deliveryOsList.addRow(cacheItemIndexdelivery);
                    }
                }
            }

            OsList articleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleGroupsIndex);
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$articleGroups();
            // Same reconciliation for articleGroups.
            if (articleGroupsList != null && articleGroupsList.size() == articleGroupsOsList.size()) {
                int objectsSize = articleGroupsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem = articleGroupsList.get(i);
                    Long cacheItemIndexarticleGroups = cache.get(articleGroupsItem);
                    if (cacheItemIndexarticleGroups == null) {
                        cacheItemIndexarticleGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insertOrUpdate(realm, articleGroupsItem, cache);
                    }
                    articleGroupsOsList.setRow(i, cacheItemIndexarticleGroups);
                }
            } else {
                articleGroupsOsList.removeAll();
                if (articleGroupsList != null) {
                    for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem : articleGroupsList) {
                        Long cacheItemIndexarticleGroups = cache.get(articleGroupsItem);
                        if (cacheItemIndexarticleGroups == null) {
                            cacheItemIndexarticleGroups = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insertOrUpdate(realm, articleGroupsItem, cache);
                        }
                        articleGroupsOsList.addRow(cacheItemIndexarticleGroups);
                    }
                }
            }

            OsList packingUnitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingUnitsIndex);
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) object).realmGet$packingUnits();
            // Same reconciliation for packingUnits.
            if (packingUnitsList != null && packingUnitsList.size() == packingUnitsOsList.size()) {
                int objectsSize = packingUnitsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem = packingUnitsList.get(i);
                    Long cacheItemIndexpackingUnits = cache.get(packingUnitsItem);
                    if (cacheItemIndexpackingUnits == null) {
                        cacheItemIndexpackingUnits = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insertOrUpdate(realm, packingUnitsItem, cache);
                    }
                    packingUnitsOsList.setRow(i, cacheItemIndexpackingUnits);
                }
            } else {
                packingUnitsOsList.removeAll();
                if (packingUnitsList != null) {
                    for (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem : packingUnitsList) {
                        Long cacheItemIndexpackingUnits = cache.get(packingUnitsItem);
                        if (cacheItemIndexpackingUnits == null) {
                            cacheItemIndexpackingUnits = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insertOrUpdate(realm, packingUnitsItem, cache);
                        }
                        packingUnitsOsList.addRow(cacheItemIndexpackingUnits);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links and returns null
     * beyond that depth or for a null input. The cache maps each managed object to its copy and
     * the shallowest depth it was reached at. A shared or cyclic object is therefore copied once,
     * and it is refilled if it is reached again closer to the root.
     */
    public static com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists createDetachedCopy(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 1 and currentDepth 0 copy the lists, and each element is detached at
        // depth 1, where its own lists are cut off; a call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists();
            // The copy is cached before its lists are filled, so a cycle that leads back here
            // finds it and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the cached copy already has at
                // least as much data.
                return (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists) cachedObject.object;
            }
            unmanagedObject = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists) cachedObject.object;
            // Reached closer to the root, the same instance is refilled below with more levels,
            // and the recorded depth drops so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) realmObject;
        // The key is copied on every visit, including refills.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of pricingGroups
        if (currentDepth == maxDepth) {
            // At the depth limit lists become null rather than empty, so a copy at maxDepth
            // carries no linked data.
            unmanagedCopy.realmSet$pricingGroups(null);
        } else {
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> managedpricingGroupsList = realmSource.realmGet$pricingGroups();
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> unmanagedpricingGroupsList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel>();
            unmanagedCopy.realmSet$pricingGroups(unmanagedpricingGroupsList);
            // Elements are detached one level deeper. Example: maxDepth 2 at depth 0 detaches
            // elements at depth 1, which in turn copy their own links at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedpricingGroupsList.size();
            for (int i = 0; i < size; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.createDetachedCopy(managedpricingGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpricingGroupsList.add(item);
            }
        }

        // Deep copy of payments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$payments(null);
        } else {
            // Same deep copy for payments; the unmanaged list is attached before it is filled, so
            // it is in place even while nested copies run.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> managedpaymentsList = realmSource.realmGet$payments();
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> unmanagedpaymentsList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel>();
            unmanagedCopy.realmSet$payments(unmanagedpaymentsList);
            int nextDepth = currentDepth + 1;
            int size = managedpaymentsList.size();
            for (int i = 0; i < size; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.createDetachedCopy(managedpaymentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaymentsList.add(item);
            }
        }

        // Deep copy of taxations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$taxations(null);
        } else {
            // Same deep copy for taxations.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> managedtaxationsList = realmSource.realmGet$taxations();
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> unmanagedtaxationsList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel>();
            unmanagedCopy.realmSet$taxations(unmanagedtaxationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtaxationsList.size();
            for (int i = 0; i < size; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createDetachedCopy(managedtaxationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaxationsList.add(item);
            }
        }

        // Deep copy of delivery
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$delivery(null);
        } else {
            // Same deep copy for delivery.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> manageddeliveryList = realmSource.realmGet$delivery();
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> unmanageddeliveryList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel>();
            unmanagedCopy.realmSet$delivery(unmanageddeliveryList);
            int nextDepth = currentDepth + 1;
            int size = manageddeliveryList.size();
            for (int i = 0; i < size; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.createDetachedCopy(manageddeliveryList.get(i), nextDepth, maxDepth, cache);
                unmanageddeliveryList.add(item);
            }
        }

        // Deep copy of articleGroups
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$articleGroups(null);
        } else {
            // Same deep copy for articleGroups.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> managedarticleGroupsList = realmSource.realmGet$articleGroups();
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> unmanagedarticleGroupsList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel>();
            unmanagedCopy.realmSet$articleGroups(unmanagedarticleGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedarticleGroupsList.size();
            for (int i = 0; i < size; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.createDetachedCopy(managedarticleGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedarticleGroupsList.add(item);
            }
        }

        // Deep copy of packingUnits
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$packingUnits(null);
        } else {
            // Same deep copy for packingUnits.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> managedpackingUnitsList = realmSource.realmGet$packingUnits();
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> unmanagedpackingUnitsList = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel>();
            unmanagedCopy.realmSet$packingUnits(unmanagedpackingUnitsList);
            int nextDepth = currentDepth + 1;
            int size = managedpackingUnitsList.size();
            for (int i = 0; i < size; i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.createDetachedCopy(managedpackingUnitsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpackingUnitsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of realmObject's row with values from newObject in one builder pass
     * and returns realmObject itself. A list that newObject holds as null is written as an empty
     * list, so no old links survive an update.
     */
    static com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists update(Realm realm, AllFinancialListsColumnInfo columnInfo, com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists realmObject, com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface realmObjectTarget = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) realmObject;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsList = realmObjectSource.realmGet$pricingGroups();
        if (pricingGroupsList != null) {
            // Each element becomes a managed object, from cache or through the linked proxy's
            // copyOrUpdate. The nested calls pass true for update, whatever the caller passed to
            // copyOrUpdate.
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel> pricingGroupsManagedCopy = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel>();
            for (int i = 0; i < pricingGroupsList.size(); i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel pricingGroupsItem = pricingGroupsList.get(i);
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel cachepricingGroups = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel) cache.get(pricingGroupsItem);
                if (cachepricingGroups != null) {
                    pricingGroupsManagedCopy.add(cachepricingGroups);
                } else {
                    pricingGroupsManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.PricingGroupModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel.class), pricingGroupsItem, true, cache, flags));
                }
            }
            // The builder receives the full list and replaces the stored one when
            // updateExistingObject runs.
            builder.addObjectList(columnInfo.pricingGroupsIndex, pricingGroupsManagedCopy);
        } else {
            // A null source list is written as empty, clearing any stored links.
            builder.addObjectList(columnInfo.pricingGroupsIndex, new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel>());
        }

        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsList = realmObjectSource.realmGet$payments();
        // Same collection step for payments.
        if (paymentsList != null) {
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel> paymentsManagedCopy = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel>();
            for (int i = 0; i < paymentsList.size(); i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel paymentsItem = paymentsList.get(i);
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel cachepayments = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel) cache.get(paymentsItem);
                if (cachepayments != null) {
                    paymentsManagedCopy.add(cachepayments);
                } else {
                    paymentsManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.PaymentsModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel.class), paymentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paymentsIndex, paymentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.paymentsIndex, new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel>());
        }

        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsList = realmObjectSource.realmGet$taxations();
        // Same collection step for taxations.
        if (taxationsList != null) {
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel> taxationsManagedCopy = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel>();
            for (int i = 0; i < taxationsList.size(); i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel taxationsItem = taxationsList.get(i);
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel cachetaxations = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel) cache.get(taxationsItem);
                if (cachetaxations != null) {
                    taxationsManagedCopy.add(cachetaxations);
                } else {
                    taxationsManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.TaxationModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel.class), taxationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.taxationsIndex, taxationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.taxationsIndex, new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel>());
        }

        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryList = realmObjectSource.realmGet$delivery();
        // Same collection step for delivery.
        if (deliveryList != null) {
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel> deliveryManagedCopy = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel>();
            for (int i = 0; i < deliveryList.size(); i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel deliveryItem = deliveryList.get(i);
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel cachedelivery = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel) cache.get(deliveryItem);
                if (cachedelivery != null) {
                    deliveryManagedCopy.add(cachedelivery);
                } else {
                    deliveryManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.DeliveryModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel.class), deliveryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deliveryIndex, deliveryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.deliveryIndex, new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel>());
        }

        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsList = realmObjectSource.realmGet$articleGroups();
        // Same collection step for articleGroups.
        if (articleGroupsList != null) {
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel> articleGroupsManagedCopy = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel>();
            for (int i = 0; i < articleGroupsList.size(); i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel articleGroupsItem = articleGroupsList.get(i);
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel cachearticleGroups = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel) cache.get(articleGroupsItem);
                if (cachearticleGroups != null) {
                    articleGroupsManagedCopy.add(cachearticleGroups);
                } else {
                    articleGroupsManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.ArticleGroupModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel.class), articleGroupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.articleGroupsIndex, articleGroupsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.articleGroupsIndex, new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel>());
        }

        RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsList = realmObjectSource.realmGet$packingUnits();
        // Same collection step for packingUnits.
        if (packingUnitsList != null) {
            RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel> packingUnitsManagedCopy = new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel>();
            for (int i = 0; i < packingUnitsList.size(); i++) {
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel packingUnitsItem = packingUnitsList.get(i);
                com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel cachepackingUnits = (com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel) cache.get(packingUnitsItem);
                if (cachepackingUnits != null) {
                    packingUnitsManagedCopy.add(cachepackingUnits);
                } else {
                    packingUnitsManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.PackingUnitModelColumnInfo) realm.getSchema().getColumnInfo(com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel.class), packingUnitsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.packingUnitsIndex, packingUnitsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.packingUnitsIndex, new RealmList<com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel>());
        }

        // This row's columns are written here, after every nested copy has been resolved.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or one whose Realm is closed prints this text instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size only. Example: index 4 with two pricing groups and other lists
        // empty gives AllFinancialLists =
        // proxy[{index:4},{pricingGroups:RealmList<PricingGroupModel>[2]},{payments:RealmList<PaymentsModel>[0]},…].
        StringBuilder stringBuilder = new StringBuilder("AllFinancialLists = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricingGroups:");
        stringBuilder.append("RealmList<PricingGroupModel>[").append(realmGet$pricingGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payments:");
        stringBuilder.append("RealmList<PaymentsModel>[").append(realmGet$payments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxations:");
        stringBuilder.append("RealmList<TaxationModel>[").append(realmGet$taxations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery:");
        stringBuilder.append("RealmList<DeliveryModel>[").append(realmGet$delivery().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleGroups:");
        stringBuilder.append("RealmList<ArticleGroupModel>[").append(realmGet$articleGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packingUnits:");
        stringBuilder.append("RealmList<PackingUnitModel>[").append(realmGet$packingUnits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits by XOR of its halves; for row index 5 the term
        // is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged model instance never
        // is.
        if (o == null || getClass() != o.getClass()) return false;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy aAllFinancialLists = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_AllFinancialListsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAllFinancialLists.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAllFinancialLists.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aAllFinancialLists.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name of the schema class this proxy serves, matching the name used when the schema info was
     * built.
     */
    public static String getSimpleClassName() {
        return "AllFinancialLists";
    }

    /**
     * Exposes the same internal class name as a compile-time constant for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AllFinancialLists";
    }
}

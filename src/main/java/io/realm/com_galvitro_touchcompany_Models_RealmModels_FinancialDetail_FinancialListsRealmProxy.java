/*
 * Binds the FinancialLists model to a Realm table that holds an int primary key "index" and four
 * link lists, pointing to PricingGroupModel, DeliveryModel, PaymentsModel and TaxationModel rows.
 * A proxy instance reads and writes its row through a ProxyState and the column indices in
 * FinancialListsColumnInfo. realm$injectObjectContext fills both from BaseRealm.objectContext, so
 * every caller that builds a proxy stores that context first and clears it afterwards. The static
 * methods put data into the table from a JSONObject, a JsonReader stream, unmanaged object graphs
 * (copyOrUpdate, copy, update) or bulk inserts, and createDetachedCopy copies managed rows back
 * out. Each recursive path passes along a cache map from source objects to their rows or proxies,
 * so shared or cyclic references resolve to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.FinancialLists;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;

import io.realm.exceptions.RealmException;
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
 * Each instance is a view onto one row. The getters and setters below override those of
 * FinancialLists and go straight to the row, and equality follows the row rather than the Java
 * object.
 */
public class com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy extends FinancialLists
    implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface {

    /**
     * Holds the column indices of the five persisted properties. They are looked up by name in the
     * opened schema, so accessors never hard-code positions; the two copy methods make duplicates
     * of an instance.
     */
    static final class FinancialListsColumnInfo extends ColumnInfo {
        /**
         * Column of the int primary key. Every find-by-key step in this class also uses it as the
         * lookup column.
         */
        long indexIndex;
        long pricingListtIndex;
        long deliveryListIndex;
        long paymentListIndex;
        long taxationListIndex;
        /**
         * Highest column index in the table's schema. copy and update pass it to OsObjectBuilder
         * to size the row they stage.
         */
        long maxColumnIndexValue;

        FinancialListsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of five matches the five addColumnDetails calls below and the five
            // properties declared in createExpectedObjectSchemaInfo.
            super(5);
            // Uses the same "FinancialLists" table name as createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FinancialLists");
            // Each call maps the Java field name to the column name, identical here, and returns
            // that column's index in the opened file.
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.pricingListtIndex = addColumnDetails("pricingListt", "pricingListt", objectSchemaInfo);
            this.deliveryListIndex = addColumnDetails("deliveryList", "deliveryList", objectSchemaInfo);
            this.paymentListIndex = addColumnDetails("paymentList", "paymentList", objectSchemaInfo);
            this.taxationListIndex = addColumnDetails("taxationList", "taxationList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). super(src, mutable) carries over the base class data, then
         * copy(src, this) fills the five index fields and maxColumnIndexValue.
         */
        FinancialListsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FinancialListsColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to the other. Both arguments must really be
         * FinancialListsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FinancialListsColumnInfo src = (FinancialListsColumnInfo) rawSrc;
            final FinancialListsColumnInfo dst = (FinancialListsColumnInfo) rawDst;
            dst.indexIndex = src.indexIndex;
            dst.pricingListtIndex = src.pricingListtIndex;
            dst.deliveryListIndex = src.deliveryListIndex;
            dst.paymentListIndex = src.paymentListIndex;
            dst.taxationListIndex = src.taxationListIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. It holds the column positions for the Realm this
     * proxy belongs to.
     */
    private FinancialListsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy cannot
     * be used before injection.
     */
    private ProxyState<FinancialLists> proxyState;
    /**
     * Created lazily by realmGet$pricingListt and reused afterwards, as are the three list fields
     * below. Each one wraps the managed OsList of the row, so a cached wrapper keeps showing later
     * writes to that column.
     */
    private RealmList<PricingGroupModel> pricingListtRealmList;
    private RealmList<DeliveryModel> deliveryListRealmList;
    private RealmList<PaymentsModel> paymentListRealmList;
    private RealmList<TaxationModel> taxationListRealmList;

    /**
     * proxyState must already be non-null here. That holds only because callers store the row in
     * BaseRealm.objectContext before calling new, which lets realm$injectObjectContext build it.
     * Once construction is marked finished, later setter calls write to the row instead of being
     * treated as default values.
     */
    com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes a second call harmless: the object keeps the row and Realm from
        // its first injection.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context the caller stored just before constructing this proxy, as
        // newProxyInstance and copyOrUpdate do. It supplies the Realm, the row, the column info
        // and the two default-value settings copied below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FinancialListsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FinancialLists>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, list setters called while the object is under construction return at
        // once, so they cannot overwrite lists already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names the list fields the caller fills itself; createOrUpdateUsingJsonObject passes the
        // ones present in its JSON. Their setters skip default values during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer, and the cast keeps its low 32 bits. Values written
        // through the int-based paths in this class come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    public void realmSet$index(int value) {
        // A call during construction is ignored, because the key was already supplied when the row
        // was created. After construction every call reaches the exception below, even one that
        // passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field was used as there is no value.
            return;
        }

        // This is a primary key field. Once it is set it cannot be changed anymore.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    /**
     * Returns the same RealmList instance on every call after the first. checkIfValid runs before
     * the cache is consulted, so an unusable Realm is reported even when a cached list exists.
     */
    public RealmList<PricingGroupModel> realmGet$pricingListt() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pricingListtRealmList != null) {
            return pricingListtRealmList;
        } else {
            // getModelList gives the native list of links in this row's pricingListt column.
            // Wrapping it with the element class lets the RealmList hand back typed
            // PricingGroupModel objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricingListtIndex);
            pricingListtRealmList = new RealmList<PricingGroupModel>(PricingGroupModel.class, osList, proxyState.getRealm$realm());
            return pricingListtRealmList;
        }
    }

    /**
     * Replaces the whole pricingListt column with the items of value, in value's order; a null
     * value empties the column. When the write loop runs, each item is cast to RealmObjectProxy to
     * read its row index, so items must be managed objects by then.
     */
    public void realmSet$pricingListt(RealmList<PricingGroupModel> value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, which is how this class's own helpers build
            // proxies, the list stored in the row is left as it is during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The caller fills an excluded field itself right after construction, so a default
            // written here would only be overwritten.
            if (proxyState.getExcludeFields$realm().contains("pricingListt")) {
                return;
            }
            // An unmanaged default list is rebuilt with managed items. Null and already managed
            // entries are kept as they are, and the rest are inserted through copyToRealm, so the
            // write loop below can read a row index from each stored object.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PricingGroupModel> original = value;
                value = new RealmList<PricingGroupModel>();
                for (PricingGroupModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point: ordinary calls after construction, and default values
        // accepted during construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.pricingListtIndex);
        // Lists of equal length are overwritten in place, others are rebuilt.
        if (value != null && value.size() == links.size()) {
            // Example: the row links to rows 4, 9 and 2, and value holds three items at rows 9, 4
            // and 7. The loop writes 9, 4 and 7 into positions 0, 1 and 2 without ever emptying
            // the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // A link stores the target's row index, read from that item's own proxy state.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: three stored links and a two-item value. All three links are removed and
            // the two new row indices are appended. A null value also lands here, and the method
            // returns with the column left empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedItem : value) {
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$pricingListt, over the deliveryList column and
     * DeliveryModel items.
     */
    public RealmList<DeliveryModel> realmGet$deliveryList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deliveryListRealmList != null) {
            return deliveryListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deliveryListIndex);
            deliveryListRealmList = new RealmList<DeliveryModel>(DeliveryModel.class, osList, proxyState.getRealm$realm());
            return deliveryListRealmList;
        }
    }

    /**
     * Same steps as realmSet$pricingListt for the deliveryList column: construction-time guards,
     * conversion of unmanaged items, then in-place overwrite when lengths match or
     * clear-and-append otherwise.
     */
    public void realmSet$deliveryList(RealmList<DeliveryModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deliveryList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DeliveryModel> original = value;
                value = new RealmList<DeliveryModel>();
                for (DeliveryModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.deliveryListIndex);
        // Lists of equal length are overwritten in place, others are rebuilt.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedItem : value) {
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$pricingListt, over the paymentList column and
     * PaymentsModel items.
     */
    public RealmList<PaymentsModel> realmGet$paymentList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paymentListRealmList != null) {
            return paymentListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentListIndex);
            paymentListRealmList = new RealmList<PaymentsModel>(PaymentsModel.class, osList, proxyState.getRealm$realm());
            return paymentListRealmList;
        }
    }

    /**
     * Same steps as realmSet$pricingListt for the paymentList column. A null value clears the
     * stored payments, and a list of a different length rebuilds them in value's order.
     */
    public void realmSet$paymentList(RealmList<PaymentsModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentsModel> original = value;
                value = new RealmList<PaymentsModel>();
                for (PaymentsModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.paymentListIndex);
        // Lists of equal length are overwritten in place, others are rebuilt.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedItem : value) {
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$pricingListt, over the taxationList column and
     * TaxationModel items.
     */
    public RealmList<TaxationModel> realmGet$taxationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taxationListRealmList != null) {
            return taxationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxationListIndex);
            taxationListRealmList = new RealmList<TaxationModel>(TaxationModel.class, osList, proxyState.getRealm$realm());
            return taxationListRealmList;
        }
    }

    /**
     * Same steps as realmSet$pricingListt for the taxationList column, including the check that
     * skips this field when it is in the exclude list.
     */
    public void realmSet$taxationList(RealmList<TaxationModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taxationList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TaxationModel> original = value;
                value = new RealmList<TaxationModel>();
                for (TaxationModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.taxationListIndex);
        // Lists of equal length are overwritten in place, others are rebuilt.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedItem : value) {
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the schema this class expects: the table name, a required and indexed int primary
     * key, and four list links, each naming the table it points to. The properties appear in the
     * same order as the addColumnDetails calls in FinancialListsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FinancialLists", 5, 0);
        // The three flags mark "index" as the primary key, indexed and required. This matches
        // createUsingJsonStream, which rejects a JSON null for it.
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, true, true, true);
        // The link refers to the PricingGroupModel table by name; the three lines below do the
        // same for their own targets.
        builder.addPersistedLinkProperty("pricingListt", RealmFieldType.LIST, "PricingGroupModel");
        builder.addPersistedLinkProperty("deliveryList", RealmFieldType.LIST, "DeliveryModel");
        builder.addPersistedLinkProperty("paymentList", RealmFieldType.LIST, "PaymentsModel");
        builder.addPersistedLinkProperty("taxationList", RealmFieldType.LIST, "TaxationModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per opened schema. The indices returned belong to that schema, and proxies and
     * the static helpers read column positions from them.
     */
    public static FinancialListsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FinancialListsColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a row from a JSONObject and returns its proxy. With update set, an
     * existing row whose index equals the JSON "index" is reused; otherwise a new row is created,
     * which requires an "index" key. After that only the list keys present in the JSON are
     * touched. Each array element becomes a child row through the matching child proxy, which
     * receives the same update flag.
     */
    public static FinancialLists createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list keys present in the JSON so their default values are skipped when a
        // new object is constructed. The initial capacity of 4 matches the four list fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy obj = null;
        // With update false the lookup is skipped and a new row is always requested.
        if (update) {
            Table table = realm.getTable(FinancialLists.class);
            long pkColumnIndex = ((FinancialListsColumnInfo) realm.getSchema().getColumnInfo(FinancialLists.class)).indexIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for a JSON null. In either case no lookup
            // happens, and control falls through to creating a row.
            if (!json.isNull("index")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            // On a match, the proxy wraps the existing row with default values refused, so its
            // stored lists remain until the JSON lists below replace them.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FinancialLists.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy();
                } finally {
                    // Clearing in finally means a failed construction cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row matched the key, or when "index" was missing
        // or null.
        if (obj == null) {
            if (json.has("pricingListt")) {
                excludeFields.add("pricingListt");
            }
            if (json.has("deliveryList")) {
                excludeFields.add("deliveryList");
            }
            if (json.has("paymentList")) {
                excludeFields.add("paymentList");
            }
            if (json.has("taxationList")) {
                excludeFields.add("taxationList");
            }
            // A present but null "index" passes a null key to createObjectInternal. A missing key
            // throws the exception below.
            if (json.has("index")) {
                if (json.isNull("index")) {
                    // The true argument accepts default values, but only for fields not named in
                    // excludeFields.
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy) realm.createObjectInternal(FinancialLists.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy) realm.createObjectInternal(FinancialLists.class, json.getInt("index"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }

        // The proxy is used through its interface, so the calls below work the same whichever
        // branch produced obj.
        final com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) obj;
        // An absent key leaves pricingListt as it is, a JSON null empties it through the setter,
        // and an array replaces it.
        if (json.has("pricingListt")) {
            if (json.isNull("pricingListt")) {
                objProxy.realmSet$pricingListt(null);
            } else {
                // Clearing first makes the array replace the stored list instead of extending it.
                // The getter is called again for each item, but it returns the cached wrapper.
                objProxy.realmGet$pricingListt().clear();
                JSONArray array = json.getJSONArray("pricingListt");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, or getJSONObject throws JSONException.
                    // The child is created or updated with the same update flag as this call.
                    PricingGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pricingListt().add(item);
                }
            }
        }
        if (json.has("deliveryList")) {
            if (json.isNull("deliveryList")) {
                objProxy.realmSet$deliveryList(null);
            } else {
                objProxy.realmGet$deliveryList().clear();
                JSONArray array = json.getJSONArray("deliveryList");
                for (int i = 0; i < array.length(); i++) {
                    DeliveryModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$deliveryList().add(item);
                }
            }
        }
        // Example: update true, a stored row with index 7 and three payments, and JSON
        // {"index":7,"paymentList":[{...}]}. The row is reused, paymentList ends with one item,
        // and the other three lists stay as they were.
        if (json.has("paymentList")) {
            if (json.isNull("paymentList")) {
                objProxy.realmSet$paymentList(null);
            } else {
                objProxy.realmGet$paymentList().clear();
                JSONArray array = json.getJSONArray("paymentList");
                for (int i = 0; i < array.length(); i++) {
                    PaymentsModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$paymentList().add(item);
                }
            }
        }
        if (json.has("taxationList")) {
            if (json.isNull("taxationList")) {
                objProxy.realmSet$taxationList(null);
            } else {
                objProxy.realmGet$taxationList().clear();
                JSONArray array = json.getJSONArray("taxationList");
                for (int i = 0; i < array.length(); i++) {
                    TaxationModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$taxationList().add(item);
                }
            }
        }
        // Returns the managed proxy. Every write above goes to the stored row, so the caller must
        // already be inside a write transaction.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged FinancialLists, then copies it
     * into the Realm and returns the managed result. Keys may come in any order and unknown keys
     * are skipped, but the object must contain a non-null "index".
     */
    @SuppressWarnings("cast")
    public static FinancialLists createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged because the primary key may appear in the stream after the
        // lists, and no row can be created until the key is known.
        final FinancialLists obj = new FinancialLists();
        final com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether "index" was seen. The check after endObject turns its absence into an
        // exception.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                objProxy.realmSet$index((int) reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("pricingListt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pricingListt(null);
                } else {
                    // A fresh list is set first so the loop can append to it through the getter. A
                    // JSON null stores null instead.
                    objProxy.realmSet$pricingListt(new RealmList<PricingGroupModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each child is read from the same reader, which moves past that child's
                        // object before the next hasNext check.
                        PricingGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pricingListt().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deliveryList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryList(null);
                } else {
                    objProxy.realmSet$deliveryList(new RealmList<DeliveryModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeliveryModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$deliveryList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("paymentList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentList(null);
                } else {
                    objProxy.realmSet$paymentList(new RealmList<PaymentsModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PaymentsModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$paymentList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("taxationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taxationList(null);
                } else {
                    objProxy.realmSet$taxationList(new RealmList<TaxationModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TaxationModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$taxationList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unknown keys are skipped whole, including any nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported with the
        // reader already past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // copyToRealm writes the unmanaged object and its lists, and callers receive the managed
        // copy it returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The false argument refuses default values, so
     * constructing the proxy cannot change the row's lists.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FinancialLists.class), false, Collections.<String> emptyList());
        io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy();
        // Cleared right after construction so the context does not carry over to the next proxy
        // made on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object graph into the Realm. A proxy that already belongs to this
     * Realm file is returned unchanged, and a proxy from a Realm on another thread is rejected.
     * Otherwise, if update is set and a row already holds the same index, update overwrites that
     * row; in every other case copy creates a new row.
     */
    public static FinancialLists copyOrUpdate(Realm realm, FinancialListsColumnInfo columnInfo, FinancialLists object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy realmObject = null;
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here, so nothing
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this graph to their managed proxies. An
        // object reached twice, or through a cycle, therefore resolves to the same row.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FinancialLists) cachedRealmObject;
        }

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FinancialLists.class);
            long pkColumnIndex = columnInfo.indexIndex;
            // Looks up the source object's index, so the target row is found before anything is
            // written.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy();
                    // Cached before update runs, so lists in the graph that point back to this
                    // object resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so copy creates one. update is still passed along, so
                // children are upserted.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }
    /**
     * Creates a new row from an object not yet in this Realm and returns its proxy. The row is
     * created with only the primary key and registered in the cache. Each list is then filled from
     * the source in order, reusing cached children or copying them through the child's
     * copyOrUpdate with the same update flag.
     */
    @SuppressWarnings("cast")
    public static FinancialLists copy(Realm realm, FinancialListsColumnInfo columnInfo, FinancialLists newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A source already copied earlier in this graph returns its existing proxy instead of
        // getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FinancialLists) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) newObject;

        Table table = realm.getTable(FinancialLists.class);
        // The caller's import flags go into this builder and on to every child copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row with default values refused, so the lists stay exactly as the row was
        // created.
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PricingGroupModel> pricingListtList = realmObjectSource.realmGet$pricingListt();
        // A null source list is skipped, so the new row's list stays empty. A non-null one is
        // copied item by item in order.
        if (pricingListtList != null) {
            RealmList<PricingGroupModel> pricingListtRealmList = realmObjectCopy.realmGet$pricingListt();
            pricingListtRealmList.clear();
            for (int i = 0; i < pricingListtList.size(); i++) {
                PricingGroupModel pricingListtItem = pricingListtList.get(i);
                // A child already seen anywhere in this graph is linked to its existing proxy.
                // This is how a child shared by two lists, or listed twice, ends up as one row.
                PricingGroupModel cachepricingListt = (PricingGroupModel) cache.get(pricingListtItem);
                if (cachepricingListt != null) {
                    pricingListtRealmList.add(cachepricingListt);
                } else {
                    // The child's column info is fetched from the schema for each uncached item
                    // and passed to the child's own copyOrUpdate.
                    pricingListtRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.PricingGroupModelColumnInfo) realm.getSchema().getColumnInfo(PricingGroupModel.class), pricingListtItem, update, cache, flags));
                }
            }
        }

        RealmList<DeliveryModel> deliveryListList = realmObjectSource.realmGet$deliveryList();
        if (deliveryListList != null) {
            RealmList<DeliveryModel> deliveryListRealmList = realmObjectCopy.realmGet$deliveryList();
            deliveryListRealmList.clear();
            for (int i = 0; i < deliveryListList.size(); i++) {
                DeliveryModel deliveryListItem = deliveryListList.get(i);
                DeliveryModel cachedeliveryList = (DeliveryModel) cache.get(deliveryListItem);
                if (cachedeliveryList != null) {
                    deliveryListRealmList.add(cachedeliveryList);
                } else {
                    deliveryListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.DeliveryModelColumnInfo) realm.getSchema().getColumnInfo(DeliveryModel.class), deliveryListItem, update, cache, flags));
                }
            }
        }

        RealmList<PaymentsModel> paymentListList = realmObjectSource.realmGet$paymentList();
        if (paymentListList != null) {
            RealmList<PaymentsModel> paymentListRealmList = realmObjectCopy.realmGet$paymentList();
            paymentListRealmList.clear();
            for (int i = 0; i < paymentListList.size(); i++) {
                PaymentsModel paymentListItem = paymentListList.get(i);
                PaymentsModel cachepaymentList = (PaymentsModel) cache.get(paymentListItem);
                if (cachepaymentList != null) {
                    paymentListRealmList.add(cachepaymentList);
                } else {
                    paymentListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.PaymentsModelColumnInfo) realm.getSchema().getColumnInfo(PaymentsModel.class), paymentListItem, update, cache, flags));
                }
            }
        }

        RealmList<TaxationModel> taxationListList = realmObjectSource.realmGet$taxationList();
        if (taxationListList != null) {
            RealmList<TaxationModel> taxationListRealmList = realmObjectCopy.realmGet$taxationList();
            taxationListRealmList.clear();
            for (int i = 0; i < taxationListList.size(); i++) {
                TaxationModel taxationListItem = taxationListList.get(i);
                TaxationModel cachetaxationList = (TaxationModel) cache.get(taxationListItem);
                if (cachetaxationList != null) {
                    taxationListRealmList.add(cachetaxationList);
                } else {
                    taxationListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.TaxationModelColumnInfo) realm.getSchema().getColumnInfo(TaxationModel.class), taxationListItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy. The source object is only read, never attached.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without building proxies and returns its row index. An object
     * already managed by this Realm returns its own row index, and nothing is written. An existing
     * key raises a duplicate primary key exception. Lists are appended link by link; children are
     * inserted through their own insert unless the cache already maps them to a row.
     */
    public static long insert(Realm realm, FinancialLists object, Map<RealmModel, Long> cache) {
        // Compares Realm file paths only, and returns the object's existing row index as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        FinancialListsColumnInfo columnInfo = (FinancialListsColumnInfo) realm.getSchema().getColumnInfo(FinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        // The int getter is boxed here, so primaryKeyValue is an Integer, and the search below
        // always runs.
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
        }
        // Example: inserting index 12 into a table without a 12 creates a row keyed 12. If 12
        // already exists, throwDuplicatePrimaryKeyException throws, and nothing else of this
        // object is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child list that points back to this object
        // finds this row instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<PricingGroupModel> pricingListtList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$pricingListt();
        if (pricingListtList != null) {
            // The OsList is bound to the row just created, whose lists start empty, so plain
            // appends reproduce the source order.
            OsList pricingListtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingListtIndex);
            for (PricingGroupModel pricingListtItem : pricingListtList) {
                Long cacheItemIndexpricingListt = cache.get(pricingListtItem);
                if (cacheItemIndexpricingListt == null) {
                    // A child not yet in the cache is inserted by the child proxy's insert, which
                    // receives the same cache map.
                    cacheItemIndexpricingListt = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insert(realm, pricingListtItem, cache);
                }
                pricingListtOsList.addRow(cacheItemIndexpricingListt);
            }
        }

        RealmList<DeliveryModel> deliveryListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$deliveryList();
        if (deliveryListList != null) {
            OsList deliveryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryListIndex);
            for (DeliveryModel deliveryListItem : deliveryListList) {
                Long cacheItemIndexdeliveryList = cache.get(deliveryListItem);
                if (cacheItemIndexdeliveryList == null) {
                    cacheItemIndexdeliveryList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insert(realm, deliveryListItem, cache);
                }
                deliveryListOsList.addRow(cacheItemIndexdeliveryList);
            }
        }

        RealmList<PaymentsModel> paymentListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$paymentList();
        if (paymentListList != null) {
            OsList paymentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentListIndex);
            for (PaymentsModel paymentListItem : paymentListList) {
                Long cacheItemIndexpaymentList = cache.get(paymentListItem);
                if (cacheItemIndexpaymentList == null) {
                    cacheItemIndexpaymentList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insert(realm, paymentListItem, cache);
                }
                paymentListOsList.addRow(cacheItemIndexpaymentList);
            }
        }

        RealmList<TaxationModel> taxationListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$taxationList();
        if (taxationListList != null) {
            OsList taxationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationListIndex);
            for (TaxationModel taxationListItem : taxationListList) {
                Long cacheItemIndextaxationList = cache.get(taxationListItem);
                if (cacheItemIndextaxationList == null) {
                    cacheItemIndextaxationList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insert(realm, taxationListItem, cache);
                }
                taxationListOsList.addRow(cacheItemIndextaxationList);
            }
        }

        // The row index returned is the one recorded in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer, column info and key column are looked up once and
     * reused for every object. Objects already in the cache are skipped, and objects managed by
     * this Realm are only recorded with their row index. Every other object follows the
     * single-object insert steps, so two objects with the same index in one batch raise a
     * duplicate key exception on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        FinancialListsColumnInfo columnInfo = (FinancialListsColumnInfo) realm.getSchema().getColumnInfo(FinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        FinancialLists object = null;
        while (objects.hasNext()) {
            // Each element is cast to FinancialLists, so an iterator over any other model type
            // throws ClassCastException.
            object = (FinancialLists) objects.next();
            // Skips objects already written in this batch or reached earlier as children of other
            // objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Registers the existing row so later links to this object reuse it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<PricingGroupModel> pricingListtList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$pricingListt();
                if (pricingListtList != null) {
                    OsList pricingListtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingListtIndex);
                    for (PricingGroupModel pricingListtItem : pricingListtList) {
                        // From here on, list handling matches the single-object insert: fresh row,
                        // plain appends, children resolved through the cache or inserted.
                        Long cacheItemIndexpricingListt = cache.get(pricingListtItem);
                        if (cacheItemIndexpricingListt == null) {
                            cacheItemIndexpricingListt = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insert(realm, pricingListtItem, cache);
                        }
                        pricingListtOsList.addRow(cacheItemIndexpricingListt);
                    }
                }

                RealmList<DeliveryModel> deliveryListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$deliveryList();
                if (deliveryListList != null) {
                    OsList deliveryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryListIndex);
                    for (DeliveryModel deliveryListItem : deliveryListList) {
                        Long cacheItemIndexdeliveryList = cache.get(deliveryListItem);
                        if (cacheItemIndexdeliveryList == null) {
                            cacheItemIndexdeliveryList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insert(realm, deliveryListItem, cache);
                        }
                        deliveryListOsList.addRow(cacheItemIndexdeliveryList);
                    }
                }

                RealmList<PaymentsModel> paymentListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$paymentList();
                if (paymentListList != null) {
                    OsList paymentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentListIndex);
                    for (PaymentsModel paymentListItem : paymentListList) {
                        Long cacheItemIndexpaymentList = cache.get(paymentListItem);
                        if (cacheItemIndexpaymentList == null) {
                            cacheItemIndexpaymentList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insert(realm, paymentListItem, cache);
                        }
                        paymentListOsList.addRow(cacheItemIndexpaymentList);
                    }
                }

                RealmList<TaxationModel> taxationListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$taxationList();
                if (taxationListList != null) {
                    OsList taxationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationListIndex);
                    for (TaxationModel taxationListItem : taxationListList) {
                        Long cacheItemIndextaxationList = cache.get(taxationListItem);
                        if (cacheItemIndextaxationList == null) {
                            cacheItemIndextaxationList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insert(realm, taxationListItem, cache);
                        }
                        taxationListOsList.addRow(cacheItemIndextaxationList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same index is reused instead of raising an error, and each
     * list column is then made equal to the source list. Children go through their own
     * insertOrUpdate unless the cache already maps them to a row.
     */
    public static long insertOrUpdate(Realm realm, FinancialLists object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        FinancialListsColumnInfo columnInfo = (FinancialListsColumnInfo) realm.getSchema().getColumnInfo(FinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
        }
        // Only a missing key creates a row. An existing row is kept, and its lists are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
        }
        // Recorded before the lists so a cycle back to this object reuses this row.
        cache.put(object, rowIndex);

        // Unlike insert, the OsList is opened even when the source list is null, because an
        // existing row may hold links that must be removed.
        OsList pricingListtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingListtIndex);
        RealmList<PricingGroupModel> pricingListtList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$pricingListt();
        // Example: two stored links and a two-item source list, so positions 0 and 1 are set in
        // place. With three source items, or a null source, the stored list is cleared and, unless
        // the source is null, refilled with three appends.
        if (pricingListtList != null && pricingListtList.size() == pricingListtOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
            int objects = pricingListtList.size();
            for (int i = 0; i < objects; i++) {
                PricingGroupModel pricingListtItem = pricingListtList.get(i);
                Long cacheItemIndexpricingListt = cache.get(pricingListtItem);
                if (cacheItemIndexpricingListt == null) {
                    cacheItemIndexpricingListt = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingListtItem, cache);
                }
                pricingListtOsList.setRow(i, cacheItemIndexpricingListt);
            }
        } else {
            // A null source list ends here with the column emptied.
            pricingListtOsList.removeAll();
            if (pricingListtList != null) {
                for (PricingGroupModel pricingListtItem : pricingListtList) {
                    Long cacheItemIndexpricingListt = cache.get(pricingListtItem);
                    if (cacheItemIndexpricingListt == null) {
                        cacheItemIndexpricingListt = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingListtItem, cache);
                    }
                    pricingListtOsList.addRow(cacheItemIndexpricingListt);
                }
            }
        }

        // The deliveryList, paymentList and taxationList blocks repeat the same equal-length or
        // clear-and-append rule, each with its own child proxy's insertOrUpdate.
        OsList deliveryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryListIndex);
        RealmList<DeliveryModel> deliveryListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$deliveryList();
        if (deliveryListList != null && deliveryListList.size() == deliveryListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
            int objects = deliveryListList.size();
            for (int i = 0; i < objects; i++) {
                DeliveryModel deliveryListItem = deliveryListList.get(i);
                Long cacheItemIndexdeliveryList = cache.get(deliveryListItem);
                if (cacheItemIndexdeliveryList == null) {
                    cacheItemIndexdeliveryList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryListItem, cache);
                }
                deliveryListOsList.setRow(i, cacheItemIndexdeliveryList);
            }
        } else {
            deliveryListOsList.removeAll();
            if (deliveryListList != null) {
                for (DeliveryModel deliveryListItem : deliveryListList) {
                    Long cacheItemIndexdeliveryList = cache.get(deliveryListItem);
                    if (cacheItemIndexdeliveryList == null) {
                        cacheItemIndexdeliveryList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryListItem, cache);
                    }
                    deliveryListOsList.addRow(cacheItemIndexdeliveryList);
                }
            }
        }

        OsList paymentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentListIndex);
        RealmList<PaymentsModel> paymentListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$paymentList();
        if (paymentListList != null && paymentListList.size() == paymentListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
            int objects = paymentListList.size();
            for (int i = 0; i < objects; i++) {
                PaymentsModel paymentListItem = paymentListList.get(i);
                Long cacheItemIndexpaymentList = cache.get(paymentListItem);
                if (cacheItemIndexpaymentList == null) {
                    cacheItemIndexpaymentList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentListItem, cache);
                }
                paymentListOsList.setRow(i, cacheItemIndexpaymentList);
            }
        } else {
            paymentListOsList.removeAll();
            if (paymentListList != null) {
                for (PaymentsModel paymentListItem : paymentListList) {
                    Long cacheItemIndexpaymentList = cache.get(paymentListItem);
                    if (cacheItemIndexpaymentList == null) {
                        cacheItemIndexpaymentList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentListItem, cache);
                    }
                    paymentListOsList.addRow(cacheItemIndexpaymentList);
                }
            }
        }

        OsList taxationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationListIndex);
        RealmList<TaxationModel> taxationListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$taxationList();
        if (taxationListList != null && taxationListList.size() == taxationListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
            int objects = taxationListList.size();
            for (int i = 0; i < objects; i++) {
                TaxationModel taxationListItem = taxationListList.get(i);
                Long cacheItemIndextaxationList = cache.get(taxationListItem);
                if (cacheItemIndextaxationList == null) {
                    cacheItemIndextaxationList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationListItem, cache);
                }
                taxationListOsList.setRow(i, cacheItemIndextaxationList);
            }
        } else {
            taxationListOsList.removeAll();
            if (taxationListList != null) {
                for (TaxationModel taxationListItem : taxationListList) {
                    Long cacheItemIndextaxationList = cache.get(taxationListItem);
                    if (cacheItemIndextaxationList == null) {
                        cacheItemIndextaxationList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationListItem, cache);
                    }
                    taxationListOsList.addRow(cacheItemIndextaxationList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table pointer and column info across the batch.
     * Cached objects are skipped and managed ones are only recorded. Every other object has its
     * row found or created by key, then its four list columns made equal to its own lists. Two
     * objects with the same index in one batch both write to the same row, and the later one's
     * lists win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FinancialLists.class);
        long tableNativePtr = table.getNativePtr();
        FinancialListsColumnInfo columnInfo = (FinancialListsColumnInfo) realm.getSchema().getColumnInfo(FinancialLists.class);
        long pkColumnIndex = columnInfo.indexIndex;
        FinancialLists object = null;
        while (objects.hasNext()) {
            object = (FinancialLists) objects.next();
            // Skips objects already written in this batch or reached earlier as children.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$index());
                }
                cache.put(object, rowIndex);

                // Same equal-length or clear-and-append rule as the single-object insertOrUpdate,
                // applied to this object's row.
                OsList pricingListtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricingListtIndex);
                RealmList<PricingGroupModel> pricingListtList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$pricingListt();
                if (pricingListtList != null && pricingListtList.size() == pricingListtOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
                    int pricingListtItemsCount = pricingListtList.size();
                    for (int i = 0; i < pricingListtItemsCount; i++) {
                        PricingGroupModel pricingListtItem = pricingListtList.get(i);
                        Long cacheItemIndexpricingListt = cache.get(pricingListtItem);
                        if (cacheItemIndexpricingListt == null) {
                            cacheItemIndexpricingListt = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingListtItem, cache);
                        }
                        pricingListtOsList.setRow(i, cacheItemIndexpricingListt);
                    }
                } else {
                    pricingListtOsList.removeAll();
                    if (pricingListtList != null) {
                        for (PricingGroupModel pricingListtItem : pricingListtList) {
                            Long cacheItemIndexpricingListt = cache.get(pricingListtItem);
                            if (cacheItemIndexpricingListt == null) {
                                cacheItemIndexpricingListt = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.insertOrUpdate(realm, pricingListtItem, cache);
                            }
                            pricingListtOsList.addRow(cacheItemIndexpricingListt);
                        }
                    }
                }

                OsList deliveryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryListIndex);
                RealmList<DeliveryModel> deliveryListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$deliveryList();
                if (deliveryListList != null && deliveryListList.size() == deliveryListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
                    int deliveryListItemsCount = deliveryListList.size();
                    for (int i = 0; i < deliveryListItemsCount; i++) {
                        DeliveryModel deliveryListItem = deliveryListList.get(i);
                        Long cacheItemIndexdeliveryList = cache.get(deliveryListItem);
                        if (cacheItemIndexdeliveryList == null) {
                            cacheItemIndexdeliveryList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryListItem, cache);
                        }
                        deliveryListOsList.setRow(i, cacheItemIndexdeliveryList);
                    }
                } else {
                    deliveryListOsList.removeAll();
                    if (deliveryListList != null) {
                        for (DeliveryModel deliveryListItem : deliveryListList) {
                            Long cacheItemIndexdeliveryList = cache.get(deliveryListItem);
                            if (cacheItemIndexdeliveryList == null) {
                                cacheItemIndexdeliveryList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.insertOrUpdate(realm, deliveryListItem, cache);
                            }
                            deliveryListOsList.addRow(cacheItemIndexdeliveryList);
                        }
                    }
                }

                OsList paymentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentListIndex);
                RealmList<PaymentsModel> paymentListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$paymentList();
                if (paymentListList != null && paymentListList.size() == paymentListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
                    int paymentListItemsCount = paymentListList.size();
                    for (int i = 0; i < paymentListItemsCount; i++) {
                        PaymentsModel paymentListItem = paymentListList.get(i);
                        Long cacheItemIndexpaymentList = cache.get(paymentListItem);
                        if (cacheItemIndexpaymentList == null) {
                            cacheItemIndexpaymentList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentListItem, cache);
                        }
                        paymentListOsList.setRow(i, cacheItemIndexpaymentList);
                    }
                } else {
                    paymentListOsList.removeAll();
                    if (paymentListList != null) {
                        for (PaymentsModel paymentListItem : paymentListList) {
                            Long cacheItemIndexpaymentList = cache.get(paymentListItem);
                            if (cacheItemIndexpaymentList == null) {
                                cacheItemIndexpaymentList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.insertOrUpdate(realm, paymentListItem, cache);
                            }
                            paymentListOsList.addRow(cacheItemIndexpaymentList);
                        }
                    }
                }

                OsList taxationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxationListIndex);
                RealmList<TaxationModel> taxationListList = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) object).realmGet$taxationList();
                if (taxationListList != null && taxationListList.size() == taxationListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same list.
                    int taxationListItemsCount = taxationListList.size();
                    for (int i = 0; i < taxationListItemsCount; i++) {
                        TaxationModel taxationListItem = taxationListList.get(i);
                        Long cacheItemIndextaxationList = cache.get(taxationListItem);
                        if (cacheItemIndextaxationList == null) {
                            cacheItemIndextaxationList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationListItem, cache);
                        }
                        taxationListOsList.setRow(i, cacheItemIndextaxationList);
                    }
                } else {
                    taxationListOsList.removeAll();
                    if (taxationListList != null) {
                        for (TaxationModel taxationListItem : taxationListList) {
                            Long cacheItemIndextaxationList = cache.get(taxationListItem);
                            if (cacheItemIndextaxationList == null) {
                                cacheItemIndextaxationList = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationListItem, cache);
                            }
                            taxationListOsList.addRow(cacheItemIndextaxationList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed FinancialLists, following list links down to maxDepth,
     * with currentDepth counting levels from the root call. Lists at the last allowed level become
     * null rather than empty. The cache records each copied object with the smallest depth at
     * which it was reached. An object reached again at a shallower depth is refilled to copy
     * further; one reached at the same or a deeper depth is reused.
     */
    public static FinancialLists createDetachedCopy(FinancialLists realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies its list children at depth 1, and
        // anything requested at depth 2 returns null here. A null realmObject returns null at any
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FinancialLists unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FinancialLists();
            // Cached before the lists are copied, so a cycle back to this object returns the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FinancialLists) cachedObject.object;
            }
            unmanagedObject = (FinancialLists) cachedObject.object;
            // Example: an object first copied at depth 3 and now reached at depth 1. minDepth
            // drops to 1, and the same instance is refilled, this time with its lists copied two
            // levels further.
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) realmObject;
        // Reads through the managed getter, so the source Realm must still be valid while the copy
        // runs.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of pricingListt
        if (currentDepth == maxDepth) {
            // Null marks lists that were cut off by the depth limit, which a reader can tell apart
            // from a stored empty list.
            unmanagedCopy.realmSet$pricingListt(null);
        } else {
            RealmList<PricingGroupModel> managedpricingListtList = realmSource.realmGet$pricingListt();
            RealmList<PricingGroupModel> unmanagedpricingListtList = new RealmList<PricingGroupModel>();
            unmanagedCopy.realmSet$pricingListt(unmanagedpricingListtList);
            // Children are copied one level deeper. Each child's own createDetachedCopy applies
            // its depth and cache checks with the shared cache.
            int nextDepth = currentDepth + 1;
            int size = managedpricingListtList.size();
            for (int i = 0; i < size; i++) {
                PricingGroupModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.createDetachedCopy(managedpricingListtList.get(i), nextDepth, maxDepth, cache);
                unmanagedpricingListtList.add(item);
            }
        }

        // Deep copy of deliveryList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$deliveryList(null);
        } else {
            RealmList<DeliveryModel> manageddeliveryListList = realmSource.realmGet$deliveryList();
            RealmList<DeliveryModel> unmanageddeliveryListList = new RealmList<DeliveryModel>();
            unmanagedCopy.realmSet$deliveryList(unmanageddeliveryListList);
            int nextDepth = currentDepth + 1;
            int size = manageddeliveryListList.size();
            for (int i = 0; i < size; i++) {
                DeliveryModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.createDetachedCopy(manageddeliveryListList.get(i), nextDepth, maxDepth, cache);
                unmanageddeliveryListList.add(item);
            }
        }

        // Deep copy of paymentList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$paymentList(null);
        } else {
            RealmList<PaymentsModel> managedpaymentListList = realmSource.realmGet$paymentList();
            RealmList<PaymentsModel> unmanagedpaymentListList = new RealmList<PaymentsModel>();
            unmanagedCopy.realmSet$paymentList(unmanagedpaymentListList);
            int nextDepth = currentDepth + 1;
            int size = managedpaymentListList.size();
            for (int i = 0; i < size; i++) {
                PaymentsModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.createDetachedCopy(managedpaymentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaymentListList.add(item);
            }
        }

        // Deep copy of taxationList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$taxationList(null);
        } else {
            RealmList<TaxationModel> managedtaxationListList = realmSource.realmGet$taxationList();
            RealmList<TaxationModel> unmanagedtaxationListList = new RealmList<TaxationModel>();
            unmanagedCopy.realmSet$taxationList(unmanagedtaxationListList);
            int nextDepth = currentDepth + 1;
            int size = managedtaxationListList.size();
            for (int i = 0; i < size; i++) {
                TaxationModel item = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createDetachedCopy(managedtaxationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaxationListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source object's values and returns the realmObject proxy
     * passed in. Every field, including the primary key, is staged in an OsObjectBuilder and
     * written by one updateExistingObject call. Lists are replaced in full, and a null source list
     * is written as an empty one.
     */
    static FinancialLists update(Realm realm, FinancialListsColumnInfo columnInfo, FinancialLists realmObject, FinancialLists newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface realmObjectTarget = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) realmObject;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxyInterface) newObject;
        Table table = realm.getTable(FinancialLists.class);
        // The builder covers every column up to maxColumnIndexValue, and the flags from the caller
        // travel with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());

        // Add all "object reference" fields
        RealmList<PricingGroupModel> pricingListtList = realmObjectSource.realmGet$pricingListt();
        // Children come from the cache or are upserted through the child's copyOrUpdate with
        // update forced to true, whatever the caller passed to copyOrUpdate.
        if (pricingListtList != null) {
            RealmList<PricingGroupModel> pricingListtRealmList = new RealmList<PricingGroupModel>();
            for (int i = 0; i < pricingListtList.size(); i++) {
                PricingGroupModel pricingListtItem = pricingListtList.get(i);
                PricingGroupModel cachepricingListt = (PricingGroupModel) cache.get(pricingListtItem);
                if (cachepricingListt != null) {
                    pricingListtRealmList.add(cachepricingListt);
                } else {
                    pricingListtRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PricingGroupModelRealmProxy.PricingGroupModelColumnInfo) realm.getSchema().getColumnInfo(PricingGroupModel.class), pricingListtItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pricingListtIndex, pricingListtRealmList);
        } else {
            // A null source list clears the stored list. copy, by contrast, skips a null source
            // list.
            builder.addObjectList(columnInfo.pricingListtIndex, new RealmList<PricingGroupModel>());
        }

        RealmList<DeliveryModel> deliveryListList = realmObjectSource.realmGet$deliveryList();
        if (deliveryListList != null) {
            RealmList<DeliveryModel> deliveryListRealmList = new RealmList<DeliveryModel>();
            for (int i = 0; i < deliveryListList.size(); i++) {
                DeliveryModel deliveryListItem = deliveryListList.get(i);
                DeliveryModel cachedeliveryList = (DeliveryModel) cache.get(deliveryListItem);
                if (cachedeliveryList != null) {
                    deliveryListRealmList.add(cachedeliveryList);
                } else {
                    deliveryListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_DeliveryModelRealmProxy.DeliveryModelColumnInfo) realm.getSchema().getColumnInfo(DeliveryModel.class), deliveryListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deliveryListIndex, deliveryListRealmList);
        } else {
            // As with pricingListt, a null source deliveryList clears the stored one; the payment
            // and taxation blocks below do the same.
            builder.addObjectList(columnInfo.deliveryListIndex, new RealmList<DeliveryModel>());
        }

        RealmList<PaymentsModel> paymentListList = realmObjectSource.realmGet$paymentList();
        if (paymentListList != null) {
            RealmList<PaymentsModel> paymentListRealmList = new RealmList<PaymentsModel>();
            for (int i = 0; i < paymentListList.size(); i++) {
                PaymentsModel paymentListItem = paymentListList.get(i);
                PaymentsModel cachepaymentList = (PaymentsModel) cache.get(paymentListItem);
                if (cachepaymentList != null) {
                    paymentListRealmList.add(cachepaymentList);
                } else {
                    paymentListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PaymentsModelRealmProxy.PaymentsModelColumnInfo) realm.getSchema().getColumnInfo(PaymentsModel.class), paymentListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paymentListIndex, paymentListRealmList);
        } else {
            builder.addObjectList(columnInfo.paymentListIndex, new RealmList<PaymentsModel>());
        }

        RealmList<TaxationModel> taxationListList = realmObjectSource.realmGet$taxationList();
        if (taxationListList != null) {
            RealmList<TaxationModel> taxationListRealmList = new RealmList<TaxationModel>();
            for (int i = 0; i < taxationListList.size(); i++) {
                TaxationModel taxationListItem = taxationListList.get(i);
                TaxationModel cachetaxationList = (TaxationModel) cache.get(taxationListItem);
                if (cachetaxationList != null) {
                    taxationListRealmList.add(cachetaxationList);
                } else {
                    taxationListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.TaxationModelColumnInfo) realm.getSchema().getColumnInfo(TaxationModel.class), taxationListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.taxationListIndex, taxationListRealmList);
        } else {
            builder.addObjectList(columnInfo.taxationListIndex, new RealmList<TaxationModel>());
        }

        // Writes all staged values in one step. Nothing reaches the row before this call, so an
        // exception while resolving children leaves this row unchanged.
        builder.updateExistingObject();
        // Returns the proxy that copyOrUpdate already cached for this source object.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, prints a fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by element type and size. Example: index 3 with two pricing groups
        // and the other lists empty gives FinancialLists =
        // proxy[{index:3},{pricingListt:RealmList<PricingGroupModel>[2]},{deliveryList:RealmList<DeliveryModel>[0]},{paymentList:RealmList<PaymentsModel>[0]},{taxationList:RealmList<TaxationModel>[0]}].
        StringBuilder stringBuilder = new StringBuilder("FinancialLists = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricingListt:");
        stringBuilder.append("RealmList<PricingGroupModel>[").append(realmGet$pricingListt().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryList:");
        stringBuilder.append("RealmList<DeliveryModel>[").append(realmGet$deliveryList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentList:");
        stringBuilder.append("RealmList<PaymentsModel>[").append(realmGet$paymentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxationList:");
        stringBuilder.append("RealmList<TaxationModel>[").append(realmGet$taxationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static helpers and to other proxies, which read the row index
     * from it when writing links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the row index, the same parts equals
     * compares, so two proxies on one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 before each addition mixes the three parts in a
        // fixed order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For row 5 the
        // term is simply 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another instance of exactly this proxy class whose Realm path, table name and
     * row index all match. An unmanaged FinancialLists is never equal to a proxy, because the
     * classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy aFinancialLists = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_FinancialListsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFinancialLists.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFinancialLists.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFinancialLists.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used for the table in the schema and column info above.
     */
    public static String getSimpleClassName() {
        return "FinancialLists";
    }

    /**
     * Holds the same "FinancialLists" name as getSimpleClassName, as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FinancialLists";
    }
}

/*
 * Binds the InvoicePointsList model to its Realm table, with an integer primary key column "index"
 * and a list of links to InvoicePointsOffer rows. A managed instance reads and writes its row
 * through proxyState, which realm$injectObjectContext fills from the thread-local object context
 * that the static factories set just before calling the constructor and clear just after. The
 * static methods move whole objects in and out of the database: from JSON, by copying or updating
 * unmanaged objects, by bulk inserts that work on row indices, and by building detached copies.
 * Each of these recurses into the offer proxy for the list elements. Every path shares an identity
 * cache, so an object reached twice maps to one row and cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.InvoicePointsList;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.InvoicePointsOffer;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy extends InvoicePointsList
        implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields as found in the opened schema, so the
     * accessors never look a column up by name. maxColumnIndexValue sizes the OsObjectBuilder used
     * by copy and update.
     */
    static final class InvoicePointsListColumnInfo extends ColumnInfo {
        long indexIndex;
        long invoicePointsOffersIndex;
        long maxColumnIndexValue;

        InvoicePointsListColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two fields registered below.
            super(2);
            // The lookup uses the internal class name, which must equal the name given in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvoicePointsList");
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.invoicePointsOffersIndex = addColumnDetails("invoicePointsOffers", "invoicePointsOffers", objectSchemaInfo);
            // Read after the columns are registered, so it covers every column in the table,
            // including ones this class does not map.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean); the base class handles the mutable flag, and
         * copy(src, this) then carries over the column keys.
         */
        InvoicePointsListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InvoicePointsListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoicePointsListColumnInfo src = (InvoicePointsListColumnInfo) rawSrc;
            final InvoicePointsListColumnInfo dst = (InvoicePointsListColumnInfo) rawDst;
            dst.indexIndex = src.indexIndex;
            dst.invoicePointsOffersIndex = src.invoicePointsOffersIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance,
     * which describes the table this class expects to find.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences columnInfo and
     * proxyState without a check, so a proxy must be built inside a set object context.
     */
    @SuppressWarnings("unused")
    private InvoicePointsListColumnInfo columnInfo;
    @SuppressWarnings("unused")
    private ProxyState<InvoicePointsList> proxyState;
    /**
     * Lazily created wrapper around the native link list, kept so that repeated getter calls
     * return the same live RealmList.
     */
    @SuppressWarnings("unused")
    private RealmList<InvoicePointsOffer> invoicePointsOffersRealmList;

    com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy() {
        // Marks construction finished, so from here on both setters skip their under-construction
        // branches and act on the row.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early if state was already injected, which makes a second call a no-op and
        // leaves the first realm and row in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; the static factories fill it just before calling the
        // constructor, and it supplies the realm, row, column info, whether default values are
        // accepted, and the names of fields whose defaults are skipped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InvoicePointsListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InvoicePointsList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        // checkIfValid makes the read fail on a closed realm or from the wrong thread rather than
        // touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the value is narrowed to int to match the field type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    public void realmSet$index(int value) {
        // While the object is being created the primary key has already been written to the row,
        // so a field initializer that assigns index is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction any assignment, even of the same value, throws, because the primary
        // key cannot change once the row exists.
        throw new io.realm.exceptions.RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    public RealmList<InvoicePointsOffer> realmGet$invoicePointsOffers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invoicePointsOffersRealmList != null) {
            return invoicePointsOffersRealmList;
        } else {
            // getModelList returns the native link list of this row's column; the RealmList built
            // on it reads and writes the database directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invoicePointsOffersIndex);
            invoicePointsOffersRealmList = new RealmList<InvoicePointsOffer>(InvoicePointsOffer.class, osList, proxyState.getRealm$realm());
            return invoicePointsOffersRealmList;
        }
    }

    public void realmSet$invoicePointsOffers(RealmList<InvoicePointsOffer> value) {
        // This branch only runs for a value assigned by a field initializer while the object is
        // being created.
        if (proxyState.isUnderConstruction()) {
            // When the factory asked for defaults to be ignored, the initializer's list is
            // discarded and the row keeps its empty list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are filled later by the caller, as
            // createOrUpdateUsingJsonObject does for data that arrives in JSON, so the default
            // would just be overwritten.
            if (proxyState.getExcludeFields$realm().contains("invoicePointsOffers")) {
                return;
            }
            // An unmanaged list cannot be linked, so it is rebuilt here: null and already managed
            // elements are kept as they are and each unmanaged element is copied into this realm
            // with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InvoicePointsOffer> original = value;
                value = new RealmList<InvoicePointsOffer>();
                for (InvoicePointsOffer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the value must hold managed objects, since only their row indices are
        // written into the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invoicePointsOffersIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same. However, if the length of the lists are not identical, we delete the target list,
        // and then add all the values from the input list.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 offers and an input of 3 takes this branch and
            // overwrites positions 0, 1 and 2; an input of 2 takes the else branch, empties the
            // list and appends both.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InvoicePointsOffer linkedObject = value.get(i);
                // checkValidObject rejects objects that are unmanaged or belong to another realm
                // before their row index is used.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the list empty instead of unset, since a list column has no null
            // state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InvoicePointsOffer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares 2 persisted properties and 0 computed ones. index is the primary key and is indexed
     * and required, so it never holds null; invoicePointsOffers is a list of links into the
     * InvoicePointsOffer table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InvoicePointsList", 2, 0);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("invoicePointsOffers", RealmFieldType.LIST, "InvoicePointsOffer");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once the schema is opened; the result is what realm$injectObjectContext later casts
     * from the object context.
     */
    public static InvoicePointsListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvoicePointsListColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InvoicePointsList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InvoicePointsList";
    }

    /**
     * Builds or updates a managed object from a JSONObject; with update true an existing row whose
     * primary key equals "index" is reused, otherwise a new row is created. Example:
     * {"index":5,"invoicePointsOffers":[{...},{...}]} with update true and a row with key 5 gives
     * a proxy on that row, clears its list and appends the two offers made by the offer proxy.
     * Without an "index" key and with no matching row it throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static InvoicePointsList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects fields whose default values are skipped at creation because the JSON supplies
        // them.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(InvoicePointsList.class);
            InvoicePointsListColumnInfo columnInfo = (InvoicePointsListColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsList.class);
            long pkColumnIndex = columnInfo.indexIndex;
            long rowIndex = Table.NO_MATCH;
            // A null "index" leaves rowIndex at NO_MATCH, so no existing row is looked up and a
            // new object is created below.
            if (!json.isNull("index")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so no other proxy later picks up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InvoicePointsList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the field stops a default list from being written only to be replaced by
            // the JSON contents a few lines down.
            if (json.has("invoicePointsOffers")) {
                excludeFields.add("invoicePointsOffers");
            }
            if (json.has("index")) {
                if (json.isNull("index")) {
                    // A JSON null key is passed on as a null primary key, and what
                    // createObjectInternal does with it decides the outcome.
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy) realm.createObjectInternal(InvoicePointsList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy) realm.createObjectInternal(InvoicePointsList.class, json.getInt("index"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }
        // The list is filled through the proxy interface, so the same code serves a row that was
        // found and one that was just created.
        final com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) obj;
        if (json.has("invoicePointsOffers")) {
            if (json.isNull("invoicePointsOffers")) {
                objProxy.realmSet$invoicePointsOffers(null);
            } else {
                // An existing list is cleared first, so the JSON array replaces the stored offers
                // instead of adding to them.
                objProxy.realmGet$invoicePointsOffers().clear();
                JSONArray array = json.getJSONArray("invoicePointsOffers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the offer proxy with the same update flag, so
                    // nested offers are also found by key or created.
                    InvoicePointsOffer item = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$invoicePointsOffers().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged InvoicePointsList and then copies
     * it into the realm; keys other than "index" and "invoicePointsOffers" are skipped.
     */
    @SuppressWarnings("cast")
    public static InvoicePointsList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final InvoicePointsList realmObj = new InvoicePointsList();
        final com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) realmObj;
        reader.beginObject();
        boolean hasIndex = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // The null token is consumed before throwing so the reader does not stop in the
                // middle of a value; index is required and cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    objProxy.realmSet$index((int) reader.nextInt());
                }
                hasIndex = true;
            } else if (name.equals("invoicePointsOffers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$invoicePointsOffers(null);
                } else {
                    // The offers are built as unmanaged objects into an unmanaged list; they
                    // become managed only when copyToRealm copies the whole graph at the end.
                    objProxy.realmSet$invoicePointsOffers(new RealmList<InvoicePointsOffer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InvoicePointsOffer item = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$invoicePointsOffers().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is detected only after the whole object is read, since JSON keys can come
        // in any order.
        if (!hasIndex) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // copyToRealm creates the row and the linked offer rows from the unmanaged graph and
        // returns the managed copy.
        return realm.copyToRealm(realmObj);
    }

    private static com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Build a managed proxy around the given row without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false and an empty exclude list means no default values are applied, so the
        // proxy reflects the row exactly as written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InvoicePointsList.class), false, Collections.<String> emptyList());
        io.realm.com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy proxyObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for newObject: an object already managed by a realm at this path
     * comes back unchanged, one found in the cache comes back as the copy made earlier, and
     * otherwise the row with the same primary key is updated when update is true and exists, or a
     * new row is copied. Objects managed on another thread cause an IllegalArgumentException.
     */
    public static InvoicePointsList copyOrUpdate(Realm realm, InvoicePointsListColumnInfo columnInfo, InvoicePointsList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            // Objects bound to another thread's Realm instance are refused before any path
            // comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives here, so it is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies already made in this operation, so
        // an object reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoicePointsList) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InvoicePointsList.class);
            long pkColumnIndex = columnInfo.indexIndex;
            // Looks up the existing row by primary key; without a match the call falls through to
            // copy and a new row is created.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) newObject).realmGet$index());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy();
                    // The target is cached before update follows links, so a link cycle back to
                    // this object resolves to the same row instead of recursing.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns a proxy on it, recursing into the offers; a
     * source already in the cache returns its earlier copy.
     */
    public static InvoicePointsList copy(Realm realm, InvoicePointsListColumnInfo columnInfo, InvoicePointsList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoicePointsList) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) newObject;

        Table table = realm.getTable(InvoicePointsList.class);
        // maxColumnIndexValue sizes the builder, and flags control how the builder handles values
        // it is given.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created and cached before the links are walked, so an offer that points
        // back to this list finds this copy in the cache.
        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<InvoicePointsOffer> invoicePointsOffersList = realmObjectSource.realmGet$invoicePointsOffers();
        if (invoicePointsOffersList != null) {
            RealmList<InvoicePointsOffer> invoicePointsOffersRealmList = realmObjectCopy.realmGet$invoicePointsOffers();
            // The new row's list is cleared before the elements are appended, so it ends up
            // holding the source elements in order.
            invoicePointsOffersRealmList.clear();
            for (int i = 0; i < invoicePointsOffersList.size(); i++) {
                InvoicePointsOffer _invoicePointsOffersItem = invoicePointsOffersList.get(i);
                InvoicePointsOffer cachedinvoicePointsOffers = (InvoicePointsOffer) cache.get(_invoicePointsOffersItem);
                if (cachedinvoicePointsOffers != null) {
                    invoicePointsOffersRealmList.add(cachedinvoicePointsOffers);
                } else {
                    // Offers not yet copied go through the offer proxy's copyOrUpdate with this
                    // call's update flag, so with update true an existing offer with the same key
                    // is updated instead of duplicated.
                    invoicePointsOffersRealmList.add(com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.InvoicePointsOfferColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsOffer.class), _invoicePointsOffersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table and returns its row index without building a proxy.
     * An object already managed by this realm returns its own index; a primary key that already
     * exists throws a duplicate key exception, so this method never overwrites a row.
     */
    public static long insert(Realm realm, InvoicePointsList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InvoicePointsList.class);
        long tableNativePtr = table.getNativePtr();
        InvoicePointsListColumnInfo columnInfo = (InvoicePointsListColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsList.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) object).realmGet$index();
        // The int key is boxed into primaryKeyValue, which is also passed to the duplicate key
        // exception so the message can show the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the offers are inserted, so a cycle back to this object
        // resolves to the new row.
        cache.put(object, rowIndex);
        RealmList<InvoicePointsOffer> invoicePointsOffersList = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$invoicePointsOffers();
        if (invoicePointsOffersList != null) {
            // The row is new and its list starts empty, so elements are only appended here.
            OsList invoicePointsOffersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoicePointsOffersIndex);
            for (InvoicePointsOffer invoicePointsOffersItem : invoicePointsOffersList) {
                // Offers already written in this run reuse their row index; others are inserted
                // through the offer proxy, which records them in the same cache.
                Long cacheItemIndexinvoicePointsOffers = cache.get(invoicePointsOffersItem);
                if (cacheItemIndexinvoicePointsOffers == null) {
                    cacheItemIndexinvoicePointsOffers = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.insert(realm, invoicePointsOffersItem, cache);
                }
                invoicePointsOffersOsList.addRow(cacheItemIndexinvoicePointsOffers);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert with one table and column lookup for the whole batch. Objects already in
     * the cache are skipped, managed objects of this realm are only recorded by row index, and the
     * rest are inserted one by one with the same duplicate key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InvoicePointsList.class);
        long tableNativePtr = table.getNativePtr();
        InvoicePointsListColumnInfo columnInfo = (InvoicePointsListColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsList.class);
        long pkColumnIndex = columnInfo.indexIndex;
        InvoicePointsList object = null;
        while (objects.hasNext()) {
            // Every element must be an InvoicePointsList; anything else fails on this cast.
            object = (InvoicePointsList) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) object).realmGet$index();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    RealmList<InvoicePointsOffer> invoicePointsOffersList = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$invoicePointsOffers();
                    if (invoicePointsOffersList != null) {
                        OsList invoicePointsOffersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoicePointsOffersIndex);
                        for (InvoicePointsOffer invoicePointsOffersItem : invoicePointsOffersList) {
                            Long cacheItemIndexinvoicePointsOffers = cache.get(invoicePointsOffersItem);
                            if (cacheItemIndexinvoicePointsOffers == null) {
                                cacheItemIndexinvoicePointsOffers = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.insert(realm, invoicePointsOffersItem, cache);
                            }
                            invoicePointsOffersOsList.addRow(cacheItemIndexinvoicePointsOffers);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and its list is rewritten instead
     * of throwing, so calling it twice with the same key leaves one row.
     */
    public static long insertOrUpdate(Realm realm, InvoicePointsList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InvoicePointsList.class);
        long tableNativePtr = table.getNativePtr();
        InvoicePointsListColumnInfo columnInfo = (InvoicePointsListColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsList.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
        }
        cache.put(object, rowIndex);
        // The list is opened on the row whether it was just created or already existed, since an
        // existing row's links must be replaced.
        OsList invoicePointsOffersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoicePointsOffersIndex);
        RealmList<InvoicePointsOffer> invoicePointsOffersList = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$invoicePointsOffers();
        // Example: a stored list of 3 and an input of 3 overwrite positions 0 to 2 in place; an
        // input of 5 or of null goes to the else branch, where removeAll empties the list and the
        // input, if any, is appended.
        if (invoicePointsOffersList != null && invoicePointsOffersList.size() == invoicePointsOffersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = invoicePointsOffersList.size();
            for (int i = 0; i < objects; i++) {
                InvoicePointsOffer invoicePointsOffersItem = invoicePointsOffersList.get(i);
                Long cacheItemIndexinvoicePointsOffers = cache.get(invoicePointsOffersItem);
                if (cacheItemIndexinvoicePointsOffers == null) {
                    // Offers not yet seen are written through the offer proxy's insertOrUpdate, so
                    // they too replace any row with their key.
                    cacheItemIndexinvoicePointsOffers = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.insertOrUpdate(realm, invoicePointsOffersItem, cache);
                }
                invoicePointsOffersOsList.setRow(i, cacheItemIndexinvoicePointsOffers);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from the input.
            invoicePointsOffersOsList.removeAll();
            if (invoicePointsOffersList != null) {
                for (InvoicePointsOffer invoicePointsOffersItem : invoicePointsOffersList) {
                    Long cacheItemIndexinvoicePointsOffers = cache.get(invoicePointsOffersItem);
                    if (cacheItemIndexinvoicePointsOffers == null) {
                        cacheItemIndexinvoicePointsOffers = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.insertOrUpdate(realm, invoicePointsOffersItem, cache);
                    }
                    invoicePointsOffersOsList.addRow(cacheItemIndexinvoicePointsOffers);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table and column info are looked up once, objects already
     * in the cache are skipped, managed objects of this realm are only recorded, and each
     * remaining object is upserted with its list rewritten as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InvoicePointsList.class);
        long tableNativePtr = table.getNativePtr();
        InvoicePointsListColumnInfo columnInfo = (InvoicePointsListColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsList.class);
        long pkColumnIndex = columnInfo.indexIndex;
        InvoicePointsList object = null;
        while (objects.hasNext()) {
            object = (InvoicePointsList) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) object).realmGet$index();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$index());
                    }
                    cache.put(object, rowIndex);
                    OsList invoicePointsOffersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoicePointsOffersIndex);
                    RealmList<InvoicePointsOffer> invoicePointsOffersList = ((com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface)object).realmGet$invoicePointsOffers();
                    if (invoicePointsOffersList != null && invoicePointsOffersList.size() == invoicePointsOffersOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                        int size = invoicePointsOffersList.size();
                        for (int i = 0; i < size; i++) {
                            InvoicePointsOffer invoicePointsOffersItem = invoicePointsOffersList.get(i);
                            Long cacheItemIndexinvoicePointsOffers = cache.get(invoicePointsOffersItem);
                            if (cacheItemIndexinvoicePointsOffers == null) {
                                cacheItemIndexinvoicePointsOffers = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.insertOrUpdate(realm, invoicePointsOffersItem, cache);
                            }
                            invoicePointsOffersOsList.setRow(i, cacheItemIndexinvoicePointsOffers);
                        }
                    } else {
                        // Otherwise, delete the existing list and recreate it from the input.
                        invoicePointsOffersOsList.removeAll();
                        if (invoicePointsOffersList != null) {
                            for (InvoicePointsOffer invoicePointsOffersItem : invoicePointsOffersList) {
                                Long cacheItemIndexinvoicePointsOffers = cache.get(invoicePointsOffersItem);
                                if (cacheItemIndexinvoicePointsOffers == null) {
                                    cacheItemIndexinvoicePointsOffers = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.insertOrUpdate(realm, invoicePointsOffersItem, cache);
                                }
                                invoicePointsOffersOsList.addRow(cacheItemIndexinvoicePointsOffers);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. Example with
     * maxDepth 1: the list at depth 0 gets its offers copied at depth 1, and the offer proxy cuts
     * their own links there. A null input or a depth past the limit gives null.
     */
    public static InvoicePointsList createDetachedCopy(InvoicePointsList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvoicePointsList unmanagedObject;
        // First visit: the new copy is cached with the depth at which it was reached, before any
        // links are followed, so cycles return this object.
        if (cachedObject == null) {
            unmanagedObject = new InvoicePointsList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InvoicePointsList)cachedObject.object;
            }
            // Reached again at a shallower depth than before, the same object is filled again so
            // links cut off by the earlier, deeper visit are now copied; its recorded depth drops
            // to the current one.
            unmanagedObject = (InvoicePointsList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of invoicePointsOffers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$invoicePointsOffers(null);
        } else {
            RealmList<InvoicePointsOffer> managedinvoicePointsOffersList = realmSource.realmGet$invoicePointsOffers();
            RealmList<InvoicePointsOffer> unmanagedinvoicePointsOffersList = new RealmList<InvoicePointsOffer>();
            // The list is attached before it is filled; the loop adds to the same instance.
            unmanagedCopy.realmSet$invoicePointsOffers(unmanagedinvoicePointsOffersList);
            int nextDepth = currentDepth + 1;
            // size is read once from the managed list, and each element is copied at the next
            // depth through the offer proxy.
            int size = managedinvoicePointsOffersList.size();
            for (int i = 0; i < size; i++) {
                InvoicePointsOffer item = com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.createDetachedCopy(managedinvoicePointsOffersList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvoicePointsOffersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's values onto the existing row of realmObject and returns realmObject. Both
     * columns go through one builder and are applied together by updateExistingObject.
     */
    @SuppressWarnings("cast")
    static InvoicePointsList update(Realm realm, InvoicePointsListColumnInfo columnInfo, InvoicePointsList realmObject, InvoicePointsList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface realmObjectTarget = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) realmObject;
        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxyInterface) newObject;
        Table table = realm.getTable(InvoicePointsList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<InvoicePointsOffer> invoicePointsOffersList = realmObjectSource.realmGet$invoicePointsOffers();
        if (invoicePointsOffersList != null) {
            // A fresh list gathers managed offers, because the builder writes links only to
            // managed objects.
            RealmList<InvoicePointsOffer> invoicePointsOffersManagedCopy = new RealmList<InvoicePointsOffer>();
            for (int i = 0; i < invoicePointsOffersList.size(); i++) {
                InvoicePointsOffer invoicePointsOffersItem = invoicePointsOffersList.get(i);
                InvoicePointsOffer cacheinvoicePointsOffers = (InvoicePointsOffer) cache.get(invoicePointsOffersItem);
                if (cacheinvoicePointsOffers != null) {
                    invoicePointsOffersManagedCopy.add(cacheinvoicePointsOffers);
                } else {
                    // Nested offers always use update true here, so an offer whose key already
                    // exists is updated instead of duplicated.
                    invoicePointsOffersManagedCopy.add(com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsOfferRealmProxy.InvoicePointsOfferColumnInfo) realm.getSchema().getColumnInfo(InvoicePointsOffer.class), invoicePointsOffersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.invoicePointsOffersIndex, invoicePointsOffersManagedCopy);
        } else {
            // A null source list clears the stored links, because an empty list is written in its
            // place.
            builder.addObjectList(columnInfo.invoicePointsOffersIndex, new RealmList<InvoicePointsOffer>());
        }

        // Only now are the collected values written to the row; nothing above changes the
        // database.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives a fixed text instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy.this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvoicePointsList = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicePointsOffers:");
        // Only the size of the list is printed, not its elements, so printing never walks the
        // linked offers.
        stringBuilder.append("RealmList<InvoicePointsOffer>[").append(realmGet$invoicePointsOffers().size()).append("]");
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
        // The hash is built from the realm path, table name and row index, the same three values
        // equals compares, so equal proxies always hash equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example of the mix: with a path hash p, a table name hash t and row index 4 the result
        // is (17*31 + p)*31 + t, times 31, plus 4, with int overflow wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the long row index into one int before adding it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged InvoicePointsList is never equal to a proxy, even
        // with the same index.
        if (o == null || getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy aInvoicePointsList = (com_galvitro_touchcompany_Models_RealmModels_PaymentModels_InvoicePointsListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInvoicePointsList.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only when both are null; objects from two different files are
        // not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInvoicePointsList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means both proxies point at the same stored
        // object.
        if (proxyState.getRow$realm().getIndex() != aInvoicePointsList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

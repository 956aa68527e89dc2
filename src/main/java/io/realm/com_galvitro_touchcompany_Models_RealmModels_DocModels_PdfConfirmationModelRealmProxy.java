/*
 * Maps the PdfConfirmationModel entity onto a Realm table row. Getters and setters read and write
 * that row through column indexes cached in PdfConfirmationModelColumnInfo, and the static helpers
 * create, copy, insert or update rows from plain objects or from JSON. A proxy takes its realm,
 * row and column info from the thread-local BaseRealm.objectContext, so callers set that context
 * just before constructing a proxy and clear it right after. The integer field index is the
 * primary key: JSON import, copy and insert all find rows by it, insert rejects a key that already
 * exists, and insertOrUpdate overwrites that row. createDetachedCopy goes the other way and builds
 * an unmanaged object from a managed one, while equals and hashCode identify a proxy by realm
 * path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.PdfConfirmationModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy extends PdfConfirmationModel
    implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up once by name in the schema, so
     * accessors never search by name when they run. The argument to super(5) matches the five
     * columns registered in the first constructor.
     */
    static final class PdfConfirmationModelColumnInfo extends ColumnInfo {
        long indexIndex;
        long docUrlIndex;
        long docNumberIndex;
        long contactEmailIndex;
        long docIDIndex;
        /**
         * Highest column index in the table; copy and update use it to size their OsObjectBuilder.
         */
        long maxColumnIndexValue;

        PdfConfirmationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PdfConfirmationModel");
            // Each call maps a Java field name to its column name, which are the same here, and
            // returns the index that every accessor below passes to the row.
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.docUrlIndex = addColumnDetails("docUrl", "docUrl", objectSchemaInfo);
            this.docNumberIndex = addColumnDetails("docNumber", "docNumber", objectSchemaInfo);
            this.contactEmailIndex = addColumnDetails("contactEmail", "contactEmail", objectSchemaInfo);
            this.docIDIndex = addColumnDetails("docID", "docID", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a mutable or frozen copy according to the flag, then copies each index from src;
         * the cast in copy(ColumnInfo, ColumnInfo) requires src to be this same subclass.
         */
        PdfConfirmationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PdfConfirmationModelColumnInfo(this, mutable);
        }

        /**
         * Every index field has to be copied here, maxColumnIndexValue included; a field added to
         * this class but left out here would stay 0 in copies and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PdfConfirmationModelColumnInfo src = (PdfConfirmationModelColumnInfo) rawSrc;
            final PdfConfirmationModelColumnInfo dst = (PdfConfirmationModelColumnInfo) rawDst;
            dst.indexIndex = src.indexIndex;
            dst.docUrlIndex = src.docUrlIndex;
            dst.docNumberIndex = src.docNumberIndex;
            dst.contactEmailIndex = src.contactEmailIndex;
            dst.docIDIndex = src.docIDIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; after that they bind this proxy
     * to one row of one Realm.
     */
    private PdfConfirmationModelColumnInfo columnInfo;
    private ProxyState<PdfConfirmationModel> proxyState;

    /**
     * proxyState has to be set by realm$injectObjectContext before this body runs, from the
     * thread-local context that callers such as newProxyInstance fill just before construction.
     * Marking construction finished switches the setters from their construction branch to real
     * row writes.
     */
    com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once, so a second call keeps the row binding of the first.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; the values read here are the ones passed to objectContext.set
        // by the code that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PdfConfirmationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PdfConfirmationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$index() {
        // checkIfValid stops the read when the Realm is closed or is used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are stored as long and narrowed to int here; values written through this
        // class come from int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        // While the proxy is being constructed, the key write is ignored, because the row was
        // already created with its key.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any write to the key throws, even one with the same
        // value.
        throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$docUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.docUrlIndex);
    }

    @Override
    public void realmSet$docUrl(String value) {
        // During construction a value is written only when the context accepts default values. It
        // goes through the table with a trailing true that marks it as a default value rather than
        // a user write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.docUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.docUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // docUrl is a nullable column in the schema, so null clears it instead of failing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.docUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.docUrlIndex, value);
        }
    }

    @Override
    public String realmGet$docNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.docNumberIndex);
    }

    @Override
    public void realmSet$docNumber(String value) {
        // Same construction and null rules as realmSet$docUrl, applied to the docNumber column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.docNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.docNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.docNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.docNumberIndex, value);
        }
    }

    @Override
    public String realmGet$contactEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactEmailIndex);
    }

    @Override
    public void realmSet$contactEmail(String value) {
        // Same construction and null rules as realmSet$docUrl, applied to the contactEmail column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactEmailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactEmailIndex, value);
        }
    }

    @Override
    public int realmGet$docID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.docIDIndex);
    }

    /**
     * docID is a required column, so it has no null branch; the int is widened to long for
     * storage.
     */
    @Override
    public void realmSet$docID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.docIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.docIDIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with five persisted properties and no computed ones. The three flags
        // on each property are primary key, indexed and required, in that order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PdfConfirmationModel", 5, 0);
        // index is the primary key, indexed and required, which is why the setter refuses changes
        // after creation.
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, true, true, true);
        // The string columns are neither key nor indexed, and they are nullable, so null is a
        // valid stored value.
        builder.addPersistedProperty("docUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("docNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactEmail", RealmFieldType.STRING, false, false, false);
        // docID is required but not indexed; JSON import rejects null for it.
        builder.addPersistedProperty("docID", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against the given schema; the constructor reads indexes from the
     * PdfConfirmationModel entry of that schema.
     */
    public static PdfConfirmationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PdfConfirmationModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PdfConfirmationModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PdfConfirmationModel";
    }

    /**
     * With update true, tries to find an existing row by the JSON "index" value and wraps it;
     * otherwise, or when no row matches, it creates a new row keyed by that value. It then sets
     * only the fields present in the JSON. Example: {"index":3,"docID":7} with update true and row
     * 3 present gives a proxy for row 3 with docID 7, and docUrl left as it was.
     */
    @SuppressWarnings("cast")
    public static PdfConfirmationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PdfConfirmationModel obj = null;
        if (update) {
            Table table = realm.getTable(PdfConfirmationModel.class);
            PdfConfirmationModelColumnInfo columnInfo = (PdfConfirmationModelColumnInfo) realm.getSchema().getColumnInfo(PdfConfirmationModel.class);
            long pkColumnIndex = columnInfo.indexIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so without "index" rowIndex stays
            // NO_MATCH and the code below decides what happens.
            if (!json.isNull("index")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before construction so the new proxy binds to the
                    // found row; the finally block clears it even if construction throws, so no
                    // stale context is left for the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PdfConfirmationModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A present key with a null value is passed on as a null primary key, while an absent
            // key throws.
            if (json.has("index")) {
                if (json.isNull("index")) {
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy) realm.createObjectInternal(PdfConfirmationModel.class, null, true, excludeFields);
                } else {
                    // getInt narrows the JSON number to int. Passing true for acceptDefaultValue
                    // lets the model's construction-time values be written to the new row.
                    obj = (io.realm.com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy) realm.createObjectInternal(PdfConfirmationModel.class, json.getInt("index"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }

        // Construction has finished at this point, so each setter below writes straight to the
        // row.
        final com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) obj;
        if (json.has("docUrl")) {
            if (json.isNull("docUrl")) {
                objProxy.realmSet$docUrl(null);
            } else {
                objProxy.realmSet$docUrl((String) json.getString("docUrl"));
            }
        }
        if (json.has("docNumber")) {
            if (json.isNull("docNumber")) {
                objProxy.realmSet$docNumber(null);
            } else {
                objProxy.realmSet$docNumber((String) json.getString("docNumber"));
            }
        }
        if (json.has("contactEmail")) {
            if (json.isNull("contactEmail")) {
                objProxy.realmSet$contactEmail(null);
            } else {
                objProxy.realmSet$contactEmail((String) json.getString("contactEmail"));
            }
        }
        // A null docID throws, but an absent docID leaves the column unchanged, either at its
        // default or at the existing row's value.
        if (json.has("docID")) {
            if (json.isNull("docID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'docID' to null.");
            } else {
                objProxy.realmSet$docID((int) json.getInt("docID"));
            }
        }
        return obj;
    }

    /**
     * Reads the JSON stream into an unmanaged object first and writes it to the Realm only at the
     * end, so a malformed stream throws before any row is created. Names this model does not know
     * are skipped.
     */
    @SuppressWarnings("cast")
    public static PdfConfirmationModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        PdfConfirmationModel obj = new PdfConfirmationModel();
        final com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) obj;
        boolean hasJsonPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    objProxy.realmSet$index((int) reader.nextInt());
                }
                // The flag is set only after a non-null key has been read, because the null branch
                // throws first.
                hasJsonPrimaryKey = true;
            } else if (name.equals("docUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$docUrl(null);
                } else {
                    objProxy.realmSet$docUrl((String) reader.nextString());
                }
            } else if (name.equals("docNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$docNumber(null);
                } else {
                    objProxy.realmSet$docNumber((String) reader.nextString());
                }
            } else if (name.equals("contactEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactEmail(null);
                } else {
                    objProxy.realmSet$contactEmail((String) reader.nextString());
                }
            } else if (name.equals("docID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'docID' to null.");
                } else {
                    objProxy.realmSet$docID((int) reader.nextInt());
                }
            } else {
                // skipValue drops the whole value, including nested objects or arrays, so the loop
                // stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"docID":2} ends the loop with the flag still false and throws here, before
        // copyToRealm, so nothing is written.
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // Returns the managed copy produced by copyToRealm, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread context, constructs the proxy so it binds to row, then clears the context;
     * the order must be kept or the proxy would pick up another row or none.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PdfConfirmationModel.class), false, Collections.<String> emptyList());
        io.realm.com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that is already managed by a Realm at the same path unchanged, and throws
     * for one owned by a Realm on another thread. Otherwise it updates the row with the same key
     * when update is true and such a row exists, and copies into a new row in every other case.
     * The cache makes each source object map to one result within a single operation.
     */
    public static PdfConfirmationModel copyOrUpdate(Realm realm, PdfConfirmationModelColumnInfo columnInfo, PdfConfirmationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm file; an object from a
            // different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PdfConfirmationModel) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PdfConfirmationModel.class);
            long pkColumnIndex = columnInfo.indexIndex;
            // Finds the row by primary key; NO_MATCH turns the call into a plain copy even though
            // update was requested.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) object).realmGet$index());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy();
                    // The cache is filled before update runs, so later references to the same
                    // source object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the existing row, while copy creates a new row and still receives the
        // original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all column values in an OsObjectBuilder and creates the row in a single
     * createNewObject call, honouring the import flags. A cache hit returns the earlier result
     * without touching the table.
     */
    public static PdfConfirmationModel copy(Realm realm, PdfConfirmationModelColumnInfo columnInfo, PdfConfirmationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PdfConfirmationModel) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) newObject;

        Table table = realm.getTable(PdfConfirmationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.docUrlIndex, realmObjectSource.realmGet$docUrl());
        builder.addString(columnInfo.docNumberIndex, realmObjectSource.realmGet$docNumber());
        builder.addString(columnInfo.contactEmailIndex, realmObjectSource.realmGet$contactEmail());
        builder.addInteger(columnInfo.docIDIndex, realmObjectSource.realmGet$docID());

        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets repeated references to newObject in the same operation reuse
        // this row instead of creating another with the same key.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index for an object already managed by this Realm. Otherwise it
     * creates a row keyed by index, fills the other columns straight through native calls without
     * building a proxy, records the object's row in the cache and returns that row index.
     */
    public static long insert(Realm realm, PdfConfirmationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PdfConfirmationModel.class);
        long tableNativePtr = table.getNativePtr();
        PdfConfirmationModelColumnInfo columnInfo = (PdfConfirmationModelColumnInfo) realm.getSchema().getColumnInfo(PdfConfirmationModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) object).realmGet$index();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Searches the primary key column for the object's index value.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
        } else {
            // Reached when the key already exists in the table; unlike insertOrUpdate, insert does
            // not reuse that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$docUrl = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docUrl();
        // Null strings are not written, leaving the new row's column at its default.
        if (realmGet$docUrl != null) {
            // The trailing false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.docUrlIndex, rowIndex, realmGet$docUrl, false);
        }
        String realmGet$docNumber = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docNumber();
        if (realmGet$docNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docNumberIndex, rowIndex, realmGet$docNumber, false);
        }
        String realmGet$contactEmail = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.docIDIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docID(), false);
        return rowIndex;
    }

    /**
     * Looks up the table and column info once and then handles each object like the single-object
     * insert. Objects already in the cache are skipped, so an object repeated in the iterator is
     * inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PdfConfirmationModel.class);
        long tableNativePtr = table.getNativePtr();
        PdfConfirmationModelColumnInfo columnInfo = (PdfConfirmationModelColumnInfo) realm.getSchema().getColumnInfo(PdfConfirmationModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        PdfConfirmationModel object = null;
        while (objects.hasNext()) {
            object = (PdfConfirmationModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm is only recorded by its row index;
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) object).realmGet$index();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$docUrl = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docUrl();
                if (realmGet$docUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.docUrlIndex, rowIndex, realmGet$docUrl, false);
                }
                String realmGet$docNumber = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docNumber();
                if (realmGet$docNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.docNumberIndex, rowIndex, realmGet$docNumber, false);
                }
                String realmGet$contactEmail = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$contactEmail();
                if (realmGet$contactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.docIDIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docID(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and overwritten instead of being
     * refused, and null strings are written as null because that row may hold older values.
     * Example: row key 4 holds docUrl "a"; inserting an object with index 4 and docUrl null sets
     * that column to null.
     */
    public static long insertOrUpdate(Realm realm, PdfConfirmationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PdfConfirmationModel.class);
        long tableNativePtr = table.getNativePtr();
        PdfConfirmationModelColumnInfo columnInfo = (PdfConfirmationModelColumnInfo) realm.getSchema().getColumnInfo(PdfConfirmationModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
        }
        cache.put(object, rowIndex);
        String realmGet$docUrl = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docUrl();
        if (realmGet$docUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docUrlIndex, rowIndex, realmGet$docUrl, false);
        } else {
            // Explicit null is needed here because the row may be an existing one; insert can skip
            // this only because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.docUrlIndex, rowIndex, false);
        }
        String realmGet$docNumber = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docNumber();
        if (realmGet$docNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docNumberIndex, rowIndex, realmGet$docNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docNumberIndex, rowIndex, false);
        }
        String realmGet$contactEmail = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.docIDIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docID(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table lookups happen once, objects already in the cache are
     * skipped, and each remaining object either reuses the row with its key or gets a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PdfConfirmationModel.class);
        long tableNativePtr = table.getNativePtr();
        PdfConfirmationModelColumnInfo columnInfo = (PdfConfirmationModelColumnInfo) realm.getSchema().getColumnInfo(PdfConfirmationModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        PdfConfirmationModel object = null;
        while (objects.hasNext()) {
            object = (PdfConfirmationModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$index());
                }
                cache.put(object, rowIndex);
                String realmGet$docUrl = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docUrl();
                if (realmGet$docUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.docUrlIndex, rowIndex, realmGet$docUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.docUrlIndex, rowIndex, false);
                }
                String realmGet$docNumber = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docNumber();
                if (realmGet$docNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.docNumberIndex, rowIndex, realmGet$docNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.docNumberIndex, rowIndex, false);
                }
                String realmGet$contactEmail = ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$contactEmail();
                if (realmGet$contactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.docIDIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface)object).realmGet$docID(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth exceeds maxDepth. Example: with maxDepth 0, a call at depth 1 returns null. The
     * cache keeps one copy per source object together with the smallest depth at which it was
     * reached.
     */
    public static PdfConfirmationModel createDetachedCopy(PdfConfirmationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PdfConfirmationModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 1, then again at depth 2; since 2 >= 1, the
                // existing copy is returned unchanged.
                return (PdfConfirmationModel) cachedObject.object;
            } else {
                // Example: first reached at depth 1, then again at depth 0; the same instance is
                // kept, minDepth drops to 0 and its fields are filled again below.
                unmanagedObject = (PdfConfirmationModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PdfConfirmationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) realmObject;
        // Each value is read from the managed row at this moment, so later changes to the row do
        // not reach the copy.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$docUrl(realmSource.realmGet$docUrl());
        unmanagedCopy.realmSet$docNumber(realmSource.realmGet$docNumber());
        unmanagedCopy.realmSet$contactEmail(realmSource.realmGet$contactEmail());
        unmanagedCopy.realmSet$docID(realmSource.realmGet$docID());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject, the key included, into the row behind realmObject through
     * updateExistingObject. Null strings are written as null and overwrite older values. The key
     * is unchanged because copyOrUpdate found this row by that same key. Returns the managed
     * target, not newObject.
     */
    static PdfConfirmationModel update(Realm realm, PdfConfirmationModelColumnInfo columnInfo, PdfConfirmationModel realmObject, PdfConfirmationModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface realmObjectTarget = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) realmObject;
        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxyInterface) newObject;
        Table table = realm.getTable(PdfConfirmationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.docUrlIndex, realmObjectSource.realmGet$docUrl());
        builder.addString(columnInfo.docNumberIndex, realmObjectSource.realmGet$docNumber());
        builder.addString(columnInfo.contactEmailIndex, realmObjectSource.realmGet$contactEmail());
        builder.addInteger(columnInfo.docIDIndex, realmObjectSource.realmGet$docID());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is reported without reading its row, since the getters
        // would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: index 1, docUrl null, docNumber "A1", contactEmail null, docID 9 gives
        // PdfConfirmationModel =
        // proxy[{index:1},{docUrl:null},{docNumber:A1},{contactEmail:null},{docID:9}].
        StringBuilder stringBuilder = new StringBuilder("PdfConfirmationModel = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{docUrl:");
        stringBuilder.append(realmGet$docUrl() != null ? realmGet$docUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{docNumber:");
        stringBuilder.append(realmGet$docNumber() != null ? realmGet$docNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactEmail:");
        stringBuilder.append(realmGet$contactEmail() != null ? realmGet$contactEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{docID:");
        stringBuilder.append(realmGet$docID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and insertOrUpdate inspect to tell whether an
     * object is already managed and by which Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the object is stored, not its field values, so two proxies for the same row
     * hash alike, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: rowIndex 5 gives 5, and rowIndex
        // 4294967297 (2^32+1) gives (2^32+1) ^ 1 = 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged PdfConfirmationModel never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy aPdfConfirmationModel = (com_galvitro_touchcompany_Models_RealmModels_DocModels_PdfConfirmationModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPdfConfirmationModel.proxyState.getRealm$realm().getPath();
        // Proxies from different Realm files are never equal; two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPdfConfirmationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, table and row index together decide equality; the stored field values are never
        // compared.
        if (proxyState.getRow$realm().getIndex() != aPdfConfirmationModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

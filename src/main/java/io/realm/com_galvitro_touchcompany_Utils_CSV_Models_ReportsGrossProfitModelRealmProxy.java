/*
 * Binds a model holding two link lists, ReportsModel items and ReportGrossProfitModel items, to a
 * Realm table. Each proxy wraps one row, and its getters and setters read and write the row's two
 * list columns through column indexes held by the nested column-info class. Static helpers create
 * rows from JSON, copy unmanaged object graphs into a Realm, bulk-insert rows without building
 * proxies, and produce depth-limited detached copies. Each helper hands list items to the matching
 * item proxy and shares an identity map, so an object reached twice maps to one row. Proxies are
 * built only through newProxyInstance, which fills the thread-local context that
 * realm$injectObjectContext reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsGrossProfitModel;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy extends ReportsGrossProfitModel
    implements RealmObjectProxy, com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface {

    /**
     * Caches the table column indexes for the two list properties so that row access never looks
     * columns up by name. The instance is resolved once per schema, and a copy is duplicated
     * through the copy methods below.
     */
    static final class ReportsGrossProfitModelColumnInfo extends ColumnInfo {
        /**
         * Column index of the list of ReportsModel links, passed to getModelList and used to build
         * OsList views on a row.
         */
        long reportsModelListIndex;
        long grossProfitModelListIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder so the
         * builder can size its column buffer.
         */
        long maxColumnIndexValue;

        ReportsGrossProfitModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered just below; a new persisted
            // property would need this count raised along with a new addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReportsGrossProfitModel");
            this.reportsModelListIndex = addColumnDetails("reportsModelList", "reportsModelList", objectSchemaInfo);
            this.grossProfitModelListIndex = addColumnDetails("grossProfitModelList", "grossProfitModelList", objectSchemaInfo);
            // Read after the columns are registered so that it reflects the full schema of the
            // table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        ReportsGrossProfitModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The superclass constructor takes care of mutability and the base state, while copy
            // fills in this class's three index fields from the source.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReportsGrossProfitModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportsGrossProfitModelColumnInfo src = (ReportsGrossProfitModelColumnInfo) rawSrc;
            final ReportsGrossProfitModelColumnInfo dst = (ReportsGrossProfitModelColumnInfo) rawDst;
            dst.reportsModelListIndex = src.reportsModelListIndex;
            dst.grossProfitModelListIndex = src.grossProfitModelListIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext and used for every column lookup on this row.
     */
    private ReportsGrossProfitModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this proxy. Almost
     * every method dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<ReportsGrossProfitModel> proxyState;
    /**
     * Lazily built wrapper around the row's list, created on first access so later calls return
     * the same RealmList instance.
     */
    private RealmList<ReportsModel> reportsModelListRealmList;
    private RealmList<ReportGrossProfitModel> grossProfitModelListRealmList;

    /**
     * The body relies on proxyState already being non-null here. realm$injectObjectContext
     * supplies it from the thread-local context that newProxyInstance fills just before calling
     * this constructor. Marking construction finished changes how the setters behave afterwards.
     */
    com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does with
        // realm.getSchema().getColumnInfo(ReportsGrossProfitModel.class).
        this.columnInfo = (ReportsGrossProfitModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReportsGrossProfitModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<ReportsModel> realmGet$reportsModelList() {
        // Validity is checked on every call, even when a cached list is returned, so using a proxy
        // whose Realm is closed or on the wrong thread fails right here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reportsModelListRealmList != null) {
            return reportsModelListRealmList;
        } else {
            // The OsList is a live view of the row's link column, so the RealmList built on it
            // reflects later writes without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reportsModelListIndex);
            reportsModelListRealmList = new RealmList<ReportsModel>(ReportsModel.class, osList, proxyState.getRealm$realm());
            return reportsModelListRealmList;
        }
    }

    /**
     * Replaces the row's ReportsModel links with the items of value, and a null value leaves the
     * list empty. During construction the call may be skipped, or it may copy unmanaged items into
     * the Realm first. Outside construction the items are used as they are, so each must already
     * be a managed object.
     */
    public void realmSet$reportsModelList(RealmList<ReportsModel> value) {
        // if the list contains unmanaged RealmObjects, convert them to managed.
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built with default values disabled, as newProxyInstance
            // does, assignments such as field initializers are ignored so that they do not
            // overwrite the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed here are filled later by the JSON import in
            // createOrUpdateUsingJsonObject, so a default assigned during construction is dropped.
            if (proxyState.getExcludeFields$realm().contains("reportsModelList")) {
            return;
        }
            // Builds a new list rather than changing the caller's list. Null and already-managed
            // items are kept as they are, and each unmanaged item is replaced by its copyToRealm
            // result so that it has a row index to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReportsModel> original = value;
                value = new RealmList<ReportsModel>();
                for (ReportsModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.reportsModelListIndex);
        // When the sizes match, each slot is overwritten in place rather than clearing first. If
        // value is backed by this same OsList, clearing would wipe the source before it is read.
        // For example, setting the getter's own three-item list back takes this branch and
        // rewrites slots 0 to 2.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReportsModel linkedObject = value.get(i);
                // Checks each item before the cast to RealmObjectProxy reads its row index.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // On a size mismatch or a null value, the list is emptied and rebuilt by appending.
            // For example, going from 2 stored links to 3 new items removes both and adds 3 rows
            // in order.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReportsModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ReportGrossProfitModel> realmGet$grossProfitModelList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (grossProfitModelListRealmList != null) {
            return grossProfitModelListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.grossProfitModelListIndex);
            grossProfitModelListRealmList = new RealmList<ReportGrossProfitModel>(ReportGrossProfitModel.class, osList, proxyState.getRealm$realm());
            return grossProfitModelListRealmList;
        }
    }

    /**
     * Mirrors realmSet$reportsModelList for the ReportGrossProfitModel column: the same
     * construction-time skips, the same copying of unmanaged items, and the same choice between
     * in-place overwrite and clear-and-rebuild.
     */
    public void realmSet$grossProfitModelList(RealmList<ReportGrossProfitModel> value) {
        // if the list contains unmanaged RealmObjects, convert them to managed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name must match the JSON key and the schema property name exactly, or
            // the default will not be suppressed.
            if (proxyState.getExcludeFields$realm().contains("grossProfitModelList")) {
            return;
        }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReportGrossProfitModel> original = value;
                value = new RealmList<ReportGrossProfitModel>();
                for (ReportGrossProfitModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.grossProfitModelListIndex);
        // Overwriting in place when the sizes are equal keeps the list correct if value and the
        // target share the same data.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReportGrossProfitModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReportGrossProfitModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the schema built once when the class is initialized, describing the table this proxy
     * expects.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the Realm's live schema, which must already contain a ReportsGrossProfitModel
     * class; the constructor reads its column indexes.
     */
    public static ReportsGrossProfitModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportsGrossProfitModelColumnInfo(schemaInfo);
    }

    /**
     * The name the table is registered under; it must equal the internal class name used to build
     * the expected schema.
     */
    public static String getSimpleClassName() {
        return "ReportsGrossProfitModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReportsGrossProfitModel";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 2 persisted properties and 0 computed ones, which matches the
        // two addPersistedLinkProperty calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(ClassNameHelper.INTERNAL_CLASS_NAME, 2, 0);
        // Each list links to another model's table by its internal class name, so those names must
        // match the names the linked classes register.
        builder.addPersistedLinkProperty("reportsModelList", RealmFieldType.LIST, "ReportsModel");
        builder.addPersistedLinkProperty("grossProfitModelList", RealmFieldType.LIST, "ReportGrossProfitModel");
        return builder.build();
    }

    /**
     * Built during class initialization after the factory method is defined, so
     * getExpectedObjectSchemaInfo always returns the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Always creates a new row; update is only passed on to the nested item imports. For example,
     * {"reportsModelList":[{},{}]} excludes reportsModelList from defaults, fills it with two
     * imported ReportsModel objects, and leaves grossProfitModelList as creation left it.
     */
    public static ReportsGrossProfitModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the keys present in the JSON so that construction skips their defaults and only
        // the JSON content lands in those lists.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        if (json.has("reportsModelList")) {
            excludeFields.add("reportsModelList");
        }
        if (json.has("grossProfitModelList")) {
            excludeFields.add("grossProfitModelList");
        }
        ReportsGrossProfitModel obj = realm.createObjectInternal(ReportsGrossProfitModel.class, true, excludeFields);

        final com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface objProxy = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) obj;
        if (json.has("reportsModelList")) {
            // An explicit JSON null goes through the setter with null, which empties the stored
            // list.
            if (json.isNull("reportsModelList")) {
                objProxy.realmSet$reportsModelList(null);
            } else {
                // Clears before appending so that a list with content from construction does not
                // end up holding duplicates.
                objProxy.realmGet$reportsModelList().clear();
                JSONArray array = json.getJSONArray("reportsModelList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object. A nested import error propagates out of
                    // this method after the parent row and any earlier items have already been
                    // created.
                    ReportsModel item = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$reportsModelList().add(item);
                }
            }
        }
        if (json.has("grossProfitModelList")) {
            if (json.isNull("grossProfitModelList")) {
                objProxy.realmSet$grossProfitModelList(null);
            } else {
                objProxy.realmGet$grossProfitModelList().clear();
                JSONArray array = json.getJSONArray("grossProfitModelList");
                for (int i = 0; i < array.length(); i++) {
                    ReportGrossProfitModel item = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$grossProfitModelList().add(item);
                }
            }
        }
        return obj;
    }

    public static ReportsGrossProfitModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies the whole graph into the Realm only at the
        // end. A parse error therefore leaves this object unwritten, although nested item calls
        // may already have written their own objects.
        final ReportsGrossProfitModel obj = new ReportsGrossProfitModel();
        final com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface objProxy = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) obj;
        reader.beginObject();
        // Reads key by key; unknown keys are skipped, and a key that appears twice is handled
        // again, so its later value replaces the earlier list.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reportsModelList")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null token must still be consumed before continuing, otherwise the
                    // reader would be left on the value instead of the next name.
                    reader.skipValue();
                    objProxy.realmSet$reportsModelList(null);
                } else {
                    // A fresh list is set before the array is read so that the items below are
                    // appended to it and not to any earlier value.
                    objProxy.realmSet$reportsModelList(new RealmList<ReportsModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReportsModel item = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$reportsModelList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("grossProfitModelList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grossProfitModelList(null);
                } else {
                    objProxy.realmSet$grossProfitModelList(new RealmList<ReportGrossProfitModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReportGrossProfitModel item = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$grossProfitModelList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the object and its two lists into the Realm and returns the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this row and column info before calling the constructor,
     * with default values disabled and no excluded fields, so realm$injectObjectContext picks them
     * up and field defaults cannot overwrite stored data.
     */
    private static com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReportsGrossProfitModel.class), false, Collections.<String>emptyList());
        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy proxyObject = new com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy();
        // Clears the context right after construction so its values do not leak into the next
        // proxy built on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for object. It is returned unchanged when it already belongs to a
     * Realm at the same path, reused from cache when it was already copied in this pass, and
     * copied otherwise. update and flags are passed on to the nested copies.
     */
    public static ReportsGrossProfitModel copyOrUpdate(Realm realm, ReportsGrossProfitModelColumnInfo columnInfo, ReportsGrossProfitModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so a proxy tied to a Realm on another thread
            // is rejected before any path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created in this copy pass, so
        // shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportsGrossProfitModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and fills its two lists. It returns the cached proxy if
     * newObject was already copied during this pass.
     */
    public static ReportsGrossProfitModel copy(Realm realm, ReportsGrossProfitModelColumnInfo columnInfo, ReportsGrossProfitModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportsGrossProfitModel) cachedRealmObject;
        }

        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ReportsGrossProfitModel.class);
        // No scalar columns exist, so the builder only has to create the row; maxColumnIndexValue
        // sizes its buffer.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Create the underlying object and cache it before setting any list references
        Row row = builder.createNewObject();
        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy realmObject = newProxyInstance(realm, row);
        // Registered before the lists are filled, so an item that links back to newObject finds
        // this proxy in the cache instead of recursing forever.
        cache.put(newObject, realmObject);

        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface realmObjectCopy = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) realmObject;

        RealmList<ReportsModel> reportsModelListList = realmObjectSource.realmGet$reportsModelList();
        // A null source list leaves the new row's list empty; an empty source list gives the same
        // result.
        if (reportsModelListList != null) {
            RealmList<ReportsModel> reportsModelListRealmList = realmObjectCopy.realmGet$reportsModelList();
            reportsModelListRealmList.clear();
            for (int i = 0; i < reportsModelListList.size(); i++) {
                ReportsModel reportsModelListItem = reportsModelListList.get(i);
                // Items already copied in this pass are reused by identity; the cast assumes the
                // cache holds ReportsModel proxies for ReportsModel keys.
                ReportsModel cacheReportsModelList = (ReportsModel) cache.get(reportsModelListItem);
                if (cacheReportsModelList != null) {
                    reportsModelListRealmList.add(cacheReportsModelList);
                } else {
                    // Uncached items are copied recursively with the same update flag, flags and
                    // cache, and the ReportsModel column info is resolved from the schema on each
                    // call.
                    reportsModelListRealmList.add(com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.ReportsModelColumnInfo) realm.getSchema().getColumnInfo(ReportsModel.class), reportsModelListItem, update, cache, flags));
                }
            }
        }

        RealmList<ReportGrossProfitModel> grossProfitModelListList = realmObjectSource.realmGet$grossProfitModelList();
        if (grossProfitModelListList != null) {
            RealmList<ReportGrossProfitModel> grossProfitModelListRealmList = realmObjectCopy.realmGet$grossProfitModelList();
            grossProfitModelListRealmList.clear();
            for (int i = 0; i < grossProfitModelListList.size(); i++) {
                ReportGrossProfitModel grossProfitModelListItem = grossProfitModelListList.get(i);
                ReportGrossProfitModel cacheGrossProfitModelList = (ReportGrossProfitModel) cache.get(grossProfitModelListItem);
                if (cacheGrossProfitModelList != null) {
                    grossProfitModelListRealmList.add(cacheGrossProfitModelList);
                } else {
                    // Copies or reuses each ReportGrossProfitModel item through its own proxy,
                    // using the same cache so that items shared between lists map to one row.
                    grossProfitModelListRealmList.add(com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.ReportGrossProfitModelColumnInfo) realm.getSchema().getColumnInfo(ReportGrossProfitModel.class), grossProfitModelListItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row directly through OsList, without building a proxy, and returns
     * its row index. An object already managed by a Realm at the same path is not written again;
     * its existing row index is returned.
     */
    public static long insert(Realm realm, ReportsGrossProfitModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table            = realm.getTable(ReportsGrossProfitModel.class);
        long tableNativePtr    = table.getNativePtr();
        ReportsGrossProfitModelColumnInfo columnInfo = (ReportsGrossProfitModelColumnInfo) realm.getSchema().getColumnInfo(ReportsGrossProfitModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the lists are walked so that cyclic references back to
        // object reuse this row.
        cache.put(object, rowIndex);
        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface objectSource = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) object;

        RealmList<ReportsModel> reportsModelListList = objectSource.realmGet$reportsModelList();
        // A null list leaves the new row's list empty; otherwise each item's row index is appended
        // in source order.
        if (reportsModelListList != null) {
            OsList reportsModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportsModelListIndex);
            for (ReportsModel reportsModelListItem : reportsModelListList) {
                // A cached index means the item was inserted earlier in this pass, so it is linked
                // rather than duplicated; for example, the same ReportsModel appearing twice adds
                // one row index twice.
                Long cacheItemIndexReportsModelList = cache.get(reportsModelListItem);
                if (cacheItemIndexReportsModelList == null) {
                    cacheItemIndexReportsModelList = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.insert(realm, reportsModelListItem, cache);
                }
                reportsModelListOsList.addRow(cacheItemIndexReportsModelList);
            }
        }

        RealmList<ReportGrossProfitModel> grossProfitModelListList = objectSource.realmGet$grossProfitModelList();
        if (grossProfitModelListList != null) {
            OsList grossProfitModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.grossProfitModelListIndex);
            for (ReportGrossProfitModel grossProfitModelListItem : grossProfitModelListList) {
                Long cacheItemIndexGrossProfitModelList = cache.get(grossProfitModelListItem);
                if (cacheItemIndexGrossProfitModelList == null) {
                    cacheItemIndexGrossProfitModelList = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.insert(realm, grossProfitModelListItem, cache);
                }
                grossProfitModelListOsList.addRow(cacheItemIndexGrossProfitModelList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. Each element is cast to ReportsGrossProfitModel, so the iterator must
     * yield only that type or a ClassCastException is thrown.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table            = realm.getTable(ReportsGrossProfitModel.class);
        long tableNativePtr    = table.getNativePtr();
        ReportsGrossProfitModelColumnInfo columnInfo = (ReportsGrossProfitModelColumnInfo) realm.getSchema().getColumnInfo(ReportsGrossProfitModel.class);
        ReportsGrossProfitModel object = null;
        while (objects.hasNext()) {
            object = (ReportsGrossProfitModel) objects.next();
            // Objects already in the cache, including duplicates earlier in the iterator, are
            // skipped so each one is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from a Realm at the same path only record their existing row
                    // index, which lets later links point to them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface objectSource = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) object;

                RealmList<ReportsModel> reportsModelListList = objectSource.realmGet$reportsModelList();
                if (reportsModelListList != null) {
                    OsList reportsModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportsModelListIndex);
                    for (ReportsModel reportsModelListItem : reportsModelListList) {
                        Long cacheItemIndexReportsModelList = cache.get(reportsModelListItem);
                        if (cacheItemIndexReportsModelList == null) {
                            cacheItemIndexReportsModelList = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.insert(realm, reportsModelListItem, cache);
                        }
                        reportsModelListOsList.addRow(cacheItemIndexReportsModelList);
                    }
                }

                RealmList<ReportGrossProfitModel> grossProfitModelListList = objectSource.realmGet$grossProfitModelList();
                if (grossProfitModelListList != null) {
                    OsList grossProfitModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.grossProfitModelListIndex);
                    for (ReportGrossProfitModel grossProfitModelListItem : grossProfitModelListList) {
                        Long cacheItemIndexGrossProfitModelList = cache.get(grossProfitModelListItem);
                        if (cacheItemIndexGrossProfitModelList == null) {
                            cacheItemIndexGrossProfitModelList = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.insert(realm, grossProfitModelListItem, cache);
                        }
                        grossProfitModelListOsList.addRow(cacheItemIndexGrossProfitModelList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but nested items go through insertOrUpdate. The new row's lists start empty, so
     * for the list handling below only an empty source list takes the equal-size branch (0 == 0,
     * zero iterations). Any non-empty list is appended after removeAll.
     */
    public static long insertOrUpdate(Realm realm, ReportsGrossProfitModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReportsGrossProfitModel.class);
        long tableNativePtr = table.getNativePtr();
        ReportsGrossProfitModelColumnInfo columnInfo = (ReportsGrossProfitModelColumnInfo) realm.getSchema().getColumnInfo(ReportsGrossProfitModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A live view of the new row's ReportsModel link column, opened before the source is read
        // so that its size can be compared.
        OsList reportsModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportsModelListIndex);
        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface objectSource = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) object;

        RealmList<ReportsModel> reportsModelListList = objectSource.realmGet$reportsModelList();
        if (reportsModelListList != null && reportsModelListList.size() == reportsModelListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same data.
            int objects = reportsModelListList.size();
            for (int i = 0; i < objects; i++) {
                ReportsModel reportsModelListItem = reportsModelListList.get(i);
                Long cacheItemIndexReportsModelList = cache.get(reportsModelListItem);
                if (cacheItemIndexReportsModelList == null) {
                    cacheItemIndexReportsModelList = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.insertOrUpdate(realm, reportsModelListItem, cache);
                }
                reportsModelListOsList.setRow(i, cacheItemIndexReportsModelList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from scratch.
            reportsModelListOsList.removeAll();
            // Here a null source list leaves the row's list empty after removeAll.
            if (reportsModelListList != null) {
                for (ReportsModel reportsModelListItem : reportsModelListList) {
                    Long cacheItemIndexReportsModelList = cache.get(reportsModelListItem);
                    if (cacheItemIndexReportsModelList == null) {
                        cacheItemIndexReportsModelList = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.insertOrUpdate(realm, reportsModelListItem, cache);
                    }
                    reportsModelListOsList.addRow(cacheItemIndexReportsModelList);
                }
            }
        }

        // Same two-branch handling for the ReportGrossProfitModel column; a null source list also
        // leaves it empty.
        OsList grossProfitModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.grossProfitModelListIndex);
        RealmList<ReportGrossProfitModel> grossProfitModelListList = objectSource.realmGet$grossProfitModelList();
        if (grossProfitModelListList != null && grossProfitModelListList.size() == grossProfitModelListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same data.
            int objects = grossProfitModelListList.size();
            for (int i = 0; i < objects; i++) {
                ReportGrossProfitModel grossProfitModelListItem = grossProfitModelListList.get(i);
                Long cacheItemIndexGrossProfitModelList = cache.get(grossProfitModelListItem);
                if (cacheItemIndexGrossProfitModelList == null) {
                    cacheItemIndexGrossProfitModelList = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.insertOrUpdate(realm, grossProfitModelListItem, cache);
                }
                grossProfitModelListOsList.setRow(i, cacheItemIndexGrossProfitModelList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from scratch.
            grossProfitModelListOsList.removeAll();
            if (grossProfitModelListList != null) {
                for (ReportGrossProfitModel grossProfitModelListItem : grossProfitModelListList) {
                    Long cacheItemIndexGrossProfitModelList = cache.get(grossProfitModelListItem);
                    if (cacheItemIndexGrossProfitModelList == null) {
                        cacheItemIndexGrossProfitModelList = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.insertOrUpdate(realm, grossProfitModelListItem, cache);
                    }
                    grossProfitModelListOsList.addRow(cacheItemIndexGrossProfitModelList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each element is cast to ReportsGrossProfitModel, cached objects
     * are skipped, and same-Realm managed objects only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReportsGrossProfitModel.class);
        long tableNativePtr = table.getNativePtr();
        ReportsGrossProfitModelColumnInfo columnInfo = (ReportsGrossProfitModelColumnInfo) realm.getSchema().getColumnInfo(ReportsGrossProfitModel.class);
        ReportsGrossProfitModel object = null;
        while (objects.hasNext()) {
            object = (ReportsGrossProfitModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // For a freshly created row this list is empty, so a source list of 3 items fails
                // the size check (3 vs 0) and is appended after removeAll.
                OsList reportsModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reportsModelListIndex);
                com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface objectSource = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) object;

                RealmList<ReportsModel> reportsModelListList = objectSource.realmGet$reportsModelList();
                if (reportsModelListList != null && reportsModelListList.size() == reportsModelListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same data.
                    int objectCount = reportsModelListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ReportsModel reportsModelListItem = reportsModelListList.get(i);
                        Long cacheItemIndexReportsModelList = cache.get(reportsModelListItem);
                        if (cacheItemIndexReportsModelList == null) {
                            cacheItemIndexReportsModelList = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.insertOrUpdate(realm, reportsModelListItem, cache);
                        }
                        reportsModelListOsList.setRow(i, cacheItemIndexReportsModelList);
                    }
                } else {
                    // Otherwise, delete the existing list and recreate it from scratch.
                    reportsModelListOsList.removeAll();
                    if (reportsModelListList != null) {
                        for (ReportsModel reportsModelListItem : reportsModelListList) {
                            Long cacheItemIndexReportsModelList = cache.get(reportsModelListItem);
                            if (cacheItemIndexReportsModelList == null) {
                                cacheItemIndexReportsModelList = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.insertOrUpdate(realm, reportsModelListItem, cache);
                            }
                            reportsModelListOsList.addRow(cacheItemIndexReportsModelList);
                        }
                    }
                }

                // Opened only after the ReportsModel column has been written; each list column
                // gets its own OsList on the same row.
                OsList grossProfitModelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.grossProfitModelListIndex);
                RealmList<ReportGrossProfitModel> grossProfitModelListList = objectSource.realmGet$grossProfitModelList();
                if (grossProfitModelListList != null && grossProfitModelListList.size() == grossProfitModelListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same data.
                    int objectCount = grossProfitModelListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ReportGrossProfitModel grossProfitModelListItem = grossProfitModelListList.get(i);
                        Long cacheItemIndexGrossProfitModelList = cache.get(grossProfitModelListItem);
                        if (cacheItemIndexGrossProfitModelList == null) {
                            cacheItemIndexGrossProfitModelList = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.insertOrUpdate(realm, grossProfitModelListItem, cache);
                        }
                        grossProfitModelListOsList.setRow(i, cacheItemIndexGrossProfitModelList);
                    }
                } else {
                    // Otherwise, delete the existing list and recreate it from scratch.
                    grossProfitModelListOsList.removeAll();
                    if (grossProfitModelListList != null) {
                        for (ReportGrossProfitModel grossProfitModelListItem : grossProfitModelListList) {
                            Long cacheItemIndexGrossProfitModelList = cache.get(grossProfitModelListItem);
                            if (cacheItemIndexGrossProfitModelList == null) {
                                cacheItemIndexGrossProfitModelList = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.insertOrUpdate(realm, grossProfitModelListItem, cache);
                            }
                            grossProfitModelListOsList.addRow(cacheItemIndexGrossProfitModelList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy that follows links down to maxDepth, or null if realmObject is
     * null or currentDepth is beyond maxDepth. The cache keeps one copy per source object and
     * records the shallowest depth at which it was reached.
     */
    public static ReportsGrossProfitModel createDetachedCopy(ReportsGrossProfitModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportsGrossProfitModel unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new ReportsGrossProfitModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReportsGrossProfitModel) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same copy is refilled with more
            // levels and its recorded depth lowered. For example, a copy first made at depth 2 of
            // max 2 had null lists; reaching it at depth 1 refills them.
            unmanagedObject = (ReportsGrossProfitModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface realmSource = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxyInterface) realmObject;

        // Deep copy of reportsModelList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reportsModelList(null);
        } else {
            RealmList<ReportsModel> managedreportsModelListList = realmSource.realmGet$reportsModelList();
            RealmList<ReportsModel> unmanagedreportsModelListList = new RealmList<ReportsModel>();
            // The empty list is attached before it is filled, so the items added below appear on
            // unmanagedCopy.
            unmanagedCopy.realmSet$reportsModelList(unmanagedreportsModelListList);
            int nextDepth = currentDepth + 1;
            int size = managedreportsModelListList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper with the same cache, so shared items inside
                // the list become the same unmanaged instance.
                ReportsModel item = com_galvitro_touchcompany_Models_RealmModels_ReportsModelRealmProxy.createDetachedCopy(managedreportsModelListList.get(i), nextDepth, maxDepth, cache);
                unmanagedreportsModelListList.add(item);
            }
        }

        // Deep copy of grossProfitModelList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$grossProfitModelList(null);
        } else {
            RealmList<ReportGrossProfitModel> managedgrossProfitModelListList = realmSource.realmGet$grossProfitModelList();
            RealmList<ReportGrossProfitModel> unmanagedgrossProfitModelListList = new RealmList<ReportGrossProfitModel>();
            unmanagedCopy.realmSet$grossProfitModelList(unmanagedgrossProfitModelListList);
            int nextDepth = currentDepth + 1;
            int size = managedgrossProfitModelListList.size();
            for (int i = 0; i < size; i++) {
                // Each element's copy comes from the ReportGrossProfitModel proxy at nextDepth;
                // for maxDepth 1 those copies have their own lists set to null.
                ReportGrossProfitModel item = com_galvitro_touchcompany_Utils_CSV_Models_ReportGrossProfitModelRealmProxy.createDetachedCopy(managedgrossProfitModelListList.get(i), nextDepth, maxDepth, cache);
                unmanagedgrossProfitModelListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportsGrossProfitModel = proxy[");
        stringBuilder.append("{reportsModelList:");
        // Calling the getter here also builds and caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<ReportsModel>[").append(realmGet$reportsModelList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grossProfitModelList:");
        stringBuilder.append("RealmList<ReportGrossProfitModel>[").append(realmGet$grossProfitModelList().size()).append("]");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged model object never equals a managed
        // proxy, even with the same content.
        if (o == null || getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy aReportsGrossProfitModel = (com_galvitro_touchcompany_Utils_CSV_Models_ReportsGrossProfitModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReportsGrossProfitModel.proxyState.getRealm$realm().getPath();
        // Compares Realm paths first, treating two null paths as equal, so rows in different Realm
        // files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReportsGrossProfitModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects in the same Realm and table are equal only when they point at the same row
        // index; their list contents are never compared.
        if (proxyState.getRow$realm().getIndex() != aReportsGrossProfitModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

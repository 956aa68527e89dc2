/*
 * Maps a FinancialDetailsModel onto one row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes one of eleven columns, found through column keys cached in
 * FinancialDetailsModelColumnInfo. The static methods move data in and out of that table: JSON
 * objects and streams become rows, unmanaged objects are copied in through OsObjectBuilder or
 * written straight to the native table by insert and insertOrUpdate, and createDetachedCopy copies
 * a row back out into a plain object. Each proxy built in this class is made the same way:
 * BaseRealm.objectContext is filled with realm, row and column info, the proxy is constructed so
 * realm$injectObjectContext can bind to them, and the context is cleared. The integer column index
 * is the primary key, and equals and hashCode compare realm path, table and row rather than field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.User.FinancialDetailsModel;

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

/**
 * The accessors in this class read and write the row held by proxyState, not Java fields.
 * Implementing the proxy interface lets the static helpers call realmGet$/realmSet$ on any
 * FinancialDetailsModel, managed or not, through one cast.
 */
public class com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy extends FinancialDetailsModel
    implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface {

    /**
     * Caches the column key of each persisted property for one schema, so accessors can address a
     * cell without looking up its name each time. One instance is shared by the proxies built from
     * the same schema column info, and it is copied rather than rebuilt when ColumnInfo asks for a
     * clone.
     */
    static final class FinancialDetailsModelColumnInfo extends ColumnInfo {
        /**
         * Column key of the integer primary key 'index'; every lookup by primary key in this class
         * goes through this value.
         */
        long indexIndex;
        long currencyIndex;
        long adminLoginEmailIndex;
        long adminLoginPasswordIndex;
        long adminLoginPasswordRepeatIndex;
        long bankNameIndex;
        long ibanIndex;
        long bicIndex;
        long defaultPaymentIdIndex;
        long defaultTaxationIdIndex;
        long defaultDeliveryOptionsIndex;
        /**
         * Highest column index reported by the object schema, not a count of the fields above. It
         * sizes each OsObjectBuilder constructed in copy and update.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each of the eleven properties to its column key, passing the same name as both
         * Java and internal name. The 11 given to super matches the number of addColumnDetails
         * calls, so adding or removing a property means changing that number, the field list, the
         * copy method and createExpectedObjectSchemaInfo together.
         */
        FinancialDetailsModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Uses the same internal name as getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME; a mismatch would look up a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FinancialDetailsModel");
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.adminLoginEmailIndex = addColumnDetails("adminLoginEmail", "adminLoginEmail", objectSchemaInfo);
            this.adminLoginPasswordIndex = addColumnDetails("adminLoginPassword", "adminLoginPassword", objectSchemaInfo);
            this.adminLoginPasswordRepeatIndex = addColumnDetails("adminLoginPasswordRepeat", "adminLoginPasswordRepeat", objectSchemaInfo);
            this.bankNameIndex = addColumnDetails("bankName", "bankName", objectSchemaInfo);
            this.ibanIndex = addColumnDetails("iban", "iban", objectSchemaInfo);
            this.bicIndex = addColumnDetails("bic", "bic", objectSchemaInfo);
            this.defaultPaymentIdIndex = addColumnDetails("defaultPaymentId", "defaultPaymentId", objectSchemaInfo);
            this.defaultTaxationIdIndex = addColumnDetails("defaultTaxationId", "defaultTaxationId", objectSchemaInfo);
            this.defaultDeliveryOptionsIndex = addColumnDetails("defaultDeliveryOptions", "defaultDeliveryOptions", objectSchemaInfo);
            // Read after all columns are registered, from the schema itself.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Clones another column info and passes the mutable flag through to ColumnInfo. The
         * superclass constructor knows nothing of the key fields declared here, so copy(src, this)
         * must follow it to fill them.
         */
        FinancialDetailsModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FinancialDetailsModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FinancialDetailsModelColumnInfo src = (FinancialDetailsModelColumnInfo) rawSrc;
            final FinancialDetailsModelColumnInfo dst = (FinancialDetailsModelColumnInfo) rawDst;
            dst.indexIndex = src.indexIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.adminLoginEmailIndex = src.adminLoginEmailIndex;
            dst.adminLoginPasswordIndex = src.adminLoginPasswordIndex;
            dst.adminLoginPasswordRepeatIndex = src.adminLoginPasswordRepeatIndex;
            dst.bankNameIndex = src.bankNameIndex;
            dst.ibanIndex = src.ibanIndex;
            dst.bicIndex = src.bicIndex;
            dst.defaultPaymentIdIndex = src.defaultPaymentIdIndex;
            dst.defaultTaxationIdIndex = src.defaultTaxationIdIndex;
            dst.defaultDeliveryOptionsIndex = src.defaultDeliveryOptionsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter dereferences it, so a
     * proxy that was never bound fails on first field access.
     */
    private FinancialDetailsModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields this proxy is bound to. The
     * field has no initializer, so a value assigned while the superclass constructor runs is kept
     * after it returns.
     */
    private ProxyState<FinancialDetailsModel> proxyState;

    /**
     * Package-private, and used in this class only after BaseRealm.objectContext has been filled.
     * proxyState must already be non-null when this body runs, which means
     * realm$injectObjectContext has run during construction; otherwise this line throws
     * NullPointerException. Finishing construction ends the phase in which setters write only
     * default values and realmSet$index stays silent.
     */
    com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold a FinancialDetailsModelColumnInfo, or this cast throws. That is
        // why every caller here passes
        // realm.getSchema().getColumnInfo(FinancialDetailsModel.class) when it sets the context.
        this.columnInfo = (FinancialDetailsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FinancialDetailsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * After construction this always throws, validating the realm first. During construction it
     * returns without writing, because each creation path in this class sets the key when the row
     * is made: createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder.addInteger.
     */
    public void realmSet$index(int value) {
        // Primary keys can only be defined on init
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    /**
     * Writes in two phases. While the object is under construction, the value goes through the
     * row's table with a final argument of true, and only if the context accepts default values.
     * After construction, the realm is validated and the row's own setter is used. In both phases
     * a null value is stored with setNull and not passed to setString.
     */
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, assignments made during construction are dropped, so
            // the row keeps what the creating call wrote into it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path addresses the cell by table, column key and row.getIndex(),
            // and it runs no realm validity check.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Once constructed, each write is preceded by the same validity check the getters use.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$adminLoginEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminLoginEmailIndex);
    }

    /**
     * Same construction-time and normal write paths as realmSet$currency, applied to the
     * adminLoginEmail column; null is stored with setNull.
     */
    public void realmSet$adminLoginEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminLoginEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adminLoginEmailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminLoginEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adminLoginEmailIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$adminLoginPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminLoginPasswordIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting adminLoginPassword; default-phase
     * writes are dropped unless the context accepts default values.
     */
    public void realmSet$adminLoginPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminLoginPasswordIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adminLoginPasswordIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminLoginPasswordIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adminLoginPasswordIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$adminLoginPasswordRepeat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminLoginPasswordRepeatIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting adminLoginPasswordRepeat.
     */
    public void realmSet$adminLoginPasswordRepeat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminLoginPasswordRepeatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adminLoginPasswordRepeatIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminLoginPasswordRepeatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adminLoginPasswordRepeatIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$bankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankNameIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting bankName.
     */
    public void realmSet$bankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bankNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$iban() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ibanIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting iban; any string, or null, is accepted.
     */
    public void realmSet$iban(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ibanIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ibanIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ibanIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ibanIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$bic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bicIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting bic.
     */
    public void realmSet$bic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bicIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bicIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bicIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bicIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$defaultPaymentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultPaymentIdIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting defaultPaymentId.
     */
    public void realmSet$defaultPaymentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultPaymentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.defaultPaymentIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultPaymentIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.defaultPaymentIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$defaultTaxationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultTaxationIdIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting defaultTaxationId.
     */
    public void realmSet$defaultTaxationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultTaxationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.defaultTaxationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultTaxationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.defaultTaxationIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$defaultDeliveryOptions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultDeliveryOptionsIndex);
    }

    /**
     * Same two-phase write as realmSet$currency, targeting defaultDeliveryOptions, the last of the
     * ten string columns.
     */
    public void realmSet$defaultDeliveryOptions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultDeliveryOptionsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.defaultDeliveryOptionsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultDeliveryOptionsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.defaultDeliveryOptionsIndex, value);
        }
    }

    /**
     * Describes the table layout this class expects. The 11 given to the builder matches the
     * eleven persisted properties added after it. Only index is an INTEGER, with all three flags
     * set: primary key, indexed and required. The ten strings have every flag false, which fits
     * setters that accept null. The order of properties here matches the column info, toString and
     * the copy paths.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FinancialDetailsModel", 11, 0);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adminLoginEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adminLoginPassword", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adminLoginPasswordRepeat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iban", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("defaultPaymentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("defaultTaxationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("defaultDeliveryOptions", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema on each call; nothing is cached here.
     */
    public static FinancialDetailsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FinancialDetailsModelColumnInfo(schemaInfo);
    }

    /**
     * Kept identical to the object schema name and to ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "FinancialDetailsModel";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FinancialDetailsModel";
    }

    @SuppressWarnings("cast")
    public static FinancialDetailsModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        FinancialDetailsModel obj = null;
        if (update) {
            Table table = realm.getTable(FinancialDetailsModel.class);
            FinancialDetailsModelColumnInfo columnInfo = (FinancialDetailsModelColumnInfo) realm.getSchema().getColumnInfo(FinancialDetailsModel.class);
            long pkColumnIndex = columnInfo.indexIndex;
            // Stays NO_MATCH unless 'index' holds a non-null value. org.json's isNull is also true
            // for a missing key, so a missing or null index skips the lookup and falls through to
            // creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("index")) {
                // The lookup reads the key as a long, while creation below reads it with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just before the proxy is constructed, so its
                // realm$injectObjectContext binds to the found row. The finally clears it even if
                // construction throws, so no later proxy picks up this row by accident.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FinancialDetailsModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing 'index' key is an error whenever a new row is needed, including update
            // requests that found no match.
            if (!json.has("index")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
            // An explicit JSON null passes null as the primary key; any other value is read with
            // getInt. The true argument and excludeFields are handed to createObjectInternal
            // unchanged.
            obj = json.isNull("index") ? realm.createObjectInternal(FinancialDetailsModel.class, null, true, excludeFields) : realm.createObjectInternal(FinancialDetailsModel.class, json.getInt("index"), true, excludeFields);
        }
        // From here on, found and newly created objects are treated alike and filled through the
        // interface setters.
        final com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) obj;
        // has() separates a missing key, which is skipped, from an explicit JSON null, which is
        // written as null. The same three-way check repeats for each string field below.
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("adminLoginEmail")) {
            if (json.isNull("adminLoginEmail")) {
                objProxy.realmSet$adminLoginEmail(null);
            } else {
                objProxy.realmSet$adminLoginEmail((String) json.getString("adminLoginEmail"));
            }
        }
        // Password fields are copied exactly like the other strings; no check relates
        // adminLoginPassword to adminLoginPasswordRepeat.
        if (json.has("adminLoginPassword")) {
            if (json.isNull("adminLoginPassword")) {
                objProxy.realmSet$adminLoginPassword(null);
            } else {
                objProxy.realmSet$adminLoginPassword((String) json.getString("adminLoginPassword"));
            }
        }
        if (json.has("adminLoginPasswordRepeat")) {
            if (json.isNull("adminLoginPasswordRepeat")) {
                objProxy.realmSet$adminLoginPasswordRepeat(null);
            } else {
                objProxy.realmSet$adminLoginPasswordRepeat((String) json.getString("adminLoginPasswordRepeat"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                objProxy.realmSet$bankName(null);
            } else {
                objProxy.realmSet$bankName((String) json.getString("bankName"));
            }
        }
        // iban, bic and bankName are taken as given, with no format check.
        if (json.has("iban")) {
            if (json.isNull("iban")) {
                objProxy.realmSet$iban(null);
            } else {
                objProxy.realmSet$iban((String) json.getString("iban"));
            }
        }
        if (json.has("bic")) {
            if (json.isNull("bic")) {
                objProxy.realmSet$bic(null);
            } else {
                objProxy.realmSet$bic((String) json.getString("bic"));
            }
        }
        // The three default* keys follow the same skip-if-missing, null-if-null rule.
        if (json.has("defaultPaymentId")) {
            if (json.isNull("defaultPaymentId")) {
                objProxy.realmSet$defaultPaymentId(null);
            } else {
                objProxy.realmSet$defaultPaymentId((String) json.getString("defaultPaymentId"));
            }
        }
        if (json.has("defaultTaxationId")) {
            if (json.isNull("defaultTaxationId")) {
                objProxy.realmSet$defaultTaxationId(null);
            } else {
                objProxy.realmSet$defaultTaxationId((String) json.getString("defaultTaxationId"));
            }
        }
        if (json.has("defaultDeliveryOptions")) {
            if (json.isNull("defaultDeliveryOptions")) {
                objProxy.realmSet$defaultDeliveryOptions(null);
            } else {
                objProxy.realmSet$defaultDeliveryOptions((String) json.getString("defaultDeliveryOptions"));
            }
        }
        // Returns the managed object; when update is false it is always a freshly created row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static FinancialDetailsModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not a proxy, so the setters below store into the object itself and
        // not into any row.
        FinancialDetailsModel obj = new FinancialDetailsModel();
        final com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the primary key was seen. It is checked only after the whole object is
        // read, because 'index' may come after other keys.
        boolean hasIndex = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // Null is rejected for the primary key because it is an int; the null token is
                // consumed before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // nextInt fails if the token is not a number that fits an int.
                    objProxy.realmSet$index((int) reader.nextInt());
                }
                // Set only on the non-null branch, since the null branch has already thrown.
                hasIndex = true;
            } else if (name.equals("currency")) {
                // peek separates a JSON null from a string because nextString cannot consume a
                // null token; the null is skipped and stored as null instead. Every string field
                // below repeats this pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("adminLoginEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminLoginEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminLoginEmail(null);
                }
            } else if (name.equals("adminLoginPassword")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminLoginPassword((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminLoginPassword(null);
                }
            } else if (name.equals("adminLoginPasswordRepeat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminLoginPasswordRepeat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminLoginPasswordRepeat(null);
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bankName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bankName(null);
                }
            } else if (name.equals("iban")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iban((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iban(null);
                }
            } else if (name.equals("bic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bic(null);
                }
            } else if (name.equals("defaultPaymentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultPaymentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultPaymentId(null);
                }
            } else if (name.equals("defaultTaxationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultTaxationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultTaxationId(null);
                }
            } else if (name.equals("defaultDeliveryOptions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultDeliveryOptions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultDeliveryOptions(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"currency":"EUR"} parses fine but reaches this check with hasIndex false and
        // throws, and nothing is written.
        if (!hasIndex) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // The realm receives a managed copy; the unmanaged obj is not what the caller gets back.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: fill the context with this realm, the row and the
     * FinancialDetailsModel column info, construct so the proxy binds to them, then clear the
     * context before returning.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FinancialDetailsModel.class), false, Collections.<String> emptyList());
        io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object. Objects bound to a realm on another thread are
     * refused, and objects already bound to a realm at the same path are returned unchanged.
     * Otherwise a cached result is reused. With update set, the primary key chooses an existing
     * row to overwrite through update; in every other case copy creates a new row.
     */
    public static FinancialDetailsModel copyOrUpdate(Realm realm, FinancialDetailsModelColumnInfo columnInfo, FinancialDetailsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Compares thread ids of the two realm instances; an object from another thread's
            // realm cannot be copied, even when the file is the same.
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm file, so no copy is made. An
            // object bound to a different file falls through and is copied like an unmanaged one.
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled with this cache map returns its earlier result instead of
        // getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FinancialDetailsModel) cachedRealmObject;
        }

        FinancialDetailsModel realmObject = null;
        // Turned to false below when no row carries the source's index, so an update request for a
        // new key becomes a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FinancialDetailsModel.class);
            long pkColumnIndex = columnInfo.indexIndex;
            // Searches the primary key column for the source's int index.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) object).realmGet$index());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy();
                    // Cached before update runs, so a later lookup of the same source in this
                    // cache returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the caller's update flag, even when no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all eleven values of newObject, nulls included, in one
     * OsObjectBuilder pass. It then wraps the row with newProxyInstance and caches the proxy under
     * the source object. The ImportFlag set is passed to the builder unchanged.
     */
    public static FinancialDetailsModel copy(Realm realm, FinancialDetailsModelColumnInfo columnInfo, FinancialDetailsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FinancialDetailsModel) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) newObject;

        Table table = realm.getTable(FinancialDetailsModel.class);
        // Sized by maxColumnIndexValue from the column info passed in, so that info must belong to
        // this realm's schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        // String values may be null and are added like any other value; the row is created only
        // when createNewObject runs.
        builder.addString(columnInfo.currencyIndex, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.adminLoginEmailIndex, realmObjectSource.realmGet$adminLoginEmail());
        builder.addString(columnInfo.adminLoginPasswordIndex, realmObjectSource.realmGet$adminLoginPassword());
        builder.addString(columnInfo.adminLoginPasswordRepeatIndex, realmObjectSource.realmGet$adminLoginPasswordRepeat());
        builder.addString(columnInfo.bankNameIndex, realmObjectSource.realmGet$bankName());
        builder.addString(columnInfo.ibanIndex, realmObjectSource.realmGet$iban());
        builder.addString(columnInfo.bicIndex, realmObjectSource.realmGet$bic());
        builder.addString(columnInfo.defaultPaymentIdIndex, realmObjectSource.realmGet$defaultPaymentId());
        builder.addString(columnInfo.defaultTaxationIdIndex, realmObjectSource.realmGet$defaultTaxationId());
        builder.addString(columnInfo.defaultDeliveryOptionsIndex, realmObjectSource.realmGet$defaultDeliveryOptions());

        // Create the underlying object and cache it
        io.realm.com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table and returns its row index. A managed object in
     * the same realm file is not written again; its row index is returned as is. Otherwise the
     * index must be new: if a row already has it, throwDuplicatePrimaryKeyException is called.
     * Only non-null strings are written into the fresh row.
     */
    public static long insert(Realm realm, FinancialDetailsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FinancialDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's schema here, not from a parameter.
        FinancialDetailsModelColumnInfo columnInfo = (FinancialDetailsModelColumnInfo) realm.getSchema().getColumnInfo(FinancialDetailsModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface objectWithPk = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // Boxed so the value can be passed to the duplicate-key exception.
        Integer primaryKeyValue = Integer.valueOf(objectWithPk.realmGet$index());
        if (primaryKeyValue != null) {
            // Native lookup of the int key in the primary key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPk.realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, which realmSet$index relies on.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPk.realmGet$index());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are filled, keyed by the source object, so callers can map
        // each source to its row index.
        cache.put(object, rowIndex);
        String realmGet$currency = objectWithPk.realmGet$currency();
        // A null value is not written, so the new row keeps what the column holds by default. The
        // same applies to each column below.
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        }
        String realmGet$adminLoginEmail = objectWithPk.realmGet$adminLoginEmail();
        if (realmGet$adminLoginEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminLoginEmailIndex, rowIndex, realmGet$adminLoginEmail, false);
        }
        String realmGet$adminLoginPassword = objectWithPk.realmGet$adminLoginPassword();
        if (realmGet$adminLoginPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordIndex, rowIndex, realmGet$adminLoginPassword, false);
        }
        String realmGet$adminLoginPasswordRepeat = objectWithPk.realmGet$adminLoginPasswordRepeat();
        if (realmGet$adminLoginPasswordRepeat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordRepeatIndex, rowIndex, realmGet$adminLoginPasswordRepeat, false);
        }
        String realmGet$bankName = objectWithPk.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
        }
        String realmGet$iban = objectWithPk.realmGet$iban();
        if (realmGet$iban != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
        }
        String realmGet$bic = objectWithPk.realmGet$bic();
        if (realmGet$bic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
        }
        String realmGet$defaultPaymentId = objectWithPk.realmGet$defaultPaymentId();
        if (realmGet$defaultPaymentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, realmGet$defaultPaymentId, false);
        }
        String realmGet$defaultTaxationId = objectWithPk.realmGet$defaultTaxationId();
        if (realmGet$defaultTaxationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, realmGet$defaultTaxationId, false);
        }
        String realmGet$defaultDeliveryOptions = objectWithPk.realmGet$defaultDeliveryOptions();
        if (realmGet$defaultDeliveryOptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, realmGet$defaultDeliveryOptions, false);
        }
        // The same index is returned if this object is passed again, but only through the
        // same-realm check above if it has become managed.
        return rowIndex;
    }

    /**
     * Batch form of insert over one table. The native pointer, column info and key column are
     * fetched once. Objects already in the cache are skipped, objects managed in this realm file
     * are only recorded with their row index, and every other object goes through the same
     * duplicate-key check and non-null writes. Elements that are not FinancialDetailsModel make
     * the cast throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FinancialDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        FinancialDetailsModelColumnInfo columnInfo = (FinancialDetailsModelColumnInfo) realm.getSchema().getColumnInfo(FinancialDetailsModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        FinancialDetailsModel object = null;
        while (objects.hasNext()) {
            object = (FinancialDetailsModel) objects.next();
            // An object already present in the cache, for example one repeated in the iterator, is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row without writing anything, then moves to the next
                    // object.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface objectWithPk = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = Integer.valueOf(objectWithPk.realmGet$index());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPk.realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPk.realmGet$index());
                } else {
                    // A key that is already in the table, including one inserted earlier in this
                    // same loop, is a duplicate.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its columns are written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$currency = objectWithPk.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                }
                String realmGet$adminLoginEmail = objectWithPk.realmGet$adminLoginEmail();
                if (realmGet$adminLoginEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminLoginEmailIndex, rowIndex, realmGet$adminLoginEmail, false);
                }
                String realmGet$adminLoginPassword = objectWithPk.realmGet$adminLoginPassword();
                if (realmGet$adminLoginPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordIndex, rowIndex, realmGet$adminLoginPassword, false);
                }
                String realmGet$adminLoginPasswordRepeat = objectWithPk.realmGet$adminLoginPasswordRepeat();
                if (realmGet$adminLoginPasswordRepeat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordRepeatIndex, rowIndex, realmGet$adminLoginPasswordRepeat, false);
                }
                String realmGet$bankName = objectWithPk.realmGet$bankName();
                if (realmGet$bankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
                }
                String realmGet$iban = objectWithPk.realmGet$iban();
                if (realmGet$iban != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
                }
                String realmGet$bic = objectWithPk.realmGet$bic();
                if (realmGet$bic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
                }
                String realmGet$defaultPaymentId = objectWithPk.realmGet$defaultPaymentId();
                if (realmGet$defaultPaymentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, realmGet$defaultPaymentId, false);
                }
                String realmGet$defaultTaxationId = objectWithPk.realmGet$defaultTaxationId();
                if (realmGet$defaultTaxationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, realmGet$defaultTaxationId, false);
                }
                String realmGet$defaultDeliveryOptions = objectWithPk.realmGet$defaultDeliveryOptions();
                if (realmGet$defaultDeliveryOptions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, realmGet$defaultDeliveryOptions, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same index is reused instead of raising a
     * duplicate-key error. Every string column is then written, nulls included, so values already
     * in the reused row are replaced. Example: row for index 3 holds iban "X"; writing an object
     * with index 3 and iban null leaves that row's iban null.
     */
    public static long insertOrUpdate(Realm realm, FinancialDetailsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FinancialDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        FinancialDetailsModelColumnInfo columnInfo = (FinancialDetailsModelColumnInfo) realm.getSchema().getColumnInfo(FinancialDetailsModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface objectWithPk = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = Integer.valueOf(objectWithPk.realmGet$index());
        if (primaryKeyValue != null) {
            // Reuses the row whose primary key equals the object's index, if any.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPk.realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Created only when no row has this key; otherwise the found row is overwritten in
            // place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPk.realmGet$index());
        }
        // Cached before the writes, the same as in insert.
        cache.put(object, rowIndex);
        String realmGet$currency = objectWithPk.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            // Explicit null write, needed because a reused row may still hold an earlier value.
            // Each column below has the same else branch.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        String realmGet$adminLoginEmail = objectWithPk.realmGet$adminLoginEmail();
        if (realmGet$adminLoginEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminLoginEmailIndex, rowIndex, realmGet$adminLoginEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminLoginEmailIndex, rowIndex, false);
        }
        String realmGet$adminLoginPassword = objectWithPk.realmGet$adminLoginPassword();
        if (realmGet$adminLoginPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordIndex, rowIndex, realmGet$adminLoginPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminLoginPasswordIndex, rowIndex, false);
        }
        String realmGet$adminLoginPasswordRepeat = objectWithPk.realmGet$adminLoginPasswordRepeat();
        if (realmGet$adminLoginPasswordRepeat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordRepeatIndex, rowIndex, realmGet$adminLoginPasswordRepeat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminLoginPasswordRepeatIndex, rowIndex, false);
        }
        String realmGet$bankName = objectWithPk.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameIndex, rowIndex, false);
        }
        String realmGet$iban = objectWithPk.realmGet$iban();
        if (realmGet$iban != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ibanIndex, rowIndex, false);
        }
        String realmGet$bic = objectWithPk.realmGet$bic();
        if (realmGet$bic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bicIndex, rowIndex, false);
        }
        String realmGet$defaultPaymentId = objectWithPk.realmGet$defaultPaymentId();
        if (realmGet$defaultPaymentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, realmGet$defaultPaymentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, false);
        }
        String realmGet$defaultTaxationId = objectWithPk.realmGet$defaultTaxationId();
        if (realmGet$defaultTaxationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, realmGet$defaultTaxationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, false);
        }
        String realmGet$defaultDeliveryOptions = objectWithPk.realmGet$defaultDeliveryOptions();
        if (realmGet$defaultDeliveryOptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, realmGet$defaultDeliveryOptions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It keeps the same cache and same-realm shortcuts as the batch
     * insert, then matches each object by index, creating the row only when none exists, and
     * overwrites all ten string columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FinancialDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        FinancialDetailsModelColumnInfo columnInfo = (FinancialDetailsModelColumnInfo) realm.getSchema().getColumnInfo(FinancialDetailsModel.class);
        long pkColumnIndex = columnInfo.indexIndex;
        FinancialDetailsModel object = null;
        while (objects.hasNext()) {
            object = (FinancialDetailsModel) objects.next();
            // Objects already present in the cache are left alone, so a repeated element is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface objectWithPk = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = Integer.valueOf(objectWithPk.realmGet$index());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPk.realmGet$index());
                }
                // A key met twice in one batch reuses the row created on its first occurrence, and
                // the later object's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPk.realmGet$index());
                }
                cache.put(object, rowIndex);
                String realmGet$currency = objectWithPk.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                } else {
                    // Writes null explicitly so a reused row loses its old value; the same holds
                    // for each column below.
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
                }
                String realmGet$adminLoginEmail = objectWithPk.realmGet$adminLoginEmail();
                if (realmGet$adminLoginEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminLoginEmailIndex, rowIndex, realmGet$adminLoginEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminLoginEmailIndex, rowIndex, false);
                }
                String realmGet$adminLoginPassword = objectWithPk.realmGet$adminLoginPassword();
                if (realmGet$adminLoginPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordIndex, rowIndex, realmGet$adminLoginPassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminLoginPasswordIndex, rowIndex, false);
                }
                String realmGet$adminLoginPasswordRepeat = objectWithPk.realmGet$adminLoginPasswordRepeat();
                if (realmGet$adminLoginPasswordRepeat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminLoginPasswordRepeatIndex, rowIndex, realmGet$adminLoginPasswordRepeat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminLoginPasswordRepeatIndex, rowIndex, false);
                }
                String realmGet$bankName = objectWithPk.realmGet$bankName();
                if (realmGet$bankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankNameIndex, rowIndex, false);
                }
                String realmGet$iban = objectWithPk.realmGet$iban();
                if (realmGet$iban != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ibanIndex, rowIndex, false);
                }
                String realmGet$bic = objectWithPk.realmGet$bic();
                if (realmGet$bic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bicIndex, rowIndex, false);
                }
                String realmGet$defaultPaymentId = objectWithPk.realmGet$defaultPaymentId();
                if (realmGet$defaultPaymentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, realmGet$defaultPaymentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, false);
                }
                String realmGet$defaultTaxationId = objectWithPk.realmGet$defaultTaxationId();
                if (realmGet$defaultTaxationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, realmGet$defaultTaxationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, false);
                }
                String realmGet$defaultDeliveryOptions = objectWithPk.realmGet$defaultDeliveryOptions();
                if (realmGet$defaultDeliveryOptions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, realmGet$defaultDeliveryOptions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged FinancialDetailsModel holding the values of realmObject. It returns
     * null for a null object or past maxDepth: with maxDepth 0, a call at depth 0 copies, and a
     * call at depth 1 returns null. The cache, keyed by source object, remembers the shallowest
     * depth each object was copied at, so repeats share one copy.
     */
    public static FinancialDetailsModel createDetachedCopy(FinancialDetailsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FinancialDetailsModel unmanagedObject;
        if (cachedObject == null) {
            // New unmanaged instance, registered with the current depth before its fields are
            // filled.
            unmanagedObject = new FinancialDetailsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached copy is returned
                // untouched.
                return (FinancialDetailsModel) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled and the new
            // depth recorded. Example: cached with minDepth 2, a call at depth 3 returns the
            // cache, while a call at depth 1 refills it and sets minDepth to 1.
            unmanagedObject = (FinancialDetailsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) realmObject;
        // The copy is a plain FinancialDetailsModel, so these calls go to its own realmSet$
        // methods and not to this class's row-backed ones. Every field is copied, the primary key
        // included.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$adminLoginEmail(realmSource.realmGet$adminLoginEmail());
        unmanagedCopy.realmSet$adminLoginPassword(realmSource.realmGet$adminLoginPassword());
        unmanagedCopy.realmSet$adminLoginPasswordRepeat(realmSource.realmGet$adminLoginPasswordRepeat());
        unmanagedCopy.realmSet$bankName(realmSource.realmGet$bankName());
        unmanagedCopy.realmSet$iban(realmSource.realmGet$iban());
        unmanagedCopy.realmSet$bic(realmSource.realmGet$bic());
        unmanagedCopy.realmSet$defaultPaymentId(realmSource.realmGet$defaultPaymentId());
        unmanagedCopy.realmSet$defaultTaxationId(realmSource.realmGet$defaultTaxationId());
        unmanagedCopy.realmSet$defaultDeliveryOptions(realmSource.realmGet$defaultDeliveryOptions());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all eleven values from newObject, nulls included,
     * through OsObjectBuilder.updateExistingObject, and returns realmObject itself. The builder
     * gets the source's index, which copyOrUpdate used to find this row, so the key written is the
     * one the row already has.
     */
    static FinancialDetailsModel update(Realm realm, FinancialDetailsModelColumnInfo columnInfo, FinancialDetailsModel realmObject, FinancialDetailsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface realmObjectTarget = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) realmObject;
        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxyInterface) newObject;
        Table table = realm.getTable(FinancialDetailsModel.class);
        // Sized by the same maxColumnIndexValue as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.currencyIndex, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.adminLoginEmailIndex, realmObjectSource.realmGet$adminLoginEmail());
        builder.addString(columnInfo.adminLoginPasswordIndex, realmObjectSource.realmGet$adminLoginPassword());
        builder.addString(columnInfo.adminLoginPasswordRepeatIndex, realmObjectSource.realmGet$adminLoginPasswordRepeat());
        builder.addString(columnInfo.bankNameIndex, realmObjectSource.realmGet$bankName());
        builder.addString(columnInfo.ibanIndex, realmObjectSource.realmGet$iban());
        builder.addString(columnInfo.bicIndex, realmObjectSource.realmGet$bic());
        builder.addString(columnInfo.defaultPaymentIdIndex, realmObjectSource.realmGet$defaultPaymentId());
        builder.addString(columnInfo.defaultTaxationIdIndex, realmObjectSource.realmGet$defaultTaxationId());
        builder.addString(columnInfo.defaultDeliveryOptionsIndex, realmObjectSource.realmGet$defaultDeliveryOptions());
        // Applies every collected value to the existing row instead of creating one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FinancialDetailsModel = proxy[");
        stringBuilder.append("{index:");
        // The int primary key is appended directly; it cannot be null.
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminLoginEmail:");
        stringBuilder.append(realmGet$adminLoginEmail() != null ? realmGet$adminLoginEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminLoginPassword:");
        stringBuilder.append(realmGet$adminLoginPassword() != null ? realmGet$adminLoginPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminLoginPasswordRepeat:");
        stringBuilder.append(realmGet$adminLoginPasswordRepeat() != null ? realmGet$adminLoginPasswordRepeat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iban:");
        stringBuilder.append(realmGet$iban() != null ? realmGet$iban() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bic:");
        stringBuilder.append(realmGet$bic() != null ? realmGet$bic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultPaymentId:");
        stringBuilder.append(realmGet$defaultPaymentId() != null ? realmGet$defaultPaymentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTaxationId:");
        stringBuilder.append(realmGet$defaultTaxationId() != null ? realmGet$defaultTaxationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultDeliveryOptions:");
        stringBuilder.append(realmGet$defaultDeliveryOptions() != null ? realmGet$defaultDeliveryOptions() : "null");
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
        // Null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check: only another instance of this proxy class can be equal, never a plain
        // FinancialDetailsModel.
        if (o == null || getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy aFinancialDetailsModel = (com_galvitro_touchcompany_Models_RealmModels_User_FinancialDetailsModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFinancialDetailsModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; rows in different realm files are never equal, even with
        // identical values.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFinancialDetailsModel.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm file, same table and same row index mean the same object; field values are
        // never compared.
        if (proxyState.getRow$realm().getIndex() != aFinancialDetailsModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

/*
 * Maps the HeaderInfo model onto a Realm table of twelve nullable columns, six strings and six
 * integers, and gives managed instances their field access. HeaderInfoColumnInfo resolves each
 * field name to a column index once per schema. Every accessor then reads or writes the proxy's
 * current row through those indexes, using the realm and row held in the shared ProxyState.
 * Objects enter the database by JSON object or stream parsing, by copy/copyOrUpdate through an
 * OsObjectBuilder, or by the insert/insertOrUpdate paths that write columns directly by native
 * table pointer. The copy and iterator-based insert paths consult a cache map, so a source object
 * met twice yields a single row. Proxies are built only through newProxyInstance, which publishes
 * the realm and row in the thread-local object context before construction and clears it
 * afterwards; createDetachedCopy goes the other way, into a plain HeaderInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.HeaderInfo;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of HeaderInfo whose accessors read and write a database row instead of Java
 * fields. Instances are bound to exactly one realm and one row, and equality and hashing depend
 * only on that binding, not on the stored values.
 */
public class com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy extends HeaderInfo
    implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface {

    /**
     * Caches the column index of each HeaderInfo field for one schema, so accessors avoid name
     * lookups on every call. A fresh instance is built from the schema, and the copy paths clone
     * an existing one; the index fields must stay in step with the properties listed in
     * createExpectedObjectSchemaInfo.
     */
    static final class HeaderInfoColumnInfo extends ColumnInfo {
        long createDateIndex;
        long contactIdIndex;
        long customerIdIndex;
        long currencyIdIndex;
        long customerOrderNRIndex;
        long subject1Index;
        long subject2Index;
        long shipmentIdIndex;
        long paymentTermsIdIndex;
        long discountIndex;
        long taxationIdIndex;
        long deliveryDateIndex;
        /**
         * Highest column index in the object schema, handed to OsObjectBuilder in copy so it can
         * size its column buffer; it is not one of the twelve field indexes.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every field against the live schema entry named "HeaderInfo"; a missing table
         * or column surfaces here, before any proxy is used.
         */
        HeaderInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count, twelve, matching the number of addColumnDetails calls
            // below; adding a field means raising this number too.
            super(12);
            // The lookup name must equal the name used in createExpectedObjectSchemaInfo and
            // ClassNameHelper, or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeaderInfo");
            // Java field name and stored column name are identical for every field here, so both
            // arguments repeat the same string.
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.contactIdIndex = addColumnDetails("contactId", "contactId", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.currencyIdIndex = addColumnDetails("currencyId", "currencyId", objectSchemaInfo);
            this.customerOrderNRIndex = addColumnDetails("customerOrderNR", "customerOrderNR", objectSchemaInfo);
            this.subject1Index = addColumnDetails("subject1", "subject1", objectSchemaInfo);
            this.subject2Index = addColumnDetails("subject2", "subject2", objectSchemaInfo);
            this.shipmentIdIndex = addColumnDetails("shipmentId", "shipmentId", objectSchemaInfo);
            this.paymentTermsIdIndex = addColumnDetails("paymentTermsId", "paymentTermsId", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.taxationIdIndex = addColumnDetails("taxationId", "taxationId", objectSchemaInfo);
            this.deliveryDateIndex = addColumnDetails("deliveryDate", "deliveryDate", objectSchemaInfo);
            // Read after all columns are registered so the builder in copy gets the full width of
            // the row, including any columns outside this model's twelve.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Clone constructor used by copy(boolean); the base class records mutability, then every
         * index is transferred so the clone resolves the same columns as src.
         */
        HeaderInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the clone would keep zero for every index and all accessors would
            // hit column 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class make mutable or immutable snapshots without knowing the concrete
            // field set.
            return new HeaderInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one column-info object to another; both arguments must
         * really be HeaderInfoColumnInfo, since the casts below throw ClassCastException
         * otherwise. Any new index field must be added to this list or clones will lose it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HeaderInfoColumnInfo src = (HeaderInfoColumnInfo) rawSrc;
            final HeaderInfoColumnInfo dst = (HeaderInfoColumnInfo) rawDst;
            dst.createDateIndex = src.createDateIndex;
            dst.contactIdIndex = src.contactIdIndex;
            dst.customerIdIndex = src.customerIdIndex;
            dst.currencyIdIndex = src.currencyIdIndex;
            dst.customerOrderNRIndex = src.customerOrderNRIndex;
            dst.subject1Index = src.subject1Index;
            dst.subject2Index = src.subject2Index;
            dst.shipmentIdIndex = src.shipmentIdIndex;
            dst.paymentTermsIdIndex = src.paymentTermsIdIndex;
            dst.discountIndex = src.discountIndex;
            dst.taxationIdIndex = src.taxationIdIndex;
            dst.deliveryDateIndex = src.deliveryDateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and shared by all callers of
     * getExpectedObjectSchemaInfo; it describes the schema this proxy expects, not the one
     * currently on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the realm this proxy belongs to, set by realm$injectObjectContext from
     * the thread-local context; null until then.
     */
    private HeaderInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value policy and excluded fields for this instance; every
     * accessor depends on it being non-null.
     */
    private ProxyState<HeaderInfo> proxyState;

    /**
     * Package-private so proxies are made only through newProxyInstance. The body dereferences
     * proxyState, so realm$injectObjectContext must already have filled it in from the
     * thread-local context before this runs; calling the constructor without that context would
     * fail with a NullPointerException.
     */
    com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy() {
        // Ends the construction phase; from here on the setters take the validated row path rather
        // than the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Populates columnInfo and proxyState from the thread-local object context that
     * newProxyInstance prepared. The early return makes repeated calls harmless, so the first call
     * wins and later ones cannot rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context; it only carries meaningful values while newProxyInstance
        // has set it, so this method is correct only inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HeaderInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HeaderInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made during construction reach the
        // row; newProxyInstance passes false, so those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * String getters return the stored text, or null when the column is null, since the column is
     * nullable and getString needs no separate null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createDate() {
        // Verifies the realm is still open and used from its own thread before touching the row; a
        // closed or foreign-thread realm raises an exception here instead of reading stale data.
        proxyState.getRealm$realm().checkIfValid();
        // The index comes from columnInfo, so this read is only correct while columnInfo matches
        // the schema of the row's table.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createDateIndex);
    }

    /**
     * Setters have two modes. During construction the value is written only if default values are
     * accepted, and it goes through the table with the default flag set. After construction the
     * realm is validated and the row written directly. A null argument always stores a null column
     * rather than an empty string.
     */
    @Override
    public void realmSet$createDate(String value) {
        // True only between proxy creation and setConstructionFinished in the constructor, which
        // is when field initializers in the model class would run.
        if (proxyState.isUnderConstruction()) {
            // Drops construction-time writes when defaults are not accepted, so initial values in
            // the model cannot overwrite data already in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row.getTable().setNull(columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: writes require an open realm on the owning thread, and a write transaction
        // must be active for the row setters to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createDateIndex, value);
        }
    }

    /**
     * Integer getters distinguish a null column from zero by checking isNull first; getLong alone
     * cannot represent null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this guard a null column would come back as a number instead of null, and
        // callers could not tell unset values from real ones.
        if (proxyState.getRow$realm().isNull(columnInfo.contactIdIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so only values within int range round-trip
        // unchanged; a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIdIndex);
    }

    /**
     * Same two-mode pattern as the string setters; the Integer is unboxed with intValue and
     * widened to long for storage, so any int, including negatives, is stored exactly.
     */
    @Override
    public void realmSet$contactId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactIdIndex, row.getIndex(), true);
            } else {
                // Default-flagged table write used only while the proxy is still under
                // construction and defaults are accepted.
                row.getTable().setLong(columnInfo.contactIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactIdIndex);
        } else {
            // After construction the value goes straight to the row; for example 42 is stored as
            // the long 42.
            proxyState.getRow$realm().setLong(columnInfo.contactIdIndex, value.intValue());
        }
    }

    /**
     * Reads customerId with the same null check and int narrowing as contactId.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customerIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerIdIndex);
    }

    /**
     * Writes customerId with the same construction-phase and validated-row branches as the other
     * integer setters.
     */
    @Override
    public void realmSet$customerId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.customerIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customerIdIndex, value.intValue());
        }
    }

    /**
     * Reads currencyId; returns null for a null column, otherwise the stored long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$currencyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.currencyIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.currencyIdIndex);
    }

    /**
     * Writes currencyId; null clears the column, any other value is stored as its long widening.
     */
    @Override
    public void realmSet$currencyId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.currencyIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.currencyIdIndex, value.intValue());
        }
    }

    /**
     * Reads customerOrderNR as text; the column may hold null, which is returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerOrderNR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerOrderNRIndex);
    }

    /**
     * Writes customerOrderNR; null stores a null column, anything else is stored verbatim with no
     * trimming or validation.
     */
    @Override
    public void realmSet$customerOrderNR(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerOrderNRIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customerOrderNRIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerOrderNRIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customerOrderNRIndex, value);
        }
    }

    /**
     * Reads subject1; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject1Index);
    }

    /**
     * Writes subject1 through the construction-phase or validated-row branch, depending on proxy
     * state.
     */
    @Override
    public void realmSet$subject1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subject1Index, value);
        }
    }

    /**
     * Reads subject2; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject2Index);
    }

    /**
     * Writes subject2 with the same branching as subject1.
     */
    @Override
    public void realmSet$subject2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subject2Index, value);
        }
    }

    /**
     * Reads shipmentId; null for a null column, otherwise narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$shipmentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shipmentIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.shipmentIdIndex);
    }

    /**
     * Writes shipmentId; the construction-phase branch is skipped entirely when defaults are not
     * accepted.
     */
    @Override
    public void realmSet$shipmentId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipmentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.shipmentIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipmentIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.shipmentIdIndex, value.intValue());
        }
    }

    /**
     * Reads paymentTermsId with the null check and int narrowing shared by all integer fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$paymentTermsId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentTermsIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentTermsIdIndex);
    }

    /**
     * Writes paymentTermsId; null clears the column.
     */
    @Override
    public void realmSet$paymentTermsId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTermsIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.paymentTermsIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTermsIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.paymentTermsIdIndex, value.intValue());
        }
    }

    /**
     * Reads discount, which is stored as text, not a number, so any formatting is whatever string
     * was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountIndex);
    }

    /**
     * Writes discount as a string; no numeric parsing happens, so "10%" and "0.1" are both stored
     * unchanged.
     */
    @Override
    public void realmSet$discount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.discountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.discountIndex, value);
        }
    }

    /**
     * Reads taxationId; null for a null column, otherwise narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$taxationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxationIdIndex);
    }

    /**
     * Writes taxationId through the same two-mode logic as the other integer setters.
     */
    @Override
    public void realmSet$taxationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.taxationIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxationIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.taxationIdIndex, value.intValue());
        }
    }

    /**
     * Reads deliveryDate as stored text; no date parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryDateIndex);
    }

    /**
     * Writes deliveryDate as plain text; null clears the column.
     */
    @Override
    public void realmSet$deliveryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryDateIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: its name, twelve persisted properties and their
     * types. Property order and names must line up with HeaderInfoColumnInfo, since that class
     * looks the same names up again when the realm opens.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Twelve persisted properties and zero computed ones; the first count must match the
        // number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HeaderInfo", 12, 0);
        // The three false flags leave the property without primary key status or an index and not
        // required, so it accepts null. The same holds for all twelve properties, which is why
        // every setter can store null.
        builder.addPersistedProperty("createDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("customerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("currencyId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("customerOrderNR", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shipmentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("paymentTermsId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("discount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("taxationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("deliveryDate", RealmFieldType.STRING, false, false, false);
        // With no primary key, nothing in the schema deduplicates rows, which is why the insert
        // paths always create a new row for unmanaged objects.
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object resolved against the given schema; nothing is
     * cached here.
     */
    public static HeaderInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HeaderInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object and copies each JSON key that is present onto it. Keys that are
     * absent are left at whatever value the object got on creation, while keys present with JSON
     * null store null. Must run inside a write transaction because it creates a row.
     */
    public static HeaderInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // The true argument accepts default values, so initial values from the model are written
        // into the new row before JSON values override them; the empty list excludes no fields.
        final HeaderInfo obj = realm.createObjectInternal(HeaderInfo.class, true, Collections.<String>emptyList());
        final com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) obj;
        // Only keys present in the JSON are applied; a missing createDate leaves the column
        // untouched instead of clearing it.
        if (json.has("createDate")) {
            // An explicit JSON null clears the column, which differs from the key being absent.
            if (json.isNull("createDate")) {
                objProxy.realmSet$createDate(null);
            } else {
                // getString returns a string form of the value, so a numeric JSON value would be
                // stored as its text.
                objProxy.realmSet$createDate((String) json.getString("createDate"));
            }
        }
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                objProxy.realmSet$contactId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, aborting
                // the import with the row already created and partly filled.
                objProxy.realmSet$contactId((int) json.getInt("contactId"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((int) json.getInt("customerId"));
            }
        }
        if (json.has("currencyId")) {
            if (json.isNull("currencyId")) {
                objProxy.realmSet$currencyId(null);
            } else {
                objProxy.realmSet$currencyId((int) json.getInt("currencyId"));
            }
        }
        if (json.has("customerOrderNR")) {
            if (json.isNull("customerOrderNR")) {
                objProxy.realmSet$customerOrderNR(null);
            } else {
                objProxy.realmSet$customerOrderNR((String) json.getString("customerOrderNR"));
            }
        }
        if (json.has("subject1")) {
            if (json.isNull("subject1")) {
                objProxy.realmSet$subject1(null);
            } else {
                objProxy.realmSet$subject1((String) json.getString("subject1"));
            }
        }
        if (json.has("subject2")) {
            if (json.isNull("subject2")) {
                objProxy.realmSet$subject2(null);
            } else {
                objProxy.realmSet$subject2((String) json.getString("subject2"));
            }
        }
        if (json.has("shipmentId")) {
            if (json.isNull("shipmentId")) {
                objProxy.realmSet$shipmentId(null);
            } else {
                objProxy.realmSet$shipmentId((int) json.getInt("shipmentId"));
            }
        }
        if (json.has("paymentTermsId")) {
            if (json.isNull("paymentTermsId")) {
                objProxy.realmSet$paymentTermsId(null);
            } else {
                objProxy.realmSet$paymentTermsId((int) json.getInt("paymentTermsId"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                objProxy.realmSet$discount((String) json.getString("discount"));
            }
        }
        if (json.has("taxationId")) {
            if (json.isNull("taxationId")) {
                objProxy.realmSet$taxationId(null);
            } else {
                objProxy.realmSet$taxationId((int) json.getInt("taxationId"));
            }
        }
        if (json.has("deliveryDate")) {
            if (json.isNull("deliveryDate")) {
                objProxy.realmSet$deliveryDate(null);
            } else {
                objProxy.realmSet$deliveryDate((String) json.getString("deliveryDate"));
            }
        }
        // The returned object is the managed instance, not a detached copy.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged HeaderInfo, then copies it into the
     * realm in one step. Unknown keys are skipped, keys may come in any order, and for a repeated
     * key the last value wins. Must be called inside a write transaction.
     */
    public static HeaderInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds the values in a plain object first, so no row exists until parsing has succeeded;
        // a parse error leaves the realm unchanged.
        final HeaderInfo obj = new HeaderInfo();
        final com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) obj;
        // Expects the reader positioned at the start of an object; any other token makes the
        // reader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("createDate")) {
                // Peeks before reading because nextString and nextInt would fail on a JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token so the reader advances to the next name; skipping
                    // this would make the following nextName call fail.
                    reader.skipValue();
                    objProxy.realmSet$createDate(null);
                } else {
                    objProxy.realmSet$createDate((String) reader.nextString());
                }
            } else if (name.equals("contactId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactId(null);
                } else {
                    // nextInt fails on values that are not integers, such as 1.5 or text that does
                    // not parse, so one bad field aborts the whole object.
                    objProxy.realmSet$contactId((int) reader.nextInt());
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                } else {
                    objProxy.realmSet$customerId((int) reader.nextInt());
                }
            } else if (name.equals("currencyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyId(null);
                } else {
                    objProxy.realmSet$currencyId((int) reader.nextInt());
                }
            } else if (name.equals("customerOrderNR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerOrderNR(null);
                } else {
                    objProxy.realmSet$customerOrderNR((String) reader.nextString());
                }
            } else if (name.equals("subject1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject1(null);
                } else {
                    objProxy.realmSet$subject1((String) reader.nextString());
                }
            } else if (name.equals("subject2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject2(null);
                } else {
                    objProxy.realmSet$subject2((String) reader.nextString());
                }
            } else if (name.equals("shipmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shipmentId(null);
                } else {
                    objProxy.realmSet$shipmentId((int) reader.nextInt());
                }
            } else if (name.equals("paymentTermsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentTermsId(null);
                } else {
                    objProxy.realmSet$paymentTermsId((int) reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    objProxy.realmSet$discount((String) reader.nextString());
                }
            } else if (name.equals("taxationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taxationId(null);
                } else {
                    objProxy.realmSet$taxationId((int) reader.nextInt());
                }
            } else if (name.equals("deliveryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryDate(null);
                } else {
                    objProxy.realmSet$deliveryDate((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown key, including nested arrays or objects, so
                // extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject();
        // Converts the parsed plain object into a managed one; the returned value is the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The thread-local context is filled, the constructor
     * reads it via realm$injectObjectContext, and the context is cleared, so the three steps must
     * stay in this order.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so the proxy uses indexes valid for this
        // realm; false means field initializers in the model are not written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeaderInfo.class), false, Collections.<String>emptyList());
        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy obj = new com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy();
        // Clearing prevents the next proxy built on this thread from picking up this realm and
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed HeaderInfo for the given object. Objects already managed by a realm at the
     * same path are returned unchanged, objects already copied in this operation come from the
     * cache, and everything else is copied into a new row. The update flag is passed on to copy.
     */
    public static HeaderInfo copyOrUpdate(Realm realm, HeaderInfoColumnInfo columnInfo, HeaderInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already be managed; a plain HeaderInfo always falls through to the
        // cache check and copy.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread cannot be read here, so the copy is refused
                // with an exception instead of failing later inside the accessors.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is made;
                // a different path falls through and creates a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // the same source object passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeaderInfo) cachedRealmObject;
        }

        // Reached only for unmanaged objects, or managed ones from a different realm file on the
        // same thread.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all twelve field values of newObject into a new row and returns a proxy bound to that
     * row. Reads go through the source's getters, so a managed source from another realm is read
     * through its own proxy. The source is recorded in the cache so later references reuse the
     * copy.
     */
    public static HeaderInfo copy(Realm realm, HeaderInfoColumnInfo columnInfo, HeaderInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be called directly, without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeaderInfo) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) newObject;

        // Requires the HeaderInfo table to exist in this realm's schema.
        Table table = realm.getTable(HeaderInfo.class);
        // The builder collects column values and creates the object with them in one operation;
        // maxColumnIndexValue sizes it and flags control import behavior.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.createDateIndex, realmObjectSource.realmGet$createDate());
        // Nullable integers are handed to the builder as read; a null source value ends up as a
        // null column.
        builder.addInteger(columnInfo.contactIdIndex, realmObjectSource.realmGet$contactId());
        builder.addInteger(columnInfo.customerIdIndex, realmObjectSource.realmGet$customerId());
        builder.addInteger(columnInfo.currencyIdIndex, realmObjectSource.realmGet$currencyId());
        builder.addString(columnInfo.customerOrderNRIndex, realmObjectSource.realmGet$customerOrderNR());
        builder.addString(columnInfo.subject1Index, realmObjectSource.realmGet$subject1());
        builder.addString(columnInfo.subject2Index, realmObjectSource.realmGet$subject2());
        builder.addInteger(columnInfo.shipmentIdIndex, realmObjectSource.realmGet$shipmentId());
        builder.addInteger(columnInfo.paymentTermsIdIndex, realmObjectSource.realmGet$paymentTermsId());
        builder.addString(columnInfo.discountIndex, realmObjectSource.realmGet$discount());
        builder.addInteger(columnInfo.taxationIdIndex, realmObjectSource.realmGet$taxationId());
        builder.addString(columnInfo.deliveryDateIndex, realmObjectSource.realmGet$deliveryDate());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binds a new proxy to the freshly created row through the thread-local context.
        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded after creation so that later encounters of the same source, in copyOrUpdate or
        // copy, return this proxy rather than a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one HeaderInfo into a new row through native setters without building a proxy, and
     * returns the row index. An object already managed by a realm at the same path is not written
     * again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, HeaderInfo object, Map<RealmModel,Long> cache) {
        // All three conditions are needed: a proxy may be unmanaged with a null realm, and one
        // managed by another realm file must still be copied.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeaderInfoColumnInfo columnInfo = (HeaderInfoColumnInfo) realm.getSchema().getColumnInfo(HeaderInfo.class);
        // No primary key exists, so every unmanaged object gets a brand-new row; calling this
        // twice with the same object yields two rows.
        long rowIndex = OsObject.createRow(table);
        // The row is recorded before fields are written, so the cache holds the index even though
        // the fields are still empty.
        cache.put(object, rowIndex);
        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) object;

        String realmGet$createDate = objProxy.realmGet$createDate();
        // Null fields are skipped entirely, leaving the new row's column at its initial value;
        // insertOrUpdate instead writes an explicit null.
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        }

        Integer realmGet$contactId = objProxy.realmGet$contactId();
        if (realmGet$contactId != null) {
            // The Integer is widened to long; the final false marks the write as an ordinary
            // value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId.longValue(), false);
        }

        Integer realmGet$customerId = objProxy.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
        }

        Integer realmGet$currencyId = objProxy.realmGet$currencyId();
        if (realmGet$currencyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId.longValue(), false);
        }

        String realmGet$customerOrderNR = objProxy.realmGet$customerOrderNR();
        if (realmGet$customerOrderNR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerOrderNRIndex, rowIndex, realmGet$customerOrderNR, false);
        }

        String realmGet$subject1 = objProxy.realmGet$subject1();
        if (realmGet$subject1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject1Index, rowIndex, realmGet$subject1, false);
        }

        String realmGet$subject2 = objProxy.realmGet$subject2();
        if (realmGet$subject2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject2Index, rowIndex, realmGet$subject2, false);
        }

        Integer realmGet$shipmentId = objProxy.realmGet$shipmentId();
        if (realmGet$shipmentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentIdIndex, rowIndex, realmGet$shipmentId.longValue(), false);
        }

        Integer realmGet$paymentTermsId = objProxy.realmGet$paymentTermsId();
        if (realmGet$paymentTermsId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsIdIndex, rowIndex, realmGet$paymentTermsId.longValue(), false);
        }

        String realmGet$discount = objProxy.realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
        }

        Integer realmGet$taxationId = objProxy.realmGet$taxationId();
        if (realmGet$taxationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxationIdIndex, rowIndex, realmGet$taxationId.longValue(), false);
        }

        String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
        }
        // Returns the index of the row just created, not a stable key; it is only meaningful
        // within the current state of the table.
        return rowIndex;
    }

    /**
     * Bulk form of insert; the table pointer and column info are looked up once and reused for
     * every object. Objects already in the cache and objects already managed by this realm file
     * produce no new row, and every processed object ends up in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeaderInfoColumnInfo columnInfo = (HeaderInfoColumnInfo) realm.getSchema().getColumnInfo(HeaderInfo.class);
        while (objects.hasNext()) {
            HeaderInfo object = (HeaderInfo) objects.next();
            // Skips objects already inserted earlier in this call or by an earlier call sharing
            // the cache, so a list that holds the same instance twice adds only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this realm file are recorded with their existing row index
            // and not copied.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row; null fields are skipped, exactly as in the
            // single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) object;

            String realmGet$createDate = objProxy.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
            }

            Integer realmGet$contactId = objProxy.realmGet$contactId();
            if (realmGet$contactId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId.longValue(), false);
            }

            Integer realmGet$customerId = objProxy.realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
            }

            Integer realmGet$currencyId = objProxy.realmGet$currencyId();
            if (realmGet$currencyId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId.longValue(), false);
            }

            String realmGet$customerOrderNR = objProxy.realmGet$customerOrderNR();
            if (realmGet$customerOrderNR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerOrderNRIndex, rowIndex, realmGet$customerOrderNR, false);
            }

            String realmGet$subject1 = objProxy.realmGet$subject1();
            if (realmGet$subject1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject1Index, rowIndex, realmGet$subject1, false);
            }

            String realmGet$subject2 = objProxy.realmGet$subject2();
            if (realmGet$subject2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject2Index, rowIndex, realmGet$subject2, false);
            }

            Integer realmGet$shipmentId = objProxy.realmGet$shipmentId();
            if (realmGet$shipmentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.shipmentIdIndex, rowIndex, realmGet$shipmentId.longValue(), false);
            }

            Integer realmGet$paymentTermsId = objProxy.realmGet$paymentTermsId();
            if (realmGet$paymentTermsId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsIdIndex, rowIndex, realmGet$paymentTermsId.longValue(), false);
            }

            String realmGet$discount = objProxy.realmGet$discount();
            if (realmGet$discount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
            }

            Integer realmGet$taxationId = objProxy.realmGet$taxationId();
            if (realmGet$taxationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taxationIdIndex, rowIndex, realmGet$taxationId.longValue(), false);
            }

            String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null field value is written as an
     * explicit null instead of being skipped. Without a primary key it still cannot find an
     * existing row, so an unmanaged object always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, HeaderInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeaderInfoColumnInfo columnInfo = (HeaderInfoColumnInfo) realm.getSchema().getColumnInfo(HeaderInfo.class);
        // Always a new row; nothing here looks up an existing row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) object;

        String realmGet$createDate = objProxy.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        } else {
            // Explicit null write, so the column holds null even if the row started with some
            // other initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }

        Integer realmGet$contactId = objProxy.realmGet$contactId();
        if (realmGet$contactId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIdIndex, rowIndex, false);
        }

        Integer realmGet$customerId = objProxy.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }

        Integer realmGet$currencyId = objProxy.realmGet$currencyId();
        if (realmGet$currencyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, false);
        }

        String realmGet$customerOrderNR = objProxy.realmGet$customerOrderNR();
        if (realmGet$customerOrderNR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerOrderNRIndex, rowIndex, realmGet$customerOrderNR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerOrderNRIndex, rowIndex, false);
        }

        String realmGet$subject1 = objProxy.realmGet$subject1();
        if (realmGet$subject1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject1Index, rowIndex, realmGet$subject1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject1Index, rowIndex, false);
        }

        String realmGet$subject2 = objProxy.realmGet$subject2();
        if (realmGet$subject2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject2Index, rowIndex, realmGet$subject2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject2Index, rowIndex, false);
        }

        Integer realmGet$shipmentId = objProxy.realmGet$shipmentId();
        if (realmGet$shipmentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentIdIndex, rowIndex, realmGet$shipmentId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipmentIdIndex, rowIndex, false);
        }

        Integer realmGet$paymentTermsId = objProxy.realmGet$paymentTermsId();
        if (realmGet$paymentTermsId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsIdIndex, rowIndex, realmGet$paymentTermsId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTermsIdIndex, rowIndex, false);
        }

        String realmGet$discount = objProxy.realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountIndex, rowIndex, false);
        }

        Integer realmGet$taxationId = objProxy.realmGet$taxationId();
        if (realmGet$taxationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxationIdIndex, rowIndex, realmGet$taxationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxationIdIndex, rowIndex, false);
        }

        String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the cache and managed-object checks of the bulk
     * insert but writes explicit nulls for null fields. Table pointer and column info are fetched
     * once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeaderInfoColumnInfo columnInfo = (HeaderInfoColumnInfo) realm.getSchema().getColumnInfo(HeaderInfo.class);
        while (objects.hasNext()) {
            HeaderInfo object = (HeaderInfo) objects.next();
            // An object seen before in this call or through the shared cache is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) object;

            String realmGet$createDate = objProxy.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
            }

            Integer realmGet$contactId = objProxy.realmGet$contactId();
            if (realmGet$contactId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactIdIndex, rowIndex, false);
            }

            Integer realmGet$customerId = objProxy.realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
            }

            Integer realmGet$currencyId = objProxy.realmGet$currencyId();
            if (realmGet$currencyId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, false);
            }

            String realmGet$customerOrderNR = objProxy.realmGet$customerOrderNR();
            if (realmGet$customerOrderNR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerOrderNRIndex, rowIndex, realmGet$customerOrderNR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerOrderNRIndex, rowIndex, false);
            }

            String realmGet$subject1 = objProxy.realmGet$subject1();
            if (realmGet$subject1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject1Index, rowIndex, realmGet$subject1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subject1Index, rowIndex, false);
            }

            String realmGet$subject2 = objProxy.realmGet$subject2();
            if (realmGet$subject2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject2Index, rowIndex, realmGet$subject2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subject2Index, rowIndex, false);
            }

            Integer realmGet$shipmentId = objProxy.realmGet$shipmentId();
            if (realmGet$shipmentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.shipmentIdIndex, rowIndex, realmGet$shipmentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipmentIdIndex, rowIndex, false);
            }

            Integer realmGet$paymentTermsId = objProxy.realmGet$paymentTermsId();
            if (realmGet$paymentTermsId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsIdIndex, rowIndex, realmGet$paymentTermsId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTermsIdIndex, rowIndex, false);
            }

            String realmGet$discount = objProxy.realmGet$discount();
            if (realmGet$discount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountIndex, rowIndex, false);
            }

            Integer realmGet$taxationId = objProxy.realmGet$taxationId();
            if (realmGet$taxationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taxationIdIndex, rowIndex, realmGet$taxationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxationIdIndex, rowIndex, false);
            }

            String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged HeaderInfo holding the same values as realmObject, limited by depth.
     * Returns null when currentDepth exceeds maxDepth or the input is null; for example with
     * maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null. The cache ensures
     * each source object maps to one unmanaged copy.
     */
    public static HeaderInfo createDetachedCopy(HeaderInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry stores the copy together with the shallowest depth at which it was
        // produced.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeaderInfo unmanagedObject;
        // First encounter: a new plain object is created and cached at the current depth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new HeaderInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the existing copy is already at
                // least as complete and is returned as is; a copy cached at depth 1 is reused when
                // met again at depth 2.
                return (HeaderInfo) cachedObject.object;
            }
            // Seen before only at a deeper level, for example depth 3 then depth 1; the same
            // instance is reused and refilled so earlier references stay consistent.
            unmanagedObject = (HeaderInfo) cachedObject.object;
            // Records the shallower depth so later encounters at this depth or deeper reuse the
            // copy without refilling.
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxyInterface) realmObject;
        // Each getter validates the source realm, so this throws if the source's realm has been
        // closed or is used from another thread.
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$contactId(realmSource.realmGet$contactId());
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());
        unmanagedCopy.realmSet$currencyId(realmSource.realmGet$currencyId());
        unmanagedCopy.realmSet$customerOrderNR(realmSource.realmGet$customerOrderNR());
        unmanagedCopy.realmSet$subject1(realmSource.realmGet$subject1());
        unmanagedCopy.realmSet$subject2(realmSource.realmGet$subject2());
        unmanagedCopy.realmSet$shipmentId(realmSource.realmGet$shipmentId());
        unmanagedCopy.realmSet$paymentTermsId(realmSource.realmGet$paymentTermsId());
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
        unmanagedCopy.realmSet$taxationId(realmSource.realmGet$taxationId());
        unmanagedCopy.realmSet$deliveryDate(realmSource.realmGet$deliveryDate());

        // Returns the plain object; changing it later does not touch the database.
        return unmanagedObject;
    }

    /**
     * Lists every field of this proxy as "{name:value}" pairs inside "HeaderInfo = proxy[...]",
     * writing "null" for null columns. For example a row with only contactId 7 set renders its
     * contactId part as "{contactId:7}" and every other field as "{name:null}".
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on a deleted
        // row or closed realm; this way printing never throws for that reason.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice per field, once for the null test and once for the value, so
        // each field is read twice from the row.
        StringBuilder stringBuilder = new StringBuilder("HeaderInfo = proxy[");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        stringBuilder.append(realmGet$contactId() != null ? realmGet$contactId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyId:");
        stringBuilder.append(realmGet$currencyId() != null ? realmGet$currencyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerOrderNR:");
        stringBuilder.append(realmGet$customerOrderNR() != null ? realmGet$customerOrderNR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject1:");
        stringBuilder.append(realmGet$subject1() != null ? realmGet$subject1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject2:");
        stringBuilder.append(realmGet$subject2() != null ? realmGet$subject2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipmentId:");
        stringBuilder.append(realmGet$shipmentId() != null ? realmGet$shipmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTermsId:");
        stringBuilder.append(realmGet$paymentTermsId() != null ? realmGet$paymentTermsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxationId:");
        stringBuilder.append(realmGet$taxationId() != null ? realmGet$taxationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDate:");
        stringBuilder.append(realmGet$deliveryDate() != null ? realmGet$deliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the library access to this instance's realm and row binding; the value is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index in the standard 31-multiplier pattern, so two
     * proxies for the same row in the same file hash alike whatever their field values. It
     * dereferences proxyState and the row, so it cannot be used before the proxy is bound.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed value; each part is folded in as 31 times the running result plus that part's hash,
        // with null strings counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves; row 5
        // contributes 5, while row 4294967301 also contributes 4 XOR 1, that is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file; field values are never compared. Comparison uses the same three parts as
     * hashCode, so equal objects always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain HeaderInfo is never equal to a proxy, even if it
        // holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy aHeaderInfo = (com_galvitro_touchcompany_Models_RealmModels_DocModels_HeaderInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHeaderInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHeaderInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different record.
        if (proxyState.getRow$realm().getIndex() != aHeaderInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the schema name this proxy serves, the same string used in the schema builder and
     * the column lookup.
     */
    public static String getSimpleClassName() {
        return "HeaderInfo";
    }

    /**
     * Exposes the stored class name as a compile-time constant; it must match "HeaderInfo" in the
     * schema, or the table lookups above would fail.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HeaderInfo";
    }
}

/*
 * Maps the UserFinancialDetails model onto a Realm table of fifteen persisted columns, with the
 * int property 'index' as primary key, and holds the routines that move such objects into, out of
 * and around the database. Column positions are resolved from an opened schema into
 * UserFinancialDetailsColumnInfo, which the instance accessors and the static copy and insert
 * routines share. A managed instance is built only after the thread-local BaseRealm.objectContext
 * holds the Realm, row and column info. realm$injectObjectContext copies that context into
 * proxyState, and from then on each realmGet$/realmSet$ call checks validity and reads or writes
 * the bound row. The static methods turn JSON objects, JSON streams and unmanaged instances into
 * rows, and turn rows back into unmanaged instances, using caller-supplied caches so a source met
 * twice in one operation is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;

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
 * Extends the model so callers can hold it as a UserFinancialDetails, while its
 * realmGet$/realmSet$ methods read and write the bound Realm row rather than plain Java fields.
 */
public class com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy extends UserFinancialDetails
  implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface {

    /**
     * Holds the resolved column position of each persisted property in one opened Realm file, so
     * accessors address a column by a stored number instead of looking it up by name on every
     * call.
     */
    static final class UserFinancialDetailsColumnInfo extends ColumnInfo {
        /**
         * Each of these fifteen fields pairs with the property of the same name and is filled by
         * addColumnDetails. A new persisted property needs a field here, a line in the schema
         * constructor and a line in copy(ColumnInfo, ColumnInfo).
         */
        long indexIndex;
        long currencyCodeIndex;
        long currencySymbolIndex;
        long bankNameIndex;
        long ibanIndex;
        long bicIndex;
        long defaultPaymentIdIndex;
        long defaultTaxationIdIndex;
        long defaultDeliveryOptionsIndex;
        long companyLogoIndex;
        long invoiceDuplicateEmailIndex;
        long paypalPaymentIndex;
        long paypalEmailIndex;
        long inlineTaxationIndex;
        long taxationSetIndex;
        /**
         * Highest column index reported by the object schema. In this file it is read only to size
         * the OsObjectBuilder in copy and update, never to address a property.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every property against the 'UserFinancialDetails' object schema. The capacity
         * 15 passed to super matches the fifteen addColumnDetails calls, and each call gets the
         * Java field name and the stored column name, which are identical here.
         */
        UserFinancialDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserFinancialDetails");
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.currencySymbolIndex = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
            this.bankNameIndex = addColumnDetails("bankName", "bankName", objectSchemaInfo);
            this.ibanIndex = addColumnDetails("iban", "iban", objectSchemaInfo);
            this.bicIndex = addColumnDetails("bic", "bic", objectSchemaInfo);
            this.defaultPaymentIdIndex = addColumnDetails("defaultPaymentId", "defaultPaymentId", objectSchemaInfo);
            this.defaultTaxationIdIndex = addColumnDetails("defaultTaxationId", "defaultTaxationId", objectSchemaInfo);
            this.defaultDeliveryOptionsIndex = addColumnDetails("defaultDeliveryOptions", "defaultDeliveryOptions", objectSchemaInfo);
            this.companyLogoIndex = addColumnDetails("companyLogo", "companyLogo", objectSchemaInfo);
            this.invoiceDuplicateEmailIndex = addColumnDetails("invoiceDuplicateEmail", "invoiceDuplicateEmail", objectSchemaInfo);
            this.paypalPaymentIndex = addColumnDetails("paypalPayment", "paypalPayment", objectSchemaInfo);
            this.paypalEmailIndex = addColumnDetails("paypalEmail", "paypalEmail", objectSchemaInfo);
            this.inlineTaxationIndex = addColumnDetails("inlineTaxation", "inlineTaxation", objectSchemaInfo);
            this.taxationSetIndex = addColumnDetails("taxationSet", "taxationSet", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Backs copy(boolean): the superclass records the mutability flag, and copy(src, this)
         * duplicates every column index, so the new instance addresses the same columns as src.
         */
        UserFinancialDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserFinancialDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserFinancialDetailsColumnInfo src = (UserFinancialDetailsColumnInfo) rawSrc;
            final UserFinancialDetailsColumnInfo dst = (UserFinancialDetailsColumnInfo) rawDst;
            dst.indexIndex = src.indexIndex;
            dst.currencyCodeIndex = src.currencyCodeIndex;
            dst.currencySymbolIndex = src.currencySymbolIndex;
            dst.bankNameIndex = src.bankNameIndex;
            dst.ibanIndex = src.ibanIndex;
            dst.bicIndex = src.bicIndex;
            dst.defaultPaymentIdIndex = src.defaultPaymentIdIndex;
            dst.defaultTaxationIdIndex = src.defaultTaxationIdIndex;
            dst.defaultDeliveryOptionsIndex = src.defaultDeliveryOptionsIndex;
            dst.companyLogoIndex = src.companyLogoIndex;
            dst.invoiceDuplicateEmailIndex = src.invoiceDuplicateEmailIndex;
            dst.paypalPaymentIndex = src.paypalPaymentIndex;
            dst.paypalEmailIndex = src.paypalEmailIndex;
            dst.inlineTaxationIndex = src.inlineTaxationIndex;
            dst.taxationSetIndex = src.taxationSetIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once during class initialization. getExpectedObjectSchemaInfo hands out this same
     * instance on every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 15 persisted properties and no computed ones. The three flags after each type
        // are, in order, primary key, indexed and required.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserFinancialDetails", 15, 0);
        // Only 'index' is the primary key, and it is also indexed and required, so every row must
        // carry a value in this column.
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, true, true, true);
        // The String columns are not required, so null is a storable value. This is why the
        // setters have null branches and why insertOrUpdate writes null explicitly.
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iban", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bic", RealmFieldType.STRING, false, false, false);
        // The three int properties are required and cannot hold null. The JSON readers therefore
        // reject null for them instead of passing it on.
        builder.addPersistedProperty("defaultPaymentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("defaultTaxationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("defaultDeliveryOptions", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("companyLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("invoiceDuplicateEmail", RealmFieldType.STRING, false, false, false);
        // paypalPayment is the only nullable boolean, which is why its accessors use Boolean.
        // inlineTaxation and taxationSet below are required and use primitive boolean.
        builder.addPersistedProperty("paypalPayment", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("paypalEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inlineTaxation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("taxationSet", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column map from the schema passed in, unlike the expected schema,
     * which is shared.
     */
    public static UserFinancialDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserFinancialDetailsColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereference them, so none of these may be called on an instance whose context was
     * never injected.
     */
    private UserFinancialDetailsColumnInfo columnInfo;
    private ProxyState<UserFinancialDetails> proxyState;

    /**
     * The body needs proxyState to be assigned already by realm$injectObjectContext from a filled
     * BaseRealm.objectContext, and each construction site in this file fills that context first.
     * Marking construction finished switches the setters from their under-construction branch to
     * real row writes, so setter calls made earlier only record defaults or are dropped.
     */
    com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once. A second call keeps the existing state instead of
        // rebinding the object to whatever row the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so injection sees only the values set on the same thread just
        // before construction, as in newProxyInstance and the update branches of copyOrUpdate and
        // createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserFinancialDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserFinancialDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction are
        // written to the row as defaults; see the under-construction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stored 64-bit value and narrows it to int, so a value outside int range wraps; for
     * example 4294967297 (2^32 + 1) comes back as 1. Each getter calls checkIfValid first, so a
     * read on a Realm that is no longer usable stops there instead of touching the row.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * The primary key of a managed object cannot change. During construction the value is silently
     * dropped, because every row reached here already carries its key from createObjectInternal,
     * the OsObjectBuilder or a key lookup. Afterwards any call throws RealmException, and the
     * validity check runs before that exception.
     */
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key value is ignored while the object is under construction
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null. The cast does not change the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
    }

    /**
     * During construction the value is written only when defaults are accepted, through the table
     * with a final true argument that marks it as a default, and the method returns without a
     * validity check. Otherwise checkIfValid runs and the value or null goes to the bound row. The
     * other String setters below follow this same pattern.
     */
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the constructor-time value is discarded and the
            // column keeps what the row's creator put there.
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Null goes through setNull because setString here only ever receives non-null
                    // values. The schema allows null in this column.
                    row.getTable().setNull(columnInfo.currencyCodeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.currencyCodeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        // From this point the object is managed and fully built, so the write targets the bound
        // row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$currencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencySymbolIndex);
    }

    /**
     * Same two-phase pattern as realmSet$currencyCode, applied to the currencySymbol column.
     */
    public void realmSet$currencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.currencySymbolIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.currencySymbolIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencySymbolIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencySymbolIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$bankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankNameIndex);
    }

    /**
     * Same pattern for bankName: a constructor-time default only when accepted, otherwise a
     * checked write of the value or null.
     */
    public void realmSet$bankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.bankNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.bankNameIndex, row.getIndex(), value, true);
                }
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
     * Same pattern for iban; null clears the column once the object is built.
     */
    public void realmSet$iban(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.ibanIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.ibanIndex, row.getIndex(), value, true);
                }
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
     * Same pattern for bic.
     */
    public void realmSet$bic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.bicIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.bicIndex, row.getIndex(), value, true);
                }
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

    /**
     * Same narrowing as realmGet$index: the column holds a long, and only its low 32 bits survive
     * the cast to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$defaultPaymentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultPaymentIdIndex);
    }

    /**
     * A primitive int cannot be null, so there is no null branch. During construction the value
     * becomes a default only when accepted; later writes go straight to the row after the validity
     * check.
     */
    public void realmSet$defaultPaymentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.defaultPaymentIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultPaymentIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$defaultTaxationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultTaxationIdIndex);
    }

    /**
     * Same int handling as realmSet$defaultPaymentId, for defaultTaxationId.
     */
    public void realmSet$defaultTaxationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.defaultTaxationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultTaxationIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$defaultDeliveryOptions() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultDeliveryOptionsIndex);
    }

    /**
     * Same int handling for defaultDeliveryOptions.
     */
    public void realmSet$defaultDeliveryOptions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.defaultDeliveryOptionsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultDeliveryOptionsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$companyLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyLogoIndex);
    }

    /**
     * Same String pattern for companyLogo.
     */
    public void realmSet$companyLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.companyLogoIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.companyLogoIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyLogoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyLogoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$invoiceDuplicateEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceDuplicateEmailIndex);
    }

    /**
     * Same String pattern for invoiceDuplicateEmail.
     */
    public void realmSet$invoiceDuplicateEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.invoiceDuplicateEmailIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.invoiceDuplicateEmailIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceDuplicateEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.invoiceDuplicateEmailIndex, value);
        }
    }

    /**
     * The null test must come first. This column is nullable, and a stored null has no boolean
     * value, so the method returns null rather than a false that would hide the missing value.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$paypalPayment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paypalPaymentIndex)) {
            return null;
        }
        // Autoboxes the primitive read into the Boolean return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.paypalPaymentIndex);
    }

    /**
     * Takes three states: null clears the column through setNull, while true and false are unboxed
     * and stored with setBoolean.
     */
    public void realmSet$paypalPayment(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.paypalPaymentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setBoolean(columnInfo.paypalPaymentIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paypalPaymentIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.paypalPaymentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$paypalEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paypalEmailIndex);
    }

    /**
     * Same String pattern for paypalEmail.
     */
    public void realmSet$paypalEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.paypalEmailIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.paypalEmailIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paypalEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paypalEmailIndex, value);
        }
    }

    /**
     * The column is required, so a plain boolean is returned with no null check, unlike
     * realmGet$paypalPayment.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$inlineTaxation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inlineTaxationIndex);
    }

    /**
     * There is no null branch because the parameter is primitive. Otherwise it uses the same
     * constructor-time default handling as the other setters.
     */
    public void realmSet$inlineTaxation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.inlineTaxationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.inlineTaxationIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$taxationSet() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.taxationSetIndex);
    }

    /**
     * Same handling as realmSet$inlineTaxation, for taxationSet.
     */
    public void realmSet$taxationSet(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.taxationSetIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.taxationSetIndex, value);
    }

    /**
     * Applies a JSONObject to a managed object. With update true, an existing row whose index
     * equals the JSON 'index' is reused; otherwise, or when no row matches, a new object is
     * created with that key. Each other key is applied only if present, so absent keys leave the
     * stored value untouched. A null for a required field throws part-way, after the earlier
     * fields have already been set.
     */
    @SuppressWarnings("serial")
    public static UserFinancialDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded; the same empty list is handed to createObjectInternal.
        final List<String> excludeFields = Collections.emptyList();
        UserFinancialDetails obj = null;
        if (update) {
            Table table = realm.getTable(UserFinancialDetails.class);
            UserFinancialDetailsColumnInfo columnInfo = (UserFinancialDetailsColumnInfo) realm.getSchema().getColumnInfo(UserFinancialDetails.class);
            long pkColumnIndex = columnInfo.indexIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so a missing or null 'index'
            // leaves rowIndex at NO_MATCH and falls through to the creation branch.
            if (!json.isNull("index")) {
                // Reads the key with getLong for the lookup, while creation below uses getInt. For
                // example, {index: 7} looks up 7 and, when no row has it, creates a row keyed 7.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its row from this thread-local context. The context
                // is set right before construction and cleared in finally, so a failed
                // construction cannot leave the row bound for the next object built on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with acceptDefaultValue false, so setter calls made
                    // while the proxy is constructed cannot overwrite stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserFinancialDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. has() is checked before isNull, so an
        // absent key throws instead of being treated like an explicit null.
        if (obj == null) {
            if (json.has("index")) {
                if (json.isNull("index")) {
                    // An explicit JSON null is handed to createObjectInternal as a null primary
                    // key.
                    obj = realm.createObjectInternal(UserFinancialDetails.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(UserFinancialDetails.class, json.getInt("index"), true, excludeFields);
                }
            } else {
                // Without 'index' no object can be found or created, so the method stops before
                // any other field is touched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }
        // From here each write goes through the accessor interface, so on a managed object every
        // call is a row write guarded by checkIfValid.
        final com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) obj;
        // Nullable String keys share one rule: an absent key leaves the column untouched, a JSON
        // null clears it, and any other value is read with getString.
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                objProxy.realmSet$currencyCode(null);
            } else {
                objProxy.realmSet$currencyCode((String) json.getString("currencyCode"));
            }
        }
        if (json.has("currencySymbol")) {
            if (json.isNull("currencySymbol")) {
                objProxy.realmSet$currencySymbol(null);
            } else {
                objProxy.realmSet$currencySymbol((String) json.getString("currencySymbol"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                objProxy.realmSet$bankName(null);
            } else {
                objProxy.realmSet$bankName((String) json.getString("bankName"));
            }
        }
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
        // Required int keys reject an explicit null with IllegalArgumentException; otherwise
        // getInt supplies the value, so {defaultPaymentId: 3} stores 3.
        if (json.has("defaultPaymentId")) {
            if (json.isNull("defaultPaymentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultPaymentId' to null.");
            } else {
                objProxy.realmSet$defaultPaymentId((int) json.getInt("defaultPaymentId"));
            }
        }
        if (json.has("defaultTaxationId")) {
            if (json.isNull("defaultTaxationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultTaxationId' to null.");
            } else {
                objProxy.realmSet$defaultTaxationId((int) json.getInt("defaultTaxationId"));
            }
        }
        if (json.has("defaultDeliveryOptions")) {
            if (json.isNull("defaultDeliveryOptions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultDeliveryOptions' to null.");
            } else {
                objProxy.realmSet$defaultDeliveryOptions((int) json.getInt("defaultDeliveryOptions"));
            }
        }
        if (json.has("companyLogo")) {
            if (json.isNull("companyLogo")) {
                objProxy.realmSet$companyLogo(null);
            } else {
                objProxy.realmSet$companyLogo((String) json.getString("companyLogo"));
            }
        }
        if (json.has("invoiceDuplicateEmail")) {
            if (json.isNull("invoiceDuplicateEmail")) {
                objProxy.realmSet$invoiceDuplicateEmail(null);
            } else {
                objProxy.realmSet$invoiceDuplicateEmail((String) json.getString("invoiceDuplicateEmail"));
            }
        }
        // paypalPayment is the only boolean key that accepts null, which clears the nullable
        // column; true or false are read through getBoolean.
        if (json.has("paypalPayment")) {
            if (json.isNull("paypalPayment")) {
                objProxy.realmSet$paypalPayment(null);
            } else {
                objProxy.realmSet$paypalPayment((boolean) json.getBoolean("paypalPayment"));
            }
        }
        if (json.has("paypalEmail")) {
            if (json.isNull("paypalEmail")) {
                objProxy.realmSet$paypalEmail(null);
            } else {
                objProxy.realmSet$paypalEmail((String) json.getString("paypalEmail"));
            }
        }
        // inlineTaxation and taxationSet are required, so a null throws just as it does for the
        // required int keys.
        if (json.has("inlineTaxation")) {
            if (json.isNull("inlineTaxation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inlineTaxation' to null.");
            } else {
                objProxy.realmSet$inlineTaxation((boolean) json.getBoolean("inlineTaxation"));
            }
        }
        if (json.has("taxationSet")) {
            if (json.isNull("taxationSet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxationSet' to null.");
            } else {
                objProxy.realmSet$taxationSet((boolean) json.getBoolean("taxationSet"));
            }
        }
        // On the update path this is the proxy over the found row; otherwise it is the object that
        // createObjectInternal returned.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged UserFinancialDetails, then copies
     * it into the Realm with copyToRealm. Unlike the JSONObject path, it never looks up an
     * existing row itself, and nothing is written until the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static UserFinancialDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserFinancialDetails obj = new UserFinancialDetails();
        final com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) obj;
        // Records whether 'index' appeared, because the stream cannot be asked afterwards. The
        // check runs after endObject.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched by exact name in any order. A key that appears twice is read twice,
            // and its setter is called each time.
            if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown. The
                    // JSONObject path differs: there a null 'index' is passed on as a null key.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value cannot be represented
                    // exactly as an int, such as 3.5.
                    objProxy.realmSet$index((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("currencyCode")) {
                // Nullable fields consume the null token with skipValue and then clear the field,
                // which leaves the reader on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyCode(null);
                } else {
                    objProxy.realmSet$currencyCode((String) reader.nextString());
                }
            } else if (name.equals("currencySymbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencySymbol(null);
                } else {
                    objProxy.realmSet$currencySymbol((String) reader.nextString());
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bankName(null);
                } else {
                    objProxy.realmSet$bankName((String) reader.nextString());
                }
            } else if (name.equals("iban")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iban(null);
                } else {
                    objProxy.realmSet$iban((String) reader.nextString());
                }
            } else if (name.equals("bic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bic(null);
                } else {
                    objProxy.realmSet$bic((String) reader.nextString());
                }
            } else if (name.equals("defaultPaymentId")) {
                // Required int keys throw on null after consuming it. Nothing has reached the
                // Realm at that point, because the values read so far exist only on the unmanaged
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultPaymentId' to null.");
                } else {
                    objProxy.realmSet$defaultPaymentId((int) reader.nextInt());
                }
            } else if (name.equals("defaultTaxationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultTaxationId' to null.");
                } else {
                    objProxy.realmSet$defaultTaxationId((int) reader.nextInt());
                }
            } else if (name.equals("defaultDeliveryOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultDeliveryOptions' to null.");
                } else {
                    objProxy.realmSet$defaultDeliveryOptions((int) reader.nextInt());
                }
            } else if (name.equals("companyLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyLogo(null);
                } else {
                    objProxy.realmSet$companyLogo((String) reader.nextString());
                }
            } else if (name.equals("invoiceDuplicateEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$invoiceDuplicateEmail(null);
                } else {
                    objProxy.realmSet$invoiceDuplicateEmail((String) reader.nextString());
                }
            } else if (name.equals("paypalPayment")) {
                // paypalPayment alone among the booleans accepts null here, matching its nullable
                // column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paypalPayment(null);
                } else {
                    objProxy.realmSet$paypalPayment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paypalEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paypalEmail(null);
                } else {
                    objProxy.realmSet$paypalEmail((String) reader.nextString());
                }
            } else if (name.equals("inlineTaxation")) {
                // A null for a required boolean throws, like the required int keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inlineTaxation' to null.");
                } else {
                    objProxy.realmSet$inlineTaxation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("taxationSet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxationSet' to null.");
                } else {
                    objProxy.realmSet$taxationSet((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading a sequence of objects can go on to the
        // next element.
        reader.endObject();
        // A missing 'index' is detected only after the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // copyToRealm builds the managed object from the unmanaged one, and the managed instance
        // is what this method returns, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing the proxy
     * and clearing the context. acceptDefaultValue is false, so setter calls during construction
     * cannot overwrite the values copy has just written.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserFinancialDetails.class), false, Collections.<String> emptyList());
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy proxyObject = new com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for copying an object into this Realm. A managed object from the same file is
     * returned as it is, and a managed object from another thread is refused. Anything else is
     * first looked up in the cache; then, when update is true, it is matched by primary key and
     * either updated in place or, if no row has that key, copied as a new row.
     */
    public static UserFinancialDetails copyOrUpdate(Realm realm, UserFinancialDetailsColumnInfo columnInfo, UserFinancialDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects bound to a Realm on another thread are rejected before anything is read from
            // them.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives here, so no copy is made. A
            // managed object from a different file falls through and is copied like an unmanaged
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // a source reached twice yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFinancialDetails) cachedRealmObject;
        }
        UserFinancialDetails realmObject = null;
        // canUpdate starts as update and drops to false when no row carries the key, which routes
        // the object to copy; copy still receives the original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserFinancialDetails.class);
            long pkColumnIndex = columnInfo.indexIndex;
            // Looks up by the source's index. For example, index 12 with a stored row keyed 12
            // takes the update branch, while index 13 with no such row is copied as new.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the duration of the constructor call and is
                    // cleared in finally even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source in this operation gets this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all fifteen values of newObject through one builder, wraps it with
     * newProxyInstance and records it in the cache. A source already in the cache returns its
     * earlier copy instead of producing a second row.
     */
    public static UserFinancialDetails copy(Realm realm, UserFinancialDetailsColumnInfo columnInfo, UserFinancialDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFinancialDetails) cachedRealmObject;
        }
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(UserFinancialDetails.class);
        // The builder is sized by maxColumnIndexValue and carries the caller's import flags
        // through to createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
        builder.addString(columnInfo.currencySymbolIndex, realmObjectSource.realmGet$currencySymbol());
        builder.addString(columnInfo.bankNameIndex, realmObjectSource.realmGet$bankName());
        builder.addString(columnInfo.ibanIndex, realmObjectSource.realmGet$iban());
        builder.addString(columnInfo.bicIndex, realmObjectSource.realmGet$bic());
        builder.addInteger(columnInfo.defaultPaymentIdIndex, realmObjectSource.realmGet$defaultPaymentId());
        builder.addInteger(columnInfo.defaultTaxationIdIndex, realmObjectSource.realmGet$defaultTaxationId());
        builder.addInteger(columnInfo.defaultDeliveryOptionsIndex, realmObjectSource.realmGet$defaultDeliveryOptions());
        builder.addString(columnInfo.companyLogoIndex, realmObjectSource.realmGet$companyLogo());
        builder.addString(columnInfo.invoiceDuplicateEmailIndex, realmObjectSource.realmGet$invoiceDuplicateEmail());
        builder.addBoolean(columnInfo.paypalPaymentIndex, realmObjectSource.realmGet$paypalPayment());
        builder.addString(columnInfo.paypalEmailIndex, realmObjectSource.realmGet$paypalEmail());
        builder.addBoolean(columnInfo.inlineTaxationIndex, realmObjectSource.realmGet$inlineTaxation());
        builder.addBoolean(columnInfo.taxationSetIndex, realmObjectSource.realmGet$taxationSet());

        // createNewObject adds the complete row to the table, and only then is the proxy built
        // around it, so the proxy is never bound to a half-filled row.
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later calls in the same operation return this copy for the
        // same source.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table without creating a proxy and returns its row index.
     * An object already managed by this same file is not written again; its current row index is
     * returned instead. A primary key that is already present triggers
     * throwDuplicatePrimaryKeyException, which raises an error rather than overwriting the row.
     */
    public static long insert(Realm realm, UserFinancialDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserFinancialDetails.class);
        // The native table pointer lets each column be set with one static native call instead of
        // going through a Row object.
        long tableNativePtr = table.getNativePtr();
        UserFinancialDetailsColumnInfo columnInfo = (UserFinancialDetailsColumnInfo) realm.getSchema().getColumnInfo(UserFinancialDetails.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row with its key already set, so the new row never
            // exists without a key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is written before the column values; callers use it to find the row for
        // this object.
        cache.put(object, rowIndex);
        // A null string is skipped rather than written, leaving the column as the new row was
        // created. insertOrUpdate differs here by writing null.
        String realmGet$currencyCode = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        }
        String realmGet$currencySymbol = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
        }
        String realmGet$bankName = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
        }
        String realmGet$iban = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$iban();
        if (realmGet$iban != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
        }
        String realmGet$bic = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bic();
        if (realmGet$bic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
        }
        // Required ints and booleans are always written, because a primitive has no null to skip.
        // The final false marks each write as not being a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultPaymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultTaxationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultDeliveryOptions(), false);
        String realmGet$companyLogo = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$companyLogo();
        if (realmGet$companyLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyLogoIndex, rowIndex, realmGet$companyLogo, false);
        }
        String realmGet$invoiceDuplicateEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$invoiceDuplicateEmail();
        if (realmGet$invoiceDuplicateEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceDuplicateEmailIndex, rowIndex, realmGet$invoiceDuplicateEmail, false);
        }
        Boolean realmGet$paypalPayment = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalPayment();
        if (realmGet$paypalPayment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.paypalPaymentIndex, rowIndex, realmGet$paypalPayment, false);
        }
        String realmGet$paypalEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalEmail();
        if (realmGet$paypalEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paypalEmailIndex, rowIndex, realmGet$paypalEmail, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inlineTaxationIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$inlineTaxation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxationSetIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$taxationSet(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, pointer and column info are fetched once for the whole
     * iterator. Sources already in the cache are skipped, so an instance listed twice is written
     * once, and objects already managed by this file only get their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserFinancialDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserFinancialDetailsColumnInfo columnInfo = (UserFinancialDetailsColumnInfo) realm.getSchema().getColumnInfo(UserFinancialDetails.class);
        long pkColumnIndex = columnInfo.indexIndex;
        UserFinancialDetails object = null;
        while (objects.hasNext()) {
            object = (UserFinancialDetails) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
            } else {
                // Two distinct sources with the same index fail here on the second one, and rows
                // already written for earlier sources in the loop are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$currencyCode = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
            }
            String realmGet$currencySymbol = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencySymbol();
            if (realmGet$currencySymbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
            }
            String realmGet$bankName = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
            }
            String realmGet$iban = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$iban();
            if (realmGet$iban != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
            }
            String realmGet$bic = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bic();
            if (realmGet$bic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultPaymentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultTaxationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultDeliveryOptions(), false);
            String realmGet$companyLogo = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$companyLogo();
            if (realmGet$companyLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyLogoIndex, rowIndex, realmGet$companyLogo, false);
            }
            String realmGet$invoiceDuplicateEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$invoiceDuplicateEmail();
            if (realmGet$invoiceDuplicateEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceDuplicateEmailIndex, rowIndex, realmGet$invoiceDuplicateEmail, false);
            }
            Boolean realmGet$paypalPayment = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalPayment();
            if (realmGet$paypalPayment != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.paypalPaymentIndex, rowIndex, realmGet$paypalPayment, false);
            }
            String realmGet$paypalEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalEmail();
            if (realmGet$paypalEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paypalEmailIndex, rowIndex, realmGet$paypalEmail, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inlineTaxationIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$inlineTaxation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxationSetIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$taxationSet(), false);
        }
    }

    /**
     * Like insert, except that a row with a matching key is reused and fully overwritten instead
     * of raising an error, and nullable columns are set to null explicitly. For example, a stored
     * row with index 4 and a bankName, given a source with index 4 and bankName null, ends with
     * bankName null; insert would have thrown on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, UserFinancialDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserFinancialDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserFinancialDetailsColumnInfo columnInfo = (UserFinancialDetailsColumnInfo) realm.getSchema().getColumnInfo(UserFinancialDetails.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
        }
        // A row is created only when none has the key; otherwise the found row is the target of
        // every write below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
        }
        cache.put(object, rowIndex);
        String realmGet$currencyCode = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        } else {
            // Writing null matters on the update path, because skipping it would keep the value
            // stored before this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
        }
        String realmGet$currencySymbol = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, false);
        }
        String realmGet$bankName = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameIndex, rowIndex, false);
        }
        String realmGet$iban = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$iban();
        if (realmGet$iban != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ibanIndex, rowIndex, false);
        }
        String realmGet$bic = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bic();
        if (realmGet$bic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bicIndex, rowIndex, false);
        }
        // Required values overwrite unconditionally, so a source holding default values resets
        // these columns on an existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultPaymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultTaxationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultDeliveryOptions(), false);
        String realmGet$companyLogo = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$companyLogo();
        if (realmGet$companyLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyLogoIndex, rowIndex, realmGet$companyLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyLogoIndex, rowIndex, false);
        }
        String realmGet$invoiceDuplicateEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$invoiceDuplicateEmail();
        if (realmGet$invoiceDuplicateEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceDuplicateEmailIndex, rowIndex, realmGet$invoiceDuplicateEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceDuplicateEmailIndex, rowIndex, false);
        }
        Boolean realmGet$paypalPayment = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalPayment();
        if (realmGet$paypalPayment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.paypalPaymentIndex, rowIndex, realmGet$paypalPayment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paypalPaymentIndex, rowIndex, false);
        }
        String realmGet$paypalEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalEmail();
        if (realmGet$paypalEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paypalEmailIndex, rowIndex, realmGet$paypalEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paypalEmailIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inlineTaxationIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$inlineTaxation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxationSetIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$taxationSet(), false);
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: for each source it does the same find-or-create and full overwrite as
     * the single version, with the same cache and same-file shortcuts as bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserFinancialDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserFinancialDetailsColumnInfo columnInfo = (UserFinancialDetailsColumnInfo) realm.getSchema().getColumnInfo(UserFinancialDetails.class);
        long pkColumnIndex = columnInfo.indexIndex;
        UserFinancialDetails object = null;
        while (objects.hasNext()) {
            object = (UserFinancialDetails) objects.next();
            // A source already cached, whether earlier in this call or by the caller, is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) object).realmGet$index());
            }
            cache.put(object, rowIndex);
            String realmGet$currencyCode = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
            }
            String realmGet$currencySymbol = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$currencySymbol();
            if (realmGet$currencySymbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, false);
            }
            String realmGet$bankName = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGet$bankName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bankNameIndex, rowIndex, false);
            }
            String realmGet$iban = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$iban();
            if (realmGet$iban != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ibanIndex, rowIndex, realmGet$iban, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ibanIndex, rowIndex, false);
            }
            String realmGet$bic = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$bic();
            if (realmGet$bic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bicIndex, rowIndex, realmGet$bic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bicIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultPaymentIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultPaymentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultTaxationIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultTaxationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultDeliveryOptionsIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$defaultDeliveryOptions(), false);
            String realmGet$companyLogo = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$companyLogo();
            if (realmGet$companyLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyLogoIndex, rowIndex, realmGet$companyLogo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyLogoIndex, rowIndex, false);
            }
            String realmGet$invoiceDuplicateEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$invoiceDuplicateEmail();
            if (realmGet$invoiceDuplicateEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceDuplicateEmailIndex, rowIndex, realmGet$invoiceDuplicateEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invoiceDuplicateEmailIndex, rowIndex, false);
            }
            Boolean realmGet$paypalPayment = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalPayment();
            if (realmGet$paypalPayment != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.paypalPaymentIndex, rowIndex, realmGet$paypalPayment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paypalPaymentIndex, rowIndex, false);
            }
            String realmGet$paypalEmail = ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$paypalEmail();
            if (realmGet$paypalEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paypalEmailIndex, rowIndex, realmGet$paypalEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paypalEmailIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inlineTaxationIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$inlineTaxation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxationSetIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface)object).realmGet$taxationSet(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by depth. A null input or a
     * currentDepth above maxDepth yields null. The cache keeps one copy per source, together with
     * the smallest depth at which it was reached.
     */
    public static UserFinancialDetails createDetachedCopy(UserFinancialDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFinancialDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFinancialDetails();
            // The copy is entered in the cache before its fields are filled, so any later visit to
            // this source in the same call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserFinancialDetails)cachedObject.object;
            }
            // Example: a source first reached at depth 3 and now at depth 1 gives 1 < 3, so the
            // same instance is refilled and minDepth becomes 1. A later visit at depth 2 then
            // returns it directly.
            unmanagedObject = (UserFinancialDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) realmObject;
        // All fifteen properties are scalars, so each is copied by value through the unmanaged
        // setters, and currentDepth is not passed any further.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$currencySymbol(realmSource.realmGet$currencySymbol());
        unmanagedCopy.realmSet$bankName(realmSource.realmGet$bankName());
        unmanagedCopy.realmSet$iban(realmSource.realmGet$iban());
        unmanagedCopy.realmSet$bic(realmSource.realmGet$bic());
        unmanagedCopy.realmSet$defaultPaymentId(realmSource.realmGet$defaultPaymentId());
        unmanagedCopy.realmSet$defaultTaxationId(realmSource.realmGet$defaultTaxationId());
        unmanagedCopy.realmSet$defaultDeliveryOptions(realmSource.realmGet$defaultDeliveryOptions());
        unmanagedCopy.realmSet$companyLogo(realmSource.realmGet$companyLogo());
        unmanagedCopy.realmSet$invoiceDuplicateEmail(realmSource.realmGet$invoiceDuplicateEmail());
        unmanagedCopy.realmSet$paypalPayment(realmSource.realmGet$paypalPayment());
        unmanagedCopy.realmSet$paypalEmail(realmSource.realmGet$paypalEmail());
        unmanagedCopy.realmSet$inlineTaxation(realmSource.realmGet$inlineTaxation());
        unmanagedCopy.realmSet$taxationSet(realmSource.realmGet$taxationSet());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing object with the values of newObject. All fifteen values, including
     * the unchanged primary key, go into one builder, and updateExistingObject applies them
     * instead of creating a row. The proxy passed in as realmObject is returned, so callers keep
     * the instance they cached in copyOrUpdate.
     */
    static UserFinancialDetails update(Realm realm, UserFinancialDetailsColumnInfo columnInfo, UserFinancialDetails realmObject, UserFinancialDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface realmObjectTarget = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) realmObject;
        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(UserFinancialDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is included even though it cannot change, so the builder receives the full set
        // of columns.
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
        builder.addString(columnInfo.currencySymbolIndex, realmObjectSource.realmGet$currencySymbol());
        builder.addString(columnInfo.bankNameIndex, realmObjectSource.realmGet$bankName());
        builder.addString(columnInfo.ibanIndex, realmObjectSource.realmGet$iban());
        builder.addString(columnInfo.bicIndex, realmObjectSource.realmGet$bic());
        builder.addInteger(columnInfo.defaultPaymentIdIndex, realmObjectSource.realmGet$defaultPaymentId());
        builder.addInteger(columnInfo.defaultTaxationIdIndex, realmObjectSource.realmGet$defaultTaxationId());
        builder.addInteger(columnInfo.defaultDeliveryOptionsIndex, realmObjectSource.realmGet$defaultDeliveryOptions());
        builder.addString(columnInfo.companyLogoIndex, realmObjectSource.realmGet$companyLogo());
        builder.addString(columnInfo.invoiceDuplicateEmailIndex, realmObjectSource.realmGet$invoiceDuplicateEmail());
        builder.addBoolean(columnInfo.paypalPaymentIndex, realmObjectSource.realmGet$paypalPayment());
        builder.addString(columnInfo.paypalEmailIndex, realmObjectSource.realmGet$paypalEmail());
        builder.addBoolean(columnInfo.inlineTaxationIndex, realmObjectSource.realmGet$inlineTaxation());
        builder.addBoolean(columnInfo.taxationSetIndex, realmObjectSource.realmGet$taxationSet());
        // Applies the collected values only after every column has been added, so the object is
        // updated in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces, for example, UserFinancialDetails =
     * proxy[{index:5},{currencyCode:EUR},{currencySymbol:null},...], printing null strings and a
     * null paypalPayment as null. An invalid object prints Invalid object without any column being
     * read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFinancialDetails = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // such field costs two row reads.
        stringBuilder.append(realmGet$currencyCode() != null ? realmGet$currencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencySymbol:");
        stringBuilder.append(realmGet$currencySymbol() != null ? realmGet$currencySymbol() : "null");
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
        stringBuilder.append(realmGet$defaultPaymentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTaxationId:");
        stringBuilder.append(realmGet$defaultTaxationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultDeliveryOptions:");
        stringBuilder.append(realmGet$defaultDeliveryOptions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyLogo:");
        stringBuilder.append(realmGet$companyLogo() != null ? realmGet$companyLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceDuplicateEmail:");
        stringBuilder.append(realmGet$invoiceDuplicateEmail() != null ? realmGet$invoiceDuplicateEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paypalPayment:");
        stringBuilder.append(realmGet$paypalPayment() != null ? realmGet$paypalPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paypalEmail:");
        stringBuilder.append(realmGet$paypalEmail() != null ? realmGet$paypalEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inlineTaxation:");
        stringBuilder.append(realmGet$inlineTaxation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxationSet:");
        stringBuilder.append(realmGet$taxationSet());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate inspect on their sources to
     * tell managed objects from unmanaged ones and to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm file path, the table name and the row index with the 17/31 scheme.
        // The hash therefore follows the stored row rather than field values, and two proxies over
        // one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 4294967299 (2^32 + 3), the shift gives
        // 1, the low word becomes 3 XOR 1 = 2, and the int cast mixes in 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy aUserFinancialDetails = (com_galvitro_touchcompany_Models_RealmModels_User_UserFinancialDetailsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserFinancialDetails.proxyState.getRealm$realm().getPath();
        // Two null paths compare equal, and a null path is unequal to any non-null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserFinancialDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aUserFinancialDetails.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The class name as stored in the schema, the same string used above when the object schema is
     * built and resolved.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserFinancialDetails";
    }

    /**
     * Returns the same schema name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "UserFinancialDetails";
    }
}

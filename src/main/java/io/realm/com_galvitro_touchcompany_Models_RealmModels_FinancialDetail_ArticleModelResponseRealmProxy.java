/*
 * Maps the ArticleModelResponse model onto a Realm table with eleven columns. A proxy subclass
 * sends every field read and write through a Row. Static helpers create rows from JSON, copy
 * unmanaged object graphs in, bulk-insert objects, and copy managed objects back out.
 * ArticleModelResponseColumnInfo resolves each field's column index once per schema, and the
 * accessors and the copy and insert paths all read those indices. newProxyInstance builds a proxy
 * by putting the realm, row and column info in a thread-local context, which
 * realm$injectObjectContext reads during construction. The five links to other models are handled
 * by recursing into those models' proxy helpers, which share one cache per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModelResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingGroupsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.CurrencyModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ArticleModelResponse row. The proxy holds no field values itself. Each
 * accessor calls checkIfValid on the owning realm, then reads or writes the row held in
 * proxyState, using the column indices in columnInfo.
 */
@SuppressWarnings("all")
public class com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy extends ArticleModelResponse
    implements RealmObjectProxy, com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface {

    /**
     * Holds the table column index of each of the eleven persisted fields, resolved from the
     * schema, so accessors never look a column up by name. The copy overrides can produce a
     * separate instance with a chosen mutability that carries the same indices.
     */
    static final class ArticleModelResponseColumnInfo extends ColumnInfo {
        /**
         * Each index field names the column behind the model field with the same stem. Values come
         * from addColumnDetails in the schema constructor and are reassigned only by copy.
         */
        long numberIndex;
        long description1Index;
        long description2Index;
        long unitPriceIndex;
        long articleGroupIndex;
        long imageUrlIndex;
        long articleIdIndex;
        long currencyModelIndex;
        long packingUnitModelIndex;
        long taxationModelIndex;
        long articlePricingGroupsModelIndex;
        /**
         * Highest column index reported by the schema. copy passes it to OsObjectBuilder together
         * with the table when it builds a new row.
         */
        long maxColumnIndexValue;

        ArticleModelResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 given to the base constructor equals the number of addColumnDetails calls
            // below, so adding or removing a persisted field means changing both.
            super(11);
            // Looks the type up by the internal name "ArticleModelResponse". This is the same
            // string used by createExpectedObjectSchemaInfo, getSimpleClassName and
            // ClassNameHelper, so all of them must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleModelResponse");
            // Each call pairs a Java field name with its column name (the same here). The returned
            // index comes from the schema, not from the order of these calls.
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.description1Index = addColumnDetails("description1", "description1", objectSchemaInfo);
            this.description2Index = addColumnDetails("description2", "description2", objectSchemaInfo);
            this.unitPriceIndex = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            this.articleGroupIndex = addColumnDetails("articleGroup", "articleGroup", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.articleIdIndex = addColumnDetails("articleId", "articleId", objectSchemaInfo);
            this.currencyModelIndex = addColumnDetails("currencyModel", "currencyModel", objectSchemaInfo);
            this.packingUnitModelIndex = addColumnDetails("packingUnitModel", "packingUnitModel", objectSchemaInfo);
            this.taxationModelIndex = addColumnDetails("taxationModel", "taxationModel", objectSchemaInfo);
            this.articlePricingGroupsModelIndex = addColumnDetails("articlePricingGroupsModel", "articlePricingGroupsModel", objectSchemaInfo);
            // Read after every column is registered. This value, not the count of fields, is what
            // copy later hands to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a copy of src with the given mutability, then transfers every index field. Without
         * the copy call, all long fields would stay 0 and every accessor would hit column 0.
         */
        ArticleModelResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticleModelResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticleModelResponseColumnInfo src = (ArticleModelResponseColumnInfo) rawSrc;
            final ArticleModelResponseColumnInfo dst = (ArticleModelResponseColumnInfo) rawDst;
            dst.numberIndex = src.numberIndex;
            dst.description1Index = src.description1Index;
            dst.description2Index = src.description2Index;
            dst.unitPriceIndex = src.unitPriceIndex;
            dst.articleGroupIndex = src.articleGroupIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.articleIdIndex = src.articleIdIndex;
            dst.currencyModelIndex = src.currencyModelIndex;
            dst.packingUnitModelIndex = src.packingUnitModelIndex;
            dst.taxationModelIndex = src.taxationModelIndex;
            dst.articlePricingGroupsModelIndex = src.articlePricingGroupsModelIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and null until then, so every accessor depends on
     * that injection having run first.
     */
    private ArticleModelResponseColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded link fields for this proxy. The
     * construction-finished flag the setters test also lives here.
     */
    private ProxyState<ArticleModelResponse> proxyState;

    /**
     * proxyState has no initializer, so it keeps whatever realm$injectObjectContext stored before
     * this body runs. If nothing was injected, this line throws NullPointerException. Marking
     * construction finished moves every setter from its default-value branch to its normal write
     * branch.
     */
    com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already be filled on this thread. newProxyInstance fills it just before
        // construction and clears it right after, so the column info and row read here belong to
        // that call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArticleModelResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ArticleModelResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names matter only while
        // isUnderConstruction is true. After that, the setters ignore them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    public void realmSet$number(String value) {
        // While the proxy is under construction, a write can only come from the model's own field
        // initialisers. If the context rejects defaults (newProxyInstance passes false), the value
        // is dropped. Otherwise it is written through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction: check the realm, then write or clear the column. null
        // maps to setNull because the schema declares this column as not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.description1Index);
    }

    public void realmSet$description1(String value) {
        // Follows the same construction rule as realmSet$number: the value is ignored unless
        // defaults are accepted, and otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.description1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.description1Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.description2Index);
    }

    public void realmSet$description2(String value) {
        // During construction the value is written as a default only when the context allows it.
        // After construction it is written through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.description2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.description2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$unitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unitPriceIndex);
    }

    public void realmSet$unitPrice(double value) {
        // The parameter is a primitive, so there is no null branch. During construction the value
        // is still dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitPriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitPriceIndex, value);
    }

    public ArticleGroupModel realmGet$articleGroup() {
        // An unset link yields null. Otherwise the linked row index is wrapped as a managed
        // ArticleGroupModel through realm.get, with default values off and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.articleGroupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ArticleGroupModel.class, proxyState.getRow$realm().getLink(columnInfo.articleGroupIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$articleGroup(ArticleGroupModel value) {
        // Construction path for a link. Besides the default-value check, a link named in
        // excludeFields is skipped. createOrUpdateUsingJsonObject relies on this so that a field
        // initialiser's default is not stored for a link the JSON is about to set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articleGroup")) {
                return;
            }
            // A default value that is not yet managed is first copied into this realm, because a
            // link can only target a row. The cast requires the owning realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.articleGroupIndex);
            } else {
                // The value is validated against this proxy's state before its row index is taken
                // as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.articleGroupIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction no copy is made. An unmanaged value goes straight to
        // checkValidObject, and the value's own proxyState row index is then used as the target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.articleGroupIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.articleGroupIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    public void realmSet$imageUrl(String value) {
        // During construction imageUrl follows the same default-value rule as the other strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$articleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.articleIdIndex);
    }

    public void realmSet$articleId(int value) {
        // The int is widened to long for storage. There is no null branch because the column is
        // required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleIdIndex, value);
    }

    public CurrencyModel realmGet$currencyModel() {
        // Returns null when the link is unset; otherwise a managed CurrencyModel bound to the
        // linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currencyModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CurrencyModel.class, proxyState.getRow$realm().getLink(columnInfo.currencyModelIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$currencyModel(CurrencyModel value) {
        // Same construction-time rules as articleGroup, keyed by the name "currencyModel" in
        // excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currencyModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currencyModelIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currencyModelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Setting null only clears the link column. The CurrencyModel row it pointed to is left in
        // place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currencyModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.currencyModelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public PackingUnitModel realmGet$packingUnitModel() {
        // Resolves the packingUnitModel link the same way: null link gives null, otherwise a
        // managed object for the target row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.packingUnitModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PackingUnitModel.class, proxyState.getRow$realm().getLink(columnInfo.packingUnitModelIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$packingUnitModel(PackingUnitModel value) {
        // Under construction, a packingUnitModel default is skipped when the name is excluded and
        // copied in first when it is unmanaged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packingUnitModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.packingUnitModelIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.packingUnitModelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.packingUnitModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.packingUnitModelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public TaxationModel realmGet$taxationModel() {
        // A null link gives null; otherwise the result is a managed TaxationModel for the linked
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.taxationModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TaxationModel.class, proxyState.getRow$realm().getLink(columnInfo.taxationModelIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$taxationModel(TaxationModel value) {
        // Under construction, a taxationModel default is skipped when its name is in
        // excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taxationModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.taxationModelIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.taxationModelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.taxationModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.taxationModelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public ArticlePricingGroupsModel realmGet$articlePricingGroupsModel() {
        // A null link gives null; otherwise the result is a managed ArticlePricingGroupsModel for
        // the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.articlePricingGroupsModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ArticlePricingGroupsModel.class, proxyState.getRow$realm().getLink(columnInfo.articlePricingGroupsModelIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$articlePricingGroupsModel(ArticlePricingGroupsModel value) {
        // Under construction, an articlePricingGroupsModel default is skipped when excluded and
        // copied in first when unmanaged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articlePricingGroupsModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.articlePricingGroupsModelIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.articlePricingGroupsModelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.articlePricingGroupsModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.articlePricingGroupsModelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table this code expects: 11 persisted properties, 0 computed ones, no primary
     * key and no indexed column. The three flags on addPersistedProperty are primary key, indexed
     * and required. Only unitPrice and articleId are required, so they can never be null, while
     * the strings can. Link properties name their target by internal class name. With no primary
     * key, no insert path here can match an existing row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleModelResponse", 11, 0);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("articleGroup", RealmFieldType.OBJECT, "ArticleGroupModel");
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("articleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("currencyModel", RealmFieldType.OBJECT, "CurrencyModel");
        builder.addPersistedLinkProperty("packingUnitModel", RealmFieldType.OBJECT, "PackingUnitModel");
        builder.addPersistedLinkProperty("taxationModel", RealmFieldType.OBJECT, "TaxationModel");
        builder.addPersistedLinkProperty("articlePricingGroupsModel", RealmFieldType.OBJECT, "ArticlePricingGroupsModel");
        return builder.build();
    }

    /**
     * Returns the single description built at class initialisation, the same instance on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indices are taken from schemaInfo, so the returned info is valid only for tables
     * described by that schema.
     */
    public static ArticleModelResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleModelResponseColumnInfo(schemaInfo);
    }

    /**
     * Same string as INTERNAL_CLASS_NAME and the name given to the schema builder and the
     * ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "ArticleModelResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ArticleModelResponse";
    }

    /**
     * Creates one managed object and fills it from json. Absent keys leave the defaults. JSON null
     * clears the nullable fields, but throws IllegalArgumentException for unitPrice and articleId.
     * Linked objects are built recursively by the target proxies with the same update flag. This
     * method itself always creates a new row; update only travels down to those calls.
     */
    public static ArticleModelResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the link fields the JSON will set, so their setters skip defaults while the object
        // is under construction. The capacity of 5 matches the five link fields. Example: json
        // {"currencyModel":{}} yields [currencyModel], so a CurrencyModel default is not copied in
        // first.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("articleGroup")) {
            excludeFields.add("articleGroup");
        }
        if (json.has("currencyModel")) {
            excludeFields.add("currencyModel");
        }
        if (json.has("packingUnitModel")) {
            excludeFields.add("packingUnitModel");
        }
        if (json.has("taxationModel")) {
            excludeFields.add("taxationModel");
        }
        if (json.has("articlePricingGroupsModel")) {
            excludeFields.add("articlePricingGroupsModel");
        }
        // true accepts field-initialiser defaults for every field except the excluded links. The
        // returned object is already managed, so the set calls below take the normal write path.
        ArticleModelResponse obj = realm.createObjectInternal(ArticleModelResponse.class, true, excludeFields);

        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) obj;
        // has is checked before isNull, so a missing key and an explicit null are treated
        // differently: only the explicit null overwrites the default.
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("description1")) {
            if (json.isNull("description1")) {
                objProxy.realmSet$description1(null);
            } else {
                objProxy.realmSet$description1((String) json.getString("description1"));
            }
        }
        if (json.has("description2")) {
            if (json.isNull("description2")) {
                objProxy.realmSet$description2(null);
            } else {
                objProxy.realmSet$description2((String) json.getString("description2"));
            }
        }
        // unitPrice is required, so an explicit null throws. This happens after the row was
        // already created above. A missing key keeps whatever the default left.
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            } else {
                objProxy.realmSet$unitPrice((double) json.getDouble("unitPrice"));
            }
        }
        // A nested object is built first by the ArticleGroupModel proxy, which returns a managed
        // object that is then linked. JSON null clears the link instead.
        if (json.has("articleGroup")) {
            if (json.isNull("articleGroup")) {
                objProxy.realmSet$articleGroup(null);
            } else {
                ArticleGroupModel articleGroupObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("articleGroup"), update);
                objProxy.realmSet$articleGroup(articleGroupObj);
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // articleId follows the unitPrice rule: explicit null throws, a number is read through
        // getInt and stored.
        if (json.has("articleId")) {
            if (json.isNull("articleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
            } else {
                objProxy.realmSet$articleId((int) json.getInt("articleId"));
            }
        }
        if (json.has("currencyModel")) {
            if (json.isNull("currencyModel")) {
                objProxy.realmSet$currencyModel(null);
            } else {
                CurrencyModel currencyModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currencyModel"), update);
                objProxy.realmSet$currencyModel(currencyModelObj);
            }
        }
        if (json.has("packingUnitModel")) {
            if (json.isNull("packingUnitModel")) {
                objProxy.realmSet$packingUnitModel(null);
            } else {
                PackingUnitModel packingUnitModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("packingUnitModel"), update);
                objProxy.realmSet$packingUnitModel(packingUnitModelObj);
            }
        }
        if (json.has("taxationModel")) {
            if (json.isNull("taxationModel")) {
                objProxy.realmSet$taxationModel(null);
            } else {
                TaxationModel taxationModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("taxationModel"), update);
                objProxy.realmSet$taxationModel(taxationModelObj);
            }
        }
        if (json.has("articlePricingGroupsModel")) {
            if (json.isNull("articlePricingGroupsModel")) {
                objProxy.realmSet$articlePricingGroupsModel(null);
            } else {
                ArticlePricingGroupsModel articlePricingGroupsModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("articlePricingGroupsModel"), update);
                objProxy.realmSet$articlePricingGroupsModel(articlePricingGroupsModelObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader. Scalars and links are collected in an unmanaged
     * ArticleModelResponse and written by the final copyToRealm. Nested link objects are read by
     * the linked proxies' own stream helpers, which return their results before the parent is
     * written.
     */
    @SuppressWarnings("cast")
    public static ArticleModelResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ArticleModelResponse obj = new ArticleModelResponse();
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface objProxy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) obj;
        // beginObject requires the reader to be positioned at an object; a different token makes
        // JsonReader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("number")) {
                // peek picks the branch without consuming anything. A JSON null still has to be
                // consumed with skipValue, or the next nextName call would find the reader on a
                // value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                }
            } else if (name.equals("description1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description1(null);
                }
            } else if (name.equals("description2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description2(null);
                }
            } else if (name.equals("unitPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitPrice((double) reader.nextDouble());
                } else {
                    // The null token is consumed before throwing. unitPrice is required and has no
                    // null form.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                }
            } else if (name.equals("articleGroup")) {
                // Link fields test for NULL first; any other token is handed whole to the nested
                // reader call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleGroup(null);
                } else {
                    // The nested call consumes the entire nested object, so the loop resumes at
                    // the next key of this object.
                    ArticleGroupModel articleGroupObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$articleGroup(articleGroupObj);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("articleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$articleId((int) reader.nextInt());
                } else {
                    // articleId is required too: the null token is consumed, then the exception is
                    // thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
                }
            } else if (name.equals("currencyModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyModel(null);
                } else {
                    CurrencyModel currencyModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currencyModel(currencyModelObj);
                }
            } else if (name.equals("packingUnitModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packingUnitModel(null);
                } else {
                    PackingUnitModel packingUnitModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$packingUnitModel(packingUnitModelObj);
                }
            } else if (name.equals("taxationModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taxationModel(null);
                } else {
                    TaxationModel taxationModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$taxationModel(taxationModelObj);
                }
            } else if (name.equals("articlePricingGroupsModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articlePricingGroupsModel(null);
                } else {
                    ArticlePricingGroupsModel articlePricingGroupsModelObj = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$articlePricingGroupsModel(articlePricingGroupsModelObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not, so
                // extra JSON members are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Writes the gathered values and links as a new managed object and returns that managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set on this thread, the constructor's
     * injection reads it, and clear removes it so a later construction cannot bind to this row by
     * accident.
     */
    private static com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false stops field initialisers that run during construction from writing into
        // the existing row. The empty list means no link is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ArticleModelResponse.class), false, Collections.<String>emptyList());
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy obj = new com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when a realm with the same path already manages it. Throws when it
     * belongs to a realm instance on another thread. Otherwise returns a cached copy or makes a
     * new one. A managed object from a different file is copied like an unmanaged one.
     */
    public static ArticleModelResponse copyOrUpdate(Realm realm, ArticleModelResponseColumnInfo columnInfo, ArticleModelResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // threadId is compared before the path, so a same-file object held by another
                // thread's instance is rejected instead of returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for the whole operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ArticleModelResponse) cachedProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the managed row in two phases. Scalar columns go through OsObjectBuilder in a single
     * createNewObject call, then each link is resolved and set on the finished proxy. The update
     * flag is not used here except to pass it on to linked copies.
     */
    public static ArticleModelResponse copy(Realm realm, ArticleModelResponseColumnInfo columnInfo, ArticleModelResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArticleModelResponse) cachedRealmObject;
        }

        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface realmObjectSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) newObject;

        Table table = realm.getTable(ArticleModelResponse.class);
        // flags are handed to the builder unchanged. maxColumnIndexValue comes from the same
        // column info that supplies the indices below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.numberIndex, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.description1Index, realmObjectSource.realmGet$description1());
        builder.addString(columnInfo.description2Index, realmObjectSource.realmGet$description2());
        // The two primitive fields are always written. String getters may return null, which the
        // builder receives as is.
        builder.addDouble(columnInfo.unitPriceIndex, realmObjectSource.realmGet$unitPrice());
        builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
        builder.addInteger(columnInfo.articleIdIndex, realmObjectSource.realmGet$articleId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is keyed by the source object, so a later lookup of newObject from
        // anywhere in the graph finds this copy.
        cache.put(newObject, realmObjectCopy);

        // realmObjectCopy has finished construction, so these setters take the managed path and
        // expect managed values. Cached entries and copyOrUpdate results both meet that.
        ArticleGroupModel articleGroupObj = realmObjectSource.realmGet$articleGroup();
        if (articleGroupObj == null) {
            realmObjectCopy.realmSet$articleGroup(null);
        } else {
            // A cache hit here skips both the getColumnInfo lookup and the recursive copyOrUpdate
            // call.
            ArticleGroupModel cachearticleGroup = (ArticleGroupModel) cache.get(articleGroupObj);
            if (cachearticleGroup != null) {
                realmObjectCopy.realmSet$articleGroup(cachearticleGroup);
            } else {
                realmObjectCopy.realmSet$articleGroup(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.ArticleGroupModelColumnInfo) realm.getSchema().getColumnInfo(ArticleGroupModel.class), articleGroupObj, update, cache, flags));
            }
        }

        CurrencyModel currencyModelObj = realmObjectSource.realmGet$currencyModel();
        if (currencyModelObj == null) {
            realmObjectCopy.realmSet$currencyModel(null);
        } else {
            CurrencyModel cachecurrencyModel = (CurrencyModel) cache.get(currencyModelObj);
            if (cachecurrencyModel != null) {
                realmObjectCopy.realmSet$currencyModel(cachecurrencyModel);
            } else {
                realmObjectCopy.realmSet$currencyModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.CurrencyModelColumnInfo) realm.getSchema().getColumnInfo(CurrencyModel.class), currencyModelObj, update, cache, flags));
            }
        }

        // The remaining three links repeat the same rule: null clears, a cache hit is reused, and
        // anything else is copied through its own proxy.
        PackingUnitModel packingUnitModelObj = realmObjectSource.realmGet$packingUnitModel();
        if (packingUnitModelObj == null) {
            realmObjectCopy.realmSet$packingUnitModel(null);
        } else {
            PackingUnitModel cachepackingUnitModel = (PackingUnitModel) cache.get(packingUnitModelObj);
            if (cachepackingUnitModel != null) {
                realmObjectCopy.realmSet$packingUnitModel(cachepackingUnitModel);
            } else {
                realmObjectCopy.realmSet$packingUnitModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.PackingUnitModelColumnInfo) realm.getSchema().getColumnInfo(PackingUnitModel.class), packingUnitModelObj, update, cache, flags));
            }
        }

        TaxationModel taxationModelObj = realmObjectSource.realmGet$taxationModel();
        if (taxationModelObj == null) {
            realmObjectCopy.realmSet$taxationModel(null);
        } else {
            TaxationModel cachetaxationModel = (TaxationModel) cache.get(taxationModelObj);
            if (cachetaxationModel != null) {
                realmObjectCopy.realmSet$taxationModel(cachetaxationModel);
            } else {
                realmObjectCopy.realmSet$taxationModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.TaxationModelColumnInfo) realm.getSchema().getColumnInfo(TaxationModel.class), taxationModelObj, update, cache, flags));
            }
        }

        ArticlePricingGroupsModel articlePricingGroupsModelObj = realmObjectSource.realmGet$articlePricingGroupsModel();
        if (articlePricingGroupsModelObj == null) {
            realmObjectCopy.realmSet$articlePricingGroupsModel(null);
        } else {
            ArticlePricingGroupsModel cachearticlePricingGroupsModel = (ArticlePricingGroupsModel) cache.get(articlePricingGroupsModelObj);
            if (cachearticlePricingGroupsModel != null) {
                realmObjectCopy.realmSet$articlePricingGroupsModel(cachearticlePricingGroupsModel);
            } else {
                realmObjectCopy.realmSet$articlePricingGroupsModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.copyOrUpdate(realm, (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.ArticlePricingGroupsModelColumnInfo) realm.getSchema().getColumnInfo(ArticlePricingGroupsModel.class), articlePricingGroupsModelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through static native setters and returns its row index. An
     * object already managed by a realm with the same path is not written at all; its existing
     * index is returned. Null strings and null links are skipped, so the fresh row keeps its
     * initial values for them.
     */
    public static long insert(Realm realm, ArticleModelResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleModelResponse.class);
        long tableNativePtr = table.getNativePtr();
        ArticleModelResponseColumnInfo columnInfo = (ArticleModelResponseColumnInfo) realm.getSchema().getColumnInfo(ArticleModelResponse.class);
        // A fresh row is created unconditionally; with no primary key there is no existing row to
        // look up.
        long rowIndex = OsObject.createRow(table);
        // Recording the row before any link is written lets a linked object that points back to
        // object reuse this index instead of inserting a second row.
        cache.put(object, rowIndex);
        String realmGet$number = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }
        String realmGet$description1 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description1();
        if (realmGet$description1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description1Index, rowIndex, realmGet$description1, false);
        }
        String realmGet$description2 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2Index, rowIndex, realmGet$description2, false);
        }
        // unitPrice is written even when it is 0.0, because a primitive has no unset state.
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$unitPrice(), false);

        ArticleGroupModel articleGroupObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleGroup();
        if (articleGroupObj != null) {
            // A linked object already inserted during this call, including one reached through
            // another parent, is linked by its cached index. Otherwise it is inserted first by its
            // own proxy.
            Long cacheArticleGroup = cache.get(articleGroupObj);
            if (cacheArticleGroup == null) {
                cacheArticleGroup = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insert(realm, articleGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleGroupIndex, rowIndex, cacheArticleGroup, false);
        }

        String realmGet$imageUrl = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        // articleId is widened from int and always written, like unitPrice.
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleId(), false);

        CurrencyModel currencyModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$currencyModel();
        if (currencyModelObj != null) {
            Long cacheCurrencyModel = cache.get(currencyModelObj);
            if (cacheCurrencyModel == null) {
                cacheCurrencyModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.insert(realm, currencyModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyModelIndex, rowIndex, cacheCurrencyModel, false);
        }

        PackingUnitModel packingUnitModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$packingUnitModel();
        if (packingUnitModelObj != null) {
            Long cachePackingUnitModel = cache.get(packingUnitModelObj);
            if (cachePackingUnitModel == null) {
                cachePackingUnitModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insert(realm, packingUnitModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packingUnitModelIndex, rowIndex, cachePackingUnitModel, false);
        }

        TaxationModel taxationModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$taxationModel();
        if (taxationModelObj != null) {
            Long cacheTaxationModel = cache.get(taxationModelObj);
            if (cacheTaxationModel == null) {
                cacheTaxationModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insert(realm, taxationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taxationModelIndex, rowIndex, cacheTaxationModel, false);
        }

        ArticlePricingGroupsModel articlePricingGroupsModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articlePricingGroupsModel();
        if (articlePricingGroupsModelObj != null) {
            Long cacheArticlePricingGroupsModel = cache.get(articlePricingGroupsModelObj);
            if (cacheArticlePricingGroupsModel == null) {
                cacheArticlePricingGroupsModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.insert(realm, articlePricingGroupsModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articlePricingGroupsModelIndex, rowIndex, cacheArticlePricingGroupsModel, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, sharing one table, column info and cache. Objects
     * already in cache are skipped, so a duplicate in the iterator, or one already written as a
     * link target, is written once. Managed objects with the same path are only recorded. Unlike
     * the single-object insert, this returns nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ArticleModelResponse.class);
        long tableNativePtr = table.getNativePtr();
        ArticleModelResponseColumnInfo columnInfo = (ArticleModelResponseColumnInfo) realm.getSchema().getColumnInfo(ArticleModelResponse.class);
        ArticleModelResponse object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield only ArticleModelResponse instances; any
            // other model type throws ClassCastException.
            object = (ArticleModelResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Caching the existing index lets later link writes in this batch point at the
                    // managed object's own row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$number = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                }
                String realmGet$description1 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description1();
                if (realmGet$description1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description1Index, rowIndex, realmGet$description1, false);
                }
                String realmGet$description2 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description2();
                if (realmGet$description2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description2Index, rowIndex, realmGet$description2, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$unitPrice(), false);

                ArticleGroupModel articleGroupObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleGroup();
                if (articleGroupObj != null) {
                    Long cacheArticleGroup = cache.get(articleGroupObj);
                    if (cacheArticleGroup == null) {
                        cacheArticleGroup = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insert(realm, articleGroupObj, cache);
                    }
                    table.setLink(columnInfo.articleGroupIndex, rowIndex, cacheArticleGroup, false);
                }

                String realmGet$imageUrl = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleId(), false);

                CurrencyModel currencyModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$currencyModel();
                if (currencyModelObj != null) {
                    Long cacheCurrencyModel = cache.get(currencyModelObj);
                    if (cacheCurrencyModel == null) {
                        cacheCurrencyModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.insert(realm, currencyModelObj, cache);
                    }
                    table.setLink(columnInfo.currencyModelIndex, rowIndex, cacheCurrencyModel, false);
                }

                PackingUnitModel packingUnitModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$packingUnitModel();
                if (packingUnitModelObj != null) {
                    Long cachePackingUnitModel = cache.get(packingUnitModelObj);
                    if (cachePackingUnitModel == null) {
                        cachePackingUnitModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insert(realm, packingUnitModelObj, cache);
                    }
                    table.setLink(columnInfo.packingUnitModelIndex, rowIndex, cachePackingUnitModel, false);
                }

                TaxationModel taxationModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$taxationModel();
                if (taxationModelObj != null) {
                    Long cacheTaxationModel = cache.get(taxationModelObj);
                    if (cacheTaxationModel == null) {
                        cacheTaxationModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insert(realm, taxationModelObj, cache);
                    }
                    table.setLink(columnInfo.taxationModelIndex, rowIndex, cacheTaxationModel, false);
                }

                ArticlePricingGroupsModel articlePricingGroupsModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articlePricingGroupsModel();
                if (articlePricingGroupsModelObj != null) {
                    Long cacheArticlePricingGroupsModel = cache.get(articlePricingGroupsModelObj);
                    if (cacheArticlePricingGroupsModel == null) {
                        cacheArticlePricingGroupsModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.insert(realm, articlePricingGroupsModelObj, cache);
                    }
                    table.setLink(columnInfo.articlePricingGroupsModelIndex, rowIndex, cacheArticlePricingGroupsModel, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except every nullable column is written explicitly: null strings become
     * setNull and null links are nullified. A new row is still created for any object not already
     * managed in this realm. Linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ArticleModelResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleModelResponse.class);
        long tableNativePtr = table.getNativePtr();
        ArticleModelResponseColumnInfo columnInfo = (ArticleModelResponseColumnInfo) realm.getSchema().getColumnInfo(ArticleModelResponse.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$number = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        String realmGet$description1 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description1();
        if (realmGet$description1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description1Index, rowIndex, realmGet$description1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description1Index, rowIndex, false);
        }
        String realmGet$description2 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2Index, rowIndex, realmGet$description2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description2Index, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$unitPrice(), false);

        ArticleGroupModel articleGroupObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleGroup();
        if (articleGroupObj != null) {
            Long cacheArticleGroup = cache.get(articleGroupObj);
            if (cacheArticleGroup == null) {
                cacheArticleGroup = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insertOrUpdate(realm, articleGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleGroupIndex, rowIndex, cacheArticleGroup, false);
        } else {
            // Nullified rather than skipped, matching the explicit null writes for the string
            // columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articleGroupIndex, rowIndex);
        }

        String realmGet$imageUrl = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleId(), false);

        CurrencyModel currencyModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$currencyModel();
        if (currencyModelObj != null) {
            Long cacheCurrencyModel = cache.get(currencyModelObj);
            if (cacheCurrencyModel == null) {
                cacheCurrencyModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.insertOrUpdate(realm, currencyModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyModelIndex, rowIndex, cacheCurrencyModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyModelIndex, rowIndex);
        }

        PackingUnitModel packingUnitModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$packingUnitModel();
        if (packingUnitModelObj != null) {
            Long cachePackingUnitModel = cache.get(packingUnitModelObj);
            if (cachePackingUnitModel == null) {
                cachePackingUnitModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insertOrUpdate(realm, packingUnitModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packingUnitModelIndex, rowIndex, cachePackingUnitModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packingUnitModelIndex, rowIndex);
        }

        TaxationModel taxationModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$taxationModel();
        if (taxationModelObj != null) {
            Long cacheTaxationModel = cache.get(taxationModelObj);
            if (cacheTaxationModel == null) {
                cacheTaxationModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taxationModelIndex, rowIndex, cacheTaxationModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taxationModelIndex, rowIndex);
        }

        ArticlePricingGroupsModel articlePricingGroupsModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articlePricingGroupsModel();
        if (articlePricingGroupsModelObj != null) {
            Long cacheArticlePricingGroupsModel = cache.get(articlePricingGroupsModelObj);
            if (cacheArticlePricingGroupsModel == null) {
                cacheArticlePricingGroupsModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.insertOrUpdate(realm, articlePricingGroupsModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articlePricingGroupsModelIndex, rowIndex, cacheArticlePricingGroupsModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articlePricingGroupsModelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Cache rules are the same as in the bulk insert: cached
     * objects are skipped, same-path managed objects are only recorded, and each remaining object
     * gets a new row with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ArticleModelResponse.class);
        long tableNativePtr = table.getNativePtr();
        ArticleModelResponseColumnInfo columnInfo = (ArticleModelResponseColumnInfo) realm.getSchema().getColumnInfo(ArticleModelResponse.class);
        ArticleModelResponse object = null;
        while (objects.hasNext()) {
            object = (ArticleModelResponse) objects.next();
            // Membership is checked before any write, so an object that appeared earlier, either
            // directly or as a link target, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$number = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
                }
                String realmGet$description1 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description1();
                if (realmGet$description1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description1Index, rowIndex, realmGet$description1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.description1Index, rowIndex, false);
                }
                String realmGet$description2 = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$description2();
                if (realmGet$description2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description2Index, rowIndex, realmGet$description2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.description2Index, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$unitPrice(), false);

                ArticleGroupModel articleGroupObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleGroup();
                if (articleGroupObj != null) {
                    Long cacheArticleGroup = cache.get(articleGroupObj);
                    if (cacheArticleGroup == null) {
                        cacheArticleGroup = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.insertOrUpdate(realm, articleGroupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.articleGroupIndex, rowIndex, cacheArticleGroup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.articleGroupIndex, rowIndex);
                }

                String realmGet$imageUrl = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articleId(), false);

                CurrencyModel currencyModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$currencyModel();
                if (currencyModelObj != null) {
                    Long cacheCurrencyModel = cache.get(currencyModelObj);
                    if (cacheCurrencyModel == null) {
                        cacheCurrencyModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.insertOrUpdate(realm, currencyModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currencyModelIndex, rowIndex, cacheCurrencyModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyModelIndex, rowIndex);
                }

                PackingUnitModel packingUnitModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$packingUnitModel();
                if (packingUnitModelObj != null) {
                    Long cachePackingUnitModel = cache.get(packingUnitModelObj);
                    if (cachePackingUnitModel == null) {
                        cachePackingUnitModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.insertOrUpdate(realm, packingUnitModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.packingUnitModelIndex, rowIndex, cachePackingUnitModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.packingUnitModelIndex, rowIndex);
                }

                TaxationModel taxationModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$taxationModel();
                if (taxationModelObj != null) {
                    Long cacheTaxationModel = cache.get(taxationModelObj);
                    if (cacheTaxationModel == null) {
                        cacheTaxationModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.insertOrUpdate(realm, taxationModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.taxationModelIndex, rowIndex, cacheTaxationModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.taxationModelIndex, rowIndex);
                }

                ArticlePricingGroupsModel articlePricingGroupsModelObj = ((com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) object).realmGet$articlePricingGroupsModel();
                if (articlePricingGroupsModelObj != null) {
                    Long cacheArticlePricingGroupsModel = cache.get(articlePricingGroupsModelObj);
                    if (cacheArticlePricingGroupsModel == null) {
                        cacheArticlePricingGroupsModel = com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.insertOrUpdate(realm, articlePricingGroupsModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.articlePricingGroupsModelIndex, rowIndex, cacheArticlePricingGroupsModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.articlePricingGroupsModelIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, following links up to maxDepth levels. Example:
     * with maxDepth 0, the root is copied at depth 0 and each link call runs at depth 1, which
     * exceeds 0 and returns null, so all five links end up null. cache is shared across the graph,
     * so each managed object maps to one unmanaged instance.
     */
    public static ArticleModelResponse createDetachedCopy(ArticleModelResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth is checked first, so a call past the limit returns null without touching the
        // cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleModelResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArticleModelResponse();
            // The entry is stored before any field is copied, so a cycle leading back to
            // realmObject returns this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ArticleModelResponse)cachedObject.object;
            }
            unmanagedObject = (ArticleModelResponse)cachedObject.object;
            // Example: an object first reached at depth 3 and later at depth 1 keeps the same
            // unmanaged instance. minDepth becomes 1, and the fields below are refilled so its
            // links can reach two levels deeper than before.
            cachedObject.minDepth = currentDepth;
        }
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface unmanagedCopy = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) unmanagedObject;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface realmSource = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxyInterface) realmObject;
        // Scalars are copied by value. These realmGet$ calls read the managed row, so realmObject
        // must still be valid.
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$description1(realmSource.realmGet$description1());
        unmanagedCopy.realmSet$description2(realmSource.realmGet$description2());
        unmanagedCopy.realmSet$unitPrice(realmSource.realmGet$unitPrice());
        // Each link recurses with currentDepth + 1 and the same cache, so depth is always counted
        // from the original root.
        unmanagedCopy.realmSet$articleGroup(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleGroupModelRealmProxy.createDetachedCopy(realmSource.realmGet$articleGroup(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());
        unmanagedCopy.realmSet$currencyModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_CurrencyModelRealmProxy.createDetachedCopy(realmSource.realmGet$currencyModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$packingUnitModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_PackingUnitModelRealmProxy.createDetachedCopy(realmSource.realmGet$packingUnitModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$taxationModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_TaxationModelRealmProxy.createDetachedCopy(realmSource.realmGet$taxationModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$articlePricingGroupsModel(com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticlePricingGroupsModelRealmProxy.createDetachedCopy(realmSource.realmGet$articlePricingGroupsModel(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArticleModelResponse = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description1:");
        stringBuilder.append(realmGet$description1() != null ? realmGet$description1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description2:");
        stringBuilder.append(realmGet$description2() != null ? realmGet$description2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleGroup:");
        stringBuilder.append(realmGet$articleGroup() != null ? "ArticleGroupModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyModel:");
        stringBuilder.append(realmGet$currencyModel() != null ? "CurrencyModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packingUnitModel:");
        stringBuilder.append(realmGet$packingUnitModel() != null ? "PackingUnitModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxationModel:");
        stringBuilder.append(realmGet$taxationModel() != null ? "TaxationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articlePricingGroupsModel:");
        stringBuilder.append(realmGet$articlePricingGroupsModel() != null ? "ArticlePricingGroupsModel" : "null");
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
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain unmanaged ArticleModelResponse is never equal to a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy aArticleModelResponse = (com_galvitro_touchcompany_Models_RealmModels_FinancialDetail_ArticleModelResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticleModelResponse.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal, and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticleModelResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name agree, because row indices are only comparable
        // within one table.
        if (proxyState.getRow$realm().getIndex() != aArticleModelResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

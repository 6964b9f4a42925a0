/*
 * Maps the recently-viewed-product model onto a Realm table row, so every getter and setter reads
 * or writes a column of the bound row instead of a Java field. A column-info object resolves each
 * field name to a column index once per table. Accessors then use those indices together with the
 * inherited realm and row, which must both be set before any accessor runs. Static helpers create
 * the table, check an existing schema against the six expected columns, build rows from JSON
 * objects or streams, and copy or update detached instances by their productsUrl primary key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors read and write the Realm row; an instance is usable only
 * once realm and row are assigned, as createOrUpdateUsingJsonObject and copyOrUpdate do right
 * after construction.
 */
public class RecentlyViewedProductsRealmDataRealmProxy extends com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the six fields for one table, so accessors avoid a name
     * lookup on every read and write.
     */
    static final class RecentlyViewedProductsRealmDataColumnInfo extends ColumnInfo {
        public final long channelCodeIndex;
        public final long harmGradeIndex;
        public final long itemCodeIndex;
        public final long productsThumnailUrlIndex;
        public final long productsUrlIndex;
        public final long viewDateIndex;

        /**
         * Each index is resolved by name through getValidColumnIndex against the given path and
         * table, kept in its final field and also recorded in a name-to-index map sized for the
         * six fields.
         */
        RecentlyViewedProductsRealmDataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            indicesMap.put("channelCode", (this.channelCodeIndex = getValidColumnIndex(path, table, "RecentlyViewedProductsRealmData", "channelCode")));
            indicesMap.put("harmGrade", (this.harmGradeIndex = getValidColumnIndex(path, table, "RecentlyViewedProductsRealmData", "harmGrade")));
            indicesMap.put("itemCode", (this.itemCodeIndex = getValidColumnIndex(path, table, "RecentlyViewedProductsRealmData", "itemCode")));
            indicesMap.put("productsThumnailUrl", (this.productsThumnailUrlIndex = getValidColumnIndex(path, table, "RecentlyViewedProductsRealmData", "productsThumnailUrl")));
            indicesMap.put("productsUrl", (this.productsUrlIndex = getValidColumnIndex(path, table, "RecentlyViewedProductsRealmData", "productsUrl")));
            indicesMap.put("viewDate", (this.viewDateIndex = getValidColumnIndex(path, table, "RecentlyViewedProductsRealmData", "viewDate")));

            // Hands the name-to-index map to the ColumnInfo base class so the same indices can
            // also be found by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this proxy's table; the constructor casts the supplied ColumnInfo, so
     * info built for another model fails there with a ClassCastException.
     */
    private final RecentlyViewedProductsRealmDataColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns initTable adds; the list is wrapped
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("channelCode");
        fieldNames.add("harmGrade");
        fieldNames.add("itemCode");
        fieldNames.add("productsThumnailUrl");
        fieldNames.add("productsUrl");
        fieldNames.add("viewDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info; realm and row stay unset until the caller assigns them, and
     * every accessor needs both because it calls realm.checkIfValid and then goes to row.
     */
    RecentlyViewedProductsRealmDataRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RecentlyViewedProductsRealmDataColumnInfo) columnInfo;
    }

    /**
     * Each string getter first calls realm.checkIfValid, then reads its column through the index
     * held in columnInfo.
     */
    @SuppressWarnings("cast")
    public String getChannelCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.channelCodeIndex);
    }

    /**
     * Nullable string setters write an explicit null with setNull instead of passing null to
     * setString; harmGrade, itemCode and productsThumnailUrl repeat this pattern.
     */
    public void setChannelCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.channelCodeIndex);
            return;
        }
        row.setString(columnInfo.channelCodeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getHarmGrade() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.harmGradeIndex);
    }

    public void setHarmGrade(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.harmGradeIndex);
            return;
        }
        row.setString(columnInfo.harmGradeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getItemCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.itemCodeIndex);
    }

    public void setItemCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.itemCodeIndex);
            return;
        }
        row.setString(columnInfo.itemCodeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getProductsThumnailUrl() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.productsThumnailUrlIndex);
    }

    public void setProductsThumnailUrl(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.productsThumnailUrlIndex);
            return;
        }
        row.setString(columnInfo.productsThumnailUrlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getProductsUrl() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.productsUrlIndex);
    }

    /**
     * productsUrl is the primary key and its column is not nullable, so a null value is rejected
     * with IllegalArgumentException before the row is touched.
     */
    public void setProductsUrl(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field productsUrl to null.");
        }
        row.setString(columnInfo.productsUrlIndex, (String) value);
    }

    /**
     * viewDate is a non-nullable INTEGER column held as a primitive long, so neither its getter
     * nor its setter has a null branch.
     */
    @SuppressWarnings("cast")
    public long getViewDate() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.viewDateIndex);
    }

    public void setViewDate(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.viewDateIndex, (long) value);
    }

    /**
     * The table name is the model name with a "class_" prefix, the same literal that validateTable
     * and initTable use.
     */
    public static String getTableName() {
        return "class_RecentlyViewedProductsRealmData";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a row from a JSONObject. With update set and a non-null productsUrl
     * matching a row, that row is reused; otherwise a new object is created. Only keys present in
     * the JSON are written, so absent keys keep the row's current values. Example:
     * {"productsUrl":"a","viewDate":5} with update true and a row for "a" leaves its four other
     * strings untouched and sets viewDate to 5.
     */
    public static RecentlyViewedProductsRealmData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RecentlyViewedProductsRealmData obj = null;
        if (update) {
            Table table = realm.getTable(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null productsUrl leaves rowIndex at -1, and the code also treats -1
            // from findFirstString as no match; either way the creation branch below runs.
            if (!json.isNull("productsUrl")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("productsUrl"));
            }
            if (rowIndex != -1L) {
                // A fresh proxy is bound straight to the found row, taking column info from the
                // realm, instead of creating a new object.
                obj = new RecentlyViewedProductsRealmDataRealmProxy(realm.getColumnInfo(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false, when productsUrl is missing or null, or when no row
        // matched; the new object is created without a key value argument.
        if (obj == null) {
            obj = realm.createObject(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class);
        }
        // has separates an absent key, which is skipped, from an explicit JSON null, which clears
        // this nullable column.
        if (json.has("channelCode")) {
            if (json.isNull("channelCode")) {
                obj.setChannelCode(null);
            } else {
                obj.setChannelCode((String) json.getString("channelCode"));
            }
        }
        if (json.has("harmGrade")) {
            if (json.isNull("harmGrade")) {
                obj.setHarmGrade(null);
            } else {
                obj.setHarmGrade((String) json.getString("harmGrade"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                obj.setItemCode(null);
            } else {
                obj.setItemCode((String) json.getString("itemCode"));
            }
        }
        if (json.has("productsThumnailUrl")) {
            if (json.isNull("productsThumnailUrl")) {
                obj.setProductsThumnailUrl(null);
            } else {
                obj.setProductsThumnailUrl((String) json.getString("productsThumnailUrl"));
            }
        }
        // An explicit null for productsUrl reaches setProductsUrl, which throws
        // IllegalArgumentException.
        if (json.has("productsUrl")) {
            if (json.isNull("productsUrl")) {
                obj.setProductsUrl(null);
            } else {
                obj.setProductsUrl((String) json.getString("productsUrl"));
            }
        }
        // viewDate cannot hold null, so an explicit JSON null throws instead of clearing the
        // column, while an absent key leaves it as it was.
        if (json.has("viewDate")) {
            if (json.isNull("viewDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field viewDate to null.");
            } else {
                obj.setViewDate((long) json.getLong("viewDate"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a newly created object, creating without any lookup by key.
     * Fields are set in the order they appear in the stream, and the reader must be positioned at
     * the start of an object.
     */
    public static RecentlyViewedProductsRealmData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RecentlyViewedProductsRealmData obj = realm.createObject(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("channelCode")) {
                // The null token is consumed with skipValue before the null is set; otherwise the
                // reader would still sit on it when the loop asks for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setChannelCode(null);
                } else {
                    obj.setChannelCode((String) reader.nextString());
                }
            } else if (name.equals("harmGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHarmGrade(null);
                } else {
                    obj.setHarmGrade((String) reader.nextString());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItemCode(null);
                } else {
                    obj.setItemCode((String) reader.nextString());
                }
            } else if (name.equals("productsThumnailUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProductsThumnailUrl(null);
                } else {
                    obj.setProductsThumnailUrl((String) reader.nextString());
                }
            } else if (name.equals("productsUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProductsUrl(null);
                } else {
                    obj.setProductsUrl((String) reader.nextString());
                }
            } else if (name.equals("viewDate")) {
                // The null token is consumed first, then the non-nullable viewDate rejects it by
                // throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field viewDate to null.");
                } else {
                    obj.setViewDate((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped together with their value, nested objects or arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a Realm-managed version of object. An object already in the same realm, compared by
     * file path, comes back unchanged. With update set, productsUrl is looked up: a match is
     * overwritten through update; no match, or update unset, makes copy create a new row.
     */
    public static RecentlyViewedProductsRealmData copyOrUpdate(Realm realm, RecentlyViewedProductsRealmData object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RecentlyViewedProductsRealmData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup needs a key, so a null productsUrl throws IllegalArgumentException when
            // updating; without update this check is skipped.
            if (object.getProductsUrl() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getProductsUrl());
            if (rowIndex != -1L) {
                realmObject = new RecentlyViewedProductsRealmDataRealmProxy(realm.getColumnInfo(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source object is recorded in cache against the managed row it maps to.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this key, so the call falls back to copy with a new row.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by newObject's productsUrl, records it in cache, then copies each field
     * through the setters, so each setter's null rule applies.
     */
    public static RecentlyViewedProductsRealmData copy(Realm realm, RecentlyViewedProductsRealmData newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RecentlyViewedProductsRealmData realmObject = realm.createObject(com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData.class, newObject.getProductsUrl());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.setChannelCode(newObject.getChannelCode());
        realmObject.setHarmGrade(newObject.getHarmGrade());
        realmObject.setItemCode(newObject.getItemCode());
        realmObject.setProductsThumnailUrl(newObject.getProductsThumnailUrl());
        // Writes the key column again with the same value the row was created with.
        realmObject.setProductsUrl(newObject.getProductsUrl());
        realmObject.setViewDate(newObject.getViewDate());
        return realmObject;
    }

    /**
     * Overwrites the five non-key fields of an already managed row from newObject; productsUrl is
     * left alone because the row was found by that same key. The cache argument is not read here.
     */
    static RecentlyViewedProductsRealmData update(Realm realm, RecentlyViewedProductsRealmData realmObject, RecentlyViewedProductsRealmData newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setChannelCode(newObject.getChannelCode());
        realmObject.setHarmGrade(newObject.getHarmGrade());
        realmObject.setItemCode(newObject.getItemCode());
        realmObject.setProductsThumnailUrl(newObject.getProductsThumnailUrl());
        realmObject.setViewDate(newObject.getViewDate());
        return realmObject;
    }

    /**
     * Checks an existing table against this model and returns its column info, throwing
     * RealmMigrationNeededException at the first mismatch: a missing table, a column count other
     * than six, or a field whose name, type, nullability, primary key or search index differs.
     */
    public static RecentlyViewedProductsRealmDataColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RecentlyViewedProductsRealmData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RecentlyViewedProductsRealmData class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RecentlyViewedProductsRealmData");
        // Counting columns first catches added or removed fields before the per-field checks
        // below.
        final long columnCount = table.getColumnCount();
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + columnCount);
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map of the existing columns so each expected field can be checked
        // by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built here so the nullability checks below can use its stored column
        // indices.
        final RecentlyViewedProductsRealmDataColumnInfo columnInfo = new RecentlyViewedProductsRealmDataColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("channelCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'channelCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("channelCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'channelCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.channelCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'channelCode' is required. Either set @Required to field 'channelCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("harmGrade")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'harmGrade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("harmGrade") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'harmGrade' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.harmGradeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'harmGrade' is required. Either set @Required to field 'harmGrade' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("itemCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'itemCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'itemCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'itemCode' is required. Either set @Required to field 'itemCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("productsThumnailUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productsThumnailUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productsThumnailUrl") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productsThumnailUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productsThumnailUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productsThumnailUrl' is required. Either set @Required to field 'productsThumnailUrl' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("productsUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productsUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productsUrl") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productsUrl' in existing Realm file.");
        }
        // The inverse of the check on the nullable strings: the key column must not accept null.
        if (table.isColumnNullable(columnInfo.productsUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productsUrl' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'productsUrl' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The table's primary key column must be the productsUrl column, compared by index.
        if (table.getPrimaryKey() != table.getColumnIndex("productsUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'productsUrl' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("productsUrl"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'productsUrl' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("viewDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'viewDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A Java long field must map to an INTEGER column that is not nullable; a nullable column
        // would need a boxed type.
        if (columnTypes.get("viewDate") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'viewDate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.viewDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'viewDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewDate' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    /**
     * Creates the table with its six columns when absent and returns it; an existing table is
     * returned as is, with no checks, which validateTable does separately.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RecentlyViewedProductsRealmData")) {
            Table table = transaction.getTable("class_RecentlyViewedProductsRealmData");
            // The third argument is the nullable flag: true for the four optional strings, false
            // for productsUrl and viewDate, matching what validateTable expects.
            table.addColumn(ColumnType.STRING, "channelCode", true);
            table.addColumn(ColumnType.STRING, "harmGrade", true);
            table.addColumn(ColumnType.STRING, "itemCode", true);
            table.addColumn(ColumnType.STRING, "productsThumnailUrl", true);
            table.addColumn(ColumnType.STRING, "productsUrl", false);
            table.addColumn(ColumnType.INTEGER, "viewDate", false);
            // productsUrl gets a search index and becomes the primary key, both of which
            // validateTable later demands.
            table.addSearchIndex(table.getColumnIndex("productsUrl"));
            table.setPrimaryKey("productsUrl");
            return table;
        }
        return transaction.getTable("class_RecentlyViewedProductsRealmData");
    }

    /**
     * Returns "Invalid object" when the row is no longer valid; otherwise lists each field as a
     * {name:value} pair, e.g. RecentlyViewedProductsRealmData =
     * [{channelCode:null},...,{viewDate:5}], writing null for unset nullable strings.
     */
    @Override
    public String toString() {
        if (!isValid()) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("RecentlyViewedProductsRealmData = [");
            stringBuilder.append("{channelCode:");
            stringBuilder.append(getChannelCode() != null ? getChannelCode() : "null");
            stringBuilder.append("}");
        stringBuilder.append(",");
            stringBuilder.append("{harmGrade:");
            stringBuilder.append(getHarmGrade() != null ? getHarmGrade() : "null");
            stringBuilder.append("}");
        stringBuilder.append(",");
            stringBuilder.append("{itemCode:");
            stringBuilder.append(getItemCode() != null ? getItemCode() : "null");
            stringBuilder.append("}");
        stringBuilder.append(",");
            stringBuilder.append("{productsThumnailUrl:");
            stringBuilder.append(getProductsThumnailUrl() != null ? getProductsThumnailUrl() : "null");
            stringBuilder.append("}");
        stringBuilder.append(",");
            stringBuilder.append("{productsUrl:");
            stringBuilder.append(getProductsUrl());
            stringBuilder.append("}");
        stringBuilder.append(",");
            stringBuilder.append("{viewDate:");
            stringBuilder.append(getViewDate());
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's location rather than its field values, combining realm path, table name and
     * row index with the 17 and 31 multipliers, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into the low half;
        // rowIndex 5 gives 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are not compared, so two rows holding identical data are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentlyViewedProductsRealmDataRealmProxy aRecentlyViewedProductsRealmData = (RecentlyViewedProductsRealmDataRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRecentlyViewedProductsRealmData.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRecentlyViewedProductsRealmData.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table name agree.
        if (row.getIndex() != aRecentlyViewedProductsRealmData.row.getIndex()) return false;

        return true;
    }

}

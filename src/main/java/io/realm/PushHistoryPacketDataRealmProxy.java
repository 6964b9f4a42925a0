/*
 * Maps the PushHistoryPacketData model onto a row of the Realm table
 * "class_PushHistoryPacketData", so each getter and setter reads or writes a cell of that row
 * instead of a Java field. On the schema side, initTable creates seven string columns with pidx as
 * the indexed, non-null primary key. validateTable checks that an existing file matches this
 * layout and returns the column-index holder the accessors depend on. On the data side, the JSON
 * factories and copyOrUpdate, copy and update fill managed rows, and a lookup by pidx decides
 * whether an existing row is overwritten or a new one is created. The inherited realm and row
 * fields must be assigned before any accessor runs, and equals and hashCode identify an object by
 * file path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.velbenor.cjmall.alert.model.PushHistoryPacketData;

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

public class PushHistoryPacketDataRealmProxy extends PushHistoryPacketData
    implements RealmObjectProxy {

    /**
     * Holds the position of each of the seven columns, resolved once per table so the accessors
     * can address cells by number instead of by name; validateTable builds it after checking the
     * column count.
     */
    static final class PushHistoryPacketDataColumnInfo extends ColumnInfo {
        public final long appCodeIndex;
        public final long pidxIndex;
        public final long pushMessageIndex;
        public final long pushOpenIndex;
        public final long pushTypeIndex;
        public final long pushValueIndex;
        public final long sendDoneDateIndex;

        /**
         * Each position is looked up by class and field name through getValidColumnIndex, then
         * stored twice: in a public final field for direct use by the accessors, and in a
         * name-keyed map whose initial capacity of 7 matches the field count.
         */
        PushHistoryPacketDataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.appCodeIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "appCode");
            indicesMap.put("appCode", this.appCodeIndex);

            this.pidxIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "pidx");
            indicesMap.put("pidx", this.pidxIndex);

            this.pushMessageIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "pushMessage");
            indicesMap.put("pushMessage", this.pushMessageIndex);

            this.pushOpenIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "pushOpen");
            indicesMap.put("pushOpen", this.pushOpenIndex);

            this.pushTypeIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "pushType");
            indicesMap.put("pushType", this.pushTypeIndex);

            this.pushValueIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "pushValue");
            indicesMap.put("pushValue", this.pushValueIndex);

            this.sendDoneDateIndex = getValidColumnIndex(path, table, "PushHistoryPacketData", "sendDoneDate");
            indicesMap.put("sendDoneDate", this.sendDoneDateIndex);

            // Registers the name-to-index map with the ColumnInfo base, so the indices can also be
            // found by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index holder that every getter and setter reads; it is fixed for the life of the
     * proxy.
     */
    private final PushHistoryPacketDataColumnInfo columnInfo;

    private static final List<String> FIELD_NAMES;

    static {
        // Names are listed in the same order in which initTable adds the columns, and the list is
        // wrapped unmodifiable so callers of getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("appCode");
        fieldNames.add("pidx");
        fieldNames.add("pushMessage");
        fieldNames.add("pushOpen");
        fieldNames.add("pushType");
        fieldNames.add("pushValue");
        fieldNames.add("sendDoneDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if the holder does not belong to this class. The new
     * proxy has no realm or row yet, so callers such as copyOrUpdate assign both right after
     * construction and before touching any accessor.
     */
    PushHistoryPacketDataRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PushHistoryPacketDataColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getAppCode() {
        // Checks the owning Realm before the row is read, so a closed or unusable Realm fails here
        // rather than inside the table access.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.appCodeIndex);
    }

    @Override
    public void setAppCode(String value) {
        realm.checkIfValid();
        // appCode was created as a nullable column (third argument true in initTable), so a Java
        // null is stored with setNull rather than passed to setString.
        if (value == null) {
            row.setNull(columnInfo.appCodeIndex);
        } else {
            row.setString(columnInfo.appCodeIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPidx() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pidxIndex);
    }

    @Override
    public void setPidx(String value) {
        // pidx is the primary key and its column is not nullable, so null is rejected here with
        // IllegalArgumentException before the row is touched.
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field pidx to null.");
        }
        row.setString(columnInfo.pidxIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPushMessage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pushMessageIndex);
    }

    @Override
    public void setPushMessage(String value) {
        realm.checkIfValid();
        // pushMessage is nullable like appCode, so null clears the cell and any other value is
        // stored as is.
        if (value == null) {
            row.setNull(columnInfo.pushMessageIndex);
        } else {
            row.setString(columnInfo.pushMessageIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPushOpen() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pushOpenIndex);
    }

    @Override
    public void setPushOpen(String value) {
        realm.checkIfValid();
        // Same null handling as the other nullable columns; an empty string is stored as an empty
        // string, not as null.
        if (value == null) {
            row.setNull(columnInfo.pushOpenIndex);
        } else {
            row.setString(columnInfo.pushOpenIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPushType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pushTypeIndex);
    }

    @Override
    public void setPushType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pushTypeIndex);
        } else {
            row.setString(columnInfo.pushTypeIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPushValue() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pushValueIndex);
    }

    @Override
    public void setPushValue(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pushValueIndex);
        } else {
            row.setString(columnInfo.pushValueIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSendDoneDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.sendDoneDateIndex);
    }

    @Override
    public void setSendDoneDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sendDoneDateIndex);
        } else {
            row.setString(columnInfo.sendDoneDateIndex, (String) value);
        }
    }

    /**
     * Creates and lays out the table only when it is absent; an existing table is returned
     * unchanged, with no column checks, because validateTable does that. The boolean passed to
     * addColumn marks the column nullable, and pidx is the only column created with false.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        if (!transaction.hasTable("class_PushHistoryPacketData")) {
            table = transaction.getTable("class_PushHistoryPacketData");
            table.addColumn(ColumnType.STRING, "appCode", true);
            table.addColumn(ColumnType.STRING, "pidx", false);
            table.addColumn(ColumnType.STRING, "pushMessage", true);
            table.addColumn(ColumnType.STRING, "pushOpen", true);
            table.addColumn(ColumnType.STRING, "pushType", true);
            table.addColumn(ColumnType.STRING, "pushValue", true);
            table.addColumn(ColumnType.STRING, "sendDoneDate", true);
            // The search index on pidx backs the findFirstString lookups in copyOrUpdate and
            // createOrUpdateUsingJsonObject. validateTable later demands both this index and the
            // primary key on the same column.
            table.addSearchIndex(table.getColumnIndex("pidx"));
            table.setPrimaryKey("pidx");
        } else {
            table = transaction.getTable("class_PushHistoryPacketData");
        }
        return table;
    }

    /**
     * Checks are ordered: the table must exist, it must have exactly seven columns, and then each
     * field must be present, of STRING type and nullable. pidx is the exception: it must be
     * non-nullable, be the primary key and carry a search index. The first mismatch throws
     * RealmMigrationNeededException carrying the file path, and success returns the index holder.
     */
    public static PushHistoryPacketDataColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PushHistoryPacketData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The PushHistoryPacketData class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_PushHistoryPacketData");
        // The count is checked first so the loop below reads only existing columns; a table with
        // eight columns fails here even if all seven expected names are present.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map, so the checks below do not depend on the order in which
        // columns were stored.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The holder is built before the per-field checks because the nullability tests below need
        // its resolved indices.
        final PushHistoryPacketDataColumnInfo columnInfo = new PushHistoryPacketDataColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("appCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'appCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'appCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.appCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'appCode' is required. Either set @Required to field 'appCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("pidx")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pidx' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pidx") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pidx' in existing Realm file.");
        }
        // The opposite of the other fields: pidx fails validation when it is nullable.
        if (table.isColumnNullable(columnInfo.pidxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pidx' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'pidx' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary-key column index with the pidx column index, so a primary
        // key set on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("pidx")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'pidx' in existing Realm file. Add @PrimaryKey.");
        }
        // Without this index the primary-key lookups would have no search index on pidx, so the
        // file is treated as needing migration.
        if (!table.hasSearchIndex(table.getColumnIndex("pidx"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'pidx' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("pushMessage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushMessage") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushMessage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushMessageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushMessage' is required. Either set @Required to field 'pushMessage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("pushOpen")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushOpen' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushOpen") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushOpen' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushOpenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushOpen' is required. Either set @Required to field 'pushOpen' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("pushType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushType") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushType' is required. Either set @Required to field 'pushType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("pushValue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushValue") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushValue' is required. Either set @Required to field 'pushValue' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("sendDoneDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendDoneDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendDoneDate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendDoneDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendDoneDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendDoneDate' is required. Either set @Required to field 'sendDoneDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        return columnInfo;
    }

    /**
     * Must match the name that initTable and validateTable use, or lookups would reach a different
     * table.
     */
    public static String getTableName() {
        return "class_PushHistoryPacketData";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null pidx, an existing row holding that key is wrapped in a fresh
     * proxy; otherwise a new object is created. Only keys present in the JSON are written, so
     * absent keys leave the cell untouched and an explicit JSON null clears it. Example:
     * {"pidx":"7","pushOpen":null} with row "7" present rewrites pidx to "7", nulls pushOpen and
     * keeps every other column.
     */
    @SuppressWarnings("cast")
    public static PushHistoryPacketData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        PushHistoryPacketData obj = null;
        if (update) {
            Table table = realm.getTable(PushHistoryPacketData.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("pidx")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("pidx"));
                // -1 means no row holds this key, so obj stays null and a new object is created
                // below.
                if (rowIndex != -1L) {
                    obj = new PushHistoryPacketDataRealmProxy(realm.getColumnInfo(PushHistoryPacketData.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // Reached when update is false, when pidx is missing or null in the JSON, or when no
            // row matches.
            obj = realm.createObject(PushHistoryPacketData.class);
        }
        if (json.has("appCode")) {
            if (json.isNull("appCode")) {
                obj.setAppCode(null);
            } else {
                obj.setAppCode((String) json.getString("appCode"));
            }
        }
        // pidx goes through the same setter as the other fields, so a JSON null here reaches
        // setPidx and throws IllegalArgumentException.
        if (json.has("pidx")) {
            if (json.isNull("pidx")) {
                obj.setPidx(null);
            } else {
                obj.setPidx((String) json.getString("pidx"));
            }
        }
        if (json.has("pushMessage")) {
            if (json.isNull("pushMessage")) {
                obj.setPushMessage(null);
            } else {
                obj.setPushMessage((String) json.getString("pushMessage"));
            }
        }
        if (json.has("pushOpen")) {
            if (json.isNull("pushOpen")) {
                obj.setPushOpen(null);
            } else {
                obj.setPushOpen((String) json.getString("pushOpen"));
            }
        }
        if (json.has("pushType")) {
            if (json.isNull("pushType")) {
                obj.setPushType(null);
            } else {
                obj.setPushType((String) json.getString("pushType"));
            }
        }
        if (json.has("pushValue")) {
            if (json.isNull("pushValue")) {
                obj.setPushValue(null);
            } else {
                obj.setPushValue((String) json.getString("pushValue"));
            }
        }
        if (json.has("sendDoneDate")) {
            if (json.isNull("sendDoneDate")) {
                obj.setSendDoneDate(null);
            } else {
                obj.setSendDoneDate((String) json.getString("sendDoneDate"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object before reading, without any primary-key lookup, then consumes
     * exactly one JSON object as name/value pairs. Unknown names are skipped so the reader stays
     * aligned, and a JSON null is consumed with skipValue before the setter receives null.
     */
    public static PushHistoryPacketData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PushHistoryPacketData obj = realm.createObject(PushHistoryPacketData.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appCode")) {
                // The null token must be consumed explicitly; otherwise the next nextName call
                // would land on a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAppCode(null);
                } else {
                    obj.setAppCode((String) reader.nextString());
                }
            } else if (name.equals("pidx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPidx(null);
                } else {
                    obj.setPidx((String) reader.nextString());
                }
            } else if (name.equals("pushMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPushMessage(null);
                } else {
                    obj.setPushMessage((String) reader.nextString());
                }
            } else if (name.equals("pushOpen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPushOpen(null);
                } else {
                    obj.setPushOpen((String) reader.nextString());
                }
            } else if (name.equals("pushType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPushType(null);
                } else {
                    obj.setPushType((String) reader.nextString());
                }
            } else if (name.equals("pushValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPushValue(null);
                } else {
                    obj.setPushValue((String) reader.nextString());
                }
            } else if (name.equals("sendDoneDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSendDoneDate(null);
                } else {
                    obj.setSendDoneDate((String) reader.nextString());
                }
            } else {
                // skipValue also consumes nested objects or arrays under an unknown key, keeping
                // the loop on name positions.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader ends up just past this object.
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned as is. Otherwise, in
     * update mode pidx must be non-null, and the row holding it is looked up: a hit is wrapped,
     * cached and overwritten through update, and a miss falls back to copy. Example: update true
     * with pidx "42" absent sets canUpdate false, so copy creates a new row keyed "42".
     */
    public static PushHistoryPacketData copyOrUpdate(Realm realm, PushHistoryPacketData object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        PushHistoryPacketData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PushHistoryPacketData.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The null key is rejected only in update mode, before the lookup; in copy mode the
            // value is passed straight to createObject.
            if (object.getPidx() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getPidx());
            if (rowIndex != -1L) {
                realmObject = new PushHistoryPacketDataRealmProxy(realm.getColumnInfo(PushHistoryPacketData.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Records the source-to-managed mapping so that other copies sharing this cache
                // can reuse this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching row, so the object is copied as a new row instead of updated.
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
     * Creates the row with its primary-key value supplied to createObject and caches the mapping
     * before any field is copied. It then writes every field, pidx included, from the source
     * object's getters.
     */
    public static PushHistoryPacketData copy(Realm realm, PushHistoryPacketData newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        PushHistoryPacketData realmObject = realm.createObject(PushHistoryPacketData.class, newObject.getPidx());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setAppCode(newObject.getAppCode());
        realmObject.setPidx(newObject.getPidx());
        realmObject.setPushMessage(newObject.getPushMessage());
        realmObject.setPushOpen(newObject.getPushOpen());
        realmObject.setPushType(newObject.getPushType());
        realmObject.setPushValue(newObject.getPushValue());
        realmObject.setSendDoneDate(newObject.getSendDoneDate());
        return realmObject;
    }

    /**
     * Overwrites every column except pidx with the source values, null included; pidx is not
     * written because the row was found by that very key.
     */
    static PushHistoryPacketData update(Realm realm, PushHistoryPacketData realmObject, PushHistoryPacketData newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setAppCode(newObject.getAppCode());
        realmObject.setPushMessage(newObject.getPushMessage());
        realmObject.setPushOpen(newObject.getPushOpen());
        realmObject.setPushType(newObject.getPushType());
        realmObject.setPushValue(newObject.getPushValue());
        realmObject.setSendDoneDate(newObject.getSendDoneDate());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed placeholder instead of reading columns when the object is not valid,
        // since the getters check the Realm before every read.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushHistoryPacketData = [");
        stringBuilder.append("{appCode:");
        // Nullable columns are guarded for "null"; pidx below is appended without a guard because
        // its column cannot hold null.
        stringBuilder.append(getAppCode() != null ? getAppCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pidx:");
        stringBuilder.append(getPidx());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushMessage:");
        stringBuilder.append(getPushMessage() != null ? getPushMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushOpen:");
        stringBuilder.append(getPushOpen() != null ? getPushOpen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushType:");
        stringBuilder.append(getPushType() != null ? getPushType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushValue:");
        stringBuilder.append(getPushValue() != null ? getPushValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendDoneDate:");
        stringBuilder.append(getSendDoneDate() != null ? getSendDoneDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three parts that equals compares, so two proxies over the same row in the
     * same file hash alike. The usual 17 and 31 combination is used, with null names contributing
     * 0.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for example
        // 0x100000002 gives 1 ^ 2 = 3, and small indices such as 5 stay 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity is row-based: two distinct proxies wrapping the same row of the same table in the
     * same file are equal, whatever their field values, while an instance of any other class is
     * never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PushHistoryPacketDataRealmProxy aPushHistoryPacketData = (PushHistoryPacketDataRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aPushHistoryPacketData.realm.getPath();
        // Null-safe path comparison: two null paths match, but a null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aPushHistoryPacketData.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name match, because a row index only identifies a
        // row within one table.
        if (row.getIndex() != aPushHistoryPacketData.row.getIndex()) return false;

        return true;
    }

}

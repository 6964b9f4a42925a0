/*
 * Stores per-key-id secrets in an SQLite database at schema version 2, with one table holding a
 * passcode blob per key id and a second holding an encHash and encSR blob pair per key id. Each
 * public data method checks the key id, calls updateHeader(false), opens the database, runs its
 * query or write, closes the database and then calls updateHeader(true). Writes go through the
 * beginTransaction, setTransactionSuccessful and endTransaction wrappers, in that order, with the
 * last one in a finally block. Bad input gives ERR_INVALID_PARAM (-2) from delete and insert
 * methods and null from lookups.
 */
package com.priretec.onepass.oms.asm.api.dialog.ui.pin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteTransactionListener;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.RecordEnvelope;
import com.priretec.onepass.oms.asm.command.RegisterIn;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class PinDBHelper extends SQLiteOpenHelper {
    private static final String CLASS_NAME = "";
    /**
     * Returned by both delete methods and, cast to long, by both insert overloads when the key id
     * or a required blob is null or empty. -2 cannot be mistaken for a row count, which is never
     * negative, or for the -1 that SQLiteDatabase.insert returns when a row cannot be inserted.
     */
    public static int ERR_INVALID_PARAM = -2;
    public static int ERR_NIDCN_ENCODE_FAIL = -1;
    private static final String dbName = "";
    /**
     * Schema version 1 had only the first table; onUpgrade adds the second table when it sees an
     * old version of 1.
     */
    private static final int dbOldVersion = 1;
    private static final int dbVersion = 2;
    /**
     * Created by onCreate with the COL_KEYID, COL_PASSCODE and COL_RESERVE columns and used by
     * insert(String, byte[]), select and delete.
     */
    private String tableName = "";
    /**
     * Created with COL_KEYID, COL_ENC_HASH, COL_ENC_SR and COL_RESERVE. It is used by the
     * three-argument insert, getData, selectCertificatePin and deleteCertificatePin.
     */
    private String tableName2 = "";
    private String COL_KEYID = "";
    private String COL_PASSCODE = "";
    private String COL_ENC_HASH = "";
    private String COL_ENC_SR = "";
    private String COL_RESERVE = "";
    /**
     * Needed by updateHeader to resolve the database file path through Context.getDatabasePath.
     */
    Context mContext;


    /**
     * Passes schema version 2 and a null cursor factory, so default cursors are used.
     * SQLiteOpenHelper opens the file lazily, so onCreate or onUpgrade only run on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public PinDBHelper(Context context) {
        super(context, "", null, 2);
        this.mContext = context;
    }

    // Writes the header bytes at the start of the database file, if it exists.
    private synchronized void updateHeader(boolean isUpdate) {
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
        // The path is resolved through the Context's database directory. The method then works on
        // that file directly, outside SQLite.
        String path = this.mContext.getDatabasePath("").getPath();
        File file = new File(path);
        byte[] wb = {};
        boolean isFile = file.exists();
        // When the database has not been created yet there is no file, and nothing is written.
        if (isFile) {
            try {
                // A newly opened RandomAccessFile is positioned at offset 0, so wb overwrites the
                // first bytes of the file. An IOException is logged and not rethrown, so callers
                // carry on as if the write had succeeded.
                RandomAccessFile raf = new RandomAccessFile(file, RegisterIn.decodeText(""));
                raf.write(wb);
                raf.close();
            } catch (IOException e) {
                OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + e.getMessage());
            }
        }
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
    }


    public int delete(String sKeyId) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        if (sKeyId == null || sKeyId.equals("")) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return ERR_INVALID_PARAM;
        }
        // The file header is written before SQLite opens the file, and again after it is closed.
        // Both delete methods, both insert overloads, getData, select and selectCertificatePin
        // keep this order.
        updateHeader(false);
        SQLiteDatabase db = getWritableDatabase();
        int result = 0;
        try {
            String where = this.COL_KEYID + "=?";
            beginTransaction(db);
            // The key id is bound through the "=?" placeholder rather than spliced into the SQL.
            // The result is the number of rows removed, which is 0 when nothing matched.
            result = db.delete(this.tableName, where, new String[]{sKeyId});
            // If delete throws, this line is skipped, so endTransaction in the finally block rolls
            // the change back, and the method returns 0 because result keeps its initial value.
            setTransactionSuccessful(db);
        } catch (Exception e) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + e.getMessage());
        } finally {
            // Runs on success and on failure, so the transaction is always ended and the
            // connection closed before the second header write.
            endTransaction(db);
            db.close();
        }
        updateHeader(true);
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        return result;
    }

    /**
     * Works like delete, but removes rows from the second table, holding the hash and SR blobs,
     * for the given key id.
     */
    public int deleteCertificatePin(String sKeyId) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        if (sKeyId == null || sKeyId.equals("")) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return ERR_INVALID_PARAM;
        }
        updateHeader(false);
        SQLiteDatabase db = getWritableDatabase();
        int result = 0;
        try {
            String where = this.COL_KEYID + "=?";
            beginTransaction(db);
            result = db.delete(this.tableName2, where, new String[]{sKeyId});
            setTransactionSuccessful(db);
        } catch (Exception e) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + e.getMessage());
        } finally {
            endTransaction(db);
            db.close();
        }
        updateHeader(true);
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        return result;
    }


    /**
     * Returns null for a null or empty key id or a null cursor. When no row matches, it returns a
     * PinDBData whose setters were never called. When several rows match, each pass of the loop
     * overwrites the fields, so the last row wins.
     */
    public PinDBData getData(String sKeyId) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        PinDBData pinDBData = new PinDBData();
        if (sKeyId == null || sKeyId.equals("")) {
            OnePassLogger.w("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return null;
        }
        OnePassLogger.i("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + sKeyId);
        updateHeader(false);
        SQLiteDatabase db = getReadableDatabase();
        // The SELECT is assembled from RecordEnvelope.decodeString and RegisterIn.decodeText
        // results around the second table's name and the key id column. The key id itself is bound
        // as a parameter.
        Cursor cursor = db.rawQuery(RecordEnvelope.decodeString("") + tableName2 + RegisterIn.decodeText("") + this.COL_KEYID + "=?", new String[]{sKeyId});
        if (cursor == null) {
            OnePassLogger.w("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return null;
        }
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query's result lacks
            // the column, and that exception propagates to the caller.
            pinDBData.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow(this.COL_KEYID)));
            pinDBData.setEncHash(cursor.getBlob(cursor.getColumnIndexOrThrow(this.COL_ENC_HASH)));
            pinDBData.setEncSR(cursor.getBlob(cursor.getColumnIndexOrThrow(this.COL_ENC_SR)));
            pinDBData.setReserve(cursor.getString(cursor.getColumnIndexOrThrow(this.COL_RESERVE)));
            OnePassLogger.printHex(RecordEnvelope.decodeString(""), pinDBData.getEncHash());
            OnePassLogger.printHex(RegisterIn.decodeText(""), pinDBData.getEncSR());
        }
        cursor.close();
        db.close();
        updateHeader(true);
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        return pinDBData;
    }


    /**
     * Adds a row to the first table. The return value is the new row id, -1 if
     * SQLiteDatabase.insert could not add the row, 0 if an exception was caught before insert
     * returned, or ERR_INVALID_PARAM for a null or empty key id or a null passcode.
     */
    public long insert(String keyId, byte[] passcode) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        if (keyId == null || keyId.equals("")) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return (long) ERR_INVALID_PARAM;
        } else if (passcode == null) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return (long) ERR_INVALID_PARAM;
        } else {
            updateHeader(false);
            SQLiteDatabase db = getWritableDatabase();
            long id = 0;
            try {
                ContentValues values = new ContentValues();
                // Nothing here checks for an existing row with the same key id. Whether a
                // duplicate is rejected depends on the constraints in the table's creation SQL,
                // and select then returns the last matching row.
                values.put(this.COL_KEYID, keyId);
                values.put(this.COL_PASSCODE, passcode);
                beginTransaction(db);
                id = db.insert(this.tableName, null, values);
                setTransactionSuccessful(db);
                values.clear();
            } catch (Exception e) {
                OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + e.getMessage());
            } finally {
                endTransaction(db);
                db.close();
            }
            updateHeader(true);
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return id;
        }
    }

    /**
     * Adds a row to the second table, requiring a non-empty key id and non-null encHash and encSR.
     * The reserve column is not set, so SQLite fills it with the column default, or NULL if there
     * is none. Return values follow the two-argument insert.
     */
    public long insert(String keyId, byte[] encHash, byte[] encSR) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        OnePassLogger.printHex(RecordEnvelope.decodeString(""), encHash);
        OnePassLogger.printHex(RegisterIn.decodeText(""), encSR);
        if (keyId == null || keyId.equals("")) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return (long) ERR_INVALID_PARAM;
        } else if (encHash == null) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return (long) ERR_INVALID_PARAM;
        } else if (encSR == null) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return (long) ERR_INVALID_PARAM;
        } else {
            updateHeader(false);
            SQLiteDatabase db = getWritableDatabase();
            long id = 0;
            try {
                ContentValues values = new ContentValues();
                values.put(this.COL_KEYID, keyId);
                values.put(this.COL_ENC_HASH, encHash);
                values.put(this.COL_ENC_SR, encSR);
                beginTransaction(db);
                id = db.insert(this.tableName2, null, values);
                setTransactionSuccessful(db);
                values.clear();
            } catch (Exception e) {
                OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + e.getMessage());
            } finally {
                endTransaction(db);
                db.close();
            }
            updateHeader(true);
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return id;
        }
    }

    /**
     * Runs only when the database file has no schema yet. It creates both tables at once, so a new
     * install never goes through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        // The first table has the key id, passcode and reserve columns, matching what
        // insert(String, byte[]) and select use.
        db.execSQL(RecordEnvelope.decodeString("") + this.tableName + RegisterIn.decodeText("") + this.COL_KEYID + RecordEnvelope.decodeString("") + this.COL_PASSCODE + RegisterIn.decodeText("") + this.COL_RESERVE + RecordEnvelope.decodeString(""));
        db.execSQL(RegisterIn.decodeText("") + this.tableName2 + RecordEnvelope.decodeString("") + this.COL_KEYID + RegisterIn.decodeText("") + this.COL_ENC_HASH + RecordEnvelope.decodeString("") + this.COL_ENC_SR + RegisterIn.decodeText("") + this.COL_RESERVE + RecordEnvelope.decodeString(""));
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than 2.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        OnePassLogger.i("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + oldVersion);
        OnePassLogger.i("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + newVersion);
        // Only version 1 is handled, by creating the second table with the same columns that
        // onCreate gives it. Any other old version leaves the schema unchanged.
        if (oldVersion == 1) {
            db.execSQL(RecordEnvelope.decodeString("") + this.tableName2 + RegisterIn.decodeText("") + this.COL_KEYID + RecordEnvelope.decodeString("") + this.COL_ENC_HASH + RegisterIn.decodeText("") + this.COL_ENC_SR + RecordEnvelope.decodeString("") + this.COL_RESERVE + RegisterIn.decodeText(""));
        }
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
    }


    /**
     * Returns the passcode blob from the first table for the key id. It returns null if the key id
     * is null or empty, if no row matches, or if the cursor is null. With duplicate rows the last
     * one read wins.
     */
    public byte[] select(String sKeyId) {
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
        if (sKeyId == null || sKeyId.equals("")) {
            OnePassLogger.w("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
            OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
            return null;
        }
        OnePassLogger.i("", RegisterIn.decodeText(""), RecordEnvelope.decodeString("") + sKeyId);
        updateHeader(false);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(RegisterIn.decodeText("") + this.COL_PASSCODE + RecordEnvelope.decodeString("") + this.tableName + RegisterIn.decodeText("") + this.COL_KEYID + "=?", new String[]{sKeyId});
        if (cursor == null) {
            OnePassLogger.w("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return null;
        }
        byte[] passcode = null;
        while (cursor.moveToNext()) {
            // Reads column 0 by position, so it depends on the passcode column being the first
            // column the SELECT returns.
            passcode = cursor.getBlob(0);
        }
        OnePassLogger.i("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + passcode);
        cursor.close();
        db.close();
        updateHeader(true);
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        return passcode;
    }

    /**
     * Looks up only the encHash blob from the second table. Callers needing encSR as well use
     * getData.
     */
    public byte[] selectCertificatePin(String sKeyId) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        if (sKeyId == null || sKeyId.equals("")) {
            OnePassLogger.w("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return null;
        }
        OnePassLogger.i("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + sKeyId);
        updateHeader(false);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(RecordEnvelope.decodeString("") + this.COL_ENC_HASH + RegisterIn.decodeText("") + this.tableName2 + RecordEnvelope.decodeString("") + this.COL_KEYID + "=?", new String[]{sKeyId});
        if (cursor == null) {
            OnePassLogger.w("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
            OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
            return null;
        }
        byte[] encHash = null;
        while (cursor.moveToNext()) {
            encHash = cursor.getBlob(cursor.getColumnIndexOrThrow(this.COL_ENC_HASH));
        }
        OnePassLogger.i("", RegisterIn.decodeText(""), RecordEnvelope.decodeString("") + encHash);
        cursor.close();
        db.close();
        updateHeader(true);
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
        return encHash;
    }

    /**
     * Starts a transaction only when none is active on this connection. A call made while one is
     * open therefore joins the outer transaction, and the caller's later setTransactionSuccessful
     * and endTransaction act on that outer one.
     */
    public void beginTransaction(SQLiteDatabase db) {
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
        if (db == null) {
            OnePassLogger.e("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
            return;
        }
        OnePassLogger.i("", RegisterIn.decodeText(""), RecordEnvelope.decodeString("") + db.inTransaction());
        if (!db.inTransaction()) {
            // Uses the non-exclusive begin. The listener's three callbacks are empty, so the
            // listener adds no behaviour on begin, commit or rollback.
            db.beginTransactionWithListenerNonExclusive(new SQLiteTransactionListener() {
                @Override
                public void onCommit() {
                }

                @Override
                public void onBegin() {
                }

                @Override
                public void onRollback() {
                }
            });
        }
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
    }

    public void setTransactionSuccessful(SQLiteDatabase db) {
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
        if (db == null) {
            OnePassLogger.e("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
            return;
        }
        OnePassLogger.i("", RegisterIn.decodeText(""), RecordEnvelope.decodeString("") + db.inTransaction());
        // Checked because SQLiteDatabase.setTransactionSuccessful throws IllegalStateException
        // when no transaction is active, which happens if beginTransaction got a null db or
        // failed.
        if (db.inTransaction()) {
            db.setTransactionSuccessful();
        }
        OnePassLogger.d("", RegisterIn.decodeText(""), RecordEnvelope.decodeString(""));
    }

    public void endTransaction(SQLiteDatabase db) {
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
        if (db == null) {
            OnePassLogger.e("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
            return;
        }
        OnePassLogger.i("", RecordEnvelope.decodeString(""), RegisterIn.decodeText("") + db.inTransaction());
        // SQLiteDatabase.endTransaction commits if the transaction was marked successful and rolls
        // back otherwise. The guard keeps it from being called with no transaction open.
        if (db.inTransaction()) {
            db.endTransaction();
        }
        OnePassLogger.d("", RecordEnvelope.decodeString(""), RegisterIn.decodeText(""));
    }
}

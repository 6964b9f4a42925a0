/*
 * Names the pallettetbl table with its seq and aaid columns and three blank column constants. It
 * reads short, blob and int values from a cursor's current row, and takes schema and database
 * names from decoders in other classes.
 */
package com.priretec.onepass.oms.registration;

import android.database.Cursor;

import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.oms.command.DeregisterCmd;

/**
 * Object for pallettetbl table of database.
 */

public class PalletteDao {
    /**
     * Column for seq field.
     */
    public static final String seqColumn = "seq";
    public static final String blankColumnA = "";
    /**
     * Table name.
     */
    public static final String palletteTable = "pallettetbl";
    public static final String blankColumnB = "";
    /**
     * Column for AAID field.
     */
    public static final String aaidColumn = "aaid";
    public static final String blankColumnC = "";

    public static short getFirstShort(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(""));
    }

    public static short getSecondShort(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(""));
    }

    public static byte[] getAaid(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("aaid"));
    }

    /**
     * The result comes entirely from EnrollRequest's decoder; nothing here changes it.
     */
    public static String getSchemaName() {
        return EnrollRequest.decodeString("");
    }

    /**
     * The result comes entirely from DeregisterCmd's decoder, as with getSchemaName.
     */
    public static String getDatabaseName() {
        return DeregisterCmd.decodeString("");
    }

    public static short getThirdShort(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(""));
    }

    /**
     * Reads seq as a 32-bit int, while the three short getters read 16-bit values.
     */
    public static int getSeq(Cursor cursor) {
    	return cursor.getInt(cursor.getColumnIndex("seq"));
    }
}

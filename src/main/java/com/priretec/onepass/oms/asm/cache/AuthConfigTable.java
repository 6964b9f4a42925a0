/*
 * Names the configuration table and its auth index column, returns labels passed through
 * AsmSetup.unscramble or RecordEnvelope.decodeString, and reads a row's auth index from a cursor.
 */
package com.priretec.onepass.oms.asm.cache;

import android.database.Cursor;

import com.priretec.onepass.fido.common.RecordEnvelope;
import com.priretec.onepass.oms.asm.setup.AsmSetup;

public class AuthConfigTable {
    public static final String CONFIG_TABLE_NAME = "configtbl";
    public static final String AUTH_INDEX_COLUMN = "authindex";

    public static String getLabelI() {
        return AsmSetup.unscramble("");
    }

    public static String getLabelF() {
        return RecordEnvelope.decodeString("");
    }

    /**
     * The cursor must already sit on a row and contain the authindex column, because
     * getColumnIndex returns -1 when the column is absent.
     */
    public static short readAuthIndex(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("authindex");
        return cursor.getShort(columnIndex);
    }

    public static String getLabelK() {
        return AsmSetup.unscramble("");
    }
}

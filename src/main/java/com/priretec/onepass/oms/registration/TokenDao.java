/*
 * Names the configtble table and its six columns, and reads each from a cursor's current row with
 * its own type. aaid, passcode and token value are blobs, creation time is a long, and user verify
 * and lifetime are ints. Schema and database names come from decoders elsewhere, one of them
 * KeyInfoDao's.
 */
package com.priretec.onepass.oms.registration;

import android.database.Cursor;

import com.priretec.onepass.fido.crypto.XorStringDecoder;

/**
 * Object for configtble table of database.
 */

public class TokenDao {
    /**
     * Column for passcode field.
     */
    public static final String passcodeColumn = "passcode";
    /**
     * Column for tokenCreationTime field.
     */
    public static final String tokenCreationTimeColumn = "tokencreationtime";
    /**
     * Column for userVerify field.
     */
    public static final String userVerifyColumn = "userverify";
    /**
     * Column for tokenValue field.
     */
    public static final String tokenValueColumn = "tokenvalue";
    /**
     * Column for AAID field.
     */
    public static final String aaidColumn = "aaid";
    /**
     * Column for tokenLifetime field.
     */
    public static final String tokenLifetimeColumn = "tokenlifetime";
    /**
     * Table name.
     */
    public static final String configTable = "configtble";

    public static byte[] getAaid(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("aaid"));
    }

    /**
     * Holds no state and returns the same fixed value on every call, like getZeroValue.
     */
    public static int getOneValue() {
        return 1;
    }

    public static int getZeroValue() {
        return 0;
    }

    public static String getSchemaName() {
        return XorStringDecoder.decodeXor("");
    }

    /**
     * Reuses KeyInfoDao's pair-wise XOR decoder rather than the XorStringDecoder used by
     * getSchemaName.
     */
    public static String getDatabaseName() {
        return KeyInfoDao.decode("");
    }

    public static byte[] getPasscode(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("passcode"));
    }

    /**
     * getLong is the only 64-bit read here; the other numeric columns are read with getInt.
     */
    public static long getTokenCreationTime(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("tokencreationtime"));
    }

    public static int getUserVerify(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("userverify"));
    }

    public static int getTokenLifetime(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("tokenlifetime"));
    }

    /**
     * Like every getter here, it needs the cursor already on a row and looks the column up by a
     * literal name that must match tokenValueColumn.
     */
    public static byte[] getTokenValue(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("tokenvalue"));
    }
}

/*
 * Reads single columns of the registration info table from a Cursor row by column name, one static
 * method per column, with constants for the table and column names. The key handle, key id, AAID,
 * app id, caller id and persona id come back as Strings and the timestamp as a long. The remaining
 * static methods take no cursor and return values built by decode helpers in other classes.
 */
package com.priretec.onepass.oms.asm.cache;

import android.database.Cursor;

import com.priretec.onepass.oms.asm.api.dialog.samsungpass.SPassError;
import com.priretec.onepass.oms.registration.RegistrationRecord;

public class RegisterInfoReader {

    public static final String registerInfoTable = "registerinfotbl";
    public static final String aaidColumn = "aaid";
    public static final String keyIdColumn = "keyid";
    public static final String keyHandleColumn = "keyhandle";
    public static final String currentTimestampColumn = "currenttimestamp";
    public static final String appIdColumn = "appid";
    public static final String callerIdColumn = "callerid";
    public static final String personaIdColumn = "personaid";

    /**
     * Unlike the tokens, which TokenInfoReader reads as blobs, the key handle here is read as
     * text, so it has to be stored in the table in a text form.
     */
    public static String getKeyHandle(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(keyHandleColumn));
    }

    public static String getDefaultValue() {
        return SPassError.decode("");
    }

    public static String getKeyId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(keyIdColumn));
    }

    public static String getDefaultName() {
        return RegistrationRecord.decode("");
    }

    public static String getAaid(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(aaidColumn));
    }

    public static String getAppId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(appIdColumn));
    }

    public static String getDefaultTag() {
        return RegistrationRecord.decode("");
    }

    public static long getCurrentTimestamp(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex(currentTimestampColumn));
    }

    public static String getPersonaId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(personaIdColumn));
    }

    public static String getCallerId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(callerIdColumn));
    }

    public static String getFallbackValue() {
        return SPassError.decode("");
    }
}

/*
 * Names the keyinfotbl table and its keyid, signcounter, khaccesstoken and aaid columns, and reads
 * each from a cursor's current row. It also provides the pair-wise XOR string decoder that
 * TokenDao and several record classes call.
 */
package com.priretec.onepass.oms.registration;

import android.database.Cursor;

import com.priretec.onepass.oms.asm.cache.TokenInfoReader;

/**
 * Object for keyinfotbl table of database.
 */

public class KeyInfoDao {
    /**
     * Table name.
     */
    public static final String keyInfoTable = "keyinfotbl";
    /**
     * Column for keyid field.
     */
    public static final String keyIdColumn = "keyid";
    /**
     * Column for signCounter field.
     */
    public static final String signCounterColumn = "signcounter";
    /**
     * Column for khAccessToken field.
     */
    public static final String khAccessTokenColumn = "khaccesstoken";
    /**
     * Column for AAID field.
     */
    public static final String aaidColumn = "aaid";

    public static byte[] getKhAccessToken(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("khaccesstoken"));
    }

    public static byte[] getAaid(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("aaid"));
    }

    /**
     * Decodes a masked string.
     */
    public static String decode(String s) {
        // toCharArray gives a new array, so the XOR steps never change the caller's string.
        char[] ac = s.toCharArray();
        // Walks back from the end two characters per pass: the last gets XOR 29 and the one before
        // it XOR 39. For length 4, indices 3 and 1 get 29 and indices 2 and 0 get 39. For length
        // 3, index 2 gets 29, index 1 gets 39 and the lone first character gets 29 in the else
        // branch.
        for (int i = ac.length - 1; i >= 0; i--) {
            if (i > 0) {
                ac[i - 1] ^= 39;
                ac[i] ^= 29;
            } else {
                ac[i] ^= 29;
                break;
            }
            // Together with the loop's own decrement, this moves i back by two per pass.
            i--;
        }
        return new String(ac);
    }

    public static String getSchemaName() {
        return RegistrationCursorReader.flipCharBits("");
    }

    public static String getDatabaseName() {
        return TokenInfoReader.xorString("");
    }

    public static byte[] getKeyId(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("keyid"));
    }

    public static int getSignCounter(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("signcounter"));
    }
}

/*
 * Reads authenticator registration columns from a database Cursor, and also carries the table name
 * and a small character-masking helper. Each getter looks up its column index by the name constant
 * placed just above it, then reads that column on the cursor's current row, so the cursor must
 * already be positioned. The getters keep no state and can be called in any order. Column types
 * differ: some are read as short or int, some as whole blobs, and two single-byte values as the
 * first byte of a blob.
 */
package com.priretec.onepass.oms.registration;

import android.database.Cursor;

import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;

public class RegistrationCursorReader {

    public static final String aaidKey = "aaid";

    public static byte[] getAaid(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(aaidKey));
    }

    public static final String keyProtectionKey = "keyprotection";

    public static short getKeyProtection(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(keyProtectionKey));
    }

    public static final String matcherProtectionKey = "matcherprotection";

    public static short getMatcherProtection(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(matcherProtectionKey));
    }

    public static final String attestSurrogateKey = "attestsurrogate";

    public static int getAttestSurrogate(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(attestSurrogateKey));
    }

    public static final String authenticationAlgKey = "authenticationalg";

    public static short getAuthenticationAlg(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(authenticationAlgKey));
    }

    public static final String attestFullKey = "attestfull";

    public static int getAttestFull(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(attestFullKey));
    }

    public static final String regCounterKey = "regcounter";

    public static int getRegCounter(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(regCounterKey));
    }

    public static final String publicKeyAlgKey = "publickeyalg";

    public static short getPublicKeyAlg(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(publicKeyAlgKey));
    }

    public static final String wrapKeyKey = "wrapkey";

    public static byte[] getWrapKey(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(wrapKeyKey));
    }

    public static final String maxKeyHandlesKey = "maxkeyhandles";

    /**
     * Only byte 0 of the stored blob is returned, and an empty blob throws
     * ArrayIndexOutOfBoundsException; getAuthenticatorIndex follows the same rule.
     */
    public static byte getMaxKeyHandles(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(maxKeyHandlesKey))[0];
    }

    public static final String userVerificationKey = "userverification";

    public static int getUserVerification(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(userVerificationKey));
    }

    public static final String attestPrivKeyKey = "attestprivkey";

    public static byte[] getAttestPrivKey(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(attestPrivKeyKey));
    }

    public static final String authenticatorIndexKey = "authenticatorindex";

    public static byte getAuthenticatorIndex(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(authenticatorIndexKey))[0];
    }

    public static final String contentTypeKey = "contenttype";

    public static byte[] getContentType(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(contentTypeKey));
    }

    public static final String tcDisplayKey = "tcdisplay";

    public static short getTcDisplay(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(tcDisplayKey));
    }

    public static final String authenticatorVersionKey = "authenticatorversion";

    public static short getAuthenticatorVersion(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(authenticatorVersionKey));
    }

    public static final String authenticatorTypeKey = "authenticatortype";

    public static short getAuthenticatorType(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(authenticatorTypeKey));
    }

    /**
     * Table name kept alongside these column keys; no getter in this class uses it.
     */
    public static final String tableName = "authenticatortbl";

    // Walks the string from the end, XOR-ing characters alternately with 0x59 and 0x3C.
    public static String xorString(String s) {
        // Parity is counted from the end. For length 4, indices 3 and 1 get 0x59 and indices 2 and
        // 0 get 0x3C, so the last character always gets 0x59. The same length gives the same
        // masks, so calling it twice returns the input, and an empty string yields an empty
        // string.
        int length = s.length();
        char[] resultArray = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            resultArray[i] = (char) (s.charAt(i) ^ 89);
            // The pre-decrement moves to the next position; for odd lengths it reaches -1 after
            // index 0 and exits before charAt(-1) is called.
            if (--i < 0) {
                break;
            }
            resultArray[i] = (char) (s.charAt(i) ^ 60);
        }
        return new String(resultArray);
    }

    public static String getDefaultValue() {
        return xorString("");
    }

    public static String getDecodedText() {
        return GetRegistrationsOut.decode("");
    }
}

/*
 * Reads the AAID and the ASM and user verification tokens from the token info table, the tokens as
 * raw blobs, and builds fresh random tokens as hex text. It also carries its own xorString, which
 * KeyHandleRecord uses for its labels.
 */
package com.priretec.onepass.oms.asm.cache;

import android.database.Cursor;

import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.crypto.KeyCryptoUtil;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.registration.KeyRecord;

public class TokenInfoReader {

    public static final String tokenInfoTable = "tokeninfotbl";
    public static final String aaidColumn = "aaid";
    public static final String asmTokenColumn = "asmtoken";
    public static final String uvTokenColumn = "uvtoken";

    /**
     * Walks from the last character back two at a time, XORing the character at i with 0x75 and
     * the one before it with 0x20; for length 3, indexes 2 and 0 get 0x75 and index 1 gets 0x20,
     * and running it twice gives back the input.
     */
    public static String xorString(String value) {
        int length = value.length();
        char[] chars = new char[length];

        for (int i = length - 1; i >= 0; i -= 2) {
            chars[i] = (char) (value.charAt(i) ^ 0x75);
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (value.charAt(i - 1) ^ 0x20);
        }

        return new String(chars);
    }

    public static String getDefaultName() {
        return KeyRecord.decode("");
    }

    public static byte[] getUvToken(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(uvTokenColumn));
    }

    public static String getDefaultTag() {
        return UserAccount.xorString("");
    }

    public static byte[] getAsmToken(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(asmTokenColumn));
    }

    public static String getAaid(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(aaidColumn));
    }

    /**
     * Fills 32 bytes through KeyCryptoUtil.fillRandom and returns null if that throws
     * FidoException, so callers must check for null; otherwise the hex form sits between two
     * decode-helper strings.
     */
    public static String newRandomToken() {
        byte[] randomBytes = new byte[32];
        try {
            KeyCryptoUtil.fillRandom(randomBytes);
        } catch (FidoException e) {
            return null;
        }

        String tokenHex = ByteArrays.toHexString(randomBytes);
        StringBuilder builder = new StringBuilder();
        builder.append(UserAccount.xorString(""));
        builder.append(tokenHex);
        builder.append(KeyRecord.decode(""));
        return builder.toString();
    }
}

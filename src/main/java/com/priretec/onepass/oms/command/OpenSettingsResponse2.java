/*
 * Parses and builds a fixed 10-byte message that carries one result code inside two nested
 * tag-and-length headers: outer tag 13830 at offset 0 with its length at 2, then inner tag 10248
 * at 4 with length 2 at 6, then the code at 8. fromBytes checks each header field in order and
 * fills a new instance through setResultCode. toBytes goes through encodedLength, which calls
 * validateStatus, so a missing code is rejected before any buffer is built. Both directions turn
 * an IndexOutOfBoundsException into a FidoException and log through OnePassLogger along the way.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.oms.asm.cache.TokenInfoReader;

public class OpenSettingsResponse2 {
    private static final String TAG = "OpenSettingsCmdResp";
    /**
     * Boxed so that an unset code stays null; validateStatus relies on that to refuse encoding.
     */
    private Short resultCode;

    // XOR-decodes a string from its end, alternating the keys 0x43 and 0x58.
    public static String decodeText(String text) {
        int index;
        // A null argument throws NullPointerException here at text.length(); an empty string sets
        // next to -1, so the loop exits at once and an empty string is returned.
        char[] chars = new char[text.length()];
        int next = text.length() - 1;
        // Walks from the last index toward 0, two characters per pass, so the key pattern is
        // anchored at the end: for a 3-character input index 2 uses 0x43, index 1 uses 0x58 and
        // index 0 uses 0x43 again.
        do {
            char c;
            int pairIndex;
            if ((index = next) < 0) break;
            c = text.charAt(index);
            pairIndex = index - 1;
            chars[index] = (char)(c ^ 0x43);
            // This second break ends an odd-length input, whose first character has no partner for
            // the 0x58 key.
            if (pairIndex < 0) break;
            next = pairIndex - 1;
            c = text.charAt(pairIndex);
            chars[pairIndex] = (char)(c ^ 0x58);
        } while (true);
        String s = new String(chars);
        return s;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null resultCode appears as the text null rather than
        // throwing.
        return "" + TokenInfoReader.decodeString("") + this.resultCode + EnrollRequest.decodeString("");
    }

    /**
     * Checks the header fields in wire order and returns only after all of them match. A mismatch
     * throws FidoException straight out, because the catch below handles only
     * IndexOutOfBoundsException. Example: the 10-byte form from toBytes passes with a length field
     * of 6, since 6 + 4 equals 10.
     */
    public static OpenSettingsResponse2 fromBytes(byte[] bytes) throws FidoException {
        FidoException fidoException;
        OpenSettingsResponse2 openSettingsResponse2;
        OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
        try {
            openSettingsResponse2 = new OpenSettingsResponse2();
            // A null buffer is rejected with a message-less FidoException before any read.
            if (bytes == null) {
                OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
                OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
                fidoException = new FidoException();
                throw fidoException;
            }
            // Input too short to hold a header fails here or at a later read with
            // IndexOutOfBoundsException, which the catch turns into FidoException.
            if (ByteConverter.readShortAt(bytes, 0) != 13830) {
                OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
                OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
                fidoException = new FidoException(EnrollRequest.decodeString(""));
                throw fidoException;
            }
            short s = ByteConverter.readShortChecked(bytes, 2);
            // The length at offset 2 counts the bytes after the 4-byte outer header, so it must
            // equal the array length minus 4; trailing bytes are refused as well.
            if (s + 4 != bytes.length) {
                OnePassLogger.e("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
                OnePassLogger.d("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
                fidoException = new FidoException(TokenInfoReader.decodeString(""));
                throw fidoException;
            }
            if (ByteConverter.readShortAt(bytes, 4) != 10248) {
                OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
                OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
                fidoException = new FidoException(EnrollRequest.decodeString(""));
                throw fidoException;
            }
            s = ByteConverter.readShortChecked(bytes, 6);
            // The inner length must be exactly 2, the size of the single result code that follows.
            if (s != 2) {
                OnePassLogger.e("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
                OnePassLogger.d("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
                fidoException = new FidoException(TokenInfoReader.decodeString(""));
                throw fidoException;
            }
            // Any short value is accepted as the code and autoboxed to Short by setResultCode.
            s = ByteConverter.readShort(bytes, 8);
            openSettingsResponse2.setResultCode(s);
            OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
            return openSettingsResponse2;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // Only the message of the index exception is logged; the thrown FidoException is built
            // from a fresh message.
            OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString("") + indexOutOfBoundsException.getMessage());
            OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
            FidoException wrapped = new FidoException(EnrollRequest.decodeString(""));
            throw wrapped;
        }
    }

    /**
     * Returns the fixed total of 10 bytes, the 4-byte outer header plus 6 for the inner header and
     * code, but only after validateStatus confirms a code is set; a FidoException from that check
     * is logged and rethrown unchanged.
     */
    private short encodedLength() throws FidoException {
        OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
        try {
            this.validateStatus();
        }
        catch (FidoException fidoException) {
            OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString("") + fidoException.getMessage());
            OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
            throw fidoException;
        }
        OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
        return (short)((short)4 + 6);
    }

    /**
     * Either returns true or throws, so a normal return means resultCode is non-null.
     */
    boolean validateStatus() throws FidoException {
        OnePassLogger.d("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
        if (this.resultCode == null) {
            OnePassLogger.e("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
            OnePassLogger.d("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
            FidoException fidoException = new FidoException(TokenInfoReader.decodeString(""));
            throw fidoException;
        }
        OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
        return true;
    }

    /**
     * Writes the same layout fromBytes reads, so a response encoded here parses back to the same
     * result code.
     */
    public byte[] toBytes() throws FidoException {
        byte[] bytes;
        OnePassLogger.d("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
        try {
            short s = this.encodedLength();
            bytes = new byte[s];
            ByteConverter.writeShortChecked((short)13830, bytes, 0);
            // The outer length excludes the 4-byte outer header: 10 - 4 gives 6.
            s = (short)(s - 4);
            ByteConverter.writeShortAt(s, bytes, 2);
            ByteConverter.writeShortChecked((short)10248, bytes, 4);
            s = (short)2;
            ByteConverter.writeShortAt(s, bytes, 6);
            // Unboxing cannot meet null here because encodedLength already threw for a null code.
            s = this.resultCode;
            ByteConverter.writeShort(s, bytes, 8);
            int expectedLength = 10;
            // The buffer size comes from encodedLength, so comparing it to the fixed 10 confirms
            // the two stay in step.
            if (expectedLength != bytes.length) {
                OnePassLogger.e("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
                OnePassLogger.d("OpenSettingsCmdResp", TokenInfoReader.decodeString(""), EnrollRequest.decodeString(""));
                FidoException fidoException = new FidoException(TokenInfoReader.decodeString(""));
                throw fidoException;
            }
            OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // Index errors while writing surface as FidoException, as in fromBytes.
            OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString("") + indexOutOfBoundsException.getMessage());
            OnePassLogger.e("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
            OnePassLogger.d("OpenSettingsCmdResp", EnrollRequest.decodeString(""), TokenInfoReader.decodeString(""));
            FidoException fidoException = new FidoException(EnrollRequest.decodeString(""));
            throw fidoException;
        }
        return bytes;
    }

    public Short getResultCode() {
        return this.resultCode;
    }

    /**
     * Accepts null, which later makes toBytes fail in validateStatus.
     */
    public void setResultCode(Short s) {
        this.resultCode = s;
    }
}

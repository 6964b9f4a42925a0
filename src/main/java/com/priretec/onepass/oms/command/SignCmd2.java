/*
 * Holds one signing-command record as a set of byte fields and converts it to and from a binary
 * tag-length-value layout. parse walks a byte array element by element. It checks a fixed outer
 * tag and that the outer length equals the array length minus four, then reads a code element,
 * required signature and key-handle elements, and optional prefix, attestation, extension and
 * repeated chunk elements in a fixed order. serialize writes the same layout back, sizing its
 * buffer with encodedLength, which first calls validate to require code, signature and key handle.
 * matches compares two records field by field, and decodeText turns an encoded string into text by
 * XOR.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.util.ValueComparator;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.Extension;
import com.priretec.onepass.oms.asm.command.RegisterIn;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field stays null until set; parse leaves absent optional elements null, and serialize
 * omits null optional fields entirely.
 */
public class SignCmd2 {
    private byte[] keyHandle;
    private Byte code;
    private byte[] signature;
    /**
     * Optional tag 10256 element, placed between the signature and the key handle.
     */
    private byte[] attestation;
    /**
     * Optional tag 10243 element, placed after the key handle and before any chunks.
     */
    private byte[] extension;
    /**
     * Optional tag 10244 element, placed between the code and the signature.
     */
    private byte[] prefix;
    /**
     * Optional list of byte arrays, each stored as its own tag 10241 element at the very end of
     * the encoding in array order; null means no such elements.
     */
    private byte[][] chunks;
    private static final String TAG = "SignCmd";

    public byte[] getPrefix() {
        return prefix;
    }

    public Byte getCode() {
        return code;
    }

    public byte[] getSignature() {
        return signature;
    }

    public byte[] getAttestation() {
        return attestation;
    }

    public byte[][] getChunks() {
        return chunks;
    }

    public void setChunks(byte[][] chunks) {
        this.chunks = chunks;
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setCode(Byte code) {
        this.code = code;
    }

    public void setAttestation(byte[] attestation) {
        this.attestation = attestation;
    }

    public void setPrefix(byte[] prefix) {
        this.prefix = prefix;
    }

    public byte[] getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // Each array is rendered with Arrays.toString, so null fields appear as the text null.
        return RegisterIn.decodeText("") + code +
                Extension.decodeText("") + Arrays.toString(prefix) +
                RegisterIn.decodeText("") + Arrays.toString(signature) +
                Extension.decodeText("") + Arrays.toString(attestation) +
                RegisterIn.decodeText("") + Arrays.toString(keyHandle) +
                Extension.decodeText("") + Arrays.toString(extension) +
                RegisterIn.decodeText("") + Arrays.toString(chunks) +
                Extension.decodeText("");
    }

    /**
     * Elements are read strictly in the order outer header, code, prefix?, signature,
     * attestation?, key handle, extension?, chunks*, moving i past each two-byte tag, two-byte
     * length and value. An optional element is recognised only by peeking at its tag, so elements
     * out of this order are rejected.
     */
    public static SignCmd2 parse(byte[] data) throws FidoException {
        OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));

        try {
            SignCmd2 sn = new SignCmd2();
            if (data == null) {
                OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                throw new FidoException();
            }
            // The first two bytes must hold the outer tag 13315; i then moves to the outer length
            // at offset 2.
            if (ByteConverter.readShortAt(data, 0) != 13315) {
                OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                throw new FidoException(Extension.decodeText(""));
            }
            int i = 0 + 2;
            // The outer length counts everything after the four header bytes, so a 22-byte array
            // must carry 18 here; trailing or missing bytes are rejected before any field is read.
            if (ByteConverter.readShortChecked(data, i) + 4 != data.length) {
                OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                throw new FidoException(RegisterIn.decodeText(""));
            }
            i += 2;
            if (ByteConverter.readShortAt(data, i) != 10253) {
                OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                throw new FidoException(Extension.decodeText(""));
            }
            i += 2;
            // The value after tag 10253 is the code element's length, which serialize always
            // writes as 1 for the single code byte, so any other value is rejected.
            int ver = ByteConverter.readShortAt(data, i);
            if (ver != 1) {
                OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                throw new FidoException(RegisterIn.decodeText(""));
            }
            i += 2;

            // The code is one raw byte, so i advances by one rather than two; after the header at
            // 0..3 and the code element at 4..8, the next tag starts at offset 9.
            sn.setCode(Byte.valueOf(data[i]));
            i += 1;

            // h is peeked without moving i; only if it is the prefix tag 10244 are tag, length and
            // value consumed, and h is reloaded after the prefix so the signature check below sees
            // the next tag either way.
            short h = ByteConverter.readShortAt(data, i);
            if (h == 10244) {
                i += 2;
                short length = ByteConverter.readShortAt(data, i);
                i += 2;

                sn.setPrefix(ByteConverter.copyRange(data, i, length));
                i += length;
                h = ByteConverter.readShortAt(data, i);
            }
            // The signature element with tag 11786 is required; its absence, or a prefix followed
            // by anything else, fails here.
            if (h != 11786) {
                OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                throw new FidoException(Extension.decodeText(""));
            }
            i += 2;
            short length = ByteConverter.readShortAt(data, i);
            i += 2;

            sn.setSignature(ByteConverter.copyRange(data, i, length));
            i += length;
            // Same peek pattern as for the prefix: the attestation element is consumed only if its
            // tag 10256 is present.
            h = ByteConverter.readShortAt(data, i);
            if (h == 10256) {
                i += 2;
                length = ByteConverter.readShortAt(data, i);
                i += 2;

                sn.setAttestation(ByteConverter.copyRange(data, i, length));
                i += length;
                h = ByteConverter.readShortAt(data, i);
            }
            // The key handle element with tag 10245 is required in every record.
            if (h != 10245) {
                OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                throw new FidoException(RegisterIn.decodeText(""));
            }
            i += 2;
            length = ByteConverter.readShortAt(data, i);
            i += 2;

            sn.setKeyHandle(ByteConverter.copyRange(data, i, length));
            i += length;
            // Ending exactly after the key handle gives the shortest valid record; extension and
            // chunks are set to null so the result shows their absence.
            if (i == data.length) {
                OnePassLogger.i(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                sn.setExtension((byte[])null);
                sn.setChunks((byte[][])null);
                OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                return sn;
            }
            h = ByteConverter.readShortAt(data, i);
            if (h == 10243) {
                i += 2;
                length = ByteConverter.readShortAt(data, i);
                i += 2;

                sn.setExtension(ByteConverter.copyRange(data, i, length));
                i += length;
                // An extension may also be the last element, in which case no chunk list is built
                // and chunks stay null.
                if (i == data.length) {
                    OnePassLogger.i(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                    sn.setChunks((byte[][])null);
                    OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                    return sn;
                }

                h = ByteConverter.readShortAt(data, i);
            }
            // Any bytes remaining here must start a chunk element with tag 10241; an unknown tag
            // is rejected, not skipped.
            if (h != 10241) {
                OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
                throw new FidoException(Extension.decodeText(""));
            }
            ArrayList chunkBuilder = new ArrayList();
            // Each pass skips a 10241 tag that was already checked, by the test above on the first
            // pass and by the loop condition afterwards, then reads the length and copies that
            // many bytes. The loop stops at the end of the array or at the first element with a
            // different tag.
            do {
                length = ByteConverter.readShortChecked(data, i += 2);
                i += 2;

                chunkBuilder.add(ByteArrays.subArray(data, i, length));
                i += length;
            } while (i != data.length &&
                    ByteConverter.readShortAt(data, i) == 10241);

            sn.setChunks((byte[][])chunkBuilder.toArray(new byte[0][]));
            // Stopping on a non-chunk tag leaves bytes unread, which is rejected here; chunk
            // elements must therefore be the last in the record.
            if (i != data.length) {
                OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                throw new FidoException(RegisterIn.decodeText(""));
            }
            OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
            return sn;
        } catch (IndexOutOfBoundsException ioobe) {
            OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText("") + ioobe.getMessage());
            OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
            OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));

            throw new FidoException(Extension.decodeText(""));
        }
    }

    /**
     * Only code, signature and key handle are required, because serialize and encodedLength read
     * them unconditionally. It never returns false: a missing required field throws FidoException
     * instead.
     */
    boolean validate() throws FidoException {
        OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));

        if (this.code == null) {
            OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
            OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
            throw new FidoException(RegisterIn.decodeText(""));
        }
        if (this.signature == null) {
            OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
            OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
            throw new FidoException(Extension.decodeText(""));
        }
        if (this.keyHandle == null) {
            OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
            OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
            throw new FidoException(RegisterIn.decodeText(""));
        }
        OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));

        return true;
    }

    /**
     * Fields are written in the order parse reads them, into a buffer sized by encodedLength.
     * Because encodedLength runs validate first, a missing code, signature or key handle fails
     * before the buffer is allocated.
     */
    public byte[] serialize() throws FidoException {
        OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
        try {
            short length = encodedLength();

            byte[] data = new byte[length];
            int i = 0;
            ByteConverter.writeShortChecked((short) 13315, data, i);
            i += 2;
            // The outer length excludes the four header bytes, matching the check in parse. With
            // only a 3-byte signature and a 2-byte key handle, length is 4+5+(4+3)+(4+2) = 22, and
            // 18 is written here.
            short l = (short)(length - 4);
            ByteConverter.writeShortAt(l, data, i);
            i += 2;

            ByteConverter.writeShortChecked((short) 10253, data, i);
            i += 2;
            // The code element's length field is 1 because the code is one byte; parse rejects any
            // other value here.
            ByteConverter.writeShortAt((short) 1, data, i);
            i += 2;

            data[i] = this.code.byteValue();
            i++;
            // Optional elements are written only when non-null, so a null field produces no tag at
            // all and parse reads it back as null.
            if (this.prefix != null) {
                ByteConverter.writeShortChecked((short) 10244, data, i);
                i += 2;
                ByteConverter.writeShortAt((short)this.prefix.length, data, i);
                i += 2;

                ByteConverter.copyInto(this.prefix, data, i);
                i += this.prefix.length;
            }
            ByteConverter.writeShortChecked((short) 11786, data, i);
            i += 2;
            ByteConverter.writeShortAt((short)this.signature.length, data, i);
            i += 2;

            ByteConverter.copyInto(this.signature, data, i);
            i += this.signature.length;
            if (this.attestation != null) {
                ByteConverter.writeShortChecked((short) 10256, data, i);
                i += 2;
                ByteConverter.writeShortAt((short)this.attestation.length, data, i);
                i += 2;

                ByteConverter.copyInto(this.attestation, data, i);
                i += this.attestation.length;
            }
            ByteConverter.writeShortChecked((short) 10245, data, i);
            i += 2;
            ByteConverter.writeShortAt((short)this.keyHandle.length, data, i);
            i += 2;

            ByteConverter.copyInto(this.keyHandle, data, i);
            i += this.keyHandle.length;
            if (this.extension != null) {
                ByteConverter.writeShortChecked((short)10243, data, i);
                i += 2;
                ByteConverter.writeShortAt((short)this.extension.length, data, i);
                i += 2;

                ByteConverter.copyInto(this.extension, data, i);
                i += this.extension.length;
            }
            // Each chunk gets its own 10241 tag and length, in array order; an empty chunks array
            // writes nothing and parses back as null.
            if (this.chunks != null) {
                for (int j = 0; j < this.chunks.length; j++) {
                    ByteConverter.writeShortChecked((short)10241, data, i);
                    i += 2;
                    ByteConverter.writeShortAt((short)this.chunks[j].length, data, i);
                    i += 2;

                    ByteConverter.copyInto(this.chunks[j], data, i);
                    i += this.chunks[j].length;
                }
            }
            // Confirms that the bytes written equal the size encodedLength computed; a mismatch
            // between the two methods' view of the layout is reported as FidoException.
            if (i != data.length) {
                OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
                throw new FidoException(RegisterIn.decodeText(""));
            }
            OnePassLogger.d(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
            return data;
        } catch (IndexOutOfBoundsException ioobe) {
            OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText("") + ioobe.getMessage());
            OnePassLogger.e(TAG, Extension.decodeText(""), RegisterIn.decodeText(""));
            throw new FidoException(Extension.decodeText(""));
        }
    }

    /**
     * Sums four bytes of tag and length per element plus each value's length, following the same
     * element order and conditions as serialize, so a layout change must be made in both.
     * Validation runs first so the required arrays are non-null when their lengths are read.
     */
    short encodedLength() throws FidoException {
        OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
        try {
            validate();
        } catch (FidoException cne) {
            OnePassLogger.e(TAG, RegisterIn.decodeText(""), Extension.decodeText("") + cne.getMessage());
            OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));
            throw cne;
        }

        short total = (short) 4; // type, length
        total = (short) (total + 5); // code tag, length and value

        if (this.prefix != null) {
            // Each optional element adds to the total only when its field is non-null, matching
            // the conditions in serialize.
            total = (short) (total + 4 + this.prefix.length);
        }
        total = (short) (total + 4 + this.signature.length);
        if (this.attestation != null) {
            total = (short) (total + 4 + this.attestation.length);
        }
        total = (short) (total + 4 + this.keyHandle.length);
        if (this.extension != null) {
            total = (short) (total + 4 + this.extension.length);
        }
        if (this.chunks != null) {
            for (int i = 0; i < this.chunks.length; i++) {
                total = (short) (total + 4 + this.chunks[i].length);
            }
        }
        OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));

        return total;
    }

    /**
     * Adds two bytes per chunk plus its length; for chunks of 5 and 7 bytes the result is
     * (2+5)+(2+7) = 16. It returns 0 when chunks is null, and the int sum is narrowed to short on
     * return.
     */
    public short getChunksLength() {
        OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));

        int res = 0;
        if (this.chunks != null) {
            for (int i = 0; i < this.chunks.length; i++) {
                res += 2 + this.chunks[i].length;
            }
        }
        OnePassLogger.d(TAG, RegisterIn.decodeText(""), Extension.decodeText(""));

        return (short)res;
    }

    /**
     * Every field is compared through ValueComparator.valuesEqual, and the method returns false at
     * the first difference. It returns true only if all seven fields agree, and a null argument
     * never matches.
     */
    public boolean matches(SignCmd2 signCmd) {
        if (signCmd == null)
            return false;
        if (!ValueComparator.valuesEqual(this.prefix, signCmd.getPrefix()))
            return false;
        if (!ValueComparator.valuesEqual(this.code, signCmd.getCode()))
            return false;
        if (!ValueComparator.valuesEqual(this.signature, signCmd.getSignature()))
            return false;
        if (!ValueComparator.valuesEqual(this.keyHandle, signCmd.getKeyHandle()))
            return false;
        if (!ValueComparator.valuesEqual(this.attestation, signCmd.getAttestation()))
            return false;
        if (!ValueComparator.valuesEqual(this.extension, signCmd.getExtension()))
            return false;
        if (!ValueComparator.valuesEqual(this.chunks, signCmd.getChunks()))
            return false;
        return true;
    }

    /**
     * The output has the input's length, and each character depends only on its position counted
     * from the end: the last character and every second one before it use 0x58, the rest use 0x34.
     * An empty input gives an empty string.
     */
    public static String decodeText(String enc) {
        int len = enc.length();
        char[] dec = new char[len];
        int i = len - 1;
        // walks backwards, alternating the XOR keys 0x58 and 0x34
        while (i >= 0) {
            char c = enc.charAt(i);
            int ei = i - 1;
            dec[i] = (char) (c ^ 0x58);
            // For odd-length input the first character is handled as i, leaving ei at -1, so the
            // loop ends here; for even lengths it ends when i drops below zero.
            if (ei < 0) {
                break;
            }
            i -= 2;
            dec[ei] = (char) (enc.charAt(ei) ^ 0x34);
        }
        return new String(dec);
    }
}

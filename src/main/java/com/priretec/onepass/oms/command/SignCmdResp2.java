/*
 * Reads and writes a tag-length-value response: an outer 0x3603 block whose length covers the
 * rest, a two-byte status under tag 0x2808, and, only when the status is zero, either a run of
 * 0x3802 user name and key handle entries or one 0x280F block holding an encoded EnrollRequest.
 * parse builds an instance from bytes and checks the declared lengths against the array. toBytes
 * goes the other way: it calls computeLength, which calls validate first, then writes into an
 * array of that size and compares the bytes written with it. validate enforces that a zero status
 * carries exactly one of parts or payload, and matches compares status and then whichever body the
 * instance holds.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.fido.message.ResponseParser;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.util.ValueComparator;
import com.priretec.onepass.oms.asm.api.dialog.samsungpass.SPassError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Arrays passed to the setters or returned by the getters are stored and handed out as the same
 * references.
 */
public class SignCmdResp2 {
    private static final String TAG = "SignCmdResp";
    /**
     * Body of the 0x280F form, the alternative to parts; with a zero status validate requires
     * exactly one of the two to be non-null.
     */
    private EnrollRequest payload;
    /**
     * Boxed so that validate can tell an unset status (null) from a value; computeLength, toBytes
     * and getStatus unbox it.
     */
    private Short status;
    private UserNameKeyHandle2[] parts;
    /**
     * Set only by parse, to the exact bytes inside the 0x280F block; toBytes does not use it and
     * re-encodes payload instead.
     */
    private byte[] rawBytes;

    /**
     * Walks data with the cursor len, where each field is a two-byte tag followed by a two-byte
     * length. For example, a 17-byte array with outer length 13, status 0 and a 3-byte 0x280F body
     * ends with len = 10 + 4 + 3 = 17.
     */
    public static SignCmdResp2 parse(final byte[] data) throws FidoException {
        OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));

        try {
            final SignCmdResp2 response = new SignCmdResp2();
            if (data == null) {
                OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                throw new FidoException();
            }

            // A null array was rejected above; an array too short for this read ends in the
            // IndexOutOfBoundsException handler at the bottom.
            if(ByteConverter.readShortAt(data, 0) != 0x3603) {
                OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                throw new FidoException(SPassError.decode(""));
            }

            int len = 2;
            short tmp = ByteConverter.readShortChecked(data, len);
            len += 2;

            // The outer length counts everything after the first four bytes. Lengths are read as
            // signed shorts, so values above 32767 come back negative and can never match.
            if ((tmp + 4) != data.length)
            {
                OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode(""));
                OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
                throw new FidoException(ResponseParser.decode(""));
            }

            if(ByteConverter.readShortAt(data, len) != 0x2808) {
                OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                throw new FidoException(SPassError.decode(""));
            }
            len += 2;

            tmp = ByteConverter.readShortChecked(data, len);
            len += 2;

            // The status field must be exactly two bytes long, so the status value always sits at
            // offset 8 and the body starts at offset 10.
            if (tmp != 2) {
                OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode(""));
                OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
                throw new FidoException(ResponseParser.decode(""));
            }
            
            tmp = ByteConverter.readShort(data, len);
            response.setStatus(tmp);
            len += 2;
            
            // A non-zero status returns with only status set. Bytes after offset 10 are not
            // examined, although the outer length check has already passed.
            if(tmp != 0) {
                OnePassLogger.w(TAG, SPassError.decode(""), ResponseParser.decode("") + tmp);
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                return response;
            }

            tmp = ByteConverter.readShortAt(data, len);

            if (tmp == 0x3802)
            {
                final List<UserNameKeyHandle2> parts = new ArrayList<>();

                do {
                    // The slice is tmp + 4 bytes, so UserNameKeyHandle2.parse receives the entry's
                    // own tag and length as well. For example, tmp = 20 at len = 10 takes 24 bytes
                    // and moves len to 34.
                    tmp = ByteConverter.readShortChecked(data, len + 2);
                    UserNameKeyHandle2 stt = UserNameKeyHandle2.parse(ByteArrays.subArray(data, len, tmp + 4));
                    parts.add(stt);
                    len += tmp + 4;
                } while (len != data.length && ByteConverter.readShortAt(data, len) == 0x3802);

                response.setParts(parts.toArray(new UserNameKeyHandle2[0]));
            } else if(tmp == 0x280F) {
            	// The slice skips the 4-byte tag and length header, so the ResponseParser sees
            	// only the body and rawBytes holds the same body bytes.
            	tmp = ByteConverter.readShortChecked(data, len + 2);
                final byte[] bytes = ByteArrays.subArray(data, len + 4, tmp);
                response.setPayload(new ResponseParser().parse(bytes));
                response.setRawBytes(bytes);
                len += 4 + bytes.length;
            } else {
                OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                throw new FidoException(SPassError.decode(""));
            }

            // Rejects input whose last entry or body ends before the array does.
            if (len != data.length) {
                OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode(""));
                OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
                throw new FidoException(ResponseParser.decode(""));
            }

            OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
            return response;
            
        } catch (final IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode("") + e.getMessage());
            OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
            OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
            throw new FidoException(SPassError.decode(""));
        }
    }

    /**
     * Unboxes the field, so calling this before any status is set throws NullPointerException.
     */
    public short getStatus() {
        return status;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    @Override
    public String toString() {
        return ResponseParser.decode("") +
                status + SPassError.decode("") + Arrays.toString(parts) +
                ResponseParser.decode("") + payload +
                SPassError.decode("") + Arrays.toString(rawBytes) +
                ResponseParser.decode("");
    }

    /**
     * Adds 2, then 4 plus a 2-byte prefix per user name and key handle when parts is set, then 4
     * plus the encoded length when payload is set. For example, one part with a 5-byte name and a
     * 16-byte handle gives 2 + 4 + 7 + 18 = 31.
     */
    public short getEncodedLength() {
        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        
        int expectedLen = 2;
        if(this.parts != null) {
            expectedLen += 4;
            for(int i = 0; i < this.parts.length; i++) {
                expectedLen += 2 + this.parts[i].getUserName().length;
                expectedLen += 2 + this.parts[i].getKeyHandle().length;
            }
        }

        if(this.payload != null) {
            try {
                expectedLen += 4 + payload.encodeWithPayload().length;
            } catch (FidoException e) {
                OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode("") + e.getMessage());
                OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
                // A return value of 0 signals that payload could not be encoded.
                return 0;
            }
        }

        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        return (short) expectedLen;
    }

    /**
     * Gives the byte count that toBytes allocates and later checks its writes against.
     */
    private short computeLength() throws FidoException
    {
        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        
        // The total is kept in a short, so a message longer than 32767 bytes wraps to a negative
        // value.
        short length = 0;

        try {
            // Runs first, so that the unboxing of status below never meets null and the
            // single-body rule holds before payload is dereferenced.
            this.validate();
        } catch (FidoException e) {
            OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode("") + e.getMessage());
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            throw e;
        }

        // Four bytes for the outer tag and length and six for the status tag, length and value.
        length += 4 + 6;

        if (this.status != 0) {
            OnePassLogger.w(TAG, ResponseParser.decode(""), SPassError.decode("") + this.status);
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            return length;
        }

        // No per-entry header is added here, so each size() must already include its entry's
        // 4-byte header to match what parts[i].toBytes() returns.
        if (parts != null) {
            for (int i = 0; i < parts.length; i++) {
                length += parts[i].size();
            }
        } else {
            // Four bytes for the 0x280F tag and length. getTotalLength must equal the length of
            // encodeWithPayload(), or the final check in toBytes throws.
            length += 4 + payload.getTotalLength();
        }

        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        return length;
    }

    /**
     * Returns true or throws; it never returns false. With a non-zero status it does not look at
     * parts or payload.
     */
    boolean validate() throws FidoException {
        OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
        
        if (this.status == null) {
            OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
            OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
            throw new FidoException(SPassError.decode(""));
        }
        if (this.status != 0) {
            OnePassLogger.w(TAG, ResponseParser.decode(""), SPassError.decode("") + this.status);
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            return true;
        }
        if (this.parts != null && this.payload != null) {
            OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode(""));
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            throw new FidoException(ResponseParser.decode(""));
        }
        if (this.parts == null && this.payload == null) {
            OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
            OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
            throw new FidoException(SPassError.decode(""));
        }

        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        return true;
    }

    public byte[] toBytes() throws FidoException
    {
        OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
        byte[] result = null;
        
        try {
            short length = computeLength();
            result = new byte[length];
            final int data_len = 0;
            int nlen = 0;
    
            // Write header
            ByteConverter.writeShortChecked((short) 0x3603, result, data_len);
            nlen += 2;
            // Writes the same outer length that parse checks, so a computed length of 17 is stored
            // as 13.
            ByteConverter.writeShortAt((short) (length - 4), result, nlen);
            nlen += 2;
    
            ByteConverter.writeShortChecked((short) 0x2808, result, nlen);
            nlen += 2;
            ByteConverter.writeShortAt((short) 2, result, nlen); //length of status
            nlen += 2;
            ByteConverter.writeShort(this.status, result, nlen);
            nlen += 2;

            // A non-zero status produces exactly the 10 bytes that computeLength counted for that
            // case.
            if (this.status != 0) {
                OnePassLogger.w(TAG, SPassError.decode(""), ResponseParser.decode("") + this.status);
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                return result;
            }
    
            if (parts != null) {
                for (int i = 0; i < parts.length; i++) {
                    byte[] temp = parts[i].toBytes();
                    ByteConverter.copyInto(temp, result, nlen);
                    nlen += temp.length;
                }
            } else {
                // Encodes payload again rather than reusing rawBytes, so a payload changed after
                // parse is written in its current form.
                byte[] bytes = payload.encodeWithPayload();
                ByteConverter.writeShortChecked((short) 0x280F, result, nlen);
                nlen += 2;
                ByteConverter.writeShortAt((short) (bytes.length), result, nlen);
                nlen += 2;
                ByteConverter.copyInto(bytes, result, nlen);
                nlen += bytes.length;
            }
    
            // Catches any disagreement between computeLength's counts and the bytes the parts or
            // payload actually produced.
            if (nlen != length) {
                OnePassLogger.e(TAG, SPassError.decode(""), ResponseParser.decode(""));
                OnePassLogger.d(TAG, SPassError.decode(""), ResponseParser.decode(""));
                throw new FidoException(SPassError.decode(""));
            }
            
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            return result;
        } catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode("") + e.getMessage());
            OnePassLogger.e(TAG, ResponseParser.decode(""), SPassError.decode(""));
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            throw new FidoException(ResponseParser.decode(""));
        }
    }

    /**
     * rawBytes is never compared, so a parsed response and a built one can match.
     */
    public boolean matches(final SignCmdResp2 other) {
        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        
        if (other == null) {
            OnePassLogger.w(TAG, ResponseParser.decode(""), SPassError.decode(""));
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            return false;
        }
        // other.getStatus() unboxes the other instance's status before the comparison.
        if (!ValueComparator.equalValues(status, other.getStatus())) {
            OnePassLogger.w(TAG, ResponseParser.decode(""), SPassError.decode(""));
            OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
            return false;
        }
        // When this instance holds parts, only the arrays are compared, and the other instance's
        // payload is not looked at.
        if (parts != null) {
            if (!ValueComparator.equalValues(parts, other.getParts())) {
                OnePassLogger.w(TAG, ResponseParser.decode(""), SPassError.decode(""));
                OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
                return false;
            }
        } else {
            // Two null payloads count as a match; otherwise isSameAs decides.
            if (payload == null ? other.getPayload() != null : !payload.isSameAs(other.getPayload())) {
                OnePassLogger.w(TAG, ResponseParser.decode(""), SPassError.decode(""));
                OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
                return false;
            }
        }
        
        OnePassLogger.d(TAG, ResponseParser.decode(""), SPassError.decode(""));
        return true;
    }

    public EnrollRequest getPayload() {
        return payload;
    }

    public UserNameKeyHandle2[] getParts() {
        return parts;
    }

    public void setPayload(final EnrollRequest payload) {
        this.payload = payload;
    }

    /**
     * Package-private; parse is the only caller in this class.
     */
    void setRawBytes(final byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }

    public void setStatus(final short status) {
        this.status = status;
    }

    public void setParts(final UserNameKeyHandle2[] parts) {
        this.parts = parts;
    }
}

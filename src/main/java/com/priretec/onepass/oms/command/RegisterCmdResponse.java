/*
 * Reads and writes a nested tag-length-value message. An outer block tagged 0x3602 holds a block
 * tagged 0x2808 with a two-byte status. When that status is zero, a registration block (0x280F)
 * follows, decoded into a SignRequest, and then an optional extra block (0x2801). parse walks the
 * bytes with a running offset and rejects any tag, length or total that does not line up. toBytes
 * goes the other way: getLength, which calls validate first, gives the exact size, and the buffer
 * is then filled block by block. A nonzero status ends both directions after the ten-byte header,
 * and matches compares two instances field by field.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.util.ValueComparator;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.crypto.XorStringDecoder;
import com.priretec.onepass.fido.message.SignRequest;
import com.priretec.onepass.fido.message.TlvParser;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.Transaction;

import java.util.Arrays;

public class RegisterCmdResponse {
    private static final String TAG = "RegisterCmdResp";
    /**
     * Decoded registration block; parse sets it only when the status is zero.
     */
    private SignRequest registration;
    /**
     * Body of the optional trailing 0x2801 block; null means the block is absent on both read and
     * write.
     */
    private byte[] extra;
    /**
     * Raw registration bytes as received; toBytes does not use them and re-encodes from
     * registration instead.
     */
    private byte[] data;
    /**
     * Boxed so that an unset status is null, which validate rejects.
     */
    private Short status;

    /**
     * Each block header is a two-byte tag followed by a two-byte length. Any read past the end of
     * the array surfaces as IndexOutOfBoundsException, which the catch at the bottom turns into a
     * FidoException.
     */
    public static RegisterCmdResponse parse(byte[] response) throws FidoException {
        OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));

        try {
            RegisterCmdResponse registerCmdResponse = new RegisterCmdResponse();
            // A null input fails before any offset is read.
            if (response == null) {
                OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                throw new FidoException();
            }
            int type = ByteConverter.readShortAt(response, 0);
            if (type != (short) 0x3602) {
                OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                throw new FidoException(XorStringDecoder.decode(""));
            }
            int i = ByteConverter.readShortChecked(response, 2);
            // The outer length counts everything after the first four bytes, so a 34-byte response
            // must declare 30 here; extra or missing bytes fail at once.
            if (i + 4 != response.length) {
                OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                throw new FidoException(Transaction.decode(""));
            }
            type = ByteConverter.readShortAt(response, 4);
            if (type != (short) 0x2808) {
                OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                throw new FidoException(XorStringDecoder.decode(""));
            }
            int i2 = ByteConverter.readShortChecked(response, 6);
            // The status block must carry exactly two bytes, which fixes the later offsets: status
            // at 8, the next tag at 10.
            if (i2 != 2) {
                OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                throw new FidoException(Transaction.decode(""));
            }

            short status = ByteConverter.readShort(response, 8);
            registerCmdResponse.setStatus(status);
            // A nonzero status is a complete message, so the returned object has only status set
            // and registration, data and extra stay null.
            if (status != 0) {
                OnePassLogger.w(TAG, XorStringDecoder.decode(""), Transaction.decode("") + status);
                OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                return registerCmdResponse;
            }
            // i3 is the offset of the registration tag, 10 given the two-byte status.
            int i3 = 8 + i2;
            type = ByteConverter.readShortAt(response, i3);
            if (type != (short) 0x280F) {
                OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                throw new FidoException(XorStringDecoder.decode(""));
            }
            // The registration length sits at offset 12 and its body starts at 14; the same bytes
            // are kept both parsed, as a SignRequest, and raw, in data.
            short i4 = ByteConverter.readShortChecked(response, i2 + 10);
            byte[] data = ByteArrays.subArray(response, i2 + 12, i4);
            registerCmdResponse.setRegistration(new TlvParser().parse(data));
            registerCmdResponse.setData(data);
            // Moves the cursor past the registration block using the actual array length; with a
            // 20-byte body the cursor becomes 10 + 20 + 4 = 34.
            i2 = i3 + (data.length + 4);
            // Any bytes left after the registration must form one extra block; with none left,
            // extra stays null.
            if (i2 < response.length) {
                type = ByteConverter.readShortAt(response, i2);
                if (type != (short) 0x2801) {
                    OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                    OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                    throw new FidoException(Transaction.decode(""));
                }
                i4 = ByteConverter.readShortChecked(response, i2 + 2);
                byte[] bytes = ByteConverter.copyRange(response, i2 + 4, i4);
                registerCmdResponse.setExtra(bytes);
                // Skips the extra block's four-byte header and its body, so a six-byte extra moves
                // the cursor from 34 to 44.
                i2 += i4 + 4;
            }
            // The blocks must use up the response exactly, which also rejects inner lengths that
            // disagree with the outer length.
            if (i2 != response.length) {
                OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
                throw new FidoException(XorStringDecoder.decode(""));
            }
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            return registerCmdResponse;
        } catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode("") + e.getMessage());
            OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            throw new FidoException(Transaction.decode(""));
        }
    }

    public byte[] toBytes() throws FidoException {
        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));

        try {
            // getLength validates first, so status is non-null before it is unboxed below, and
            // registration is present whenever status is zero.
            int length = this.getLength();
            byte[] bs = new byte[length];
            ByteConverter.writeShortChecked((short) 0x3602, bs, 0);
            // The outer length excludes the four-byte outer header; with a nonzero status the
            // buffer is 10 bytes and this field is 6.
            ByteConverter.writeShortAt((short) (length - 4), bs, 2);
            ByteConverter.writeShortChecked((short) 0x2808, bs, 4);
            ByteConverter.writeShortAt((short) 2, bs, 6);
            ByteConverter.writeShort(this.status, bs, 8);
            // Mirrors parse: a nonzero status is written as the header and status alone, ignoring
            // any registration or extra that is set.
            if (this.status != 0) {
                OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode("") + this.status);
                OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                return bs;
            }

            // The registration is encoded fresh from the SignRequest; the raw data field plays no
            // part in the output.
            byte[] registrationBytes = this.registration.encode();
            ByteConverter.writeShortChecked((short) 0x280F, bs, 10);
            ByteConverter.writeShortAt((short) registrationBytes.length, bs, 12);
            ByteConverter.copyInto(registrationBytes, bs, 12 + 2);
            int offset = 14 + registrationBytes.length;
            if (this.extra != null) {
                ByteConverter.writeShortChecked((short) 0x2801, bs, offset);
                ByteConverter.writeShortAt((short) this.extra.length, bs, offset + 2);
                ByteConverter.copyInto(this.extra, bs, (offset + 2) + 2);
                offset += this.extra.length + 4;
            }
            // The buffer size came from getTotalLength while the bytes came from encode, so this
            // check fails when the two disagree.
            if (offset != length) {
                OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                throw new FidoException(Transaction.decode(""));
            }
            return bs;
        } catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode("") + e.getMessage());
            OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
            OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
            throw new FidoException(XorStringDecoder.decode(""));
        }
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Arrays.toString prints array contents, and prints null for an absent extra or data.
        return XorStringDecoder.decode("") + this.status + Transaction.decode("") + this.registration + XorStringDecoder.decode("") + Arrays.toString(this.extra) + Transaction.decode("") + Arrays.toString(this.data) + XorStringDecoder.decode("");
    }

    public void setData(byte[] bs) {
        this.data = bs;
    }

    /*
     * returns the length after serialization
     */
    private short getLength() throws FidoException {
        // Validation failures are logged and rethrown unchanged, so toBytes sees the original
        // FidoException.
        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
        try {
            this.validate();
        } catch (FidoException e) {
            OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode("") + e.getMessage());
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            throw e;
        }

        // Ten bytes: the four-byte outer header plus the status block's four-byte header and
        // two-byte value.
        short s = (short) (4 + 6);

        if (this.status != 0) {
            OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode("") + this.status);
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            return s;
        }
        // Adds the registration's total length and its four-byte header, then the extra block if
        // any; with a 20-byte registration this gives 10 + 20 + 4 = 34, or 44 with a six-byte
        // extra. The running sum is held in a short.
        s = (short) (s + this.registration.getTotalLength() + 4);
        if (this.extra != null) {
            s = (short) (s + (this.extra.length + 4));
        }
        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
        return s;
    }

    /**
     * Never returns false: it either returns true or throws. Only the zero-status case needs a
     * registration, matching what parse produces.
     */
    boolean validate() throws FidoException {
        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
        if (this.status == null) {
            OnePassLogger.e(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            throw new FidoException(Transaction.decode(""));
        }

        if (this.status != (short) 0) {
            OnePassLogger.w(TAG, XorStringDecoder.decode(""), Transaction.decode("") + this.status);
            OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
            return true;
        }

        if (this.registration == null) {
            OnePassLogger.e(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
            OnePassLogger.d(TAG, XorStringDecoder.decode(""), Transaction.decode(""));
            throw new FidoException(XorStringDecoder.decode(""));
        }
        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
        return true;
    }

    public boolean matches(RegisterCmdResponse compareRegisterCmdResponse) {

        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
        // Compares status, registration and extra but not data, and a null argument never matches.
        if (compareRegisterCmdResponse == null) {
            OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            return false;
        }

        // Statuses are compared by value through ValueComparator rather than by Short identity.
        if (!ValueComparator.equalValues(this.status, compareRegisterCmdResponse.getStatus())) {
            OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode("") + this.status);
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            return false;
        }

        // Two null registrations count as equal; otherwise isSameAs on this side decides.
        if (this.registration == null) {
            if (compareRegisterCmdResponse.getRegistration() != null) {
                OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
                return false;
            }
        } else if (!this.registration.isSameAs(compareRegisterCmdResponse.getRegistration())) {
            OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            return false;
        }

        if (!ValueComparator.equalValues(this.extra, compareRegisterCmdResponse.getExtra())) {
            OnePassLogger.w(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
            return false;
        }
        OnePassLogger.d(TAG, Transaction.decode(""), XorStringDecoder.decode(""));
        return true;
    }

    public byte[] getExtra() {
        return this.extra;
    }

    public SignRequest getRegistration() {
        return this.registration;
    }


    public Short getStatus() {
        return this.status;
    }

    /**
     * Null here means toBytes and getLength leave out the 0x2801 block.
     */
    public void setExtra(byte[] bs) {
        this.extra = bs;
    }

    public void setRegistration(SignRequest registrationData) {
        this.registration = registrationData;
    }

    /**
     * A null status makes validate, and therefore toBytes, throw.
     */
    public void setStatus(Short status) {
        this.status = status;
    }
}

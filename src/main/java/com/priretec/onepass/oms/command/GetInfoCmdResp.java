/*
 * Parses and builds a binary response made of a 4-byte outer header followed by nested
 * tag/length/value fields. The first field is a status; only when the status is zero do a one-byte
 * type and zero or more TlvMessage items follow. fromBytes walks the buffer left to right, checks
 * each fixed tag and length before reading the value, and fills the three fields through the
 * setters. toBytes goes the other way: calcLength runs validate and sizes the array, then the
 * fields are written at the same fixed offsets and each item's own bytes are appended. Both
 * directions stop after the status when it is non-zero, so such a response carries no type or
 * items.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.RecordEnvelope;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.RegisterIn;

import java.util.ArrayList;
import java.util.Arrays;

public class GetInfoCmdResp {

    private static final String TAG = "GetInfoCmdResp";

    /**
     * Set only when status is zero; fromBytes leaves it null for a non-zero status, and validate
     * unboxes it once status is zero.
     */
    private Byte type;
    /**
     * Null when the buffer ends right after the type field; otherwise holds the items in buffer
     * order. calcLength treats null as no items, and toBytes then returns before reading it.
     */
    private TlvMessage[] items;
    /**
     * Boxed, so an unset value stays null; validate rejects null, and the other methods read it
     * only after validate has run or after fromBytes has set it.
     */
    private Short status;

    public Byte getType() {
        return this.type;
    }

    public TlvMessage[] getItems() {
        return this.items;
    }

    public Short getStatus() {
        return this.status;
    }

    public void setType(Byte b) {
        this.type = b;
    }

    public void setItems(TlvMessage[] tlvMessageArr) {
        this.items = tlvMessageArr;
    }

    public void setStatus(Short sh) {
        this.status = sh;
    }

    /**
     * Reads fixed offsets: outer tag at 0, body length at 2, status tag at 4, status length at 6,
     * status value at 8, type tag at 10, type length at 12, type byte at 14, and items from 15.
     * Throws FidoException on null input, on any tag or length that does not match, and on
     * leftover bytes.
     */
    public static GetInfoCmdResp fromBytes(byte[] bArr) throws FidoException {
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
        try {
            GetInfoCmdResp getInfoCmdResp = new GetInfoCmdResp();
            if (bArr == null) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                throw new FidoException();
            }
            if (ByteConverter.readShortAt(bArr, 0) != 13825) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            // The length field counts everything after the 4-byte outer header, so a 15-byte
            // buffer holding status 0 and a type must carry 11 here.
            int readShortChecked = ByteConverter.readShortChecked(bArr, 2) + 4;
            if (readShortChecked != bArr.length) {
                OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(RegisterIn.decode(""));
            }
            int readShortAt = ByteConverter.readShortAt(bArr, 4);
            if (readShortAt != 10248) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            int readShortChecked2 = ByteConverter.readShortChecked(bArr, 6);
            // The status value must be exactly 2 bytes, which is what lets the type field start at
            // offset 10.
            if (readShortChecked2 != 2) {
                OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(RegisterIn.decode(""));
            }
            short readShort = ByteConverter.readShort(bArr, 8);
            getInfoCmdResp.setStatus(Short.valueOf(readShort));
            // A non-zero status ends parsing successfully; type and items stay null and any bytes
            // after offset 10 are not examined.
            if (readShort != 0) {
                OnePassLogger.w(TAG, RecordEnvelope.decode(""), RegisterIn.decode("") + ((int) readShort));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                return getInfoCmdResp;
            }
            // Because readShortChecked2 is 2 here, i is 10, the offset of the type tag.
            int i = readShortChecked2 + 8;
            if (ByteConverter.readShortAt(bArr, i) != 10254) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            int i2 = i + 2;
            if (ByteConverter.readShortAt(bArr, i2) != 1) {
                OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(RegisterIn.decode(""));
            }
            int i3 = i2 + 2;
            int i4 = i3 + 1;
            getInfoCmdResp.setType(Byte.valueOf(bArr[i3]));
            // A buffer ending at offset 15 is a complete response without items; items stays null
            // rather than becoming an empty array.
            if (i4 == bArr.length) {
                OnePassLogger.i(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                return getInfoCmdResp;
            }
            // Anything after the type must start with the item tag 14353; the loop below reads its
            // first item without re-checking that tag.
            if (ByteConverter.readShortAt(bArr, i4) != 14353) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            ArrayList arrayList = new ArrayList();
            int i5 = i4;
            // Each item is a tag/length header of 4 bytes followed by its body
            do {
                // For example, a length field of 1 gives a 5-byte item and moves i5 from 15 to 20;
                // if the buffer is 20 bytes long, the loop then ends.
                int itemLength = ByteConverter.readShortAt(bArr, i5 + 2) + 4;
                arrayList.add(TlvMessage.parse(ByteArrays.subArray(bArr, i5, itemLength)));
                i5 += itemLength;
            } while (i5 != bArr.length && ByteConverter.readShortAt(bArr, i5) == 14353);
            getInfoCmdResp.setItems((TlvMessage[]) arrayList.toArray(new TlvMessage[0]));
            // The loop also stops at a position whose tag is not 14353, and any such leftover
            // bytes make the whole buffer invalid.
            if (i5 != bArr.length) {
                OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(RegisterIn.decode(""));
            }
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            return getInfoCmdResp;
        } catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode("") + e.getMessage());
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            throw new FidoException(RecordEnvelope.decode(""));
        }
    }

    @Override
    public String toString() {
        // Builds a readable summary from status, type and items; Arrays.toString prints "null"
        // when items is null.
        return RegisterIn.decode("") + this.status + RecordEnvelope.decode("") + this.type + RegisterIn.decode("") + Arrays.toString(this.items) + RecordEnvelope.decode("");
    }

    /**
     * Returns the total encoded size including the outer header, matching the offsets toBytes
     * writes. Running validate first means a null status or a wrong type fails here, before any
     * size is computed.
     */
    private short calcLength() throws FidoException {
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
        int i = 0;
        try {
            validate();
        } catch (FidoException e) {
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode("") + e.getMessage());
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            throw e;
        }
        // 4-byte header plus the 6-byte status field
        int i2 = 4 + 6;
        // A non-zero status encodes as header plus status only, which is 10 bytes, mirroring where
        // fromBytes stops.
        if (this.status.shortValue() != 0) {
            OnePassLogger.w(TAG, RecordEnvelope.decode(""), RegisterIn.decode("") + this.status);
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            return (short) i2;
        }
        // plus the 5-byte type field
        short s = (short) (i2 + 5);
        // With status 0 and no items the size is 15, which toBytes detects so that it skips the
        // item loop.
        if (this.items == null) {
            OnePassLogger.w(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            return s;
        }
        while (true) {
            TlvMessage[] tlvMessageArr = this.items;
            if (i >= tlvMessageArr.length) {
                break;
            }
            // Each item adds its own computeLength, which must match the length of its toBytes
            // output for the final check in toBytes to pass.
            s = (short) (s + tlvMessageArr[i].computeLength());
            i++;
        }
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
        return s;
    }

    /**
     * Checks the fields toBytes needs. Status must be set; a non-zero status is accepted without
     * looking at type or items. Otherwise type must equal 1, and every item must be non-null and
     * pass its own validate, with the failing item's index put in the exception message. It
     * returns true whenever it returns normally.
     */
    boolean validate() throws FidoException {
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
        Short sh = this.status;
        if (sh == null) {
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
            throw new FidoException(RecordEnvelope.decode(""));
        }
        if (sh.shortValue() != 0) {
            OnePassLogger.w(TAG, RegisterIn.decode(""), RecordEnvelope.decode("") + this.status);
            OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
            return true;
        }
        // Only this check requires the value 1; fromBytes stores whatever byte it finds, so a
        // parsed object can still fail here later.
        if (this.type.byteValue() != 1) {
            OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
            OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
            throw new FidoException(RegisterIn.decode(""));
        }
        if (this.items != null) {
            int i = 0;
            while (true) {
                TlvMessage[] tlvMessageArr = this.items;
                if (i >= tlvMessageArr.length) {
                    break;
                }
                TlvMessage tlvMessage = tlvMessageArr[i];
                if (tlvMessage == null) {
                    OnePassLogger.e(TAG, RecordEnvelope.decode(""), i + RegisterIn.decode(""));
                    OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                    throw new FidoException(i + RecordEnvelope.decode(""));
                }
                try {
                    tlvMessage.validate();
                    i++;
                } catch (FidoException e) {
                    OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode("") + e.getMessage());
                    OnePassLogger.e(TAG, RegisterIn.decode(""), i + RecordEnvelope.decode(""));
                    OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
                    throw new FidoException(i + RegisterIn.decode("") + e.getMessage());
                }
            }
        }
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
        return true;
    }

    /**
     * Allocates exactly calcLength bytes and writes the same fixed layout that fromBytes reads.
     */
    public byte[] toBytes() throws FidoException {
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
        try {
            short calcLength = calcLength();
            byte[] bArr = new byte[calcLength];
            ByteConverter.writeShortChecked((short) 13825, bArr, 0);
            // The outer length excludes the 4-byte header; for a 15-byte response it is 11.
            ByteConverter.writeShortAt((short) (calcLength - 4), bArr, 2);
            ByteConverter.writeShortChecked((short) 10248, bArr, 4);
            ByteConverter.writeShortAt((short) 2, bArr, 6);
            ByteConverter.writeShort(this.status.shortValue(), bArr, 8);
            if (this.status.shortValue() != 0) {
                OnePassLogger.w(TAG, RecordEnvelope.decode(""), RegisterIn.decode("") + this.status);
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                return bArr;
            }
            ByteConverter.writeShortChecked((short) 10254, bArr, 10);
            ByteConverter.writeShortAt((short) 1, bArr, 12);
            bArr[14] = this.type;
            int i = 15;
            // A 15-byte size means status 0 with only the type, so items may be null or empty and
            // is not read on this path.
            if (15 == calcLength) {
                OnePassLogger.i(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                return bArr;
            }
            int i2 = 0;
            while (true) {
                TlvMessage[] tlvMessageArr = this.items;
                if (i2 >= tlvMessageArr.length) {
                    break;
                }
                byte[] bytes = tlvMessageArr[i2].toBytes();
                // i starts right after the type byte at 15 and advances by each item's actual byte
                // length.
                ByteConverter.copyInto(bytes, bArr, i);
                i2++;
                i += bytes.length;
            }
            // Catches items whose serialized bytes are fewer than their computeLength reported,
            // which would otherwise leave zero bytes at the end of the new array.
            if (i != calcLength) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), RegisterIn.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
            return bArr;
        } catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode("") + e.getMessage());
            OnePassLogger.e(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
            OnePassLogger.d(TAG, RegisterIn.decode(""), RecordEnvelope.decode(""));
            throw new FidoException(RegisterIn.decode(""));
        }
    }
}

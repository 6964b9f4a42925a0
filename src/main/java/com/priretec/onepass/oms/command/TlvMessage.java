/*
 * Encodes and decodes a nested tag-length-value message whose fields are held in this class.
 * toBytes first calls computeLength, which runs validate and adds up the block sizes. It then
 * writes an outer header and the blocks in a fixed order, and checks the final offset against that
 * sum. parse walks the same layout in the same order, checks each tag and each fixed length, and
 * fills a new instance through the setters. Every tag and length is two bytes wide, and the outer
 * length counts everything after the first four bytes.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.common.ProtocolConstants;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.registration.RegistrationCursorReader;

import java.util.ArrayList;
import java.util.Arrays;

public class TlvMessage {
    private static final String EMPTY = "";
    /**
     * Boxed types let validate tell an unset field (null) from a zero value. Every field except
     * extraData and items must be non-null before toBytes will run.
     */
    private Byte mode;
    private Byte version;
    /**
     * Must be exactly 9 bytes: validate rejects any other length when encoding, and parse rejects
     * any other declared length when decoding.
     */
    private byte[] data;
    /**
     * Optional: when null, the tag-10252 block is left out entirely rather than written with zero
     * length.
     */
    private byte[] extraData;
    private Short code;
    private Short sequence;
    private Short status;
    private Short checksum;
    private Integer timestamp;
    /**
     * Optional list of nested blocks, each serialized by its own toBytes. parse sets it only when
     * at least one tag-10251 block is present, otherwise it stays null.
     */
    private SettingsInfoResp[] items;
    private Short flags;
    /**
     * Each entry becomes its own six-byte block of tag, length 2 and the short value; parse always
     * yields at least one entry.
     */
    private Short[] values;
    /**
     * Required, but it may be empty; toBytes then writes the tag and a zero length with no bytes
     * after them.
     */
    private byte[] payload;

    public TlvMessage() {
    }

    /**
     * Serializes into a freshly allocated array sized by computeLength. A missing required field
     * throws FidoException before any allocation.
     */
    public byte[] toBytes() throws FidoException {
        OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
        // computeLength runs validate, so a null field fails here with a FidoException instead of
        // a NullPointerException in the writes below.
        short totalLength = this.computeLength();
        byte[] output = new byte[totalLength];
        int offset = 0;
        ByteConverter.writeShortChecked((short)14353, output, offset);
        offset += 2;
        // The outer length excludes its own four header bytes. For example, a 51-byte message with
        // no optional blocks, an empty payload and one value stores 47.
        short contentLength = (short)(totalLength - 4);
        ByteConverter.writeShortAt(contentLength, output, offset);
        offset += 2;
        ByteConverter.writeShortChecked((short)10253, output, offset);
        offset += 2;
        // Length is fixed at 1 for the single version byte that follows; parse rejects any other
        // value here.
        ByteConverter.writeShortAt((short)1, output, offset);
        offset += 2;
        output[offset++] = this.version;
        ByteConverter.writeShortChecked((short)11787, output, offset);
        offset += 2;
        ByteConverter.writeShortAt((short)this.data.length, output, offset);
        offset += 2;
        ByteConverter.copyInto(this.data, output, offset);
        offset += this.data.length;
        ByteConverter.writeShortChecked((short)10249, output, offset);
        offset += 2;
        // 15 is code 2 + mode 1 + timestamp 4 + status 2 + flags 2 + sequence 2 + checksum 2. The
        // writes below must stay in this order because parse reads them back by position.
        ByteConverter.writeShortAt((short)15, output, offset);
        offset += 2;
        ByteConverter.writeShort(this.code, output, offset);
        offset += 2;
        output[offset++] = this.mode;
        ByteConverter.writeInt(this.timestamp, output, offset);
        offset += 4;
        ByteConverter.writeShort(this.status, output, offset);
        offset += 2;
        ByteConverter.writeShort(this.flags, output, offset);
        offset += 2;
        ByteConverter.writeShort(this.sequence, output, offset);
        offset += 2;
        ByteConverter.writeShort(this.checksum, output, offset);
        offset += 2;
        // The optional block goes after the fixed block and before any items, which is the only
        // place parse looks for it.
        if (this.extraData != null) {
            ByteConverter.writeShortChecked((short)10252, output, offset);
            offset += 2;
            ByteConverter.writeShortAt((short)this.extraData.length, output, offset);
            offset += 2;
            ByteConverter.copyInto(this.extraData, output, offset);
            offset += this.extraData.length;
        }
        if (this.items != null) {
            // each item already carries its own tag and length
            for (int itemIndex = 0; itemIndex < this.items.length; ++itemIndex) {
                byte[] itemDataArray = this.items[itemIndex].toBytes();
                ByteConverter.copyInto(itemDataArray, output, offset);
                offset += itemDataArray.length;
            }
        }
        // The payload block is always written after the optional blocks, because parse requires
        // tag 10250 at this point.
        ByteConverter.writeShortChecked((short)10250, output, offset);
        offset += 2;
        ByteConverter.writeShortAt((short)this.payload.length, output, offset);
        offset += 2;
        ByteConverter.copyInto(this.payload, output, offset);
        offset += this.payload.length;
        // One block per value, each written with a fixed length of 2. An empty array writes no
        // value blocks.
        for (int valueIndex = 0; valueIndex < this.values.length; ++valueIndex) {
            ByteConverter.writeShortChecked((short)10247, output, offset);
            offset += 2;
            ByteConverter.writeShortAt((short)2, output, offset);
            offset += 2;
            ByteConverter.writeShort(this.values[valueIndex], output, offset);
            offset += 2;
        }
        // Catches any disagreement between computeLength and the bytes actually written. For
        // example, an item whose toBytes output is not 4 plus its payloadLength leaves the offset
        // off by the difference.
        if (offset != totalLength) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
        OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
        return output;
    }

    /**
     * Rebuilds a message from the exact layout toBytes writes. Null input, a wrong tag, a wrong
     * fixed length, leftover bytes or a read past the end all end in FidoException.
     */
    public static TlvMessage parse(byte[] bytes) throws FidoException {
        OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
        int position = 0;
        try {
            TlvMessage tlvMessage = new TlvMessage();
            // The null check sits inside the try, so it throws FidoException directly instead of
            // failing on the first read.
            if (bytes == null) {
                OnePassLogger.w(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
            int tag = ByteConverter.readShortAt(bytes, position);
            position += 2;
            if (tag != 14353) {
                OnePassLogger.w(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                throw new FidoException(RegistrationCursorReader.flipCharBits(""));
            }
            int contentLength = ByteConverter.readShortChecked(bytes, position);
            position += 2;
            // The declared length must account for every byte of the input. A 51-byte input needs
            // 47 here, so a trailing or missing byte is rejected before any field is read.
            if (contentLength + 4 != bytes.length) {
                OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
            tag = ByteConverter.readShortAt(bytes, position);
            position += 2;
            if (tag != 10253) {
                OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                throw new FidoException(RegistrationCursorReader.flipCharBits(""));
            }
            int infoLength = ByteConverter.readShortChecked(bytes, position);
            position += 2;
            if (infoLength != 1) {
                OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
            tlvMessage.setVersion(bytes[position++]);
            tag = ByteConverter.readShortAt(bytes, position);
            position += 2;
            if (tag != 11787) {
                OnePassLogger.w(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                throw new FidoException(RegistrationCursorReader.flipCharBits(""));
            }
            int dataLength = ByteConverter.readShortChecked(bytes, position);
            position += 2;
            if (dataLength != 9) {
                OnePassLogger.w(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
            tlvMessage.setData(ByteConverter.copyRange(bytes, position, dataLength));
            // position is advanced past the 9 data bytes inside this call, so the tag is read just
            // after the data.
            tag = ByteConverter.readShortAt(bytes, position += dataLength);
            position += 2;
            if (tag != 10249) {
                OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                throw new FidoException(RegistrationCursorReader.flipCharBits(""));
            }
            int cmdLength = ByteConverter.readShortChecked(bytes, position);
            position += 2;
            // The fixed block must declare 15 bytes, matching the seven fields read below in the
            // same order toBytes writes them.
            if (cmdLength != 15) {
                OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
            tlvMessage.setCode(ByteConverter.readShort(bytes, position));
            position += 2;
            tlvMessage.setMode(bytes[position++]);
            tlvMessage.setTimestamp(ByteConverter.readIntAt(bytes, position));
            position += 4;
            tlvMessage.setStatus(ByteConverter.readShort(bytes, position));
            position += 2;
            tlvMessage.setFlags(ByteConverter.readShort(bytes, position));
            position += 2;
            tlvMessage.setSequence(ByteConverter.readShort(bytes, position));
            position += 2;
            tlvMessage.setChecksum(ByteConverter.readShort(bytes, position));
            position += 2;
            // from here on, position points at the start of each tag
            tag = ByteConverter.readShortAt(bytes, position);
            // Optional block: its length sits at position+2 and its content starts at position+4.
            // position then skips the four header bytes plus the content, so a declared length of
            // 3 moves it by 7.
            if (tag == 10252) {
                int extraDataLength = ByteConverter.readShortAt(bytes, position + 2);
                tlvMessage.setExtraData(ByteConverter.copyRange(bytes, position + 4, (short)extraDataLength));
                position += extraDataLength + 4;
                tag = ByteConverter.readShortAt(bytes, position);
            }
            // Zero or more consecutive tag-10251 blocks. Each whole block, tag and length
            // included, is handed to SettingsInfoResp.fromBytes.
            if (tag == 10251) {
                ArrayList<SettingsInfoResp> itemList = new ArrayList<SettingsInfoResp>();
                do {
                    // cmdLength is reused to hold the full block size, which is the declared
                    // length plus the 4 header bytes.
                    cmdLength = ByteConverter.readShortAt(bytes, position + 2) + 4;
                    byte[] itemDataArray = ByteArrays.subArray(bytes, position, cmdLength);
                    SettingsInfoResp responseItem = SettingsInfoResp.fromBytes(itemDataArray);
                    itemList.add(responseItem);
                    position += cmdLength;
                    tag = ByteConverter.readShortAt(bytes, position);
                } while (tag == 10251);
                tlvMessage.setItems(itemList.toArray(new SettingsInfoResp[0]));
            }
            // After the optional blocks the payload block must come next. Any other tag fails,
            // including tag 10252 appearing after items.
            if (tag != 10250) {
                OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                throw new FidoException(RegistrationCursorReader.flipCharBits(""));
            }
            // The payload is copied from just after its header, and position moves to the first
            // value block.
            cmdLength = ByteConverter.readShortAt(bytes, position + 2);
            tlvMessage.setPayload(ByteConverter.copyRange(bytes, position + 4, (short)cmdLength));
            position += cmdLength + 4;
            tag = ByteConverter.readShortAt(bytes, position);
            // At least one value block is required after the payload.
            if (tag != 10247) {
                OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
                throw new FidoException(ProtocolConstants.decodeString(""));
            }
            ArrayList<Short> valueList = new ArrayList<Short>();
            // Each value is read as a short at position+4 whatever length it declares, but
            // position advances by the declared length plus 4. The loop stops at the end of input
            // or at the first tag other than 10247.
            do {
                int valueLength = ByteConverter.readShortAt(bytes, position + 2);
                valueList.add(ByteConverter.readShort(bytes, position + 4));
                position += valueLength + 4;
            } while (position != bytes.length && ByteConverter.readShortAt(bytes, position) == 10247);
            tlvMessage.setValues(valueList.toArray(new Short[0]));
            // Any bytes left after the value blocks, such as a block with a different tag, make
            // the whole input invalid.
            if (position != bytes.length) {
                OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
                throw new FidoException(RegistrationCursorReader.flipCharBits(""));
            }
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            return tlvMessage;
        }
        catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits("") + e.getMessage());
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
    }

    /**
     * Validates the fields, then adds up the size of every block toBytes will write. The total is
     * kept in a short, so it must stay below 32768 or it wraps.
     */
    short computeLength() throws FidoException {
        OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
        short totalLength = 0;
        try {
            // Runs before any array is touched, because data, payload and values are dereferenced
            // below without null checks.
            this.validate();
        }
        catch (FidoException e) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString("") + e.getMessage());
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw e;
        }
        // outer header, one-byte block, data block and fixed 15-byte block
        totalLength += 4;
        // Version block: 4 header bytes plus the one version byte.
        totalLength += 5;
        // Data block: its 9 bytes (guaranteed by validate) plus 4 header bytes, so 13.
        totalLength += (short)(this.data.length + 4);
        // Fixed block: 4 header bytes plus the 15 bytes of fixed fields.
        totalLength += 19;
        if (this.extraData != null) {
            totalLength += 4;
            totalLength += (short)this.extraData.length;
        }
        if (this.items != null) {
            for (int itemIndex = 0; itemIndex < this.items.length; ++itemIndex) {
                // Each item counts as 4 header bytes plus its payloadLength. This must equal the
                // length of that item's toBytes output for the offset check in toBytes to pass.
                totalLength += 4;
                totalLength += (short)this.items[itemIndex].payloadLength();
            }
        }
        // The payload block is always counted, even when the payload is empty.
        totalLength += 4;
        totalLength += (short)this.payload.length;
        // Each value adds 6 bytes, so three values add 18.
        for (int valueIndex = 0; valueIndex < this.values.length; ++valueIndex) {
            totalLength += 4;
            totalLength += 2;
        }
        OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
        return totalLength;
    }

    /**
     * Checks the required fields in a fixed order and throws on the first one that is missing;
     * otherwise it returns true. extraData and items are not checked because both are optional.
     */
    boolean validate() throws FidoException {
        OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
        if (this.version == null) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw new FidoException(RegistrationCursorReader.flipCharBits(""));
        }
        // Only data has its length checked here. Payload and values are checked only for null, so
        // empty arrays pass.
        if (this.data == null || this.data.length != 9) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
        if (this.code == null) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw new FidoException(RegistrationCursorReader.flipCharBits(""));
        }
        if (this.mode == null) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
        if (this.timestamp == null) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw new FidoException(RegistrationCursorReader.flipCharBits(""));
        }
        if (this.status == null) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
        if (this.flags == null) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw new FidoException(RegistrationCursorReader.flipCharBits(""));
        }
        if (this.sequence == null) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
        if (this.checksum == null) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw new FidoException(RegistrationCursorReader.flipCharBits(""));
        }
        if (this.payload == null) {
            OnePassLogger.e(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
            throw new FidoException(ProtocolConstants.decodeString(""));
        }
        if (this.values == null) {
            OnePassLogger.e(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            OnePassLogger.d(EMPTY, RegistrationCursorReader.flipCharBits(""), ProtocolConstants.decodeString(""));
            throw new FidoException(RegistrationCursorReader.flipCharBits(""));
        }
        OnePassLogger.d(EMPTY, ProtocolConstants.decodeString(""), RegistrationCursorReader.flipCharBits(""));
        return true;
    }

    @Override
    public String toString() {
        // Joins labels from the helper calls with each field value. Arrays go through
        // Arrays.toString, so a null array shows as "null" instead of throwing.
        return RegistrationCursorReader.flipCharBits("") + this.version + ProtocolConstants.decodeString("") + Arrays.toString(this.data) + RegistrationCursorReader.flipCharBits("") + this.code + ProtocolConstants.decodeString("") + this.mode + RegistrationCursorReader.flipCharBits("") + this.timestamp + ProtocolConstants.decodeString("") + this.status + RegistrationCursorReader.flipCharBits("") + this.flags + ProtocolConstants.decodeString("") + this.sequence + RegistrationCursorReader.flipCharBits("") + this.checksum + ProtocolConstants.decodeString("") + Arrays.toString(this.extraData) + RegistrationCursorReader.flipCharBits("") + Arrays.toString(this.items) + ProtocolConstants.decodeString("") + Arrays.toString(this.payload) + RegistrationCursorReader.flipCharBits("") + Arrays.toString(this.values) + ProtocolConstants.decodeString("");
    }

    public byte[] getPayload() {
        // Returns the stored array itself, so changes the caller makes to it change what a later
        // toBytes writes.
        return this.payload;
    }

    public void setChecksum(Short checksum) {
        this.checksum = checksum;
    }

    public Byte getMode() {
        return this.mode;
    }

    public Short[] getValues() {
        // Returns the stored array itself, not a copy.
        return this.values;
    }

    public Short getStatus() {
        return this.status;
    }

    public void setVersion(Byte version) {
        this.version = version;
    }

    public Short getCode() {
        return this.code;
    }

    public void setCode(Short code) {
        this.code = code;
    }

    public Short getSequence() {
        return this.sequence;
    }

    public Integer getTimestamp() {
        return this.timestamp;
    }

    public Short getChecksum() {
        return this.checksum;
    }

    public void setPayload(byte[] payload) {
        // Stores the reference as given; a null payload makes a later toBytes fail in validate.
        this.payload = payload;
    }

    public void setMode(Byte mode) {
        this.mode = mode;
    }

    public Short getFlags() {
        return this.flags;
    }

    public void setData(byte[] data) {
        // Length is not checked here; anything other than 9 bytes is rejected only when toBytes
        // runs validate.
        this.data = data;
    }

    public byte[] getData() {
        // Returns the stored array itself, so outside edits reach the encoded output.
        return this.data;
    }

    public void setSequence(Short sequence) {
        this.sequence = sequence;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public Byte getVersion() {
        return this.version;
    }

    public byte[] getExtraData() {
        return this.extraData;
    }

    public void setValues(Short[] values) {
        // Accepts null, but a later toBytes then fails in validate.
        this.values = values;
    }

    public void setFlags(Short flags) {
        this.flags = flags;
    }

    public SettingsInfoResp[] getItems() {
        return this.items;
    }

    public void setExtraData(byte[] extraData) {
        // Passing null drops the tag-10252 block from the next encoding.
        this.extraData = extraData;
    }

    public void setItems(SettingsInfoResp[] items) {
        // Passing null or an empty array leaves out all item blocks from the next encoding.
        this.items = items;
    }
}

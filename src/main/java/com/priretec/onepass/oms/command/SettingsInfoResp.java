/*
 * Parses and builds a settings record under tag 10251: a 13-byte body of two ints and five single
 * bytes at offsets 4 to 16, followed by zero or more 6-byte entries of three shorts each, starting
 * at offset 17. fromBytes derives the entry count from the length field at offset 2. toBytes sizes
 * its buffer from payloadLength, so the two methods mirror one layout. Both turn an
 * IndexOutOfBoundsException into a FidoException with no message.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.fido.common.SensorReading;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.cache.TokenInfoReader;

import java.util.Arrays;

public class SettingsInfoResp {
    private int counter;
    private int token;
    private byte cfgByte;
    private byte ctrlByte;
    private byte modeByte;
    private byte statusByte;
    private byte extraByte;
    /**
     * Null means no entries. fromBytes sets null whenever the length equals the 13-byte fixed
     * part, so an empty array written by toBytes comes back as null.
     */
    private ShortTriple[] entries;

    public byte getCtrlByte() {
        return this.ctrlByte;
    }

    public static SettingsInfoResp fromBytes(byte[] bytes) throws FidoException {
        FidoException fidoException;
        try {
            SettingsInfoResp settingsInfoResp = new SettingsInfoResp();
            if (bytes == null) {
                fidoException = new FidoException();
                throw fidoException;
            }
            // The tag is checked first; any other value is refused with a plain FidoException.
            short s = ByteConverter.readShortAt(bytes, 0);
            if (s != 10251) {
                fidoException = new FidoException();
                throw fidoException;
            }
            // This length covers only the body after the 4-byte header and decides how many
            // entries follow; the fixed fields below are read whatever its value.
            s = ByteConverter.readShortChecked(bytes, 2);
            int value = ByteConverter.readIntAt(bytes, 4);
            settingsInfoResp.setCounter(value);
            value = ByteConverter.readIntAt(bytes, 8);
            settingsInfoResp.setToken(value);
            // Short input fails at these direct array reads with IndexOutOfBoundsException, caught
            // below.
            byte flag = bytes[12];
            settingsInfoResp.setCfgByte(flag);
            flag = bytes[13];
            settingsInfoResp.setCtrlByte(flag);
            flag = bytes[14];
            settingsInfoResp.setModeByte(flag);
            flag = bytes[15];
            settingsInfoResp.setStatusByte(flag);
            flag = bytes[16];
            settingsInfoResp.setExtraByte(flag);
            // counter and token (4 bytes each) plus the five single-byte fields
            short headerLength = (short)(4 + 4 + 1 + 1 + 1 + 1 + 1);
            if (s == headerLength) {
                settingsInfoResp.setEntries(null);
                return settingsInfoResp;
            }
            // What lies beyond the fixed part must split into whole 6-byte entries. Example: a
            // length of 25 leaves 12, giving 2 entries read from offsets 17 and 23.
            int remaining = s - headerLength;
            if (remaining % 6 != 0) {
                fidoException = new FidoException();
                throw fidoException;
            }
            ShortTriple[] entries = new ShortTriple[remaining / 6];
            int index = 0;
            int offset = 17;
            while (index < entries.length) {
                ShortTriple entry = new ShortTriple();
                // Each entry is three consecutive shorts at offset, offset + 2 and offset + 4,
                // then offset moves on by 6.
                short entryValue = ByteConverter.readShort(bytes, offset);
                entry.setFirst(entryValue);
                entry.setSecond(ByteConverter.readShort(bytes, offset + 2));
                entryValue = ByteConverter.readShort(bytes, offset + 4);
                entry.setThird(entryValue);
                offset += 6;
                entries[index] = entry;
                ++index;
            }
            settingsInfoResp.setEntries(entries);
            return settingsInfoResp;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            fidoException = new FidoException();
            throw fidoException;
        }
    }

    public byte getExtraByte() {
        return this.extraByte;
    }

    public byte getStatusByte() {
        return this.statusByte;
    }

    public byte getModeByte() {
        return this.modeByte;
    }

    /**
     * Counts the body bytes after the 4-byte header: 13 fixed plus 6 per entry, so 3 entries give
     * 31 and toBytes allocates 35.
     */
    int payloadLength() {
        int length;
        ShortTriple[] entries = this.entries;
        if (entries != null) {
            length = 13 + entries.length * 6;
        } else {
            length = 13;
        }
        return length;
    }

    public String toString() {
        // Arrays.toString prints null for a missing entries array instead of throwing.
        return "" + SensorReading.decodeString("") + this.counter + TokenInfoReader.decodeString("") + this.token + SensorReading.decodeString("") + this.cfgByte + TokenInfoReader.decodeString("") + this.ctrlByte + SensorReading.decodeString("") + this.modeByte + TokenInfoReader.decodeString("") + this.statusByte + SensorReading.decodeString("") + this.extraByte + TokenInfoReader.decodeString("") + Arrays.toString(this.entries) + SensorReading.decodeString("");
    }

    public void setModeByte(byte by) {
        this.modeByte = by;
    }

    public int getCounter() {
        return this.counter;
    }

    public void setCfgByte(byte by) {
        this.cfgByte = by;
    }

    public void setExtraByte(byte by) {
        this.extraByte = by;
    }

    /**
     * Writes the layout fromBytes reads; the length field at offset 2 holds payloadLength, which
     * leaves out the 4-byte header.
     */
    public byte[] toBytes() throws FidoException {
        byte[] bytes;
        try {
            int length = this.payloadLength();
            bytes = new byte[length + 4];
            short tag = (short)10251;
            ByteConverter.writeShortChecked(tag, bytes, 0);
            short shortLength = (short)length;
            ByteConverter.writeShortAt(shortLength, bytes, 2);
            int value = this.counter;
            ByteConverter.writeInt(value, bytes, 4);
            value = this.token;
            ByteConverter.writeInt(value, bytes, 8);
            byte flag = this.cfgByte;
            bytes[12] = flag;
            flag = this.ctrlByte;
            bytes[13] = flag;
            flag = this.modeByte;
            bytes[14] = flag;
            flag = this.statusByte;
            bytes[15] = flag;
            flag = this.extraByte;
            bytes[16] = flag;
            // With no entries the 17-byte buffer is already complete.
            if (this.entries == null) return bytes;
            int index = 0;
            int offset = 17;
            // Entries are written in array order at the same 6-byte stride that fromBytes reads.
            while (index < this.entries.length) {
                short first = this.entries[index].getFirst();
                ByteConverter.writeShort(first, bytes, offset);
                ShortTriple shortTriple = this.entries[index];
                short second = shortTriple.getSecond();
                ByteConverter.writeShort(second, bytes, offset + 2);
                shortTriple = this.entries[index];
                short third = shortTriple.getThird();
                ByteConverter.writeShort(third, bytes, offset + 4);
                offset += 6;
                ++index;
            }
            return bytes;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // Index errors while writing are reported the same way as in fromBytes, as a
            // FidoException with no message.
            FidoException fidoException = new FidoException();
            throw fidoException;
        }
    }

    public byte getCfgByte() {
        return this.cfgByte;
    }

    public int getToken() {
        return this.token;
    }

    public ShortTriple[] getEntries() {
        return this.entries;
    }

    public void setCtrlByte(byte by) {
        this.ctrlByte = by;
    }

    public void setToken(int n) {
        this.token = n;
    }

    public void setEntries(ShortTriple[] entries) {
        this.entries = entries;
    }

    public void setCounter(int n) {
        this.counter = n;
    }

    public void setStatusByte(byte by) {
        this.statusByte = by;
    }
}

package com.priretec.onepass.oms.registration;

import java.util.Arrays;

/**
 * Holds the values of one signature record.
 */

public class SignatureRecord {
    private short version;
    private byte[] data;
    private short flags;
    private short length;
    private int timeout;

    public SignatureRecord() {

    }

    /**
     * Decodes a masked string.
     */
    public static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = chars.length - 1; i >= 0; i--) {
            if (i > 0) {
                chars[i - 1] ^= 125;
                chars[i] ^= 45;
            } else {
                chars[i] ^= 45;
                break;
            }
            i--;
        }
        return new String(chars);
    }

    public short getLength() {
        return length;
    }

    public short getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder()
                .insert(0, KeyRecord.decode(""))
                .append(Arrays.toString(data))
                .append(LabelDecoder.decode(""))
                .append(timeout)
                .append(KeyRecord.decode(""))
                .append(length)
                .append(LabelDecoder.decode(""))
                .append(flags)
                .append(KeyRecord.decode(""))
                .append(version)
                .append(LabelDecoder.decode(""));
        return strBuilder.toString();
    }

    /**
     * Set method for length.
     *
     * @param length length value
     */
    public void setLength(short length) {
        this.length = length;
    }

    /**
     * Set method for version.
     *
     * @param version version value
     */
    public void setVersion(short version) {
        this.version = version;
    }

    public byte[] getData() {
        return data;
    }

    public short getVersion() {
        return version;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Set method for data.
     *
     * @param data data value
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Set method for flags.
     *
     * @param flag flags value
     */
    public void setFlags(short flag) {
        this.flags = flag;
    }

    /**
     * Set method for timeout.
     *
     * @param timeout timeout value
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}

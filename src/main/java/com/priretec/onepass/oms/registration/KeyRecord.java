package com.priretec.onepass.oms.registration;

import com.priretec.onepass.oms.asm.cache.UserAccount;
import com.priretec.onepass.oms.command.OpenSettingsResponse2;

import java.util.Arrays;

/**
 * Holds the values of one key record.
 */

public class KeyRecord {
    private byte[] digest;
    private int type;
    private long timestamp;
    private byte[] sig;
    private byte[] cert;
    private int size;

    public KeyRecord() {

    }

    /**
     * Decodes a masked string.
     */
    public static String decode(String s) {
        char[] ac = s.toCharArray();
        for (int i = ac.length - 1; i >= 0; i--) {
            if (i > 0) {
                ac[i - 1] ^= 124;
                ac[i] ^= 82;
            } else {
                ac[i] ^= 82;
                break;
            }
            i--;
        }
        return new String(ac);
    }

    public byte[] getDigest() {
        return digest;
    }

    public byte[] getCert() {
        return cert;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder()
                .insert(0, UserAccount.xorString(""))
                .append(Arrays.toString(cert))
                .append(OpenSettingsResponse2.decodeText(""))
                .append(type)
                .append(UserAccount.xorString(""))
                .append(size)
                .append(OpenSettingsResponse2.decodeText(""))
                .append(Arrays.toString(sig))
                .append(UserAccount.xorString(""))
                .append(timestamp)
                .append(OpenSettingsResponse2.decodeText(""))
                .append(Arrays.toString(digest))
                .append(UserAccount.xorString(""));
        return strBuilder.toString();
    }

    /**
     * Set method for digest.
     *
     * @param digest digest value
     */
    public void setDigest(byte[] digest) {
        this.digest = digest;
    }

    public int getType() {
        return type;
    }

    public byte[] getSig() {
        return sig;
    }

    /**
     * Set method for cert.
     *
     * @param cert certificate value
     */
    public void setCert(byte[] cert) {
        this.cert = cert;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Set method for size.
     *
     * @param size size value
     */
    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    /**
     * Set method for sig.
     *
     * @param sig signature value
     */
    public void setSig(byte[] sig) {
        this.sig = sig;
    }

    /**
     * Set method for timestamp.
     *
     * @param timestamp timestamp value
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Set method for type.
     *
     * @param type type value
     */
    public void setType(int type) {
        this.type = type;
    }
}

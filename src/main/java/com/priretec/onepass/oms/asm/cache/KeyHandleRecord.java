/*
 * Pairs an AAID with a key handle and a public key as raw byte arrays; the setters keep the
 * caller's array references, so later changes to those arrays show through the getters.
 */
package com.priretec.onepass.oms.asm.cache;

import com.priretec.onepass.oms.registration.KeyRecord;

import java.util.Arrays;

public class KeyHandleRecord {

    private String aaid;
    private byte[] keyHandle;
    private byte[] publicKey;

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public byte[] getPublicKey() {
        return this.publicKey;
    }

    public byte[] getKeyHandle() {
        return this.keyHandle;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

    public String getAaid() {
        return this.aaid;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each byte as a signed decimal, for example 0xFF as -1, and a
        // null array as null, placed between decode-helper labels.
        StringBuilder builder = new StringBuilder();
        builder.append(TokenInfoReader.xorString(""));
        builder.append(this.aaid);
        builder.append(KeyRecord.decode(""));
        builder.append(Arrays.toString(this.keyHandle));
        builder.append(TokenInfoReader.xorString(""));
        builder.append(Arrays.toString(this.publicKey));
        builder.append(KeyRecord.decode(""));
        return builder.toString();
    }
}

package com.priretec.onepass.oms.registration;

import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.fido.common.RecordEnvelope;

import java.util.Arrays;

/**
 * Holds the values of one attestation record.
 */

public class AttestationRecord {
    private byte[] key;
    private byte[] payload;
    private int count;
    private byte[] header;

    public AttestationRecord() {

    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] getHeader() {
        return header;
    }

    public byte[] getKey() {
        return key;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder()
                .insert(0, EnrollRequest.decodeString(""))
                .append(Arrays.toString(header))
                .append(RecordEnvelope.decode(""))
                .append(Arrays.toString(payload))
                .append(EnrollRequest.decodeString(""))
                .append(Arrays.toString(key))
                .append(RecordEnvelope.decode(""))
                .append(count)
                .append(EnrollRequest.decodeString(""));
        return strBuilder.toString();
    }

    /**
     * Set method for key.
     *
     * @param key key value
     */
    public void setKey(byte[] key) {
        this.key = key;
    }

    /**
     * Set method for payload.
     *
     * @param payload payload value
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getCount() {
        return count;
    }

    /**
     * Set method for header.
     *
     * @param header header value
     */
    public void setHeader(byte[] header) {
        this.header = header;
    }

    /**
     * Set method for count.
     *
     * @param count count value
     */
    public void setCount(int count) {
        this.count = count;
    }
}

package com.priretec.onepass.oms.registration;

import com.priretec.onepass.oms.asm.cache.UserAccount;

import java.util.Arrays;

/**
 * Holds the values of one authenticator record.
 */

public class AuthRecord {
    private short version;
    private byte flag;
    private short length;
    private short type;
    private short counter;
    private byte[] nonce;
    private int offset;
    private byte[] data;
    private byte status;
    private short padding;
    private boolean verified;
    private byte[] signature;
    private byte[] publicKey;
    private int timeout;
    private boolean active;
    private short index;
    private short limit;

    public AuthRecord() {

    }

    public short getCounter() {
        return counter;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public short getLimit() {
        return limit;
    }

    public short getVersion() {
        return version;
    }

    public byte[] getSignature() {
        return signature;
    }

    public short getLength() {
        return length;
    }

    public byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder()
                .insert(0, UserAccount.xorString(""))
                .append(Arrays.toString(signature))
                .append(KeyInfoDao.decode(""))
                .append(status)
                .append(UserAccount.xorString(""))
                .append(Arrays.toString(publicKey))
                .append(KeyInfoDao.decode(""))
                .append(Arrays.toString(nonce))
                .append(UserAccount.xorString(""))
                .append(offset)
                .append(KeyInfoDao.decode(""))
                .append(length)
                .append(UserAccount.xorString(""))
                .append(index)
                .append(KeyInfoDao.decode(""))
                .append(flag)
                .append(UserAccount.xorString(""))
                .append(timeout)
                .append(KeyInfoDao.decode(""))
                .append(type)
                .append(UserAccount.xorString(""))
                .append(counter)
                .append(KeyInfoDao.decode(""))
                .append(padding)
                .append(UserAccount.xorString(""))
                .append(version)
                .append(KeyInfoDao.decode(""))
                .append(limit)
                .append(UserAccount.xorString(""))
                .append(Arrays.toString(data))
                .append(KeyInfoDao.decode(""))
                .append(verified)
                .append(UserAccount.xorString(""))
                .append(active)
                .append(KeyInfoDao.decode(""));
        return strBuilder.toString();
    }

    /**
     * Set method for index.
     *
     * @param index index value
     */
    public void setIndex(short index) {
        this.index = index;
    }

    public short getType() {
        return type;
    }

    public byte[] getNonce() {
        return nonce;
    }

    /**
     * Set method for counter.
     *
     * @param counter counter value
     */
    public void setCounter(short counter) {
        this.counter = counter;
    }

    public byte getFlag() {
        return flag;
    }

    /**
     * Set method for version.
     *
     * @param version version value
     */
    public void setVersion(short version) {
        this.version = version;
    }

    public short getIndex() {
        return index;
    }

    /**
     * Set method for limit.
     *
     * @param limit limit value
     */
    public void setLimit(short limit) {
        this.limit = limit;
    }

    /**
     * Set method for data.
     *
     * @param data data value
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public int getOffset() {
        return offset;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Set method for nonce.
     *
     * @param nonce nonce
     */
    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    /**
     * Set method for padding.
     *
     * @param padding padding value
     */
    public void setPadding(short padding) {
        this.padding = padding;
    }

    public short getPadding() {
        return padding;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Set method for signature.
     *
     * @param signature signature
     */
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    /**
     * Set method for active.
     *
     * @param active active flag
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Set method for verified.
     *
     * @param verified verified flag
     */
    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Set method for publicKey.
     *
     * @param publicKey public key
     */
    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Set method for type.
     *
     * @param type type
     */
    public void setType(short type) {
        this.type = type;
    }

    /**
     * Set method for status.
     *
     * @param status status
     */
    public void setStatus(byte status) {
        this.status = status;
    }

    /**
     * Set method for flag.
     *
     * @param flag flag
     */
    public void setFlag(byte flag) {
        this.flag = flag;
    }

    /**
     * Set method for length (record length).
     *
     * @param length record length
     */
    public void setLength(short length) {
        this.length = length;
    }

    /**
     * Set method for timeout.
     *
     * @param timeout timeout value
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}

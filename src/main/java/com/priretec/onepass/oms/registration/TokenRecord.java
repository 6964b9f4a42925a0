package com.priretec.onepass.oms.registration;

import com.priretec.onepass.fido.common.RecordEnvelope;
import com.priretec.onepass.oms.asm.command.ASMResponse;

import java.util.Arrays;

/**
 * Holds the values of one token record.
 */

public class TokenRecord {
    private byte[] data;
    private byte kind;
    private int offsetA;
    private byte tag;
    private byte mode;
    private int countA;
    private int countB;
    private byte level;
    private byte state;

    public TokenRecord() {

    }

    public byte getState() {
        return state;
    }

    public byte getMode() {
        return mode;
    }

    public byte getKind() {
        return kind;
    }

    public byte getLevel() {
        return level;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder()
                .insert(0, ASMResponse.decode(""))
                .append(Arrays.toString(data))
                .append(RecordEnvelope.decode(""))
                .append(countA)
                .append(ASMResponse.decode(""))
                .append(offsetA)
                .append(RecordEnvelope.decode(""))
                .append(countB)
                .append(ASMResponse.decode(""))
                .append(kind)
                .append(RecordEnvelope.decode(""))
                .append(tag)
                .append(ASMResponse.decode(""))
                .append(level)
                .append(RecordEnvelope.decode(""))
                .append(mode)
                .append(ASMResponse.decode(""))
                .append(state)
                .append(RecordEnvelope.decode(""));
        return strBuilder.toString();
    }

    /**
     * Set method for tag.
     *
     * @param tag tag value
     */
    public void setTag(byte tag) {
        this.tag = tag;
    }

    public int getOffsetA() {
        return offsetA;
    }

    /**
     * Set method for state.
     *
     * @param state state value
     */
    public void setState(byte state) {
        this.state = state;
    }

    public int getCountA() {
        return countA;
    }

    public byte getTag() {
        return tag;
    }

    /**
     * Set method for mode.
     *
     * @param mode mode value
     */
    public void setMode(byte mode) {
        this.mode = mode;
    }

    /**
     * Set method for level.
     *
     * @param level level value
     */
    public void setLevel(byte level) {
        this.level = level;
    }

    public int getCountB() {
        return countB;
    }

    /**
     * Set method for offsetA.
     *
     * @param offsetA offset value
     */
    public void setOffsetA(int offsetA) {
        this.offsetA = offsetA;
    }

    /**
     * Set method for countB.
     *
     * @param countB count value
     */
    public void setCountB(int countB) {
        this.countB = countB;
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
     * Set method for kind.
     *
     * @param kind kind value
     */
    public void setKind(byte kind) {
        this.kind = kind;
    }

    /**
     * Set method for countA.
     *
     * @param countA count value
     */
    public void setCountA(int countA) {
        this.countA = countA;
    }
}

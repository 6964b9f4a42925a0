/*
 * Holds three short values as a mutable bean: they are set through the three-argument constructor
 * or the setters, read through the getters, and printed by toString with each value between
 * separator pieces from two decode helpers.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.oms.asm.setup.SetupText;
import com.priretec.onepass.oms.registration.RegistrationCursorReader;

public class ShortTriple {
    /**
     * first
     */
    private short first;

    /**
     * second
     */
    private short second;

    /**
     * third
     */
    private short third;

    /**
     * second를 반환
     *
     * @return second
     */
    public short getSecond() {
        return this.second;
    }

    /**
     * third 반환
     *
     * @return third
     */
    public short getThird() {
        return this.third;
    }

    /**
     * first 반환
     *
     * @return first
     */
    public short getFirst() {
        return this.first;
    }

    /**
     * 모든 필드들을 문자열로 변환
     *
     * @return ShortTriple을 문자열로 변환한 값
     */
    @Override
    public String toString() {
        return SetupText.decode("") +
            first +
            RegistrationCursorReader.decode("") + second +
            SetupText.decode("") + third +
            RegistrationCursorReader.decode("");
    }

    /**
     * Leaves all three values at zero until the setters are called.
     */
    public ShortTriple() {
    }

    /**
     * Stores the arguments in order as first, second and third.
     */
    public ShortTriple(short first, short second, short third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void setThird(short third) {
        this.third = third;
    }

    public void setFirst(short first) {
        this.first = first;
    }

    public void setSecond(short second) {
        this.second = second;
    }
}

/*
 * Holds one registration's key handle, counter and attestation as plain mutable fields, with a
 * static character-masking helper. Setters keep the array reference they receive, so later changes
 * by the caller show through the getters. toString joins the decode calls' strings with
 * Arrays.toString, which prints null for an unset array.
 */
package com.priretec.onepass.oms.registration;

import com.priretec.onepass.fido.crypto.XorStringDecoder;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;

import java.util.Arrays;

public class RegistrationRecord {
    private byte[] keyHandle;
    private int counter;
    private byte[] attestation;

    // Walks the string from the end, XOR-ing characters alternately with 0x08 and 0x60.
    public static String flipCharBit(String s) {
        // For length 2, index 1 is XOR-ed with 8 and index 0 with 96; applying it again to a
        // string of the same length restores the input.
        int len = s.length();
        char[] arr = new char[len];
        for (int i = len - 1; i >= 0; i--) {
            arr[i] = (char) (s.charAt(i) ^ 8);
            if (--i < 0) {
                break;
            }
            arr[i] = (char) (s.charAt(i) ^ 96);
        }
        return new String(arr);
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    @Override
    public String toString() {
        return XorStringDecoder.decode("") + Arrays.toString(keyHandle) + GetRegistrationsOut.decode("") + counter + XorStringDecoder.decode("") + Arrays.toString(attestation) +  GetRegistrationsOut.decode("");
    }

    public void setAttestation(byte[] attestation) {
        this.attestation = attestation;
    }

    public byte[] getAttestation() {
        return attestation;
    }

    public int getCounter() {
        return counter;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}

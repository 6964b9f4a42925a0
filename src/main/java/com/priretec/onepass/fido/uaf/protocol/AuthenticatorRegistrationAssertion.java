/*
 * Carries a registration assertion as a scheme name plus base64url text, with optional PNG display
 * descriptors and extensions, and decodes that text into a RegAssertion on demand. fromJson and
 * toJson deal only with the four non-transient fields. Every accessor that reads regAssertion
 * dereferences it directly and throws NullPointerException until parseAssertion has succeeded. The
 * required order is therefore fromJson or setAssertion, then parseAssertion, then those accessors.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.fido.uaf.auth.assertion.RegAssertion;
import com.priretec.onepass.fido.uaf.auth.assertion.RegAssertionDecoder;
import com.priretec.onepass.fido.uaf.exception.InvalidException;
import com.priretec.onepass.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.fido.uaf.util.ObjectCheck;
import com.priretec.onepass.fido.uaf.util.Util;

public class AuthenticatorRegistrationAssertion implements UAFObject {

    private final int assertionMaxSize = 4096;
    private final int highRegCounter = 1000;

    private String assertionScheme;
    private String assertion;

    private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
    private Extension[] exts;

    /**
     * Transient, so Gson's default rules leave it out of JSON. Only parseAssertion fills it, and
     * fromJson does not reset it.
     */
    private transient RegAssertion regAssertion;
    private transient byte[] fchHash;

    /**
     * Returns null when no descriptors are present. Otherwise it serializes the bare array through
     * the descriptors holder, giving the text of a JSON array rather than an object.
     */
    public String getTcDisplayPNGCharacteristicsJson() {
        if (tcDisplayPNGCharacteristics == null) return null;
        DisplayPNGCharacteristicsDescriptors desc = new DisplayPNGCharacteristicsDescriptors();
        desc.setDescriptors(tcDisplayPNGCharacteristics);
        return desc.toJson();
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public String getRegAssertionFlag() {
        return String.valueOf(regAssertion.getAssertionFlag());
    }

    public String getEncodedRegData() {
        return Base64URLHelper.encode(regAssertion.getRegData());
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public String getAssertion() {
        return assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public String getEncodedPublicKey() {
        return Base64URLHelper.encode(regAssertion.getPublicKey());
    }

    /**
     * Any exception from base64url decoding or from RegAssertionDecoder is swallowed and reported
     * as false. On failure regAssertion keeps its previous value, which is null unless an earlier
     * call succeeded.
     */
    public boolean parseAssertion() {
        try {
            byte[] data = Base64URLHelper.decode(this.assertion);
            this.regAssertion = new RegAssertionDecoder().decode(data);
            return true;
        }catch(Exception e) {
            return false;
        }
    }

    public short getAlgorithm() {
        return regAssertion.getAlgorithm();
    }

    /**
     * Decodes the assertion bytes with the platform default charset, so the result can differ
     * between JVMs for non-ASCII bytes.
     */
    public String getAssertionText() {
        return new String(regAssertion.getAssertionBytes());
    }

    /**
     * Wraps the raw certificate chain in AttestationCertificateChain and returns that class's
     * string form.
     */
    public String getAttestationChain() {
        byte[][] chain = regAssertion.getCertificateChain();
        AttestationCertificateChain certChain = new AttestationCertificateChain(chain);
        return certChain.getChainString();
    }

    public short getFlags() {
        return regAssertion.getFlags();
    }

    private boolean bytesEqual(byte[] first, byte[] second) {
        if (first.length != second.length) return false;
        for (int i=0; i < first.length; i++) {
            if (first[i] != second[i]) return false;
        }
        return true;
    }

    public int getCounter() {
        return regAssertion.getCounter();
    }

    /**
     * One ObjectCheck is reused for both values, and setValue switches which value is checked. An
     * InvalidException from any call propagates and skips the checks after it.
     */
    @Override
    public void validate() throws InvalidException {
        /*
         * check assertionScheme
         */
        ObjectCheck oc;
        oc = new ObjectCheck(this.getClass().getName());
        oc.setValue(assertionScheme);
        oc.checkRequired();
        oc.checkNotEmpty();
        oc.setDefaultValue("");

        /*
         * check assertion
         */
        oc.setValue(assertion);
        oc.checkRequired();
        oc.checkNotEmpty();
        // The limit of 4096 applies to the base64url text as stored, not to the decoded bytes.
        oc.setMaxSize(assertionMaxSize);
    }

    public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    public byte[] getHash() {
        return regAssertion.getHash();
    }

    public int getRegCounter() {
        return regAssertion.getRegCounter();
    }

    public short getSignAlgorithm() {
        return regAssertion.getSignAlgorithm();
    }

    public byte[][] getAttestationCertificates() {
        return regAssertion.getCertificateChain();
    }

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

    public void setFchHash(byte[] fchHash) {
        this.fchHash = fchHash;
    }

    @Override
    public String toJson() {
        return Util.gson.toJson(this);
    }

    /**
     * Copies only the four serialized fields and leaves fchHash and regAssertion as they were. A
     * regAssertion from an earlier parse therefore survives until parseAssertion runs again.
     */
    @Override
    public void fromJson(String json) throws InvalidException {
        AuthenticatorRegistrationAssertion obj = Util.gson.fromJson(json, getClass());

        this.assertionScheme = obj.getAssertionScheme();
        this.assertion = obj.getAssertion();
        this.tcDisplayPNGCharacteristics = obj.getTcDisplayPNGCharacteristics();
        this.exts = obj.getExts();
    }
}

/*
 * Carries an authentication assertion as a scheme name plus base64url text and extensions, and
 * decodes the text into an AuthAssertion through parseAssertion. JSON handling covers
 * assertionScheme, assertion and exts. The public key, its format, the sign algorithm, fchHash and
 * the cached hash list come in through setters and are transient, so they stay out of JSON.
 * Accessors that read authAssertion, such as getSignature, getCounter and getAlgorithm, throw
 * NullPointerException until parseAssertion has returned true.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.fido.uaf.auth.assertion.AuthAssertion;
import com.priretec.onepass.fido.uaf.auth.assertion.AuthAssertionDecoder;
import com.priretec.onepass.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.fido.uaf.util.ObjectCheck;
import com.priretec.onepass.fido.uaf.util.Util;

public class AuthenticatorSignAssertion implements UAFObject {

    private final int assertionMaxSize = 4096;
    private final String assertionSchemeName = "";

    private String assertionScheme;
    private String assertion;
    private Extension[] exts;

    private transient byte[][] cachedTRHashList;
    private transient byte[] fchHash;
    private transient byte[] publicKey;
    private transient short publicKeyFormat;
    private transient short signAlgorithm;
    /**
     * Not marked transient, so under Gson's default rules toJson also writes the decoded assertion
     * once parseAssertion has set it. fromJson never copies it back.
     */
    private AuthAssertion authAssertion;

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    /**
     * Takes the key as base64url text and stores the decoded bytes.
     */
    public void setPublicKey(String publicKey) {
        this.publicKey = Base64URLHelper.decode(publicKey);
    }

    public String getEncodedSignature() {
        return Base64URLHelper.encode(authAssertion.getKeyId());
    }

    public Extension[] getExts() {
        return exts;
    }

    public String getAssertionText() {
        return new String(authAssertion.getAAID());
    }

    public String getAssertion() {
        return assertion;
    }

    public void setPublicKeyFormat(short publicKeyFormat) {
        this.publicKeyFormat = publicKeyFormat;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

    public String getCounterString() {
        return String.valueOf(authAssertion.getAuthenticatorVersion());
    }

    @Override
    public String toJson() {
        return Util.gson.toJson(this);
    }

    /**
     * Overwrites only the three serialized fields and leaves authAssertion and the transient
     * values as they were. parseAssertion must run again after loading new JSON.
     */
    @Override
    public void fromJson(String json) throws InvalidException {
        AuthenticatorSignAssertion obj = Util.gson.fromJson(json, getClass());

        this.assertionScheme = obj.getAssertionScheme();
        this.assertion = obj.getAssertion();
        this.exts = obj.getExts();
    }

    /**
     * One ObjectCheck is reused through setValue, and an InvalidException from any call propagates
     * and skips the rest. The limit of 4096 applies to the base64url text, not to the decoded
     * bytes.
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
        oc.setDefaultValue(assertionSchemeName);

        /*
         * check assertion
         */
        oc.setValue(assertion);
        oc.checkRequired();
        oc.checkNotEmpty();
        oc.setMaxSize(assertionMaxSize);
    }

    public void setFchHash(byte[] fchHash) {
        this.fchHash = fchHash;
    }

    public void setCachedTRHashList(byte[][] cachedTRHashList) {
        this.cachedTRHashList = cachedTRHashList;
    }

    public void setSignAlgorithm(short signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    public byte[] getSignature() {
        return authAssertion.getSignature();
    }

    /**
     * Returns the sign counter from the decoded assertion.
     */
    public int getCounter() {
        return authAssertion.getSignCounter();
    }

    public short getAlgorithm() {
        return authAssertion.getSignatureAlgAndEncoding();
    }

    private boolean containsHash(byte[][] list, byte[] hash) {
        for (int i=0; i<list.length; i++) {
            if (bytesEqual(list[i], hash)) return true;
        }
        return false;
    }

    private boolean bytesEqual(byte[] first, byte[] second) {
        if (first.length != second.length) return false;
        for (int i=0; i < first.length; i++) {
            if (first[i] != second[i]) return false;
        }
        return true;
    }

    /**
     * Returns false for any exception during base64url decoding or AuthAssertionDecoder, leaving
     * authAssertion at its previous value.
     */
    public boolean parseAssertion() {
        try {
            byte[] data = Base64URLHelper.decode(this.assertion);
            this.authAssertion = new AuthAssertionDecoder().decode(data);
            return true;
        } catch(Exception e) {
            return false;
        }
    }
}

/*
 * Holds one authenticator's descriptive record as plain fields, each with a getter and setter that
 * store and return the value unchanged, plus a toString that renders every field. Every field
 * except counter has a matching column in AuthenticatorInfoReader, whose readers return the same
 * Java type (short, int, boolean or String), so a row can be copied field by field; the reader's
 * matcher protection column has no field here. No setter validates or converts its argument, and
 * unset fields keep Java defaults: null strings, 0 numbers, false flags.
 */
package com.priretec.onepass.oms.asm.cache;

import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.oms.command.OpenSettingsResponse2;

public class AuthenticatorInfo2 {
    private String aaid;
    private String supportedExtensionIds;
    private String tcContentType;
    private short attachmentHint;
    private String description;
    /**
     * roamingAuthenticator, secondFactorOnly, hasSettings and userEnrolled are flags the reader
     * derives from integer columns, true only when the stored value is exactly 1.
     */
    private boolean roamingAuthenticator;
    private boolean secondFactorOnly;
    private short tcDisplay;
    private String title;
    /**
     * counter is an int with no column in AuthenticatorInfoReader, so its value comes only from
     * setCounter, not from any cursor read in this package.
     */
    private int counter;
    /**
     * The short fields mirror the reader's getShort calls; a caller narrowing an int into these
     * setters wraps values above 32767, for example 40000 becomes -25536.
     */
    private short authenticationAlg;
    private short authenticatorIndex;
    /**
     * userVerification is an int rather than a short, matching getUserVerification in the reader,
     * which uses getInt.
     */
    private int userVerification;
    private boolean hasSettings;
    private boolean userEnrolled;
    private String asmVersions;
    private short keyProtection;
    private String attestationTypes;
    private String authenticatorType;
    private String assertionScheme;
    private String icon;

    public void setUserVerification(int userVerification) {
        this.userVerification = userVerification;
    }

    public int getUserVerification() {
        return this.userVerification;
    }

    /**
     * Unlike the other boolean getters this one has no is or get prefix, so JavaBeans
     * introspection does not see it as the getter of a hasSettings property.
     */
    public boolean hasSettings() {
        return this.hasSettings;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setKeyProtection(short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public short getAuthenticatorIndex() {
        return this.authenticatorIndex;
    }

    public void setUserEnrolled(boolean userEnrolled) {
        this.userEnrolled = userEnrolled;
    }

    public short getKeyProtection() {
        return this.keyProtection;
    }

    public short getAuthenticationAlg() {
        return this.authenticationAlg;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public String getAssertionScheme() {
        return this.assertionScheme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAsmVersions(String asmVersions) {
        this.asmVersions = asmVersions;
    }

    public String getAsmVersions() {
        return this.asmVersions;
    }

    public void setTcDisplay(short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public String getTitle() {
        return this.title;
    }

    public short getAttachmentHint() {
        return this.attachmentHint;
    }

    public short getTcDisplay() {
        return this.tcDisplay;
    }

    public void setSupportedExtensionIds(String supportedExtensionIds) {
        this.supportedExtensionIds = supportedExtensionIds;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTcContentType() {
        return this.tcContentType;
    }

    public void setAuthenticatorType(String authenticatorType) {
        this.authenticatorType = authenticatorType;
    }

    public String getAaid() {
        return this.aaid;
    }

    public void setHasSettings(boolean hasSettings) {
        this.hasSettings = hasSettings;
    }

    public void setAuthenticationAlg(short authenticationAlg) {
        this.authenticationAlg = authenticationAlg;
    }

    public void setRoamingAuthenticator(boolean roamingAuthenticator) {
        this.roamingAuthenticator = roamingAuthenticator;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public boolean isRoamingAuthenticator() {
        return this.roamingAuthenticator;
    }

    public void setAuthenticatorIndex(short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public String getAuthenticatorType() {
        return this.authenticatorType;
    }

    public void setAttestationTypes(String attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public boolean isUserEnrolled() {
        return this.userEnrolled;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getAttestationTypes() {
        return this.attestationTypes;
    }

    public void setAttachmentHint(short attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public boolean isSecondFactorOnly() {
        return this.secondFactorOnly;
    }

    public void setTcContentType(String tcContentType) {
        this.tcContentType = tcContentType;
    }

    public void setSecondFactorOnly(boolean secondFactorOnly) {
        this.secondFactorOnly = secondFactorOnly;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getSupportedExtensionIds() {
        return this.supportedExtensionIds;
    }

    public int getCounter() {
        return this.counter;
    }

    @Override
    public String toString() {
        // Builds the text by interleaving labels and values: before each of the 21 fields it
        // appends a string from a decode helper, alternating between EnrollRequest.decodeString
        // and OpenSettingsResponse2.decodeText, and it closes with one more decodeText result.
        StringBuilder builder = new StringBuilder();
        builder.append(EnrollRequest.decodeString(""));
        // StringBuilder.append writes a null String as the four letters null, so an unset
        // description or aaid shows up that way rather than throwing.
        builder.append(this.tcContentType);
        builder.append(OpenSettingsResponse2.decodeText(""));
        // Shorts and ints are appended in decimal and booleans as true or false, so an attachment
        // hint of 0 and one never set read the same.
        builder.append(this.attachmentHint);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.description);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.roamingAuthenticator);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.secondFactorOnly);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.supportedExtensionIds);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.tcDisplay);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.title);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.counter);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.authenticationAlg);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.authenticatorIndex);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.userVerification);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.hasSettings);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.userEnrolled);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.asmVersions);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.keyProtection);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.attestationTypes);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.authenticatorType);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.assertionScheme);
        builder.append(OpenSettingsResponse2.decodeText(""));
        builder.append(this.aaid);
        builder.append(EnrollRequest.decodeString(""));
        builder.append(this.icon);
        builder.append(OpenSettingsResponse2.decodeText(""));
        return builder.toString();
    }
}

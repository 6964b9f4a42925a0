/*
 * Holds one authenticator's descriptive data as a plain bag of fields that Gson reads from and
 * writes to JSON. fromJson parses the text into a temporary instance and copies each of its 22
 * fields into this one. toJson writes the current fields back out, so the two methods form a round
 * trip. Callers either fill an instance through the setters and call toJson, or call fromJson on
 * an empty instance and read it through the getters. No method combines or derives values from the
 * fields.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.dream.magic.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.dream.magic.fido.uaf.protocol.Version;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson maps fields by their Java names, so each field name below is also its JSON key, including
 * the "is" prefix on the boolean fields. Renaming a field changes the JSON format.
 */
public class AuthenticatorInfo implements UAFObject {

    /**
     * Boxed numeric fields stay null when the JSON omits them, so callers that unbox
     * getAuthenticatorIndex or similar getters must handle null.
     */
    private Short authenticatorIndex;
    private Version[] asmVersions;
    /**
     * The boolean fields are primitives, so an absent key parses as false rather than null, and a
     * missing value cannot be told apart from false.
     */
    private boolean isUserEnrolled;
    private boolean hasSettings;
    private String aaid;
    private String description;
    private String icon;
    private String assertionScheme;
    private Short authenticationAlgorithm;
    private Short[] attestationTypes;
    private Integer userVerification;
    private Short keyProtection;
    private Short matcherProtection;
    private Integer attachmentHint;
    private boolean isSecondFactorOnly;
    private boolean isRoamingAuthenticator;
    private String[] supportedExtensionIDs;
    private Short tcDisplay;
    private String tcDisplayContentType;
    /**
     * Array fields are stored and returned by reference, so a caller that changes an array
     * returned by a getter changes this object's state.
     */
    private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
    private String title;
    private String[] keyID;

    public Short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public String getAaid() {
        return aaid;
    }

    public void setKeyProtection(Short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public String[] getKeyID() {
        return keyID;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    @Override
    public void validate() {

    }

    public boolean isUserEnrolled() {
        return isUserEnrolled;
    }

    public void setAuthenticationAlgorithm(Short authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    public void setKeyID(String[] keyID) {
        this.keyID = keyID;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public Version[] getAsmVersions() {
        return asmVersions;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public Short getMatcherProtection() {
        return matcherProtection;
    }

    public void setRoamingAuthenticator(boolean roamingAuthenticator) {
        isRoamingAuthenticator = roamingAuthenticator;
    }

    public void setAuthenticatorIndex(Short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAsmVersions(Version[] asmVersions) {
        this.asmVersions = asmVersions;
    }

    public void setMatcherProtection(Short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public void setTcDisplayContentType(String tcDisplayContentType) {
        this.tcDisplayContentType = tcDisplayContentType;
    }

    public Short getTcDisplay() {
        return tcDisplay;
    }

    public void setUserEnrolled(boolean userEnrolled) {
        isUserEnrolled = userEnrolled;
    }

    /**
     * The accessor name does not affect JSON, because Gson works on the field, not on this method.
     */
    public boolean hasSettings() {
        return hasSettings;
    }

    public void setSecondFactorOnly(boolean secondFactorOnly) {
        isSecondFactorOnly = secondFactorOnly;
    }

    public String getTitle() {
        return title;
    }

    public Short getKeyProtection() {
        return keyProtection;
    }

    public void setHasSettings(boolean hasSettings) {
        this.hasSettings = hasSettings;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getAttachmentHint() {
        return attachmentHint;
    }

    public Short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public void setAttachmentHint(Integer attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public Short[] getAttestationTypes() {
        return attestationTypes;
    }

    public boolean isRoamingAuthenticator() {
        return isRoamingAuthenticator;
    }

    public void setAttestationTypes(Short[] attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    public Integer getUserVerification() {
        return userVerification;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserVerification(Integer userVerification) {
        this.userVerification = userVerification;
    }

    public String[] getSupportedExtensionIDs() {
        return supportedExtensionIDs;
    }

    public void setSupportedExtensionIDs(String[] supportedExtensionIDs) {
        this.supportedExtensionIDs = supportedExtensionIDs;
    }

    public void setTcDisplay(Short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    /**
     * Gson always builds a new object, so the text is parsed into a fresh instance of the runtime
     * class and the values are then copied over, letting the caller's reference see them.
     */
    @Override
    public void fromJson(String json) {
        // Pretty printing only affects output and has no effect on parsing. Malformed JSON makes
        // Gson throw its unchecked JsonSyntaxException, which propagates before any field here is
        // assigned. A null json makes Gson return null, and the first getter call below then
        // throws NullPointerException.
        AuthenticatorInfo authenticatorInfo = new GsonBuilder().setPrettyPrinting().create().fromJson(json, getClass());

        // Every field is overwritten, so values set earlier through setters are replaced, with
        // null or false where the JSON lacked the key.
        this.authenticatorIndex = authenticatorInfo.getAuthenticatorIndex();
        this.asmVersions = authenticatorInfo.getAsmVersions();
        this.isUserEnrolled = authenticatorInfo.isUserEnrolled();
        this.hasSettings = authenticatorInfo.hasSettings();
        this.aaid = authenticatorInfo.getAaid();
        this.assertionScheme = authenticatorInfo.getAssertionScheme();
        this.authenticationAlgorithm = authenticatorInfo.getAuthenticationAlgorithm();
        this.attestationTypes = authenticatorInfo.getAttestationTypes();
        this.userVerification = authenticatorInfo.getUserVerification();
        this.keyProtection = authenticatorInfo.getKeyProtection();
        this.matcherProtection = authenticatorInfo.getMatcherProtection();
        this.attachmentHint = authenticatorInfo.getAttachmentHint();
        this.isSecondFactorOnly = authenticatorInfo.isSecondFactorOnly();
        this.isRoamingAuthenticator = authenticatorInfo.isRoamingAuthenticator();
        this.supportedExtensionIDs = authenticatorInfo.getSupportedExtensionIDs();
        this.tcDisplay = authenticatorInfo.getTcDisplay();
        this.tcDisplayContentType = authenticatorInfo.getTcDisplayContentType();
        this.tcDisplayPNGCharacteristics = authenticatorInfo.getTcDisplayPNGCharacteristics();
        this.title = authenticatorInfo.getTitle();
        this.description = authenticatorInfo.getDescription();
        this.icon = authenticatorInfo.getIcon();
        this.keyID = authenticatorInfo.getKeyID();

    }

    @Override
    public String toJson() {
        // Builds a new Gson on each call and indents the output. This builder does not enable null
        // serialization, so null fields are left out of the JSON entirely, while primitive
        // booleans are always written.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(this);
    }
}

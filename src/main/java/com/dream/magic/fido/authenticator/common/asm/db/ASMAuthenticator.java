package com.dream.magic.fido.authenticator.common.asm.db;

public class ASMAuthenticator {
    private String AAID;
    private short authenticatorIndex;
    private String asmVersions;
    private boolean userEnrolled;
    private boolean hasSettings;
    private String assertionscheme;
    private short authenticationAlg;
    private String attestationTypes;
    private int userVerification;
    private short keyProtection;
    private short matcherProtection;
    private short attachmentHint;
    private boolean secondFactorOnly;
    private boolean roamingAuthenticator;
    private String supportedExtensionIds;
    private short TCDisplay;
    private String TCContentType;
    private String TCPNGs;
    private String title;
    private String description;
    private String icon;

    public String getAAID() {
        return AAID;
    }

    public void setAAID(String AAID) {
        this.AAID = AAID;
    }

    public short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setAuthenticatorIndex(short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public String getAsmVersions() {
        return asmVersions;
    }

    public void setAsmVersions(String asmVersions) {
        this.asmVersions = asmVersions;
    }

    public boolean isUserEnrolled() {
        return userEnrolled;
    }

    public void setUserEnrolled(boolean userEnrolled) {
        this.userEnrolled = userEnrolled;
    }

    public boolean isHasSettings() {
        return hasSettings;
    }

    public void setHasSettings(boolean hasSettings) {
        this.hasSettings = hasSettings;
    }

    public String getAssertionscheme() {
        return assertionscheme;
    }

    public void setAssertionscheme(String assertionscheme) {
        this.assertionscheme = assertionscheme;
    }

    public short getAuthenticationAlg() {
        return authenticationAlg;
    }

    public void setAuthenticationAlg(short authenticationAlg) {
        this.authenticationAlg = authenticationAlg;
    }

    public String getAttestationTypes() {
        return attestationTypes;
    }

    public void setAttestationTypes(String attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public int getUserVerification() {
        return userVerification;
    }

    public void setUserVerification(int userVerification) {
        this.userVerification = userVerification;
    }

    public short getKeyProtection() {
        return keyProtection;
    }

    public void setKeyProtection(short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public short getMatcherProtection() {
        return matcherProtection;
    }

    public void setMatcherProtection(short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public short getAttachmentHint() {
        return attachmentHint;
    }

    public void setAttachmentHint(short attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public boolean isSecondFactorOnly() {
        return secondFactorOnly;
    }

    public void setSecondFactorOnly(boolean secondFactorOnly) {
        this.secondFactorOnly = secondFactorOnly;
    }

    public boolean isRoamingAuthenticator() {
        return roamingAuthenticator;
    }

    public void setRoamingAuthenticator(boolean roamingAuthenticator) {
        this.roamingAuthenticator = roamingAuthenticator;
    }

    public String getSupportedExtensionIds() {
        return supportedExtensionIds;
    }

    public void setSupportedExtensionIds(String supportedExtensionIds) {
        this.supportedExtensionIds = supportedExtensionIds;
    }

    public short getTCDisplay() {
        return TCDisplay;
    }

    public void setTCDisplay(short TCDisplay) {
        this.TCDisplay = TCDisplay;
    }

    public String getTCContentType() {
        return TCContentType;
    }

    public void setTCContentType(String TCContentType) {
        this.TCContentType = TCContentType;
    }

    public String getTCPNGs() {
        return TCPNGs;
    }

    public void setTCPNGs(String TCPNGs) {
        this.TCPNGs = TCPNGs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

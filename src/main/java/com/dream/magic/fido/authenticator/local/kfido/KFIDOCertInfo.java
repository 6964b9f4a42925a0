package com.dream.magic.fido.authenticator.local.kfido;

public class KFIDOCertInfo {
    private byte[] certificate;
    private String subjectDN;
    private String issuer;
    private String validityNotBefore;
    private String validityNotAfter;
    private String policy;
    private String policyID;
    private String fidoAAID;

    public byte[] getCertificate() {
        return certificate;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public String getSubjectDN() {
        return subjectDN;
    }

    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setValidityNotBefore(String validityNotBefore) {
        this.validityNotBefore = validityNotBefore;
    }

    public void setValidityNotAfter(String validityNotAfter) {
        this.validityNotAfter = validityNotAfter;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPolicyID(String policyID) {
        this.policyID = policyID;
    }

    public String getFidoAAID() {
        return fidoAAID;
    }

    public void setFidoAAID(String fidoAAID) {
        this.fidoAAID = fidoAAID;
    }
}

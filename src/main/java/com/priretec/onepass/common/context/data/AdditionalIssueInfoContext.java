package com.priretec.onepass.common.context.data;

public class AdditionalIssueInfoContext {
    private String issueType;
    private String refNumber;
    private String caCode;
    private String rlCode;
    private String rlAddress;
    private String authCode;
    private String secureToken;
    private AdditionalCertInfoContext certInfo;

    public String getIssueType() {
        return this.issueType;
    }

    public String getRefNumber() {
        return this.refNumber;
    }

    public String getCaCode() {
        return this.caCode;
    }

    public String getRlCode() {
        return this.rlCode;
    }

    public String getRlAddress() {
        return this.rlAddress;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getSecureToken() {
        return this.secureToken;
    }

    public AdditionalCertInfoContext getCertInfo() {
        return this.certInfo;
    }
}

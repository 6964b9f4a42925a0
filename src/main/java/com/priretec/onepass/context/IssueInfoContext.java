package com.priretec.onepass.context;

public class IssueInfoContext {
    private String refNumber;
    private String caCode;
    private String rlCode;
    private String rlAddress;
    private String issueType;
    private String authCode;
    private String pukHash;
    private String evid;

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setCaCode(String caCode) {
        this.caCode = caCode;
    }

    public void setRlCode(String rlCode) {
        this.rlCode = rlCode;
    }

    public void setRlAddress(String rlAddress) {
        this.rlAddress = rlAddress;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPukHash(String pukHash) {
        this.pukHash = pukHash;
    }

    public void setEvid(String evid) {
        this.evid = evid;
    }
}

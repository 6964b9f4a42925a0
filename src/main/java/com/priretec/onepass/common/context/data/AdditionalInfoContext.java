package com.priretec.onepass.common.context.data;

public class AdditionalInfoContext {
    private String jobType;
    private AdditionalCertInfoContext[] certInfo;
    private AdditionalIssueInfoContext issueInfo;
    private MultiSignDataContext[] multiSignData;
    private String customChallenge;
    private String transaction;
    private String[] transactionList;
    private String serviceAppId;
    private String serviceEventId;
    private String deviceId;
    private String trId;
    private String job;
    private String packageNm;
    private String serviceURL;
    private String serviceUserId;
    private String avlblTime;
    private String[] onScreen;
    private String sitdId;
    private String svcId;
    private String userId;

    public String getJobType() {
        return this.jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public AdditionalCertInfoContext[] getCertInfoContext() {
        return this.certInfo;
    }

    public void setCertInfoContext(AdditionalCertInfoContext[] certInfo) {
        this.certInfo = certInfo;
    }

    public AdditionalIssueInfoContext getIssueInfoContext() {
        return this.issueInfo;
    }

    public void setIssueInfoContext(AdditionalIssueInfoContext issueInfo) {
        this.issueInfo = issueInfo;
    }

    public MultiSignDataContext[] getMultiSignData() {
        return this.multiSignData;
    }

    public void setMultiSignData(MultiSignDataContext[] multiSignData) {
        this.multiSignData = multiSignData;
    }

    public void setCustomChallenge(String customChallenge) {
        this.customChallenge = customChallenge;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setTransactionList(String[] transactionList) {
        this.transactionList = transactionList;
    }

    public void setServiceAppId(String serviceAppId) {
        this.serviceAppId = serviceAppId;
    }

    public void setServiceEventId(String serviceEventId) {
        this.serviceEventId = serviceEventId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setPackageNm(String packageNm) {
        this.packageNm = packageNm;
    }

    public void setServiceURL(String serviceURL) {
        this.serviceURL = serviceURL;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public void setAvlblTime(String avlblTime) {
        this.avlblTime = avlblTime;
    }

    public void setOnScreen(String[] onScreen) {
        this.onScreen = onScreen;
    }

    public void setSitdId(String sitdId) {
        this.sitdId = sitdId;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

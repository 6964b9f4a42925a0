/*
 * Carries one JSON request entry naming a job, order and transaction, an optional list of
 * transactions, and context objects for certificate info, identity confirmation, secure channel,
 * issue info and multi-sign data. fromJSON fills the fields through the shared OPGson.gson
 * instance, and callers then read or replace them through plain getters and setters. No field is
 * checked or given a default, so any key missing from the JSON leaves its field null.
 */
package com.priretec.onepass.struct;

import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.context.data.AdditionalIssueInfoContext;
import com.priretec.onepass.common.context.data.MultiSignDataContext;
import com.priretec.onepass.common.util.OPGson;
import com.priretec.onepass.context.IdentityConfirmationContext;
import com.priretec.onepass.context.InfoSecureChannelContext;
import com.google.gson.JsonSyntaxException;

public class AppendJob implements CommonStruct {
    private String job;
    private String order;
    private String transaction;
    private String[] transactionList;
    private AdditionalCertInfoContext[] certInfo;
    private IdentityConfirmationContext icInfo;      // ID Proofing
    private InfoSecureChannelContext secureChannel;  // Secure Channel
    private AdditionalIssueInfoContext issueInfo;
    private MultiSignDataContext[] multiSignData;    // 멀티 사인

    /**
     * Malformed JSON raises JsonSyntaxException instead of returning an object; keys are bound to
     * fields by name under the configuration of OPGson.gson.
     */
    public static AppendJob fromJSON(String json) throws JsonSyntaxException {
        return OPGson.gson.fromJson(json, AppendJob.class);
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getOrder() {
        return this.order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getTransaction() {
        return this.transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    /**
     * The array is stored and returned by reference in both accessors, so a caller that edits it
     * also changes this object.
     */
    public String[] getTransactionList() {
        return this.transactionList;
    }

    public void setTransactionList(String[] transactionList) {
        this.transactionList = transactionList;
    }

    public AdditionalCertInfoContext[] getCertInfo() {
        return this.certInfo;
    }

    public void setCertInfo(AdditionalCertInfoContext[] certInfo) {
        this.certInfo = certInfo;
    }

    public IdentityConfirmationContext getIcInfo() {
        return this.icInfo;
    }

    public void setIcInfo(IdentityConfirmationContext icInfo) {
        this.icInfo = icInfo;
    }

    public InfoSecureChannelContext getSecureChannel() {
        return this.secureChannel;
    }

    public void setSecureChannel(InfoSecureChannelContext secureChannel) {
        this.secureChannel = secureChannel;
    }

    public AdditionalIssueInfoContext getIssueInfo() {
        return this.issueInfo;
    }

    public void setIssueInfo(AdditionalIssueInfoContext issueInfo) {
        this.issueInfo = issueInfo;
    }

    public MultiSignDataContext[] getMultiSignData() {
        return this.multiSignData;
    }

    public void setMultiSignData(MultiSignDataContext[] multiSignData) {
        this.multiSignData = multiSignData;
    }
}

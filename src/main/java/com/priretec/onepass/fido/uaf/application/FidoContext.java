/*
 * Carries the FIDO request context (user, device, policy, channel binding, transaction text, facet
 * and transaction IDs) as a JSON bean read and written with GJson.gson. Unlike Authenticator's
 * instance fromJSON, fromJson here is static, returns a new object and turns a parse failure into
 * a plain Exception.
 */
package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.uaf.protocol.DisplayPNGCharacteristicsDescriptors;
import com.google.gson.JsonSyntaxException;

public class FidoContext {
    private String userID;
    private String deviceID;
    private String policyID;
    private String channelBinding;
    private String transactionText;
    private String facetId;
    private String trID;

    public static FidoContext fromJson(String json) throws Exception {
        try {
            return GJson.gson.fromJson(json, FidoContext.class);
        } catch (JsonSyntaxException e) {
            // Only a message is passed on; the JsonSyntaxException is not kept as the cause.
            throw new Exception(DisplayPNGCharacteristicsDescriptors.decodeXorString(""));
        }
    }

    public String getTransactionText() {
        return this.transactionText;
    }

    public String getChannelBinding() {
        return this.channelBinding;
    }

    public void setChannelBinding(String _channelBinding) {
        this.channelBinding = _channelBinding;
    }

    public void setUserID(String _userID) {
        this.userID = _userID;
    }

    public void setPolicyID(String _policyID) {
        this.policyID = _policyID;
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }

    public void setTransactionText(String _transactionText) {
        this.transactionText = _transactionText;
    }

    public void setTrID(String _trID) {
        this.trID = _trID;
    }

    public String getPolicyID() {
        return this.policyID;
    }

    public String getFacetId() {
        return this.facetId;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setFacetId(String _facetId) {
        this.facetId = _facetId;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getTrID() {
        return this.trID;
    }

    public void setDeviceID(String _deviceID) {
        this.deviceID = _deviceID;
    }

    /**
     * True only when userID, deviceID, policyID, transactionText and channelBinding are all null.
     * facetId and trID are not checked, so a context holding only those still counts as empty, and
     * an empty string counts as a value.
     */
    public boolean isEmpty() {
        return this.userID == null && this.deviceID == null && this.policyID == null && this.transactionText == null && this.channelBinding == null ? true : false;
    }
}

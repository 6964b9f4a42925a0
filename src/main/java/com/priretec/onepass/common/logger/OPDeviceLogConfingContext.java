package com.priretec.onepass.common.logger;

import com.priretec.onepass.common.util.OPGson;

public class OPDeviceLogConfingContext {

    private String sendConstraint;
    private String sendMode;
    private String maxSize;
    private String logFilePwd;
    private String deviceLogCollect;
    private String sendInfo;

    public static OPDeviceLogConfingContext fromJSON(String json) {
        return OPGson.gson.fromJson(json, OPDeviceLogConfingContext.class);
    }

    public String getSendConstraint() {
        return sendConstraint;
    }

    public void setSendConstraint(String sendConstraint) {
        this.sendConstraint = sendConstraint;
    }

    public String getSendMode() {
        return sendMode;
    }

    public void setSendMode(String sendMode) {
        this.sendMode = sendMode;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public String getLogFilePwd() {
        return logFilePwd;
    }

    public void setLogFilePwd(String logFilePwd) {
        this.logFilePwd = logFilePwd;
    }

    public String getDeviceLogCollect() {
        return deviceLogCollect;
    }

    public void setDeviceLogCollect(String deviceLogCollect) {
        this.deviceLogCollect = deviceLogCollect;
    }

    public String getSendInfo() {
        return sendInfo;
    }

    public void setSendInfo(String sendInfo) {
        this.sendInfo = sendInfo;
    }

    @Override
    public String toString() {
        return OPGson.gson.toJson(this);
    }
}

/*
 * Realm-persisted record of one push. pidx is the primary key, so a stored record with the same
 * pidx refers to the same row, and every other field is a plain string read and written through
 * getters and setters. appCode starts as "1001" unless a caller sets it.
 */
package com.velbenor.cjmall.alert.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class PushHistoryPacketData extends RealmObject{
    @PrimaryKey
    private String pidx;
    private String appCode = "1001";
    private String pushMessage;
    private String pushType;
    private String pushValue;
    private String pushOpen;
    private String sendDoneDate;

    /**
     * Realm needs a public no-argument constructor to create the instances it manages.
     */
    public PushHistoryPacketData(){

    }

    public String getPidx() {
        return pidx;
    }

    public void setPidx(String pidx) {
        this.pidx = pidx;
    }

    public String getAppCode(){
        return appCode;
    }

    public void setAppCode(String appCode){
        this.appCode = appCode;
    }

    public String getPushMessage(){
        return pushMessage;
    }

    public void setPushMessage(String pushMessage){
        this.pushMessage = pushMessage;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushValue() {
        return pushValue;
    }

    public void setPushValue(String pushValue) {
        this.pushValue = pushValue;
    }

    public String getPushOpen() {
        return pushOpen;
    }

    public void setPushOpen(String pushOpen) {
        this.pushOpen = pushOpen;
    }

    public String getSendDoneDate() {
        return sendDoneDate;
    }

    public void setSendDoneDate(String sendDoneDate) {
        this.sendDoneDate = sendDoneDate;
    }
}

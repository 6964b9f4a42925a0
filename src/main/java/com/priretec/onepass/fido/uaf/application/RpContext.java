package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.uaf.metadata.MetadataTOCJwt;
import com.google.gson.JsonSyntaxException;

public class RpContext {

    private String trID;
    private String facetId;
    private String userName;
    private String deviceId;
    /**
     * Relying Party서비스에 사용자가 등록되었을때 반환된 등록 값
     */

    private String registrationData;
    /**
     * 전자서명 전문
     */

    private String transactionText;

    /**
     * @param _userName Relying Party서비스에서 사용하는 사용자 ID
     */
    public void setUserName(String _userName) {
        this.userName = _userName;
    }

    public String getFacetId() {
        return this.facetId;
    }

    public void setTrID(String _trID) {
        this.trID = _trID;
    }

    /**
     * Relying Party사용자 식별자
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Relying Party서비스에 사용자가 등록되었을때 반환된 등록 값
     */
    public String getRegistrationData() {
        return this.registrationData;
    }

    /**
     * @param _deviceId Relying Party사용자 식별자
     */
    public void setDeviceId(String _deviceId) {
        this.deviceId = _deviceId;
    }

    public String getTrID() {
        return this.trID;
    }

    /**
     * RpContext를 JSON 포맷으로 변환
     */
    public String toJSON() {
        return GJson.gson.toJson(this);
    }

    public void setFacetId(String _facetId) {
        this.facetId = _facetId;
    }

    public String getTransactionText() {
        return this.transactionText;
    }

    public void setRegistrationData(String _registrationData) {
        this.registrationData = _registrationData;
    }

    /**
     * Relying Party서비스에 등록된 사용자 ID
     */
    public String getUserName() {
        return this.userName;
    }

    public void setTransactionText(String _transactionText) {
        this.transactionText = _transactionText;
    }

    /**
     * JSON 문자열을 RpContext로 변환, JSON포맷 이외일 경우 예외처리
     *
     * @param jsson_str JSON포멧 문자열
     * @throws Exception
     */
    public static RpContext fromJson(String jsson_str) throws Exception {
        try {
            return GJson.gson.fromJson(jsson_str, RpContext.class);
        } catch (JsonSyntaxException jse) {
            throw new Exception(MetadataTOCJwt.decodeString(""));
        }
    }

    /**
     * deviceId, userName, registrationData, transactionText가 모두 Null일 경우 True, 하나라도 값이 있을 경우 false
     */
    public boolean isEmpty() {
        return this.deviceId == null && this.userName == null && this.registrationData == null && this.transactionText == null ? true : false;
    }
}

/*
 * A mutable holder for the outcome of one keypad event, handed to
 * MagicVKeypadClickListener.onMagicVKeypadClick. Each field is set and read through a plain setter
 * and getter, with no checks.
 */
package com.soltato.magicvkeypad;

public final class MagicVKeypadResult {

    /**
     * Boxed, so licenseResult and errorCode stay null until set, unlike buttonType.
     */
    private Integer licenseResult;
    private Integer errorCode;
    private String fieldName;
    /**
     * Stored and returned by reference, so later changes to the array show through both the
     * setter's caller and the getter's.
     */
    private byte[] encData;
    private String dummyData;
    private String maskingData;
    /**
     * Defaults to 11, the value of MagicVKeypadType.MAGICVKEYPAD_TYPE_CANCEL_BUTTON, until
     * setButtonType changes it.
     */
    private int buttonType = 11;

    public final int getButtonType() {
        return this.buttonType;
    }

    public final String getDummyData() {
        return this.dummyData;
    }

    public final byte[] getEncData() {
        return this.encData;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final Integer getLicenseResult() {
        return this.licenseResult;
    }

    public final String getMaskingData() {
        return this.maskingData;
    }

    public final void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public final void setDummyData(String dummyData) {
        this.dummyData = dummyData;
    }

    public final void setEncData(byte[] encData) {
        this.encData = encData;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final void setLicenseResult(Integer licenseResult) {
        this.licenseResult = licenseResult;
    }

    public final void setMaskingData(String maskingData) {
        this.maskingData = maskingData;
    }
}

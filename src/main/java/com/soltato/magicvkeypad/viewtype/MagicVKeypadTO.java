/*
 * Holds one keypad input result (encrypted bytes, dummy text, focus value and field name) behind
 * public getters, while only same-package code or subclasses can set or wipe it.
 */
package com.soltato.magicvkeypad.viewtype;

/**
 * [Note] <멤버>
 * byte[] encryptData, String dummyData, int focus, String fieldName
 */
public class MagicVKeypadTO {

    private byte[] encryptData = null;	// 정보보호키패드에서 입력된 암호화데이터
    private String dummyData = null;		// 정보보호키패드에서 입력된 더미데이터

    private int focus = 0;					// 정보보호키패드 fragment의 View
    private String fieldName = null;		// 정보보호키패드가 오픈될 때 이름

    protected final void setEncryptData(byte[] encryptData) {
        this.encryptData = encryptData;
    }

    protected final void setFieldName(String fieldName) {
        // A null name is ignored, so the previous field name stays in place.
        if(fieldName != null) {
            this.fieldName = fieldName;
        }
    }

    public String getDummyData() {
        return dummyData;
    }

    public byte[] getEncryptData() {
        if(encryptData == null) {
            return null;
        }else {
            // Returns a clone, so callers cannot change the stored bytes.
            return encryptData.clone();
        }
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getFocus() {
        return focus;
    }

    protected final void setDummyData(String dummyData) {
        this.dummyData = dummyData;
    }

    protected final void setFocus(int focus) {
        this.focus = focus;
    }

    protected final void clear() {

        // Zeroes each byte in place before dropping the reference, so the array itself no longer
        // holds the input; copies already returned by getEncryptData keep their bytes.
        if(encryptData != null && encryptData.length > 0) {
            for(int i = 0 ; i < encryptData.length; i++) {
                encryptData[i] = '\0';
            }
        }

        encryptData = null;
        dummyData = null;
        focus = 0;
        fieldName = null;
    }
}

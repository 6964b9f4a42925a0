/*
 * Holds one static hand-off slot, a code and its objects, for PIP data. setData replaces whatever
 * was stored. Any read clears the slot, whether the code matches or not.
 */
package com.velbenor.cjmall.voddetail.manager;

/**
 * PIP용 데이터 임시 저장 매니저
 */
public class PipDataStoreManager {

    public static String mVodCd = "";
    public static Object[] mSavedObject = null;

    /**
     * VOD_CD 에 의한 데이터 리턴
     */
    public static synchronized Object[] getMappingDataWithVodCd(String vodCd) {
        // A null vodCd never matches, so it also clears the slot and returns null.
        if (mVodCd.equals(vodCd)) {
            Object[] result = mSavedObject;
            resetData();
            return result;
        } else {
            resetData();
            return null;
        }
    }

    /**
     * 데이터 초기화
     */
    public static synchronized void resetData() {
        mVodCd = "";
        mSavedObject = null;
    }

    /**
     * 데이터 생성
     */
    public static synchronized void setData(String vodCd, Object ... objects) {
        resetData();
        mVodCd = vodCd;
        mSavedObject = objects;
    }
}

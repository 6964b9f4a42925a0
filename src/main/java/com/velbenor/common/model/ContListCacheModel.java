package com.velbenor.common.model;

/**
 * 사전캐시 관련 모델<br/>
 * max-age, s-maxage 에 따라 만료 시간을 체크해서 사용한다.
 */
public class ContListCacheModel {
    public String dataStr;      // json 데이터
    /**
     * Passed back unchanged to onSuccess.
     */
    public long timeStamp;
    /**
     * Absolute wall-clock millis; older entries are removed on read.
     */
    public long expireTimeInMillis;
    public String custNo;       // 회원번호
    public boolean isLogin;     // 로그인여부
    public boolean isEmployee;  // 직원 여부
}

package com.velbenor.common.model;

import com.velbenor.cjmall.domain.module.ModuleModel;

import java.util.ArrayList;

/**
 * 모듈 리스트 캐쉬 데이터 모델
 */
public class ModuleListCacheModel {

    /**
     * Starts null. Only the two scroll fields below have explicit defaults; the rest start at 0,
     * false or null.
     */
    public ArrayList<ModuleModel> dataModuleModel;  // 목록
    public int recyclerViewCurrentPosition = 0;     // 이전위치값
    public int recyclerViewCurrentOffset = 0;       // 이전오프셋
    public long expireTimeInMillis;                 // 만료 시간
    public String dataStr;                          // 캐싱된 데이터

    public long timeStamp;         // 시간
    public boolean isLogin;             // 로그인 여부
    public String custNo;               // 고객 번호
    public boolean isEmployee;          // 임직원 여부
}

package com.velbenor.cjmall.voddetail.model;

/**
 * 상세 데이터 모델을 처리하기 위한 인터페이스
 */
public interface VodDetailModelInterface {

    /**
     * Returns the module type key, such as MODULE_KEYWORD, matched in getModuleModel.
     */
    public String getModuleType();
}

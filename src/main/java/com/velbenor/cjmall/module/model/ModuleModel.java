package com.velbenor.cjmall.module.model;

/**
 * 동적모듈의 파싱된 결과값을 저장할 Model 의 Interface
 */
public interface ModuleModel {

    /**
     * 모듈 종류 설정.<br/>
     * 카테고리로 설명할만한 이름이어야 한다
     *
     * @return 모듈 종류
     */
    String getModuleType();
}

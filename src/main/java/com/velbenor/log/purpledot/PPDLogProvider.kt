package com.velbenor.log.purpledot

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import com.velbenor.log.purpledot.model.GAModelPPDComponent

/**
 * purple dot 로깅에 필요한 데이터를 제공하는 인터페이스이다.
 */
interface PPDLogProvider {
    /**
     * 공통 모델 정보 획득
     */
    fun getCommonModel(): GAModelPPDCommon?

    /**
     * 개별 컴포넌트에서 모델 정보 획득
     * @param entity 대상 컴포넌트
     */
    fun getComponentModel(entity: PPDBaseEntity?): GAModelPPDComponent?
}

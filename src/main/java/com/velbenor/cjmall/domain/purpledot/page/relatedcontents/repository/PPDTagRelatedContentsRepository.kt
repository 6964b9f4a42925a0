package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTagRelatedContentsParam
import result.ApiResult

/**
 * Puple DOT 관련 컨텐츠 리스트 로딩 Repository
 */
interface PPDTagRelatedContentsRepository {
    /**
     * 관련 컨텐츠 리스트 조회
     */
    suspend fun getRelatedContents(parameter: PPDTagRelatedContentsParam): ApiResult<Any?>
}

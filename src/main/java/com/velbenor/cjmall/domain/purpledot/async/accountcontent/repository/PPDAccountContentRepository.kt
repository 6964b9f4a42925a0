package com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam

import result.ApiResult

/**
 * The result's data type is left open (ApiResult<*>), so callers must check it.
 */
interface PPDAccountContentRepository {
    /**
     * 풀 콘텐츠 or 콘텐츠 아이템 컴포넌트 데이터를 가져옴.
     */
    suspend fun getAccountContent(parameter: PPDAccountContentParam): ApiResult<*>
}

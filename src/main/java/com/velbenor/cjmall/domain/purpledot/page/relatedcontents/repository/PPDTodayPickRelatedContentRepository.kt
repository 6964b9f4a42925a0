/*
 * Repository contract for today-pick related contents, whose parameter requires non-null tag and
 * key, unlike the tag-based variant's optional key.
 */
package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTodayPickRelatedContentsParam
import result.ApiResult

interface PPDTodayPickRelatedContentRepository {
    /**
     * 관련 컨텐츠 리스트 조회
     */
    suspend fun getRelatedContents(parameter: PPDTodayPickRelatedContentsParam): ApiResult<Any?>
}

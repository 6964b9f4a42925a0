package com.velbenor.cjmall.domain.purpledot.page.profile.repository

import com.velbenor.cjmall.domain.purpledot.page.profile.param.PPDProfileParam
import result.ApiResult

/**
 * Puple DOT 프로필 정보 로딩 Repository
 */
interface PPDProfileRepository {
    /**
     * 프로필 정보 조회
     */
    suspend fun getProfileInfo(parameter: PPDProfileParam): ApiResult<Any?>
}

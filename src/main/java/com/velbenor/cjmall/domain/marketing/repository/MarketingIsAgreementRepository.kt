package com.velbenor.cjmall.domain.marketing.repository

import com.velbenor.cjmall.domain.marketing.param.MarketingIsAgreementParameter

import result.ApiResult

/**
 * fileName         : MarketingIsAgreementRepository
 * description      : 마케팅 동의 여부 확인을 위한 Repository
 */
interface MarketingIsAgreementRepository {
    /**
     * Checks consent for the given marketingKindCode; the answer comes back wrapped in ApiResult.
     */
    suspend fun isAgreement(parameter: MarketingIsAgreementParameter): ApiResult<Boolean>
}

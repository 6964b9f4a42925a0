/*
 * Declares the suspend save call that takes a consent parameter and reports its outcome as
 * ApiResult<Boolean>.
 */
package com.velbenor.cjmall.domain.marketing.repository

import com.velbenor.cjmall.domain.marketing.param.MarketingSaveAgreementParameter

import result.ApiResult

interface MarketingSaveAgreementRepository {
    suspend fun saveAgreement(parameter: MarketingSaveAgreementParameter): ApiResult<Boolean>
}

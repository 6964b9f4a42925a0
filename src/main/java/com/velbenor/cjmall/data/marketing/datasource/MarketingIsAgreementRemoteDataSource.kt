/*
 * Contract for asking, from a marketing parameter, whether agreement is recorded, answered as an
 * ApiResponse of Boolean.
 */
package com.velbenor.cjmall.data.marketing.datasource

import com.velbenor.cjmall.domain.marketing.param.MarketingIsAgreementParameter
import network.ApiResponse

interface MarketingIsAgreementRemoteDataSource {
    suspend fun isAgreement(parameter: MarketingIsAgreementParameter): ApiResponse<Boolean>
}

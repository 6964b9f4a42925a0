/*
 * Declares one suspending call that fetches user benefit data for the given parameters and returns
 * an untyped API response.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam

import network.ApiResponse

interface MMEM01AUserBenefitRemoteDataSource {
    suspend fun getUserBenefit(parameter: MMEM01AParam): ApiResponse<*>
}

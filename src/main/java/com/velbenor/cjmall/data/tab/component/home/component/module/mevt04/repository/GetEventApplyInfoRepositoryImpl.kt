/*
 * Reads event apply info from the remote source and turns its response into an ApiResult. A mapped
 * entity gives Success. Missing data, a null entity from the mapper, or an error without a message
 * each give RESPONSE_EMPTY, and any other error passes its message through as the failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.mapper.GetEventApplyInfoMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository

import result.ApiResult

class GetEventApplyInfoRepositoryImpl (
    private val remote: GetEventApplyInfoRemoteDataSource
) : GetEventApplyInfoRepository {

    override suspend fun getGetEventApplyInfoItems(parameter: GetEventApplyInfoParameter): ApiResult<GetEventApplyInfoEntity> {
        val response = remote.getGetEventApplyInfoItems(parameter)
        val dto = response.data
        // A null error is the only path to Success, and it still needs both non-null data and a
        // non-null mapped entity.
        return if(response.error == null) {
            dto?.let {
                val entity = GetEventApplyInfoMapper().convert(it)
                // The mapper returns null when eventInfo is absent, so a call without errors that
                // carries no event info still ends as a RESPONSE_EMPTY failure.
                entity?.let { e ->
                    ApiResult.Success(e)
                } ?:run { ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString()) }
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else if (response.errorMessage.isNullOrEmpty()) {
            // An error with a null or empty message is reported with the RESPONSE_EMPTY text, the
            // same text used for empty data.
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            // The message is non-empty at this point, so it becomes the failure text unchanged.
            ApiResult.Failure(response.errorMessage!!)
        }
    }
}

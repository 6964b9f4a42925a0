/*
 * Fetches the MADS01A item list from the remote data source and folds the response into an
 * ApiResult. The result is either Success holding the mapped entity or Failure holding a message
 * string. The error code picks the branch, and both a missing body and a missing message fall back
 * to the RESPONSE_EMPTY text.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.mapper.MADS01AItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository.MADS01AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AItemEntity
import result.ApiResult

class MADS01AItemListRepositoryImpl(
    private val remote: MADS01AItemListRemoteDataSource
) : MADS01AItemListRepository {
    override suspend fun getMADS01AItemList(parameter: MADS01AParam): ApiResult<MADS01AItemEntity> {
        val response = remote.getMADS01AItemList(parameter)
        val dto = response.data

        // A null errorCode counts as success even if a message is present; data is only looked at
        // in this branch.
        return if (response.errorCode == null) {
            if (dto != null) {
                val mappedModel = MADS01AItemListMapper().convert(dto)
                ApiResult.Success(mappedModel)
            } else {
                // No error code but no data is still a failure, reported as RESPONSE_EMPTY.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // A null or empty server message is replaced by RESPONSE_EMPTY, so the Failure never
            // carries a blank string.
            val responseMessage = response.message.let { message ->
                if (message.isNullOrEmpty()) ApiServiceErrorType.RESPONSE_EMPTY.toString() else message
            }
            ApiResult.Failure(responseMessage)
        }
    }
}

/*
 * Fetches the MSRT07A item list from the remote source and turns it into an ApiResult. An error
 * response becomes a Failure with its message, or with RESPONSE_EMPTY when the message is missing.
 * A null payload or content the mapper cannot build also becomes RESPONSE_EMPTY. Any other result
 * becomes a Success holding the MSRT07ASortingContent.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.dto.MSRT07AItemDto
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.mapper.MSRT07AItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepository
import result.ApiResult

class MSRT07AItemListRepositoryImpl(
    private val remote: MSRT07AItemListRemoteDataSource
) : MSRT07AItemListRepository {
    override suspend fun getItemList(parameter: MSRT07AParam): ApiResult<*> {
        val response = remote.getItemList(parameter)

        if (response.error != null) {
            // An error with a null or empty message falls back to the name of RESPONSE_EMPTY.
            return if (response.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message)
            }
        }

        // A null payload returns RESPONSE_EMPTY before the mapper runs.
        val data = response.data as MSRT07AItemDto?
            ?: return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())

        // A new mapper is made per call, and converting may also delete the disk cache for the
        // request URL.
        val mapper = MSRT07AItemListMapper()
        return mapper.convert(data)?.let {
            ApiResult.Success(it)
        } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
    }
}

/*
 * Fetches mobile live data from the remote source and turns it into an ApiResult. An error wins
 * over any data; otherwise the DTO is enriched, converted, and rejected if its list is empty.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.mapper.MBRD02AMobileLiveMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepository
import result.ApiResult

class MBRD02AMobileLiveRepositoryImpl(
        private val remote : MBRD02AMobileLiveRemoteDataSource
) : MBRD02AMobileLiveRepository {
    override suspend fun getMBRD02AMobileLiveItems(parameter: MBRD02AParam): ApiResult<MBRD02AMobileLiveEntity> {
        val response = remote.getMobileLiveItems(parameter)

        val dto = response.data

        return when {
            // Checked before the data, so a response that has both an error and data still fails.
            response.error != null -> {
                if (response.errorMessage.isNullOrEmpty()) {
                    // error without message
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                } else {
                    // error with message
                    ApiResult.Failure(response.errorMessage)
                }
            }
            dto != null -> {
                // convert dto to entity
                val entity = MBRD02AMobileLiveMapper().run {
                    // Has to run before convert, because convert only sees module info already
                    // written into the JSON objects.
                    appendDtoInfo(dto,parameter)
                    convert(dto)
                }
                // A null or empty list, for example from a null show array, becomes a CONVERT
                // failure instead of a success.
                if (entity.liveShowList.isNullOrEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                } else {
                    ApiResult.Success(entity)
                }
            }
            else -> {
                // A response with no error and no data gets RESPONSE_EMPTY, the same code as an
                // error without a message.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}

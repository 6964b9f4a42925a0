/*
 * Maps a MEVT08 promotion response to an ApiResult. A missing error code means success even when
 * the payload is null, so callers of getItemList must handle Success(null). Any error code becomes
 * a failure that carries the server message, or RESPONSE_EMPTY when that message is null or empty.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.MEVT08AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.MEVT08Repository

import result.ApiResult

class MEVT08RepositoryImpl(private val remote: MEVT08RemoteDataSource) : MEVT08Repository {

    override suspend fun getItemList(parameter: MEVT08Parameter): ApiResult<Any?> {
        val response = remote.getPromotionInfo(parameter)
        // Null data passes through as null, while data of any other type throws ClassCastException
        // here.
        val resItem = response.data as MEVT08AAsyncEntity?

        return when (response.errorCode) {
            null -> {
                ApiResult.Success(resItem)
            }

            else -> {
                if (response.message.isNullOrEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                } else {
                    ApiResult.Failure(response.message)
                }
            }
        }
    }
}

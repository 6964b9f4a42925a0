/*
 * Fetches broadcast-list data from the remote data source and turns it into an ApiResult. A
 * transport error or a missing body becomes a Failure with a message. A present body is mapped to
 * a domain entity by a mapper built from the same parameter. If the mapped entity has an empty
 * broadcast list, that is also a Failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto.BroadcastListDto
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.mapper.BroadcastListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.BroadcastListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import result.ApiResult

class BroadcastListRepositoryImpl(
    private val remote: BroadcastListRemoteDataSource
) : BroadcastListRepository {

    companion object {
        private var TAG = BroadcastListRepositoryImpl::class.java
    }

    override suspend fun getBroadcastListItems(parameter: MBRD01Parameter): ApiResult<*> {

        val apiResponse = remote.getBroadcastListItems(parameter)
        // The nullable cast lets a missing body through as null, but a non-null body of another
        // type would throw ClassCastException here.
        val response = apiResponse.body as BroadcastListDto?

        if (apiResponse.error != null) {
            // The error is checked before the body, so an error wins even when a body is present.
            // A null or empty errorMessage falls back to the RESPONSE_EMPTY name.
            return if (!apiResponse.errorMessage.isNullOrEmpty()) {
                ApiResult.Failure(apiResponse.errorMessage)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else if (response != null) {
            val parseResult: BroadcastListEntity =
                BroadcastListMapper(parameter).convert(response)
            // A mapping that yields no broadcast items is reported as a conversion failure.
            return if (parseResult.broadcastList.isEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
            } else {
                ApiResult.Success(parseResult)
            }
        } else {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }

}

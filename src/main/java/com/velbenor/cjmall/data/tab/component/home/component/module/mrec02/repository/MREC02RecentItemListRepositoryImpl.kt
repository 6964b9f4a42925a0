/*
 * Turns the recent-item data source response into an ApiResult for the domain layer. A transport
 * error becomes a Failure that carries the server message, or RESPONSE_EMPTY when there is none. A
 * missing body also becomes RESPONSE_EMPTY. A present body is converted by
 * MREC02RecentItemListMapper together with the request parameter, and a converted result with no
 * groups is reported as a CONVERT failure instead of an empty success.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.mapper.MREC02RecentItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository.MREC02RecentItemListRepository
import result.ApiResult

/**
 * 최근 본 상품 모듈
 */
class MREC02RecentItemListRepositoryImpl (
    private val remote: MREC02RecentItemListDataSource
): MREC02RecentItemListRepository {

    /**
     * Only a non-null error decides the outer branch, and the body is checked after it, so an
     * error response that still has a body ends as a Failure.
     */
    override suspend fun getMREC02RecentItemList(parameter: MREC02Param): ApiResult<MREC02RecentItemListEntity> {
        val response = remote.getMREC02RecentItemList(parameter)

        val result = response.body

        return if(response.error == null) {
            if(result != null) {
                // response -> presentation model
                val convertResult = MREC02RecentItemListMapper().convert(
                    result,
                    parameter
                )

                // Null or empty groupedResults means there is nothing to show, so the caller gets
                // a Failure rather than a Success with no groups.
                if (convertResult.groupedResults.isNullOrEmpty()) {
                    ApiResult.Failure(
                        message = ApiServiceErrorType.CONVERT.toString()
                    )
                } else {
                    ApiResult.Success(convertResult)
                }
            } else {
                ApiResult.Failure(
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        } else {
            // When the error carries no message, the RESPONSE_EMPTY label is sent in its place.
            if (response.message.isNullOrEmpty()) {
                ApiResult.Failure(
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                ApiResult.Failure(
                    message = response.message
                )
            }
        }
    }
}

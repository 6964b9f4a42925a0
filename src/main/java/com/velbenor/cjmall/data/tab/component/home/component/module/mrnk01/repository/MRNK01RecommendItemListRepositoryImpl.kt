/*
 * Fetches MRNK01 data from the remote source and reports it as an ApiResult. A response with no
 * error code and a body is mapped, and it succeeds only if some category survives the mapper's
 * filtering. Every other case becomes a Failure carrying a message.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.mapper.MRNK01RecommendItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory.MRNK01RecommendItemListRepository
import result.ApiResult

class MRNK01RecommendItemListRepositoryImpl (
    private val remote: MRNK01RecommendItemDataSource
) : MRNK01RecommendItemListRepository {

    override suspend fun getMRNK01RecommendItemList(
        parameter: MRNK01Param
    ): ApiResult<MRNK01RecommendCategoryListEntity> {

        val response = remote.getMRNK01RecommendItemList(parameter).let { response ->
            when {
                response.errorCode == null -> {
                    // A missing body yields RESPONSE_EMPTY through the elvis below.
                    response.data?.let {
                        val entity = MRNK01RecommendItemListMapper().convert(
                            from = it,
                            param = parameter,
                        )
                        // This return exits the function itself, so the result skips the
                        // assignment below. An empty or null category list after filtering fails
                        // as CONVERT.
                        return when {
                            entity.categoryRankList.isNullOrEmpty() -> {
                                ApiResult.Failure(message = ApiServiceErrorType.CONVERT.toString())
                            }
                            else -> ApiResult.Success(data = entity)
                        }
                    }?: ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
                else -> response.errorMessage?.takeIf { it.isNotEmpty() }?.let {
                    // With an error code, a non-empty server message is passed through; a null or
                    // empty one falls back to RESPONSE_EMPTY.
                    ApiResult.Failure(message = it)
                }?: ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }

        return response
    }
}

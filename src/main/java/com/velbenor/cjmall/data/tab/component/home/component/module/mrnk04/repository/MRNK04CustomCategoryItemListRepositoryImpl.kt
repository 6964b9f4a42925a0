/*
 * Fetches MRNK04 custom-category items through the remote data source and folds the response into
 * an ApiResult for the domain layer. A null errorCode counts as success, and the DTO is then
 * mapped by a mapper built from the same parameters. Every other outcome becomes a Failure
 * carrying a message string.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.mapper.MRNK04ItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import result.ApiResult

class MRNK04CustomCategoryItemListRepositoryImpl (
    private val remote: MRNK04ItemListRemoteDataSource
): MRNK04CustomCategoryItemListRepository {
    override suspend fun getMRNK04CustomCategoryItemList(parameter: MRNK04Param): ApiResult<MRNK04ContentEntity> {
        val response = remote.getMRNK04ItemListItems(parameter)

        val dto = response.data
        return when {
            response.errorCode == null -> {
                // A reply with no error code but no body is still reported as RESPONSE_EMPTY.
                if (dto != null) {
                    // 서버데이터 → Entity
                    val entity = MRNK04ItemListMapper(parameter).convert(dto)
                    ApiResult.Success(entity)
                } else {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            // With an errorCode set, the server message is passed on when present; a null or empty
            // message falls back to the RESPONSE_EMPTY name.
            response.message.isNullOrEmpty() -> {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            else -> {
                ApiResult.Failure(response.message)
            }
        }
    }
}

/*
 * Fetches the MRNK07 rank list from the remote source and turns the raw response into an
 * ApiResult. A DTO with no error is mapped to an entity. Every other case becomes a Failure that
 * carries either the server message or the RESPONSE_EMPTY name.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.mapper.MRNK07ItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import result.ApiResult

/**
 * MRNK07 아이템 리스트 리포지토리 구현체
 */
internal class MRNK07ItemListRepositoryImpl(private val remote: MRNK07ItemListRemoteDataSource) :
    MRNK07ItemListRepository {

    override suspend fun getMRNK07ItemListItems(parameter: MRNK07ItemListParameter): ApiResult<MRNK07ContentEntity> {

        val response = remote.getMRNK07ItemListItems(parameter)
        val data = response.data
        val error = response.error
        val message = response.message

        return when {
            error == null -> {
                // When there is no error, null data becomes RESPONSE_EMPTY. Otherwise a new mapper
                // converts the DTO, since the mapper copies this parameter's fields into the
                // entity.
                data?.let { dto ->
                    ApiResult.Success(MRNK07ItemListMapper(parameter).convert(dto))
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

            // Example: an error with a message of "" or null falls to the else branch and gives
            // RESPONSE_EMPTY.
            !message.isNullOrEmpty() -> ApiResult.Failure(message)

            else -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}

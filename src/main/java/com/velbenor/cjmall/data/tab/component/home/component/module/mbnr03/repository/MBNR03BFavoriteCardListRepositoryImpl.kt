/*
 * Turns the favorite card list fetched by the remote data source into a domain ApiResult for the
 * MBNR03B module. A null response code counts as success, and only on that path is the payload
 * mapped to an entity by FavoriteListMapper. Any non-null code becomes a failure that carries the
 * server message.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.dto.FavoriteCardListDto
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.mapper.FavoriteListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.entity.MBNR03BFavoriteCardEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository.MBNR03BFavoriteCardRepository
import result.ApiResult

/**
 * 모듈 Repository Impl
 */
class MBNR03BFavoriteCardListRepositoryImpl(
    private val remote: FavoriteCardListRemoteDataSource
): MBNR03BFavoriteCardRepository {

    override suspend fun getMBNR03BCardList(parameter: MBNR03BParam): ApiResult<MBNR03BFavoriteCardEntity> {
        val rawResult = remote.getFavoriteCardListItems(parameter)
        val dto = rawResult.data as FavoriteCardListDto?
        return if (rawResult.code == null) {
            if (dto != null) {
                val cardListEntity = FavoriteListMapper().convert(dto)
                ApiResult.Success(cardListEntity)
            } else {
                // A success code with no payload is not treated as an empty list. It is reported
                // as a RESPONSE_EMPTY failure.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // A null or empty server message falls back to the RESPONSE_EMPTY error text, so the
            // failure never carries a blank message.
            if (rawResult.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(rawResult.message)
            }
        }
    }
}

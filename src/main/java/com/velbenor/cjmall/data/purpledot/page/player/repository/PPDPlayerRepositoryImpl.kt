/*
 * Turns raw player-content responses into ApiResult values for three list kinds: account,
 * recommended and saved. Each public method picks an EndPointType and passes it to one shared
 * routine. That routine calls the matching remote method, then sorts the reply into an error, an
 * empty body or a success.
 */
package com.velbenor.cjmall.data.purpledot.page.player.repository

import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.player.entity.PPDPlayerPagingEntity
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository
import result.ApiResult

class PPDPlayerRepositoryImpl(private val remote: PPDPlayerRemoteDataSource) : PPDPlayerRepository {

    override suspend fun getPlayerAccountContentList(parameter: PPDPlayerListParam): ApiResult<*> =
        getContentList(EndPointType.ACCOUNT, parameter)

    override suspend fun getPlayerRecommendContentList(parameter: PPDPlayerListParam): ApiResult<*> =
        getContentList(EndPointType.RECOMMEND, parameter)

    override suspend fun getPlayerSavedContentList(parameter: PPDPlayerListParam): ApiResult<*> =
        getContentList(EndPointType.SAVED, parameter)

    /**
     * Selects which remote call getContentList makes; this class uses it for nothing else.
     */
    enum class EndPointType {
        RECOMMEND,
        ACCOUNT,
        SAVED
    }

    private suspend fun getContentList(type: EndPointType, parameter: PPDPlayerListParam): ApiResult<*> {
        val apiResponse = when (type) {
            EndPointType.RECOMMEND -> {
                remote.getPlayerRecommendContentList(parameter)
            }
            EndPointType.SAVED -> {
                remote.getPlayerSavedContentList(parameter)
            }
            EndPointType.ACCOUNT -> {
                remote.getPlayerAccountContentList(parameter)
            }
        }

        // The cast runs before the error check, so data must be a PPDPlayerPagingEntity or null
        // even on failed calls, or this line throws.
        val entity = apiResponse.data as PPDPlayerPagingEntity?
        return when {
            (apiResponse.error != null) -> {
                ApiResult.Failure(
                    ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + apiResponse.code
                )
            }
            // neither header info nor list present: treat as an empty response
            (entity?.contsInfo == null && entity?.contsList == null) -> {
                ApiResult.Failure(
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
            else -> {
                // Reached only when contsInfo or contsList is set, which needs a non-null entity,
                // so the !! cannot fail here.
                ApiResult.Success(apiResponse.data!!)
            }
        }
    }
}

/*
 * Fetches the live shopping chat list for the MBRD05 module from the data source and turns the raw
 * response into an ApiResult. The response's errorCode decides the branch: with none, the data is
 * mapped to entities through MBRD05AChatListMapper; otherwise the server message becomes the
 * failure text.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.dto.MBRD05AChatResultDto
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.mapper.MBRD05AChatListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.mlc.entity.LiveShowChatListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param.MBRD05AChatListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepository
import result.ApiResult

/**
 * 라이브 쇼핑 채팅 목록 api 통신
 */
class MBRD05AChatListRepositoryImpl(
    private val remote: MBRD05AChatListDataSource
) : MBRD05AChatListRepository {

    override suspend fun getMBRD05AChatList(
        parameter: MBRD05AChatListParam
    ): ApiResult<List<LiveShowChatListEntity>> {

        val response = remote.getMBRD05AChatList(parameter)
        // The data must be null or an MBRD05AChatResultDto; any other type makes this cast throw.
        val schedules: MBRD05AChatResultDto? = response.data as MBRD05AChatResultDto?

        if (response.errorCode == null) {
            if (schedules != null) {
                val entityList = MBRD05AChatListMapper().convert(schedules)

                val result: ApiResult<List<LiveShowChatListEntity>> = ApiResult.Success(entityList)
                return result
            } else {
                // A response with no error code but no data is still a failure, reported as
                // RESPONSE_EMPTY.
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // An error whose message is null or empty falls back to the RESPONSE_EMPTY text; the
            // data is not read on this path.
            return if (response.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message!!)
            }
        }
    }
}

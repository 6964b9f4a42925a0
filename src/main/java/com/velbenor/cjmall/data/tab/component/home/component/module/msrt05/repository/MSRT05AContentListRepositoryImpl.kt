/*
 * Fetches the MSRT05A content list from the remote source and folds the response into an
 * ApiResult. Only a response with no error and non-null data becomes a mapped Success; every other
 * case is a Failure carrying the server message or RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.mapper.MSRT05AContentListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.entity.MSRT05AContentListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepository

import result.ApiResult

/**
 * MSRT05 모듈 repository 클래스
 * @param remote remote datasource
 */
class MSRT05AContentListRepositoryImpl(
    private val remote: MSRT05AContentListRemoteDataSource,
) : MSRT05AContentListRepository {
    /**
     * MSRT05모듈을 가져온다.
     * @param parameter MSRT05 모듈에 필요한 parameter model
     */
    override suspend fun getMSRT05AContentList(parameter: MSRT05AParam): ApiResult<MSRT05AContentListEntity> {
        // 모듈 API 호출
        val response = remote.getMSRT05AContentList(parameter)

        // Branches are checked in order, so a null error wins even when a message is present.
        return when {
            // 정상일 경우
            response.error == null -> {
                if (response.data != null) {
                    // A new mapper is built per call because it stamps this parameter's category
                    // fields onto every entity.
                    ApiResult.Success(MSRT05AContentListMapper(parameter).convert(response.data))
                } else {
                    // No error but no data is still reported as a failure.
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            // 에러 메세지가 있으면
            !response.message.isNullOrEmpty() -> {
                ApiResult.Failure(response.message)
            }
            // 에러 메세지도 없을 경우
            else -> {
                // An error with a null or empty message gets the same RESPONSE_EMPTY text as
                // missing data.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}

/*
 * Fetches MREC02 recent items through UseCase. execute rejects a missing parameter. Otherwise it
 * calls the repository once and copies its Success data or Failure message into a fresh ApiResult
 * for the caller.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository.MREC02RecentItemListRepository
import result.ApiResult
import usecase.UseCase

/**
 * MREC02 컴포넌트 최근 본 아이템 조회 유즈케이스 클래스
 */
class MREC02RecentItemListUseCase(
    private val repository: MREC02RecentItemListRepository
): UseCase<MREC02Param, ApiResult<MREC02RecentItemListEntity>>() {
    override suspend fun execute(parameters: MREC02Param?): ApiResult<MREC02RecentItemListEntity> {
        // Null fails before any repository call, with ApiServiceErrorType.REQUEST rendered by
        // toString as the message.
        if (parameters == null){
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // Because this when has no else branch, adding another ApiResult subtype would stop it
        // compiling.
        return when(val result = repository.getMREC02RecentItemList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}

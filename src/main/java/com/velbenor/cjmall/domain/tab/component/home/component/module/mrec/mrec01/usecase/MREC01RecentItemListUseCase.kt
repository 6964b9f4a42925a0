/*
 * Runs the MREC01 recent-item lookup. execute checks the parameter, passes it to the repository,
 * and repackages the result as a new ApiResult that carries the same data or message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository.MREC01RecentItemListRepository
import result.ApiResult
import usecase.UseCase

class MREC01RecentItemListUseCase(
    private val repository: MREC01RecentItemListRepository
) : UseCase<MREC01Param, ApiResult<MREC01RecentItemListEntity>>() {
    override suspend fun execute(parameters: MREC01Param?): ApiResult<MREC01RecentItemListEntity> {
        // A null parameter never reaches the repository. It fails at once, with the REQUEST error
        // type's toString value as the message.
        if (parameters == null){
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // The when has no else branch, so it compiles only while Success and Failure cover every
        // ApiResult case.
        return when(val result = repository.getMREC01RecentItemList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}

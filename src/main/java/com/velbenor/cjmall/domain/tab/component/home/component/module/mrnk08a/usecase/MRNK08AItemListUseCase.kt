/*
 * Runs this module's item-list request and hands the caller the raw JSONObject, so any parsing
 * happens after this use case returns.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import org.json.JSONObject
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository.MRNK08AItemListRepository
import result.ApiResult
import usecase.UseCase

class MRNK08AItemListUseCase(
    private val repository: MRNK08AItemListRepository
) : UseCase<MRNK08AItemListParameter, ApiResult<JSONObject>>() {

    override suspend fun execute(parameters: MRNK08AItemListParameter?): ApiResult<JSONObject> {
        // A null parameter set fails at once with the REQUEST error type's string, so no request
        // is made.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // Both outcomes are rebuilt as new ApiResult instances, and the value or message passes
        // through unchanged.
        return when (val apiResult = repository.getItemList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(apiResult.value)
            is ApiResult.Failure -> ApiResult.Failure(apiResult.message)
        }
    }
}

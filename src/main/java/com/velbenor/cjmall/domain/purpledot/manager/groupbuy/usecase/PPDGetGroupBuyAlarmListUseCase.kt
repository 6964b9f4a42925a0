/*
 * Fetches the group-buy alarm list from the injected repository for a given parameter object. A
 * null parameter becomes a request failure. Otherwise the repository's success or failure is
 * rebuilt as a new result.
 */
package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository
import result.ApiResult
import usecase.UseCase

/**
 * @Description 그룹바이 알림 목록 조회 UseCase
 */
class PPDGetGroupBuyAlarmListUseCase(
    private val repository: PPDGroupBuyAlarmListRepository
) : UseCase<PPDGroupBuyAlarmListParam?, ApiResult<*>>() {

    override suspend fun execute(parameters: PPDGroupBuyAlarmListParam?): ApiResult<*> {
        // A null parameter never reaches the repository; the failure message is the REQUEST error
        // type's string form.
        if(parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // The when covers only Success and Failure, and copies just data or message into a fresh
        // result.
        return when (val result = repository.getPurpleDotGroupBuyAlarmList(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}

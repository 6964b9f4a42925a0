/*
 * Fetches the group-buy alarm list from the data source and turns the raw result into an
 * ApiResult: Success holding the data, or Failure holding an error string.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.repository

import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.entity.PPDGroupBuyAlarmListEntity
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository
import result.ApiResult
import result.ApiResult.Failure
import result.ApiResult.Success

class PPDGroupBuyAlarmListRepositoryImpl(private val remote: PPDGroupBuyAlarmListDataSource) : PPDGroupBuyAlarmListRepository {

    override suspend fun getPurpleDotGroupBuyAlarmList(parameter: PPDGroupBuyAlarmListParam): ApiResult<PPDGroupBuyAlarmListEntity> {
        return remote.getAlarmList(parameter).let {
            val error = it.errorCode()
            val response = it.data()
            // Any error code counts as failure even when data came back, and missing data fails
            // even with no error code.
            if (error != null || response == null) {
                val msg = it.message()

                // A null or empty message gives the RESPONSE_EMPTY string. Otherwise the
                // API_ERROR_MSG string form is joined to the message by an underscore, so a
                // message timeout ends in _timeout.
                if (msg.isNullOrEmpty())
                    return Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                else
                    Failure(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + msg)
            } else {
                Success(response)
            }
        }
    }
}

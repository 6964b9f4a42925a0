/*
 * Turns the date-list data source's raw response into an ApiResult for the domain layer. A
 * response with no error is mapped through a ScheduleDateListMapper built from the request
 * parameter, and it succeeds only if the mapped list has entries. Any other outcome becomes a
 * Failure, whose text comes from the response message or from an ApiServiceErrorType name.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.repository

import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.date.dto.ScheduleDateListDto
import com.velbenor.cjmall.data.tab.component.schedule.date.mapper.ScheduleDateListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import com.velbenor.cjmall.domain.tab.component.schedule.date.repository.ScheduleDateListRepository
import result.ApiResult

class ScheduleDateListRepositoryImpl(
    private val remote: ScheduleDateListDataSource
) : ScheduleDateListRepository {

    override suspend fun getScheduleDateList(parameter: ScheduleDateListParam): ApiResult<ScheduleDateListResponseEntity> {
        val responseObject = remote.getScheduleDateListItems(parameter)
        // The data is read as nullable, so a response with no data reaches the RESPONSE_EMPTY
        // branch below instead of the mapper.
        val data = responseObject.data as ScheduleDateListDto?

        // An error reported by the data source takes precedence over any data it carries
        if (responseObject.error == null) {
            return data?.let {
                val mapper =
                    ScheduleDateListMapper(
                        parameter
                    )
                val scheduleDateListEntity = mapper.convert(it)

                // An empty mapped list counts as a conversion failure, so a Success always carries
                // at least one date entry.
                if (scheduleDateListEntity.scheduleDateList.isNotEmpty()) {
                    ApiResult.Success(scheduleDateListEntity)
                } else {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                }
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }

        val message = responseObject.message
        // A null or empty message falls back to RESPONSE_EMPTY, so the caller always gets some
        // failure text.
        return if (message != null && message.isNotEmpty()) {
            ApiResult.Failure(message)
        } else {
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}

/*
 * Fetches the MBRD07A schedule through the remote data source and turns the raw response into an
 * ApiResult for the domain layer. A response with no error is mapped with a mapper built from the
 * request parameter. It counts as success only if the resulting module model list has entries.
 * Error responses become failures that carry the server message, or the RESPONSE_EMPTY type name
 * when no message came back.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.mapper.MBRD07AScheduleListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository.MBRD07AScheduleRepository

import result.ApiResult

class MBRD07AListRepositoryImpl(
    private val remote: MBRD07AScheduleListRemoteDataSource
) :
    MBRD07AScheduleRepository {

    override suspend fun getSchedule(parameter: MBRD07AScheduleParam): ApiResult<MBRD07AScheduleEntity> {
        val response = remote.getMBRD07AScheduleList(parameter)
        // The payload is cast to the nullable schedule DTO, so a response without data reaches the
        // mapper as null.
        val data = response.data as MBRD07AScheduleDto?
        val error = response.error
        val errorMessage = response.errorMessage

        // 응답 성공
        if (error == null) {
            // 정상 응답
            val mapper = MBRD07AScheduleListMapper(parameter)
            val entity = mapper.convert(data)

            // An empty module list is reported with the same RESPONSE_EMPTY failure as an error
            // without a message, so callers cannot tell the two apart.
            if (entity.moduleModelList.isEmpty()) {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                return ApiResult.Success(entity)
            }

        } else if (errorMessage.isNullOrEmpty()) {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            return ApiResult.Failure(response.errorMessage)

        }

    }

}

/*
 * Fetches the MDPL04 item list from the remote data source and turns it into a domain ApiResult.
 * On a reply with no error, the DTO list goes through the mapper in two steps: appendDtoInfo with
 * the request parameter, then convert on that result. The converted list becomes Success. An empty
 * conversion, missing data or a reported error each become a Failure carrying a string reason.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.mapper.MDPL04AItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.dto.MDPL04AItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepository
import result.ApiResult

class MDPL04AItemListRepositoryImpl(
    private val remote: MDPL04AItemListRemoteDataSource
) : MDPL04AItemListRepository {

    override suspend fun getMDPL04ItemList(parameter: MDPL04AItemParam): ApiResult<Any> {
        val response = remote.getMDPL04AItemList(parameter)

        return if (response.error == null) {
            val responseOrderList = response.data as List<MDPL04AItemListDto>?
            if (responseOrderList != null) {
                val mapper = MDPL04AItemListMapper()
                val entity = mapper.appendDtoInfo(responseOrderList, parameter) // 가공된 상태
                val modifiedEntity = mapper.convert(entity)
                // A converted list with no entries is reported as CONVERT, so callers never
                // receive a Success holding an empty list.
                if (modifiedEntity.isEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                } else {
                    ApiResult.Success(modifiedEntity)
                }
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else if (!response.errorMessage.isNullOrEmpty()) {
            ApiResult.Failure(response.errorMessage)
        } else {
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}

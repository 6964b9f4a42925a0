/*
 * Turns the remote data source's response for the MREC01 recent-item module into an ApiResult for
 * the domain layer. The data source is called once, and its error field decides the branch. On
 * success the DTO goes, together with the original parameter, to MREC01RecentItemListMapper. The
 * mapped entity counts as a success only when it holds grouped results.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.mapper.MREC01RecentItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository.MREC01RecentItemListRepository
import result.ApiResult

class MREC01RecentItemListRepositoryImpl(
    private val remote: MREC01RecentItemListDataSource
) : MREC01RecentItemListRepository {

    override suspend fun getMREC01RecentItemList(parameter: MREC01Param): ApiResult<MREC01RecentItemListEntity> {
        val response = remote.getMREC01RecentItemList(parameter)
        
        var result: ApiResult<MREC01RecentItemListEntity>
        
        // A non-null error takes priority over any data. Its message is passed on unchanged unless
        // it is null or empty, in which case the RESPONSE_EMPTY name is used instead.
        if (response.error != null) {
            result = ApiResult.Failure(
                if (response.message.isNullOrEmpty()) {
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                } else {
                    response.message
                }
            )
        } else {
            // Null data gives RESPONSE_EMPTY, while data that maps to a null or empty
            // groupedResults gives CONVERT, so callers can tell a missing body from one that could
            // not be used.
            result = response.data?.let { rankItemListDto ->
                val rankItemListEntity = MREC01RecentItemListMapper()
                    .convert(rankItemListDto, parameter)
                if (!rankItemListEntity.groupedResults.isNullOrEmpty()) {
                    ApiResult.Success(rankItemListEntity)
                } else {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                }
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
        return result
    }
}

/*
 * Turns the raw ranking response from the remote data source into a success or failure result for
 * the domain layer.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy.MRNK02ARankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepository
import result.ApiResult

/**
 * MRNK02A 랭킹 리스트 레포지토리 구현 클래스
 */
class MRNK02AListRepositoryImpl(
    private val remote: MRNK02AItemListRemoteDataSource
) : MRNK02AListRepository {

    override suspend fun getListItems(parameter: MRNK02AItemParam): ApiResult<Any> {
        val response = remote.getMRNK02AItemList(parameter)

        // The cast expects the data source to put either this entity type or null in data.
        val data = response.data as MRNK02ARankListEntity?

        if (response.errorCode == null) {


            // With no error code, a null entity maps to RESPONSE_EMPTY.
            return if (data != null) {
                // A parsed entity whose rankList is null or empty is a CONVERT failure, so only a
                // response with at least one ranked item succeeds.
                if (data.rankList.isNullOrEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                } else {
                    ApiResult.Success(data)
                }

            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }


        } else {
            // With an error code but no message, the failure falls back to the RESPONSE_EMPTY name
            // instead of an empty text.
            return if (response.errorMessage.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.errorMessage)
            }
        }
    }
}

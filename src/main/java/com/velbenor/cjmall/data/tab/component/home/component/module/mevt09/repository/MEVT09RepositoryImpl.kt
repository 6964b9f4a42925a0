package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository

import result.ApiResult

/**
 * MEVT09 Repository
 */
class MEVT09RepositoryImpl(
    private val remote: MEVT09RemoteDataSource
): MEVT09Repository {

    override suspend fun getItemList(parameter: MEVT09Parameter): ApiResult<MEVT09AAsyncEntity> {
        val item = remote.getBrandCouponList(parameter)
        // Success is decided only by a null error code. A non-null one fails even with data
        // present.
        // The failure uses the message, or RESPONSE_EMPTY when the message is null or empty.
        return when(item.errorCode) {
            null -> {
                val data = item.data
                if (data != null) {
                    ApiResult.Success(data = data)
                } else {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            else -> if (item.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(item.message)
            }
        }
    }
}

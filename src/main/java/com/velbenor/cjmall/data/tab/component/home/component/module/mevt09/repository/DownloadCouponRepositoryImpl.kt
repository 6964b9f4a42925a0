package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository

import result.ApiResult

class DownloadCouponRepositoryImpl(private val remote: DownloadCouponRemoteDataSource) :
    DownloadCouponRepository {
    override suspend fun requestDownloadCoupon(parameter: DownloadCouponParameter): ApiResult<DownloadCouponEntity> {
        val item = remote.requestDownloadCoupon(parameter)
        // A null error code means success. The data is returned, or RESPONSE_EMPTY if it is absent.
        // Any non-null error code is a failure, even if data is present. The failure carries the
        // message, or RESPONSE_EMPTY when the message is null or empty.
        return when (item.errorCode) {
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

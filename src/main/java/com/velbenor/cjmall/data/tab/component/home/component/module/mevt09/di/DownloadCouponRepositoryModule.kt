/*
 * Supplies the DownloadCouponRepository as a DownloadCouponRepositoryImpl around the given remote
 * data source. That repository turns the source's error code, data and message into an ApiResult,
 * and each call builds a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository.DownloadCouponRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository

class DownloadCouponRepositoryModule {

    fun provideDownloadCouponRepository(remote: DownloadCouponRemoteDataSource): DownloadCouponRepository {
        return DownloadCouponRepositoryImpl(remote)
    }
}

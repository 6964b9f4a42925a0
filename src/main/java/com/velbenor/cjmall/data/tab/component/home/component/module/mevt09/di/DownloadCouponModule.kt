/*
 * Supplies the DownloadCouponRemoteDataSource as a DownloadCouponRemoteDataSourceImpl built on the
 * given DataStore, and each call to the provider returns a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSourceImpl

class DownloadCouponModule {

    fun provideDownloadCouponRemoteDataSource(dataStore: DataStore): DownloadCouponRemoteDataSource {
        return DownloadCouponRemoteDataSourceImpl(dataStore)
    }
}

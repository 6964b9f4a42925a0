/*
 * Builds the remote data source for benefit download and hands it the given DataStore, which it
 * uses to build its HTTP clients.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSourceImpl

/**
 * MMEM01 쿠폰 등록용 Remote 모듈
 */
class MMEM01ADownloadBenefitRemoteModule {

    /**
     * Each call returns a new instance, and no instance is kept here.
     */
    fun provideMMEM01ADownloadBenefitDataSource(dataStore: DataStore): MMEM01ADownloadBenefitRemoteDataSource {
        return MMEM01ADownloadBenefitRemoteDataSourceImpl(dataStore)
    }
}

/*
 * Builds the remote data source for the benefit-download check by passing the given DataStore into
 * the HTTP-backed implementation; the module keeps no state, so each call returns a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSourceImpl

/**
 * [MMEM01ACanDownloadBenefitRemoteDataSource]을 생성하는 Module
 */
class MMEM01ACanDownloadBenefitRemoteModule {

    /**
     * [MMEM01ACanDownloadBenefitRemoteDataSource]을 제공하는 메서드
     * @param dataStore [dataStore] 인터페이스
     */
    fun provideMMEM01ACanDownloadBenefitDataSource(
        dataStore: DataStore
    ): MMEM01ACanDownloadBenefitRemoteDataSource {
        // The implementation later uses this dataStore to configure its OkHttp client.
        return MMEM01ACanDownloadBenefitRemoteDataSourceImpl(
            dataStore
        )
    }
}

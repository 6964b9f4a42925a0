/*
 * Builds the data-layer remote source for the MREC06 module by wrapping a DataStore in
 * MREC06RemoteDataSourceImpl, and hands it out only as the MREC06RemoteDataSource interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSourceImpl

/**
 * MREC06 비동기 추천 모듈 전용 RemoteDataSource를 제공하는 모듈입니다.
 */
class MREC06RemoteModule {

    fun provideMREC06RemoteDataSource(
        dataStore: DataStore
    ): MREC06RemoteDataSource {
        // Each call creates a new instance and caches nothing.
        return MREC06RemoteDataSourceImpl(dataStore = dataStore)
    }
}

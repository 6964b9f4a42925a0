/*
 * Turns an MREC06RemoteDataSource into the domain-layer MREC06Repository, backed by
 * MREC06RepositoryImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.repository.MREC06RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository.MREC06Repository

/**
 * MREC06 비동기 추천 모듈 전용 Repository를 제공하는 모듈입니다.
 */
class MREC06RepositoryModule {

    /**
     * The argument has the type that provideMREC06RemoteDataSource returns, so that data source
     * has to be built first.
     */
    fun provideMREC06Repository(
        remote: MREC06RemoteDataSource
    ): MREC06Repository {
        // Each call returns a new repository, with no caching.
        return MREC06RepositoryImpl(remote = remote)
    }
}

/*
 * Builds the MREC05 repository by passing a remote data source into MREC05RepositoryImpl and
 * returning it as the domain-layer MREC05Repository interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.repository.MREC05RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository.MREC05Repository

// Repository를 생성해줌
class MREC05RepositoryModule {
    /**
     * Every call creates a new repository instance.
     */
    fun provideMREC05Repository(
        remote: MREC05RemoteDataSource,
    ): MREC05Repository = MREC05RepositoryImpl(
        remote
    )
}

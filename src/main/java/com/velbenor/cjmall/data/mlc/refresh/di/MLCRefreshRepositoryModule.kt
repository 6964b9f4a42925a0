/*
 * Supplies MLCRefreshRepository as an MLCRefreshRepositoryImpl built on the given remote data
 * source, creating a new instance on every call.
 */
package com.velbenor.cjmall.data.mlc.refresh.di

import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSource
import com.velbenor.cjmall.data.mlc.refresh.repository.MLCRefreshRepositoryImpl
import com.velbenor.cjmall.domain.mlc.refresh.repository.MLCRefreshRepository

class MLCRefreshRepositoryModule {

    fun provideMLCRefreshRepository(
        remote: MLCRefreshRemoteDataSource
    ): MLCRefreshRepository = MLCRefreshRepositoryImpl(remote)

}

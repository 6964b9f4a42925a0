/*
 * Supplies the MRNK10 repository over a remote data source; it takes the same
 * MRNK10RemoteDataSource type as the MRNK10B repository module, so one source can back both
 * repositories.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.repository.MRNK10RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10Repository

/**
 * MRNK10 Repository 의존성 주입
 */
class MRNK10RepositoryModule {
    fun provideMRNK10Repository(remote: MRNK10RemoteDataSource): MRNK10Repository {
        return MRNK10RepositoryImpl(remote)
    }
}

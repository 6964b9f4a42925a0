/*
 * Builds the MRNK10B repository by wrapping a supplied MRNK10 remote data source in
 * MRNK10BRepositoryImpl; the module holds no state, so each call returns a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.repository.MRNK10BRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10BRepository

/**
 * MRNK10B Repository 의존성 주입
 */
class MRNK10BRepositoryModule {
    fun provideMRNK10BRepository(remote: MRNK10RemoteDataSource): MRNK10BRepository {
        return MRNK10BRepositoryImpl(remote)
    }
}

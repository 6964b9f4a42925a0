/*
 * Wraps a MEVT08 remote data source, such as the one MEVT08RemoteModule provides, in the
 * repository implementation and exposes it as the domain MEVT08Repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository.MEVT08RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.MEVT08Repository

class MEVT08RepositoryModule {
    fun provideMEVT08Repository(remote: MEVT08RemoteDataSource): MEVT08Repository {
        return MEVT08RepositoryImpl(remote)
    }
}

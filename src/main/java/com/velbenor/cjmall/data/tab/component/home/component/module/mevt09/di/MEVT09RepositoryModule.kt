/*
 * Supplies the MEVT09Repository as a MEVT09RepositoryImpl wrapping the given remote data source,
 * whose response it maps to an ApiResult; each call builds a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository.MEVT09RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository

class MEVT09RepositoryModule {
    fun provideMEVT09Repository(remote: MEVT09RemoteDataSource): MEVT09Repository {
        return MEVT09RepositoryImpl(remote)
    }
}

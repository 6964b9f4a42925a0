/*
 * Supplies the mobile-live repository by wrapping the given remote data source in
 * MBRD02AMobileLiveRepositoryImpl. Callers see it only through the domain repository interface,
 * not the data-layer implementation.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepository

class MBRD02AMobileLiveRepositoryModule {

    fun provideMBRD02AMobileLiveRepository(
        remote: MBRD02AMobileLiveRemoteDataSource
    ) : MBRD02AMobileLiveRepository = MBRD02AMobileLiveRepositoryImpl(
        remote = remote
    )
}

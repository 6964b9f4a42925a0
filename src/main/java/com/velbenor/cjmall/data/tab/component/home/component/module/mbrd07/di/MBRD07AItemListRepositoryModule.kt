/*
 * Builds the MBRD07A schedule repository by wrapping the given remote data source in
 * MBRD07AListRepositoryImpl, and hands it to callers only as the MBRD07AScheduleRepository
 * interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.repository.MBRD07AListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository.MBRD07AScheduleRepository

class MBRD07AItemListRepositoryModule {
    fun provideMBRD07AItemListRepository(
        remote: MBRD07AScheduleListRemoteDataSource
    ): MBRD07AScheduleRepository {
        return MBRD07AListRepositoryImpl(remote)
    }
}

/*
 * Supplies the schedule date repository by wrapping the given remote data source in
 * ScheduleDateListRepositoryImpl, so callers see only the ScheduleDateListRepository interface,
 * and each call builds a new one.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.di

import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.date.repository.ScheduleDateListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.schedule.date.repository.ScheduleDateListRepository

class ScheduleDateListRepositoryModule {

    fun provideScheduleDateListRepository(remote: ScheduleDateListDataSource) : ScheduleDateListRepository {
        return ScheduleDateListRepositoryImpl(remote)
    }
}

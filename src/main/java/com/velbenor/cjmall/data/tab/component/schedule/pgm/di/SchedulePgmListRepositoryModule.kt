/*
 * Supplies the schedule program list repository: the function SchedulePgmListRepository wraps a
 * SchedulePgmListDataSource, such as the one the remote module builds, in a new
 * SchedulePgmListRepositoryImpl on each call.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.di

import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.pgm.repository.SchedulePgmListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository.SchedulePgmListRepository

class SchedulePgmListRepositoryModule {

    fun SchedulePgmListRepository(
        remote: SchedulePgmListDataSource
    ): SchedulePgmListRepository {
        return SchedulePgmListRepositoryImpl(remote)
    }
}

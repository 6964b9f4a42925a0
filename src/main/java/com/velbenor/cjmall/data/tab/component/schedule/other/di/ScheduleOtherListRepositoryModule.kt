/*
 * Builds the other-schedule repository from a data source, such as the one the remote module
 * provides; each call returns a new ScheduleOtherListRepositoryImpl that turns that source's
 * responses into ApiResult values.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.di

import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.other.repository.ScheduleOtherListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.schedule.other.repository.ScheduleOtherListRepository

/**
 * 기타 스케줄 레파지토리 제공 모듈
 */
class ScheduleOtherListRepositoryModule {

    fun provideScheduleOtherListRepository(remote: ScheduleOtherListDataSource): ScheduleOtherListRepository {
        return ScheduleOtherListRepositoryImpl(remote = remote)
    }
}

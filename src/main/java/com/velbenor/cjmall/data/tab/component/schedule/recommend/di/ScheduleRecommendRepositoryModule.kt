/*
 * Builds the repository layer by passing a ScheduleRecommendDataSource into
 * ScheduleRecommendRepositoryImpl, so the data source must exist before this module is used.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.di

import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSource
import com.velbenor.cjmall.data.tab.component.schedule.recommend.repository.ScheduleRecommendRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository.ScheduleRecommendRepository

/**
 * [ScheduleRecommendRepository] 제공
 */
class ScheduleRecommendRepositoryModule {

    /**
     * Named after its return type, this creates a new repository on each call around the given
     * remote source.
     */
    fun ScheduleRecommendRepository(
        remote: ScheduleRecommendDataSource
    ): ScheduleRecommendRepository {
        return ScheduleRecommendRepositoryImpl(remote)
    }

}

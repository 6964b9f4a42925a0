/*
 * Builds the remote data source for the recommend module by wrapping the supplied DataStore in
 * ScheduleRecommendDataSourceImpl.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSource
import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSourceImpl

/**
 * [ScheduleRecommendDataSource] 제공
 */
class ScheduleRecommendRemoteModule {

    /**
     * Each call creates a new instance, and callers see only the interface type.
     */
    fun provideScheduleRecommendDataSource(dataStore: DataStore):
            ScheduleRecommendDataSource {
        return ScheduleRecommendDataSourceImpl(dataStore)
    }

}

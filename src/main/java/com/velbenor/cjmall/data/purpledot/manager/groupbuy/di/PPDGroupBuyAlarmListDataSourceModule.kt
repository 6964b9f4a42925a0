/*
 * Wraps the given DataStore in PPDGroupBuyAlarmListDataSourceImpl and returns it as the group-buy
 * alarm list data source.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSource
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSourceImpl

/**
 * 그룹바이 알람 리스트 datasource 모듈
 */
class PPDGroupBuyAlarmListDataSourceModule {
    /**
     * 퍼플닷 그룹바이 알람 리스트 datasource 제공
     */
    fun providePurpleDotGroupBuyAlarmListDataSource(
        dataStore: DataStore
    ): PPDGroupBuyAlarmListDataSource {
        // A new instance is built on each call, and nothing here caches it.
        return PPDGroupBuyAlarmListDataSourceImpl(
            dataStore
        )
    }
}

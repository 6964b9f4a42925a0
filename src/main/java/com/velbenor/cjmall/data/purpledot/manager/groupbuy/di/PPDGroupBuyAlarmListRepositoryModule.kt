/*
 * Builds the group-buy alarm list repository on top of a data source, so the repository reads
 * through whatever data source it is handed.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.di

import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSource
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository

/**
 * 그룹바이 알람 리스트 repository 모듈
 */
class PPDGroupBuyAlarmListRepositoryModule {
    /**
     * 퍼플닷 그룹바이 알람 리스트 repository 제공
     */
    fun providePurpleDotGroupBuyAlarmListRepository(
        remote: PPDGroupBuyAlarmListDataSource
    ): PPDGroupBuyAlarmListRepository {
        // The data source is the repository's only dependency, and a new instance is returned on
        // each call.
        return PPDGroupBuyAlarmListRepositoryImpl(
            remote
        )
    }
}

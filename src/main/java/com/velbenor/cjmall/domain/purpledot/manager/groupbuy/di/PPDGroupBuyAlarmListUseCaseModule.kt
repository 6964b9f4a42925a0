/*
 * Builds a new group-buy alarm list use case around the given repository each time the provider
 * method is called, and holds no state of its own.
 */
package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.di

import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase

class PPDGroupBuyAlarmListUseCaseModule {

    fun providePPDGroupBuyAlarmListUseCase(
        repository: PPDGroupBuyAlarmListRepository
    ): PPDGetGroupBuyAlarmListUseCase = PPDGetGroupBuyAlarmListUseCase(
        repository = repository
    )
}

/*
 * Plain factory that builds the last-broadcast item list use case around a supplied repository.
 * Each call returns a new instance, and the factory keeps no state of its own.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.di

import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepository
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.usecase.PPDLastBroadcastItemListUseCase

class PPDLastBroadcastItemListUseCaseModule {

    fun providePPDLastBroadcastItemListUseCase(
        repository: PPDLastBroadcastItemListRepository
    ): PPDLastBroadcastItemListUseCase {
        return PPDLastBroadcastItemListUseCase(repository)
    }
}

/*
 * Builds a GetBroadcastOtherItemListUseCase around the BroadcastOtherItemListRepository passed in.
 */
package com.velbenor.cjmall.domain.manager.broadcast.di

import com.velbenor.cjmall.domain.manager.broadcast.repository.BroadcastOtherItemListRepository
import com.velbenor.cjmall.domain.manager.broadcast.usecase.GetBroadcastOtherItemListUseCase

class BroadcastOtherItemListUseCaseModule {

    fun provideBroadcastOtherItemListUseCaseModule(
        repository: BroadcastOtherItemListRepository
    ): GetBroadcastOtherItemListUseCase {
        // Nothing is cached, so each call returns a new use case, and repeated calls share only
        // the repository argument.
        return GetBroadcastOtherItemListUseCase(repository)
    }
}

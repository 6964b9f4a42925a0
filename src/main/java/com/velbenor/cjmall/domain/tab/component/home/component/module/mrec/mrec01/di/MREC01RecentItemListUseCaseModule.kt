/*
 * Builds the MREC01 recent-item use case by passing the given repository straight to its
 * constructor.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository.MREC01RecentItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase.MREC01RecentItemListUseCase

class MREC01RecentItemListUseCaseModule {

    /**
     * Each call creates a new use case instance, and nothing is cached here.
     */
    fun provideREC01RecentItemListUseCase(
        repository: MREC01RecentItemListRepository
    ): MREC01RecentItemListUseCase {
        return MREC01RecentItemListUseCase(repository)
    }
}

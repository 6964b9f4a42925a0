/*
 * Builds the item-list use case for its module by passing the given repository to its constructor,
 * so each call creates a new instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository.MRNK08AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.usecase.MRNK08AItemListUseCase

class MRNK08AItemListUseCaseModule {
    fun provideMRNK08AItemListUseCase(repository: MRNK08AItemListRepository): MRNK08AItemListUseCase {
        return MRNK08AItemListUseCase(repository)
    }
}

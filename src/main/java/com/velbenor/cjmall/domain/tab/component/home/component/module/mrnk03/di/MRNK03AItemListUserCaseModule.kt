/*
 * Builds an MRNK03AItemListUseCase around the repository it is given. Each call creates a new
 * instance, and the module holds no state of its own.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.usecase.MRNK03AItemListUseCase

class MRNK03AItemListUserCaseModule {

    fun provideMRNK03AItemListUseCase(repository: MRNK03AItemListRepository): MRNK03AItemListUseCase {
        return MRNK03AItemListUseCase(repository)
    }
}

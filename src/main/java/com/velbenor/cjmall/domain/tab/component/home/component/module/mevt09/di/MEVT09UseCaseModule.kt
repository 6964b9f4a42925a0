/*
 * A factory that builds a fresh MEVT09UseCase around the supplied MEVT09Repository every time
 * provideMEVT09UseCase is called.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase

class MEVT09UseCaseModule {

    fun provideMEVT09UseCase(repository: MEVT09Repository): MEVT09UseCase {
        return MEVT09UseCase(repository)
    }
}

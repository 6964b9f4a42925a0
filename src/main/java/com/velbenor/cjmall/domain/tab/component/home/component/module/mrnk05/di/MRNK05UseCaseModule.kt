/*
 * Builds an MRNK05UseCase around a given repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase.MRNK05UseCase

class MRNK05UseCaseModule {

    /**
     * Returns a fresh use case on each call, since the module keeps no instance.
     */
    fun provideMRNK05UseCase(repository: MRNK05Repository) = MRNK05UseCase(repository)
}

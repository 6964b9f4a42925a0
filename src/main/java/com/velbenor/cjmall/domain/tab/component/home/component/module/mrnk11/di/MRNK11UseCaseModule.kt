/*
 * Builds an MRNK11UseCase around the MRNK11Repository it is given, with no other setup.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository.MRNK11Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.usecase.MRNK11UseCase

class MRNK11UseCaseModule {

    fun provideMRNK11UseCase (
        repository: MRNK11Repository
    ): MRNK11UseCase {
        // Each call constructs a new instance; nothing is cached between calls.
        return MRNK11UseCase(repository)
    }

}

/*
 * Builds an MREC05UseCase on the MREC05Repository handed in; it keeps no state, so each call
 * yields a separate use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository.MREC05Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.usecase.MREC05UseCase

class MREC05UseCaseModule{
    
    fun provideMREC05UseCase(repository: MREC05Repository): MREC05UseCase {
        return MREC05UseCase(repository)
    }
}

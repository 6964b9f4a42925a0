/*
 * Builds an MREC06UseCase around the given MREC06Repository; the class holds no state, and each
 * call constructs a new instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository.MREC06Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.usecase.MREC06UseCase

class MREC06UseCaseModule {
    fun provideMREC06UseCase(repository: MREC06Repository) = MREC06UseCase(repository)
}

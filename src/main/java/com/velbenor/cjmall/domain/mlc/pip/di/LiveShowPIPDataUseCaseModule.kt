/*
 * Creates a LiveShowPIPDataUseCase around the repository the caller supplies.
 */
package com.velbenor.cjmall.domain.mlc.pip.di

import com.velbenor.cjmall.domain.mlc.pip.repository.LiveShowPIPDataRepository
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase

class LiveShowPIPDataUseCaseModule {
    fun provideLiveShowPIPDataUseCase(repository: LiveShowPIPDataRepository): LiveShowPIPDataUseCase {
        // Each call returns a new instance; nothing is cached here.
        return LiveShowPIPDataUseCase(repository)
    }
}

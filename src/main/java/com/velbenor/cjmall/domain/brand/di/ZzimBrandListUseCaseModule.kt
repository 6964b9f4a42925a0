/*
 * Builds the use case for listing Zzim brands around the repository it is given.
 */
package com.velbenor.cjmall.domain.brand.di

import com.velbenor.cjmall.domain.brand.repository.ZzimBrandListRepository
import com.velbenor.cjmall.domain.brand.usecase.ZzimBrandListUseCase

class ZzimBrandListUseCaseModule {
    /**
     * Each call returns a new use case, and the module keeps no state between calls.
     */
    fun provideZzimBrandListUseCase(repository: ZzimBrandListRepository): ZzimBrandListUseCase {
        return ZzimBrandListUseCase(repository)
    }
}

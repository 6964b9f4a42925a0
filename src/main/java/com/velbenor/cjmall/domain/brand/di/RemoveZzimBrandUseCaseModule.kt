/*
 * Builds the use case for removing a Zzim brand around the repository it is given.
 */
package com.velbenor.cjmall.domain.brand.di

import com.velbenor.cjmall.domain.brand.repository.RemoveZzimBrandRepository
import com.velbenor.cjmall.domain.brand.usecase.RemoveZzimBrandUseCase

class RemoveZzimBrandUseCaseModule {
    /**
     * Each call creates a new use case that holds the repository passed in, so nothing is cached
     * between calls.
     */
    fun provideRemoveZzimBrandUseCase(
        repository: RemoveZzimBrandRepository
    ): RemoveZzimBrandUseCase =
        RemoveZzimBrandUseCase(repository)
}

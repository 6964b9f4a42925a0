/*
 * Builds the brand search use case around the repository it is given.
 */
package com.velbenor.cjmall.domain.brand.di

import com.velbenor.cjmall.domain.brand.repository.SearchBrandRepository
import com.velbenor.cjmall.domain.brand.usecase.SearchBrandUseCase

class SearchBrandUseCaseModule {
    /**
     * Each call returns a new use case built from the repository passed in.
     */
    fun provideSearchBrandUseCase(
        repository: SearchBrandRepository
    ): SearchBrandUseCase =
        SearchBrandUseCase(repository)
}

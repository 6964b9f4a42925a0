/*
 * Builds the use case for saving a Zzim brand around the repository it is given.
 */
package com.velbenor.cjmall.domain.brand.di

import com.velbenor.cjmall.domain.brand.repository.SaveZzimBrandRepository
import com.velbenor.cjmall.domain.brand.usecase.SaveZzimBrandUseCase

class SaveZzimBrandUseCaseModule {
    /**
     * Each call returns a new use case, and the module keeps no state of its own.
     */
    fun provideSaveZzimBrandUseCase(
        repository: SaveZzimBrandRepository
    ): SaveZzimBrandUseCase =
        SaveZzimBrandUseCase(repository)
}

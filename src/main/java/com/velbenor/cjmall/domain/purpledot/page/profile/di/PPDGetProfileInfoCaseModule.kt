/*
 * Builds a PPDGetProfileInfoUseCase around the given PPDProfileRepository, and each call creates a
 * new use case instance.
 */
package com.velbenor.cjmall.domain.purpledot.page.profile.di

import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase

class PPDGetProfileInfoCaseModule {
    fun providePurpleDotGetProfileInfoUseCase(repository: PPDProfileRepository)
        = PPDGetProfileInfoUseCase(repository)
}

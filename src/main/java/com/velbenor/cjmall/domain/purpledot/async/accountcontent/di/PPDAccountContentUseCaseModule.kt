/*
 * Creates the account-content use case from a supplied repository, passing it unchanged to the
 * constructor.
 */
package com.velbenor.cjmall.domain.purpledot.async.accountcontent.di

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository.PPDAccountContentRepository
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase

internal class PPDAccountContentUseCaseModule {
    /**
     * Each call builds a fresh instance, and nothing is cached here.
     */
    fun providePurpleDotAccountContentUseCase(
        repository: PPDAccountContentRepository
    ): PPDAccountContentUseCase {
        return PPDAccountContentUseCase(
            repository
        )
    }
}

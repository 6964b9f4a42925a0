/*
 * Builds the main content list use case around a repository that is passed in; the class holds no
 * state.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.maincontent.di

import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository.PPDMainContentListRepository
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase.PPDMainContentListUseCase

class PPDMainContentListUseCaseModule {
    /**
     * Returns a new use case on each call.
     */
    fun providePurpleDotMainContentUseCase(repository: PPDMainContentListRepository): PPDMainContentListUseCase {
        return PPDMainContentListUseCase(repository)
    }
}

/*
 * Creates the saved-content-list use case for the following page from a given repository; every
 * call constructs a fresh instance and keeps no state between calls.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.di

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingSavedContentListRepository
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingSavedContentListUseCase

class PPDFollowingSavedContentListUseCaseModule {
    fun providePurpleDotFollowingSavedContentListUseCase(repository: PPDFollowingSavedContentListRepository): PPDFollowingSavedContentListUseCase {
        return PPDFollowingSavedContentListUseCase(repository)
    }
}

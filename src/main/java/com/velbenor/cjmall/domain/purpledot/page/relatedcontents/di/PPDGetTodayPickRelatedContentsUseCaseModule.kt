/*
 * Builds the today-pick related content list use case from its repository, using the same factory
 * pattern as the tag-based module.
 */
package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTodayPickRelatedContentListUseCase

class PPDGetTodayPickRelatedContentsUseCaseModule {

    fun providePurpleDotTodayPickContentListUseCase(
        repository: PPDTodayPickRelatedContentRepository
    ): PPDGetTodayPickRelatedContentListUseCase {
        // Each call returns a new instance; the caller decides whether to reuse it.
        return PPDGetTodayPickRelatedContentListUseCase(repository)
    }
}

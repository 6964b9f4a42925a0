/*
 * Builds a PPDGetTagRelatedContentsUseCase from a tag-related contents repository, for whatever
 * assembles the object graph.
 */
package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTagRelatedContentsUseCase

/**
 * Pupple DOT 관련 컨텐츠 리스트 로딩 UseCase Module
 */
class PPDGetTagRelatedContentsUseCaseModule {

    fun providePurpleDotRelatedContentListUseCase(
        repository: PPDTagRelatedContentsRepository
    ): PPDGetTagRelatedContentsUseCase {
        // Nothing is cached here, so each call constructs a fresh use case around the repository
        // passed in.
        return PPDGetTagRelatedContentsUseCase(repository)
    }
}

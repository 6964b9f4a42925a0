/*
 * Builds a PPDBookmarkSaveUseCase around the save repository passed in; the module holds no state,
 * so each call constructs a new use case.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.di

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepository
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkSaveUseCase

class PPDBookmarkSaveUseCaseModule {
    fun providePurpleDotBookmarkSaveUseCase(repository: PPDBookmarkSaveRepository): PPDBookmarkSaveUseCase {
        return PPDBookmarkSaveUseCase(repository)
    }
}

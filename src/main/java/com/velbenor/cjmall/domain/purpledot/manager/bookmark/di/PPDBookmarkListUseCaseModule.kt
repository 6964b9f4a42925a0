/*
 * Builds a PPDBookmarkListUseCase around the list repository passed in; the module holds no state,
 * so each call constructs a new use case.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.di

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkListUseCase

class PPDBookmarkListUseCaseModule {
    fun providePurpleDotBookmarkListUseCase(repository: PPDBookmarkListRepository): PPDBookmarkListUseCase {
        return PPDBookmarkListUseCase(repository)
    }
}

/*
 * Supplies the related-item use case by wrapping the repository passed in. It keeps no state, so
 * each call returns a new instance.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.di

import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.usecase.PPDShortsRelatedItemListUseCase

class PPDShortsRelatedItemListUseCaseModule {

    fun providePPDShortsRelatedItemListUseCase(
        repository: PPDShortsRelatedItemListRepository,
    ): PPDShortsRelatedItemListUseCase = PPDShortsRelatedItemListUseCase(repository)
}

/*
 * Builds the related-item use case around the given repository; the module keeps no state and
 * creates a new use case on every call.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.di

import com.velbenor.cjmall.domain.purpledot.async.relateditem.repository.PPDRelatedItemListRepository
import com.velbenor.cjmall.domain.purpledot.async.relateditem.usecase.PPDGetRelatedItemListUseCase

class PPDRelatedItemListUseCaseModule {

  fun providePurpleDotRelatedItemListUseCase(
    repository: PPDRelatedItemListRepository
  ): PPDGetRelatedItemListUseCase {
    return PPDGetRelatedItemListUseCase(repository)
  }
}

/*
 * Creates the related-item list use case from a repository the caller provides.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.content.di

import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepository
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase

/**
 * 퍼플닷 연관상품 목록 UseCase 의존성 주입 모듈
 *
 */
class PPDRelatedItemListUseCaseModule {

    /**
     * Each call builds a fresh use case around the given repository; nothing is cached here.
     */
    fun providePurpleDotRelatedItemListUseCase(repository: PPDRelatedItemListRepository): PPDGetRelatedItemListUseCase {
        return PPDGetRelatedItemListUseCase(repository)
    }
}

/*
 * Builds the card repository by wrapping a remote data source in
 * MBNR03BFavoriteCardListRepositoryImpl, exposing it through the domain-layer
 * MBNR03BFavoriteCardRepository interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.repository.MBNR03BFavoriteCardListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository.MBNR03BFavoriteCardRepository

/**
 * 즐겨찾기 카드 목록 레포지토리 모듈
 */
class FavoriteCardListRepositoryModule {

    fun provideMBNR03BCardListRepository(
        remote: FavoriteCardListRemoteDataSource
    ): MBNR03BFavoriteCardRepository {
        // Each call returns a new repository built around the given remote source.
        return MBNR03BFavoriteCardListRepositoryImpl(remote)
    }
}

/*
 * Wraps a player remote data source in PPDPlayerRepositoryImpl, so callers see only the domain
 * PPDPlayerRepository interface and its ApiResult values.
 */
package com.velbenor.cjmall.data.purpledot.page.player.di

import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.player.repository.PPDPlayerRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository

class PPDPlayerListRepositoryModule {
    fun providePurpleDotPlayerListRepository(remote: PPDPlayerRemoteDataSource): PPDPlayerRepository = PPDPlayerRepositoryImpl(remote)
}

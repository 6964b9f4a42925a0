/*
 * Supplies the TV VOD player repository by handing the remote data source to
 * PPDTvVodPlayerRepositoryImpl and returning it through its domain interface, building a new
 * instance on each call.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.di

import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.tv.repository.PPDTvVodPlayerRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository

class PPDTvVodPlayerRepositoryModule {

    fun providePPDTvVodPlayerRepository(remote: PPDTvVodPlayerRemoteDataSource): PPDTvVodPlayerRepository {
        return PPDTvVodPlayerRepositoryImpl(remote)
    }
}

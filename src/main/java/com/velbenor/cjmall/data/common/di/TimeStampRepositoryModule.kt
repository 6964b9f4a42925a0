/*
 * Builds the timestamp repository around a given remote data source, which handles the network
 * call and the parsing of the reply.
 */
package com.velbenor.cjmall.data.common.di

import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSource
import com.velbenor.cjmall.data.common.repository.TimeStampRepositoryImpl
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository

class TimeStampRepositoryModule {

    fun provideTimeStampRepository(
        remote: TimeStampRemoteDataSource
    ): TimeStampRepository =
        TimeStampRepositoryImpl(
            remote = remote
        )

}

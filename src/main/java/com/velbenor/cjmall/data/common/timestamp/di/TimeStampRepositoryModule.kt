/*
 * Wraps a given TimeStampRemoteDataSource in a new TimeStampRepositoryImpl and exposes it as the
 * domain TimeStampRepository interface.
 */
package com.velbenor.cjmall.data.common.timestamp.di

import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSource
import com.velbenor.cjmall.data.common.timestamp.repository.TimeStampRepositoryImpl
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository

class TimeStampRepositoryModule() {

    fun provideTimeStampRepository(remote: TimeStampRemoteDataSource): TimeStampRepository {
        return TimeStampRepositoryImpl(remote)
    }
}

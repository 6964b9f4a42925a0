/*
 * Wires the LiveShowPIP repository to a remote data source and returns
 * LiveShowPIPDataRepositoryImpl behind the domain LiveShowPIPDataRepository interface.
 */
package com.velbenor.cjmall.data.mlc.pip.di

import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource
import com.velbenor.cjmall.data.mlc.pip.repository.LiveShowPIPDataRepositoryImpl
import com.velbenor.cjmall.domain.mlc.pip.repository.LiveShowPIPDataRepository

class LiveShowPIPDataRepositoryModule {

    /**
     * Each call creates a separate repository that uses the supplied remote.
     */
    fun provideLiveShowPIPRepository(remote: LiveShowPIPDataRemoteDataSource): LiveShowPIPDataRepository {
        return LiveShowPIPDataRepositoryImpl(
            remote = remote
        )
    }
}

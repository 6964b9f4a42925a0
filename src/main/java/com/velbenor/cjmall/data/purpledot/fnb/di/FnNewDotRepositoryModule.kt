/*
 * Builds the new-dot repository for the fnb feature by wrapping whatever FnbNewDotDataSource it
 * receives in FnbNewDotRepositoryImpl as its remote.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSource
import com.velbenor.cjmall.data.purpledot.fnb.repository.FnbNewDotRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository

class FnNewDotRepositoryModule {

    fun providePurpleDotFnbNewDotRepository(
        remote: FnbNewDotDataSource
    ): FnbNewDotRepository {
        return FnbNewDotRepositoryImpl(
            remote = remote
        )
    }
}

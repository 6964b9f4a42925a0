/*
 * Supplies the FnbBalloonTextRepository by handing the given balloon-text data source to
 * FnbBalloonTextRepositoryImpl as its remote, and each call returns a new repository instance.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource
import com.velbenor.cjmall.data.purpledot.fnb.repository.FnbBalloonTextRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository

class FnbBalloonTextRepositoryModule {

    fun providePurpleDotFnbBalloonTextRepository(
        remote: FnbBalloonTextDataSource
    ): FnbBalloonTextRepository {
        return FnbBalloonTextRepositoryImpl(
            remote = remote
        )
    }
}

/*
 * Supplies the On픽 repository by wrapping a remote data source in PPDOnPickPageRepositoryImpl,
 * handing callers the domain repository interface rather than the implementation.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.di

import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.onpick.repository.PPDOnPickPageRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository

/**
 * On픽 화면 Repository Module
 */
class PPDOnPickPageRepositoryModule {

    fun providePurpleDotOnPickPageRepository(
        remote: PPDOnPickPageRemoteDataSource
    ): PPDOnPickPageRepository =
        PPDOnPickPageRepositoryImpl(remote)
}

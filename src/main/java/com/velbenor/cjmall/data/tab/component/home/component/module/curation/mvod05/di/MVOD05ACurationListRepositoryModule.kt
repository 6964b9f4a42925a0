/*
 * Wires the MVOD05A curation repository onto a given data source; the data source must be built
 * first, for example by the remote module's provider, and passed in.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepository

/**
 * MVOD05A Curation List DI 제공 클래스
 */
class MVOD05ACurationListRepositoryModule {
    /**
     * Returns a fresh repository on every call.
     */
    fun provideMVOD05ACurationListRepository(remote: MVOD05ACurationListDataSource): MVOD05ACurationListRepository {
        return MVOD05ACurationListRepositoryImpl(remote)
    }
}

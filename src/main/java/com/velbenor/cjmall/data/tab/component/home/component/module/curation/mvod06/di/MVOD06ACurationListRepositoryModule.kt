/*
 * Builds the curation-list repository from a data source and returns
 * MVOD06ACurationListRepositoryImpl behind the domain interface; it takes the same
 * MVOD06ACurationListDataSource type that MVOD06ACurationListRemoteModule returns.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepository

class MVOD06ACurationListRepositoryModule {
	fun provideMVOD06ACurationListRepository(
		remote: MVOD06ACurationListDataSource
	): MVOD06ACurationListRepository = MVOD06ACurationListRepositoryImpl(remote)
}

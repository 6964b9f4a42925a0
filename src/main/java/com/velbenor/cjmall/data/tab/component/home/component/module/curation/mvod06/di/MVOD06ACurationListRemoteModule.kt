/*
 * Supplies the curation-list data source by wrapping the given DataStore in
 * MVOD06ACurationListDataSourceImpl, so callers depend only on the MVOD06ACurationListDataSource
 * interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSourceImpl

class MVOD06ACurationListRemoteModule {
	fun provideMVOD06ACurationListDataSource(
		dataStore: DataStore
	): MVOD06ACurationListDataSource = MVOD06ACurationListDataSourceImpl(dataStore)
}

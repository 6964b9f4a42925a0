/*
 * Supplies the MRNK05 repository: the remote data source passed in becomes the only dependency of
 * a new MRNK05RepositoryImpl, which callers see through the domain MRNK05Repository interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.repository.MRNK05RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository

class MRNK05RepositoryModule() {
    fun provideMRNK05Repository(remote: MRNK05RemoteDataSource): MRNK05Repository {
        return MRNK05RepositoryImpl(remote)
    }
}

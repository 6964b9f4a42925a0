/*
 * Builds the login-info remote data source by wrapping the given DataStore in
 * LoginInfoRemoteDataSourceImpl, exposing only the interface.
 */
package com.velbenor.cjmall.data.login.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource
import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSourceImpl

class LoginInfoRemoteModule {

    fun provideLoginInfoRemoteDataSource(
        dataStore: DataStore
    ): LoginInfoRemoteDataSource {
        return LoginInfoRemoteDataSourceImpl(dataStore)
    }
}

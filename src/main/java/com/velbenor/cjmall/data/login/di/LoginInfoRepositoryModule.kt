/*
 * Supplies the domain LoginInfoRepository by handing a LoginInfoRemoteDataSource, the type
 * LoginInfoRemoteModule returns, to LoginInfoRepositoryImpl.
 */
package com.velbenor.cjmall.data.login.di

import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource
import com.velbenor.cjmall.data.login.repository.LoginInfoRepositoryImpl
import com.velbenor.cjmall.domain.login.repository.LoginInfoRepository

class LoginInfoRepositoryModule {
    fun provideLoginInfoRepository(
        remote: LoginInfoRemoteDataSource
    ): LoginInfoRepository {
        return LoginInfoRepositoryImpl(remote)
    }
}

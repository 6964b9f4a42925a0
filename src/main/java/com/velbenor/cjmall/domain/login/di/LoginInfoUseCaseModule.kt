/*
 * Builds a LoginInfoUseCase around the given LoginInfoRepository. It holds no state, so each call
 * returns a new instance.
 */
package com.velbenor.cjmall.domain.login.di

import com.velbenor.cjmall.domain.login.repository.LoginInfoRepository
import com.velbenor.cjmall.domain.login.usecase.LoginInfoUseCase

class LoginInfoUseCaseModule {

    fun provideLoginInfoUseCase(repository: LoginInfoRepository): LoginInfoUseCase {
        return LoginInfoUseCase(repository)
    }
}

package com.velbenor.cjmall.domain.tab.component.home.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository

import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataResult as b_2

import usecase.UseCase as a_2

class LocalMlcPipDataUserCase(
    private val repository: LocalMlcPipDataRepository
) : a_2<RequiredParameter, b_2>() {
    override suspend fun execute(parameters: RequiredParameter?): b_2 {
        // A null parameter never reaches the repository and yields the REQUEST error type as text.
        return if (parameters == null) {
            b_2.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            // Rewraps the repository result in a fresh instance of the same subtype, carrying its
            // value across.
            when (val result = repository.getLocalMlcPipData(parameters)) {
                is b_2.Success -> b_2.Success(result.data)
                is b_2.Failure -> b_2.Failure(result.message)
            }
        }
    }
}

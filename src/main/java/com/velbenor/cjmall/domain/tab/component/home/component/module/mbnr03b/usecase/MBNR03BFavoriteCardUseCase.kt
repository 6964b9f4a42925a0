/*
 * Fetches the card list for a non-null MBNR03BParam and returns the repository outcome, rebuilt as
 * a Success or Failure of the same kind.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository.MBNR03BFavoriteCardRepository
import result.ApiResult
import usecase.UseCase

/**
 * 카드조회 UseCase
 */
class MBNR03BFavoriteCardUseCase(
    private val repository: MBNR03BFavoriteCardRepository
) : UseCase<MBNR03BParam, ApiResult<*>>() {

    override suspend fun execute(parameters: MBNR03BParam?): ApiResult<*> {
        // Returns a request-type failure at once, so the repository is never asked to handle null
        // input.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // Only the value or the message carries over into the new result object.
        return when (val result = repository.getMBNR03BCardList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}

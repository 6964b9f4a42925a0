/*
 * Loads profile details for a PPDProfileParam by passing it to the injected PPDProfileRepository
 * and returning the outcome as an untyped ApiResult. The repository's Success data or Failure
 * message is copied into a new result of the same kind, so callers only ever see these two shapes.
 */
package com.velbenor.cjmall.domain.purpledot.page.profile.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.profile.param.PPDProfileParam
import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository
import result.ApiResult
import usecase.UseCase

/**
 * Purple DOT 프로필 정보 로딩 UseCase
 *
 * @param repository Repository
 *
 */
class PPDGetProfileInfoUseCase(
    private val repository: PPDProfileRepository
) : UseCase<PPDProfileParam, ApiResult<Any?>>() {

    override suspend fun execute(parameters: PPDProfileParam?): ApiResult<Any?> {
        return when(parameters) {
            // A null parameter fails at once with the REQUEST error type's string form, without
            // calling the repository.
            null -> ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
            else -> {
                when (val result : ApiResult<Any?> = repository.getProfileInfo(parameters)) {
                    is ApiResult.Success<*> -> ApiResult.Success(result.data)
                    is ApiResult.Failure -> ApiResult.Failure(result.message)
                }
            }
        }
    }
}

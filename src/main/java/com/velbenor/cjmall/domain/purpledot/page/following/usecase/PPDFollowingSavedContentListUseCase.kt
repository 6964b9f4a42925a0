/*
 * Wraps the saved-content repository behind the UseCase contract. A null parameter is rejected
 * before any call, and a non-null one is forwarded unchanged. The result is then copied into a new
 * ApiResult of the same kind, so callers see only message or data.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingSavedContentListParam
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingSavedContentListRepository

import result.ApiResult

import usecase.UseCase

/**
 * Domain layer - 팔로잉 좋아요 저장상품 정보를 제공하는 UseCase
 */
class PPDFollowingSavedContentListUseCase(
    private val repository: PPDFollowingSavedContentListRepository
) : UseCase<PPDFollowingSavedContentListParam?, ApiResult<*>>() {
    override suspend fun execute(parameters: PPDFollowingSavedContentListParam?): ApiResult<*> {
        return if (parameters == null) {
            // The failure text comes from the REQUEST constant's toString, not from the
            // repository.
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            // The Bundle, discount rate and sequence map in the parameter may each be null; they
            // reach the repository as they are.
            when (val result = repository.getFollowingSavedContentList(parameters)) {
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
            }
        }
    }
}

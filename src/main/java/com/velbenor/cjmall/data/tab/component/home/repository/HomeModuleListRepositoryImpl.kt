/*
 * Fetches the home tab's module list from the remote data source and wraps the outcome in
 * ApiResult. A reported error comes first, returning its message as a Failure, or RESPONSE_EMPTY
 * when that message is null or empty. Otherwise a present body is converted by
 * HomeModuleListMapper. The result counts as a Success only when at least one module comes out of
 * the conversion.
 */
package com.velbenor.cjmall.data.tab.component.home.repository

import result.ApiResult
import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.mapper.HomeModuleListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.HomeModuleListEntity
import com.velbenor.cjmall.domain.tab.component.home.repository.HomeModuleListRepository

/**
 * HomeModuleListRepositoryImpl
 *
 * HOME 탭 ModuleList를 요청하는 Repository 구현클래스
 *
 */
class HomeModuleListRepositoryImpl (
    private val remote: HomeModuleListRemoteDataSource,
) : HomeModuleListRepository {
    override suspend fun getHomeModuleListItems(
        parameter: ModuleListParameter,
    ): ApiResult<HomeModuleListEntity> {
        val data = remote.getHomeModuleListItems(parameter)
        val errorMessage = data.message
        val dto = data.body

        // An error is checked before the body, so a body that arrives alongside an error is
        // ignored.
        if (data.error != null) {
            return if (errorMessage.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(errorMessage)
            }
        } else {
            if (dto != null) {
                // A new mapper is built for each call because it takes this request's parameter.
                val entity: HomeModuleListEntity = HomeModuleListMapper(parameter).convert(dto)
                // A body that converts to no modules is reported as a CONVERT failure rather than
                // an empty success.
                if (entity.moduleList.isEmpty()) {
                    return ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                } else {
                    return ApiResult.Success(entity)
                }
            } else {
                // No error and no body is treated the same as an error without a message.
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }

    companion object {
        private val TAG = HomeModuleListRepositoryImpl::class.java
    }
}

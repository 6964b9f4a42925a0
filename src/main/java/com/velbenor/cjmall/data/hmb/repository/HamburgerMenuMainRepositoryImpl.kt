/*
 * Fetches the hamburger-menu main data from the remote data source, converts it with a new mapper
 * and returns it as ApiResult. Success needs an error-free response with data whose converted
 * two-depth category list is non-empty. Every other outcome deletes the cache entries for the
 * request's group id and URL before failing.
 */
package com.velbenor.cjmall.data.hmb.repository

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSource
import com.velbenor.cjmall.data.hmb.mapper.HamburgerMenuMainMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuMainEntity
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuMainRepository
import result.ApiResult

internal class HamburgerMenuMainRepositoryImpl(
    private val remote: HamburgerMenuMainRemoteDataSource
) : HamburgerMenuMainRepository {

    override suspend fun getHamburgerItems(parameter: HamburgerMenuMainParameter): ApiResult<HamburgerMenuMainEntity> {
        val response = remote.getHamburgerItems(parameter)
        val dto = response.data

        if(response.error == null){
            if(dto  == null){
                deleteCacheFile(parameter.apiGroupId,parameter.requestUrl)
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

            val entity = HamburgerMenuMainMapper().convert(dto)
            // A null or empty two-depth category list is treated like missing data and gets the
            // same RESPONSE_EMPTY failure and cache cleanup.
            return if(entity.displayTwoDepthCategoryList.isNullOrEmpty()){
                //error
                deleteCacheFile(parameter.apiGroupId,parameter.requestUrl)
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Success(entity)
            }
        }

        // Reached only when the response carried an error; CommonResponse builds the failure from
        // that response.
        deleteCacheFile(parameter.apiGroupId,parameter.requestUrl)
        return CommonResponse.createResultFail(response)
    }

    /**
     * Clears the group first, and deletes by URL pattern only for a non-empty requestUrl; both
     * steps are skipped when no cache instance is returned.
     */
    private fun deleteCacheFile(apiGroupId:String?,requestUrl: String?){
        ApiDiskCache.getInstance()?.clearGroup(apiGroupId)

        if(!requestUrl.isNullOrEmpty()) {
            ApiDiskCache.getInstance()?.deleteWithFilter(
                ApiDiskCache.KeyFilterPattern(requestUrl)
            )
        }
    }
}

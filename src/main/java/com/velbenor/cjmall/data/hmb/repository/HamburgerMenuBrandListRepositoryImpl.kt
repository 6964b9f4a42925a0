/*
 * Fetches the hamburger-menu brand list from the remote data source, maps its data to a display
 * entity using the request's large-category list and start position, and wraps the outcome in
 * ApiResult. Each failure path first removes the disk-cache entries tied to the request's group id
 * and URL. Only a successful conversion leaves the cache as it is.
 */
package com.velbenor.cjmall.data.hmb.repository

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSource
import com.velbenor.cjmall.data.hmb.mapper.HamburgerMenuBrandListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandEntity
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuBrandListRepository
import result.ApiResult

internal class HamburgerMenuBrandListRepositoryImpl(
    private val remote: HamburgerMenuBrandListRemoteDataSource
) : HamburgerMenuBrandListRepository {

    override suspend fun getHamburgerMenuBrandListItems(parameter: HamburgerMenuBrandListParameter): ApiResult<DisplayHamburgerMenuBrandEntity> {
        val response = remote.getHamburgerMenuBrandListItems(parameter)
        val dto = response.data

        // Any response error skips this block and ends in the cleanup and common failure below.
        if(response.error == null){
            if(dto == null){
                deleteCacheFile(parameter.apiGroupId,parameter.requestUrl)
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

            // The mapper may return null, which is reported as a CONVERT failure rather than
            // RESPONSE_EMPTY.
            val entity = HamburgerMenuBrandListMapper(parameter.largeCategoryList,
                parameter.startBrandListPosition).convert(dto)

            return if(entity == null) {
                //에러
                deleteCacheFile(parameter.apiGroupId,parameter.requestUrl)
                ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())

            } else {
                ApiResult.Success(entity)
            }
        }

        deleteCacheFile(parameter.apiGroupId,parameter.requestUrl)
        return CommonResponse.createResultFail(response)
    }

    /**
     * Clears the group for apiGroupId, then deletes keys matching a pattern built from requestUrl
     * when that URL is non-empty; if getInstance returns null, nothing is removed.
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

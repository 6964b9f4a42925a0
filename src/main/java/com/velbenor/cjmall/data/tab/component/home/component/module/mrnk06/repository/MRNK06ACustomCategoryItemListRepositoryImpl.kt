/*
 * Fetches MRNK06A data through the remote source and folds the response into an ApiResult: a
 * mapped entity on success, otherwise a failure carrying a message string.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.dto.MRNK06AItemListDto
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.mapper.MRNK06AItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import result.ApiResult

class MRNK06ACustomCategoryItemListRepositoryImpl(
    private val remote: MRNK06AItemListRemoteDataSource
): MRNK06ACustomCategoryItemListRepository {

    override suspend fun getMRNK06ACategoryItemList(parameter: MRNK06AParam): ApiResult<*> {
        val response = remote.getMRNK06AItemListItems(parameter)
        // The payload is cast before the error check, so it is read even for failed responses; it
        // is used only when error is null.
        val dto = response.data as MRNK06AItemListDto?

        if(response.error == null) {
            if(dto != null) {
                // A mapper is built for each call because it takes this request's parameters as
                // the source of the category and display fields.
                val mapper = MRNK06AItemListMapper(parameter)
                val entity: MRNK06AContentEntity = mapper.convert(dto)

                return ApiResult.Success(entity)
            } else {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // A failure keeps the server's message when it has one. A null or empty message falls
            // back to RESPONSE_EMPTY, the same text used when a successful response has no
            // payload.
            if(!response.message.isNullOrEmpty()) {
                return ApiResult.Failure(response.message)
            } else {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }

}

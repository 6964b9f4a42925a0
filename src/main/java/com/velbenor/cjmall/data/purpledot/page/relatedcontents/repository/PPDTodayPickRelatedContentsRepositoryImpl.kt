/*
 * Fetches today-pick related contents, maps the contsList array into display entities with
 * PPDSimpleContentMapper, and then always appends a blank item at the end. Unlike the tag
 * repository, it passes no page info or sequence info to the mapper, inserts no shorts and adds no
 * empty-content item. A null errorCode with a non-null body succeeds; any other case returns a
 * Failure.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.repository

import com.velbenor.cjmall.data.purpledot.mapper.PPDSimpleContentMapper
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTodayPickRelatedContentsParam
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository
import result.ApiResult
import org.json.JSONArray

class PPDTodayPickRelatedContentsRepositoryImpl(
    private val remote: PPDTodayPickRelatedContentListRemoteDataSource
) : PPDTodayPickRelatedContentRepository {
    override suspend fun getRelatedContents(parameter: PPDTodayPickRelatedContentsParam): ApiResult<List<PPDBaseEntity>> {

        val responseData = remote.getRelatedContentsList(parameter)
        val responseBody = responseData.data

        if (responseData.errorCode == null) {
            if (responseBody != null) {
                val contentsMapper =
                    PPDSimpleContentMapper(
                        componentType = PPDComponentType.RELATED_TODAY_PICK_CONTENT,
                    )
                // A missing contsList becomes an empty array, so an empty response yields a list
                // holding only the blank item.
                val contentsJSONArray: JSONArray =
                    responseBody.optJSONArray("contsList") ?: JSONArray()
                val contents: List<PPDBaseEntity> =
                    contentsMapper.convert(contentsJSONArray)

                val combined = mutableListOf<PPDBaseEntity>()
                combined.addAll(contents)

                // 모든 콘텐츠 후 blank view 삽입
                combined.add(PPDBlankEntity())

                // The success list is never empty: with 3 contents it holds 4 items, with the
                // blank last.
                return ApiResult.Success(combined)
            } else {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else if (!responseData.errorMessage.isNullOrEmpty()) {
            // The server's message is used only when it is non-empty; otherwise RESPONSE_EMPTY is
            // reported, the same as for a null body.
            return ApiResult.Failure(responseData.errorMessage)
        } else {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}

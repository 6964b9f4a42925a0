/*
 * Fetches tag-related contents and turns the JSON body into a list of display entities. Contents
 * go through PPDSimpleContentMapper with the page info, and recommended shorts go through
 * PPDRecomIpShortsMapper. The shorts entity is spliced in after the sixth content. An
 * empty-content item fills an empty result, and a blank item closes the list when there is no next
 * page.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.repository

import com.velbenor.cjmall.data.purpledot.mapper.PPDSimpleContentMapper
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.mapper.PPDRecomIpShortsMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDEmptyContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDRecomIpShortsEntity
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTagRelatedContentsParam
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository
import result.ApiResult
import org.json.JSONArray

class PPDTagRelatedContentsRepositoryImpl(
    private val remote: PPDTagRelatedContentListRemoteDataSource
)  :
    PPDTagRelatedContentsRepository {
    override suspend fun getRelatedContents(parameter: PPDTagRelatedContentsParam): ApiResult<List<PPDBaseEntity>> {

        val responseData = remote.getRelatedContentsList(parameter)
        val responseBody = responseData.data

        // A null errorCode marks success, and only then is the body parsed; a null body still
        // fails as RESPONSE_EMPTY.
        if (responseData.errorCode == null) {
            if (responseBody != null) {
                // Missing keys fall back to empty arrays, so both mappers always get input.
                val contentsJSONArray: JSONArray =
                    responseBody.optJSONArray("contsList") ?: JSONArray()
                val pageInfo = responseBody.optJSONObject("pageInfo")

                val recomIpShortsJSONArray: JSONArray =
                    responseBody.optJSONArray("recomIpShortsList") ?: JSONArray()
                val recomIpShortsEntity: PPDRecomIpShortsEntity =
                    PPDRecomIpShortsMapper().convert(recomIpShortsJSONArray)

                val contentsMapper =
                    PPDSimpleContentMapper(
                        componentType = PPDComponentType.RELATED_TAG_CONTENT,
                        sequenceInfo = parameter.sequenceInfo
                    )
                val contents =
                    contentsMapper.convert(contentsJSONArray, pageInfo)

                val combined = mutableListOf<PPDBaseEntity>()
                // Requires strictly more than six contents. With 10 contents and shorts present,
                // the list is 6 contents, the shorts entity, then 4 contents, for 11 items. With
                // exactly 6 contents, the shorts are left out.
                if (contents.size > 6 && recomIpShortsEntity.shortsList.isNotEmpty()) {
                    // 콘텐츠가 6개 초과면, 6개 이후에 shorts 삽입
                    combined.addAll(contents.take(6))
                    combined.add(recomIpShortsEntity)
                    combined.addAll(contents.drop(6))
                } else {
                    // 그렇지 않으면 그냥 순서대로 합치기
                    combined.addAll(contents)
                }

                // Runs after the splice, so an empty result holds only the empty-content item
                // before the page check.
                if (combined.isEmpty()) {
                    // 데이터가 없을 때는 빈 화면을 추가한다.
                    combined.add(PPDEmptyContentEntity())
                }

                // 다음 페이지가 없으면 마지막에 빈 화면을 추가한다.
                if (pageInfo?.optString("hasNext") != "true") {
                    // hasNext is compared as text. A missing pageInfo gives null, which is not
                    // "true", so the blank item is added. For example, no contents and no next
                    // page yields empty, then blank.
                    combined.add(PPDBlankEntity())
                }

                return ApiResult.Success(combined)
            } else {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else if (!responseData.errorMessage.isNullOrEmpty()) {
            // A non-null errorCode with a message passes that message through; without one, it
            // falls back to RESPONSE_EMPTY.
            return ApiResult.Failure(responseData.errorMessage)
        } else {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}

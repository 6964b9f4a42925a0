/*
 * Fetches MREC03 data from the remote source and wraps it as an ApiResult. An error response
 * becomes a Failure carrying the server message, or the RESPONSE_EMPTY name when that message is
 * null or empty. A response without an error is mapped to an entity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.mapper.MREC03ItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository.MREC03AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity

import result.ApiResult

/** MREC03A(카테고리 탑랭킹 베스트영역) 구현체 */
class MREC03AItemListRepositoryImpl(
    private val remote: MREC03ItemListRemoteDataSource,
) : MREC03AItemListRepository {
  /*
  MREC03(카테고리 탑랭킹 베스트영역) data 조회
  */
  override suspend fun getMREC03ItemList(
      parameter: MREC03AParam
  ): ApiResult<MREC03AEntity> {

    val response = remote.getMREC03ItemList(parameter)
    val responseData = response.data

    // The error check comes first, so any data returned alongside an error is ignored.
    return if (response.error != null) {
      if (response.message.isNullOrEmpty()) {
        ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
      } else {
        ApiResult.Failure(response.message.toString())
      }
    } else {
      // Even without an error, null data is still a Failure with RESPONSE_EMPTY. The mapper needs
      // the parameter to fill recomTpCd.
      responseData?.let {
        val mapper = MREC03ItemListMapper()
        val convertResponse = mapper.convert(it, parameter)
        ApiResult.Success(convertResponse)
      } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
    }
  }
}

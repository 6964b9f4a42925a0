package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto.MREC05AsyncDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter

import network.ApiResponse

/**
 * 신상품 전용 모듈 / 추천아이템 요청
 *
 */
interface MREC05RemoteDataSource {
  /** 신상품 전용 모듈 / 추천아이템 요청 */
  suspend fun getMREC05Items(parameter: MREC05Parameter): ApiResponse<MREC05AsyncDto>
}

package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 다운로드 가능한 쿠폰 요청 파라미터
 *
 * @property channelCode 채널코드
 * @property offerCodes 쿠폰 ID List
 */
data class DownloadCouponParameter(
    override val userAgent: String,
    val channelCode: String,
    val offerCodes: List<String>
) : RequiredParameter

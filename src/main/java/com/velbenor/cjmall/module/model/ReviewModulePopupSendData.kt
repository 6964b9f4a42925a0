package com.velbenor.cjmall.module.model

/**
 * 후기모듈 리뷰팝업에 넘어오는 클릭로그 데이터
 */
data class ReviewModulePopupSendData(val itemColorCd: String, val linkUrl: String, val homeTabClickCd: String, val appPath: String,
        val tcmdClickCd: String)

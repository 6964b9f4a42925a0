package com.velbenor.cjmall.remoteconfig.model

/**
 * webview에서 Firebase Performance를 사용할 페이지 URL 관련 데이터
 * + path : 전체 URL이 아닌 뷰타입 확인을 위한 URL path
 * + name : web tracing 시 사용할 이름 (EX : 상품상세)
 * + type : URL path를 검색하기 위한 method (full / partial)
 */
data class EnablePerformanceWebPage(
    val path: String?,
    val name: String?,
    val type: String?
)

package com.velbenor.cjmall.remoteconfig.model

/**
 * path : API URL 뒷부분
 * query : 쿼리 파라미터
 * options : API 응답본에 대한 cache 설정
 */
data class RemoteApiCache(
    val path: String?,
    val query: Map<String, String>?,
    val options: ApiCacheOption?
)

package com.velbenor.cjmall.domain.common.entity

/**
 *  disk cache group id
 *  cache group id 동일한 데이터 끼리의 그룹핑 용도
 *  cf)cache-key - Cache 단위, 하나의 API에 대한 단위, DiskCache내에 존재하는 key 단위
 *  cf)cache-group-id - 서로 다른 API들을 묶는 그룹핑 하는 단위
 */

interface DiskCacheParam {
    /**
     * Mutable, so the group id can be set after the object is built.
     */
    var apiGroupId : String?
}

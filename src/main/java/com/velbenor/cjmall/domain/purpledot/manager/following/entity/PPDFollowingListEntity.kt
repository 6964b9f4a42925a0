package com.velbenor.cjmall.domain.purpledot.manager.following.entity

/**
 * 퍼플닷 매니저 > 팔로잉 목록 조회 Entity
 */
data class PPDFollowingListEntity(
    val followingCodeSet: Set<String>   // 팔로잉 코드 세트
)

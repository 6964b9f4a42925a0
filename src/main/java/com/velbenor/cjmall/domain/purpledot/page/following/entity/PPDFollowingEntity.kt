/*
 * Holds one followed account's profile fields as nullable strings, every one defaulting to null.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.entity

data class PPDFollowingEntity(
    val acctId: String? = null,
    val platformType: String? = null,
    val profileNm: String? = null,
    val profileImgUrl: String? = null,
    val isNewDot: String? = null,
)

/*
 * Holds one bookmark as a contsId and platformType, both nullable.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity

data class PPDBookmark(
    val contsId: String?,
    val platformType: String?
)

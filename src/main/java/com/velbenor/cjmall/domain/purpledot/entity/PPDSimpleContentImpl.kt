/*
 * Declares the read-only content fields shared by simple content items, every one nullable.
 */
package com.velbenor.cjmall.domain.purpledot.entity

interface PPDSimpleContentImpl {
    val hashtag: String?
    val platformType: String?
    val contsId: String?
    val mediaType: String?
    val mediaUrl: String?
    val thumbnailUrl: String?
    val contsCnts: String?
    val shortsNm: String?
}

/*
 * Models one curated content item as eight nullable strings, each overriding a property of the
 * simple-content contract, so any of them may be absent.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class Curation(
    override val hashtag: String?,
    override val platformType: String?,
    override val contsId: String?,
    override val mediaType: String?,
    override val mediaUrl: String?,
    override val thumbnailUrl: String?,
    override val contsCnts: String?,
    override val shortsNm: String?
) : PPDSimpleContentImpl

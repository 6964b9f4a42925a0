/*
 * Carries one video or image content item plus the base component fields, and picks its UI
 * component from the media and platform strings. dataSource and recomModelId are mutable extras
 * that neither interface declares.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

/**
 * 동영상 및 이미지 데이터.
 */
data class PPDSimpleContentEntity(
    override val hashtag: String? = null,
    override val platformType: String? = null,
    override val contsId: String? = null,
    override val mediaType: String? = null,
    override val mediaUrl: String? = null,
    override val thumbnailUrl: String? = null,
    override val contsCnts: String? = null,
    override val shortsNm: String? = null,

    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,

    var dataSource: String? = null,
    var recomModelId: String? = null,
) : PPDSimpleContentImpl, PPDBaseEntity {
    override val componentUiType: PPDUiComponentType
        get() {
            // Order matters: an image wins even when platformType is youtube. Matches are exact
            // and case-sensitive, so a null or "Image" mediaType falls through. For example,
            // mediaType "video" with platformType "youtube" gives SIMPLE_CONTENT_YOUTUBE, and both
            // null gives SIMPLE_CONTENT_VIDEO.
            return when {
                mediaType == "image" -> PPDUiComponentType.SIMPLE_CONTENT_IMAGE
                platformType == "youtube" -> PPDUiComponentType.SIMPLE_CONTENT_YOUTUBE
                else -> PPDUiComponentType.SIMPLE_CONTENT_VIDEO
            }
        }
}

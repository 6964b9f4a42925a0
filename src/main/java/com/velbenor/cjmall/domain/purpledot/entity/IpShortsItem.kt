/*
 * Holds one shorts entry with optional content fields and an account, and picks a UI component
 * type from its mediaType and platformType.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDUiComponentType

data class IpShortsItem(
        override val hashtag: String? = null,
        override val platformType: String? = null,
        override val contsId: String? = null,
        override val mediaType: String? = null,
        override val mediaUrl: String? = null,
        override val thumbnailUrl: String? = null,
        override val contsCnts: String? = null,
        override val shortsNm: String? = null,
        val account: PPDAccountEntity? = null
) : PPDSimpleContentImpl {
        /**
         * Never null despite the nullable type. Checks run in order, so an "image" item on
         * "youtube" still gets the image type, and any other or null values fall to video.
         */
        val uiType: PPDUiComponentType?
                get() = when {
                        mediaType == "image" -> PPDUiComponentType.SIMPLE_CONTENT_IMAGE
                        platformType == "youtube" -> PPDUiComponentType.SIMPLE_CONTENT_YOUTUBE
                        else -> PPDUiComponentType.SIMPLE_CONTENT_VIDEO
                }
}

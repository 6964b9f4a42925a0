/*
 * Holds the text and tag list for an expandable hashtag text component, along with the base fields
 * required by PPDBaseEntity.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDExpandableHashTagTextEntity(
    val contentText: String? = null,
    val tagList: List<String>? = null,
    val isFirstExtraEntity: Boolean = false,
    val platformType: String? = null,
    val contentsId: String? = null,

    // base
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,
) : PPDBaseEntity {
    /**
     * This getter ignores every field value, so each instance reports EXPANDABLE_HASH_TAG_TEXT as
     * its UI type.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.EXPANDABLE_HASH_TAG_TEXT
}

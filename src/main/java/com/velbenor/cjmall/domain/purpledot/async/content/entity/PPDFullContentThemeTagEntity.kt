/*
 * Carries one item's theme tags, platform type and contents id as a base entity; the compressed
 * raw data and component type can be reassigned, and the sequence map is mutable.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDFullContentThemeTagEntity(
    val themeTagList: List<String>? = null,
    val platformType: String? = null,
    val contentsId: String? = null,
    val isFirstExtraEntity: Boolean = false,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf<Int, Int>(),
    override var componentType: PPDComponentType? = null
): PPDBaseEntity {
    /**
     * This getter has no backing field, so every instance reports FULL_CONTENT_THEME_TAG.
     */
    override val componentUiType: PPDUiComponentType get() = PPDUiComponentType.FULL_CONTENT_THEME_TAG
}

/*
 * Holds one full-content component's detail and chooses its display layout from the account's
 * platform type.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

import java.util.LinkedHashMap

/**
 * sequenceInfo defaults to an insertion-ordered map, so iteration follows the order entries were
 * added.
 */
internal class PPDFullContentEntity(
    val value: PPDContentDetailEntity? = null,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = LinkedHashMap(),
    override var componentType: PPDComponentType? = null
) : PPDBaseEntity {

    override val componentUiType: PPDUiComponentType
        get() {
            // For example, platformType "youtube" gives FULL_CONTENT_2_X_3, while any other
            // string, or a null value, account or platformType, falls back to FULL_CONTENT_5_X_6.
            return when (value?.account?.platformType) {
                "shorts", "youtube" -> PPDUiComponentType.FULL_CONTENT_2_X_3
                else -> PPDUiComponentType.FULL_CONTENT_5_X_6
            }
        }
}

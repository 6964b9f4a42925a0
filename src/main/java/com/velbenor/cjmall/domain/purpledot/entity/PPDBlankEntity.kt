/*
 * Represents a blank component with an optional blankDp size. Each instance gets its own empty,
 * non-null sequence map by default, so the sequence setters always have a map to write into.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDBlankEntity(
        val blankDp: Int? = null,
        override var compressedRaw: PPDComponentCompressedRaw? = null,
        override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
        override var componentType: PPDComponentType? = null
) : PPDBaseEntity {
    /**
     * Fixed to BLANK, so setting componentType does not change this value.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.BLANK
}

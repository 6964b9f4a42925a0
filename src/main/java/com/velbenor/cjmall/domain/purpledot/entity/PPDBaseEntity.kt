/*
 * Sets the shared contract for components: a component type, a UI type, a compressed raw
 * identifier, and a sequence map that the sequence extensions fill.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

interface PPDBaseEntity {
    var componentType: PPDComponentType?
    val componentUiType: PPDUiComponentType
    var compressedRaw: PPDComponentCompressedRaw?
    val sequenceInfo: MutableMap<Int, Int>?
}

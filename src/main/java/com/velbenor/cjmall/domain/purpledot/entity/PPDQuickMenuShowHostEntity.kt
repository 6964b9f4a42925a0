/*
 * Implements PPDBaseEntity with optional text and a QuickMenuShowHost list; componentType and
 * compressedRaw are reassignable, and each instance gets its own empty sequenceInfo map unless one
 * is passed.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDQuickMenuShowHostEntity(
    val mainTextN01: String? = null,
    val contsList: List<QuickMenuShowHost>? = null,
    override var componentType: PPDComponentType? = PPDComponentType.QUICK_MENU_SHOW_HOST,
    override val sequenceInfo: MutableMap<Int, Int>? = mutableMapOf(),
    override var compressedRaw: PPDComponentCompressedRaw? = null
) : PPDBaseEntity {
    /**
     * A computed getter, so it stays QUICK_MENU_SHOW_HOST even if componentType is reassigned.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.QUICK_MENU_SHOW_HOST
}

/*
 * Describes the today-pick title block as a page component. It holds an optional main and sub
 * text, plus the compressed raw data, sequence map and component type that every PPDBaseEntity
 * carries.
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

/**
 * 오늘의 발견 컨텐츠 타이틀
 */
data class PPDTodayPickTitleEntity(
    val mainTextN01: String? = null,
    val subTextN01: String? = null,

    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = linkedMapOf(),
    override var componentType: PPDComponentType? = null
) : PPDBaseEntity {

    /**
     * Always returns TODAY_TITLE, whatever value the mutable componentType holds, so the UI type
     * cannot drift when that field is reassigned.
     */
    override val componentUiType: PPDUiComponentType
        get() {
            return PPDUiComponentType.TODAY_TITLE
        }
}

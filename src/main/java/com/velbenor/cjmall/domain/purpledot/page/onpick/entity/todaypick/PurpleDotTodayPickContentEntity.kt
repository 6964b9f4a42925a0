/*
 * Wraps the list of today-pick content items as a page component with a fixed UI type. It can
 * return a reordered copy in which pinned items stay in front.
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

/**
 * 오늘의 발견 컨텐츠
 */
data class PurpleDotTodayPickContentEntity(
    val contsList: MutableList<PurpleDotTodayPickContent>? = null,
    val dataSource: String? = null,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = linkedMapOf(),
    override var componentType: PPDComponentType? = null
) : PPDBaseEntity {

    override val componentUiType: PPDUiComponentType
        get() {
            return PPDUiComponentType.TODAY_CONTENT
        }

    /**
     * Returns a new entity rather than changing this one, and a null list becomes empty. Example:
     * A(Y), B, C(Y), D gives A, C, then B and D in random order.
     */
    fun shuffleContent(): PurpleDotTodayPickContentEntity {
        // 매뉴얼 노출 항목은 최상위에 고정하고 나머지만 섞는다
        val topPinnedList = contsList?.filter { it.manualDpYn == "Y" }.orEmpty()
        // Any manualDpYn other than "Y", including null, counts as unpinned.
        val shuffledList = contsList?.filter { it.manualDpYn != "Y" }?.shuffled().orEmpty()
        // A data class copy is shallow, so the result shares this entity's sequenceInfo map and
        // compressedRaw.
        return copy(contsList = (topPinnedList + shuffledList).toMutableList())
    }
}

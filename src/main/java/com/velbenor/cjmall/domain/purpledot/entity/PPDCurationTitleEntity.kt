/*
 * Models a curation title component as a PPDBaseEntity. Every field has a default, so it can be
 * built with no arguments. Its UI type is derived on each read from which optional fields are set.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDCurationTitleEntity(
    val mainTextN01: String = "",
    val subTitle: String? = null,
    val itemInfo: ItemInfoEntity? = null,
    val curationType: String? = null,
    val flagValue: String? = null,
    val hashTagList: List<String>? = null,
    val dataSource: String? = null,
    val recomModelId: String? = null,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,
) : PPDBaseEntity {

    /**
     * Checks run in order, so itemInfo wins: with both itemInfo and hashTagList set, the result is
     * CURATION_TITLE_WITH_ITEM.
     */
    override val componentUiType: PPDUiComponentType
        get() = when {
            this.itemInfo != null -> PPDUiComponentType.CURATION_TITLE_WITH_ITEM
            // An empty but non-null hashTagList still selects the sorting-tab variant; only null
            // falls through to CURATION_TITLE.
            hashTagList != null -> PPDUiComponentType.CURATION_TITLE_WITH_SORTING_TAB
            else -> PPDUiComponentType.CURATION_TITLE
        }
}

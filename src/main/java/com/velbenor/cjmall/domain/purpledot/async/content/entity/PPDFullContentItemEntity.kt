/*
 * Describes one item entry of a full-content component, bundling its item list, planShopInfo,
 * pgmInfo and content identifiers, and reports the FULL_CONTENT_ITEM layout regardless of its
 * data.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDPgmInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDPlanShopInfoEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

import java.util.LinkedHashMap

/**
 * As a data class, equals and copy cover the constructor properties, including the mutable
 * compressedRaw and componentType; every field is optional, with isFirstExtraEntity defaulting to
 * false and sequenceInfo to an empty insertion-ordered map.
 */
internal data class PPDFullContentItemEntity(
    val itemInfoList: List<ItemInfoEntity>? = null,
    val planShopInfo: PPDPlanShopInfoEntity? = null,
    val itemCount: Int? = null,
    val contentId: String? = null,
    val platformType: String? = null,
    val shortsNm: String? = null,
    val pgmInfo: PPDPgmInfoEntity? = null,
    val accountChannelTypeCode: String? = null,
    val isFirstExtraEntity: Boolean = false,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = LinkedHashMap(),
    override var componentType: PPDComponentType? = null
) : PPDBaseEntity {

    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.FULL_CONTENT_ITEM
}

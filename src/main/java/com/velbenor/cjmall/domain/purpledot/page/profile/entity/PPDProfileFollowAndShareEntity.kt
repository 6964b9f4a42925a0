/*
 * Holds the follow-and-share data for a profile as optional strings, plus the PPDBaseEntity fields
 * for compressed raw data, sequence info and component type. Every property defaults to null,
 * except sequenceInfo, which defaults to a new empty map, so callers set only what they have.
 */
package com.velbenor.cjmall.domain.purpledot.page.profile.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

/**
 * PPD 콘텐츠 > 팔로우 및 공유 Entity
 */
class PPDProfileFollowAndShareEntity(
    val acctId: String? = null,
    val accountName: String? = null,
    val platformType: String? = null,
    val profileName: String? = null,
    val profileImgUrl: String? = null,
    val snsSharImgUrl: String? = null,
    val snsSharStmtCnts: String? = null,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null
): PPDBaseEntity {
    /**
     * The getter is fixed: every instance reports PROFILE_FOLLOW_AND_SHEAR, whatever componentType
     * holds.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.PROFILE_FOLLOW_AND_SHEAR
}

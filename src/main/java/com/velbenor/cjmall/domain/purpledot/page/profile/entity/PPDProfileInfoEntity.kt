/*
 * Holds profile information as optional values, including a nullable link list, alongside the
 * PPDBaseEntity fields. compressedRaw and componentType are var, so they can be set after
 * construction. sequenceInfo is a fixed reference to a mutable map, and each instance gets a fresh
 * one by default.
 */
package com.velbenor.cjmall.domain.purpledot.page.profile.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLinkEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

/**
 * PPD 콘텐츠 > 프로필 정보 Entity
 */
class PPDProfileInfoEntity(
    val platformType: String? = null,
    val acctId: String? = null,
    val accountName: String? = null,
    val profileName: String? = null,
    val profileImgUrl: String? = null,
    val outLinkUrl: String? = null,
    val pgmCode: String? = null,
    val repBrandCode: String? = null,
    val linkList: List<PPDLinkEntity>? = null,
    val instagramId: String? = null,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null
): PPDBaseEntity {
    /**
     * Computed on each read and always PROFILE_INFO, whatever componentType holds.
     */
    override val componentUiType: PPDUiComponentType
         get() = PPDUiComponentType.PROFILE_INFO
}

/*
 * Describes a profile-title component in the following page's recommend list. It carries an
 * optional account and an ad flag alongside the shared base-entity fields.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDAccountEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDFollowingRecommendProfileTitleEntity(
    val account: PPDAccountEntity? = null,
    val isAd: Boolean = false,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,
) : PPDBaseEntity {

    /**
     * This is a getter, not a stored value, so the UI type stays FOLLOWING_RECOMMEND_PROFILE_TITLE
     * whatever componentType is set to.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.FOLLOWING_RECOMMEND_PROFILE_TITLE
}

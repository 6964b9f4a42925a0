/*
 * Marks the title component of the following page's recommend list. It carries only the
 * base-entity fields, and each defaults to null or an empty map.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

class PPDFollowingRecommendTitleEntity(
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,
) : PPDBaseEntity {

    /**
     * The UI type is fixed to FOLLOWING_RECOMMEND_TITLE regardless of componentType.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.FOLLOWING_RECOMMEND_TITLE
}

/*
 * Wraps a list of IP shorts items as a base component, with its component type defaulting to
 * RELATED_RECOM_IP_SHORTS_LIST but reassignable.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDRecomIpShortsEntity(
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = PPDComponentType.RELATED_RECOM_IP_SHORTS_LIST,
    val shortsList: List<IpShortsItem>
) : PPDBaseEntity {
    /**
     * Constant, so neither componentType nor an empty shortsList changes the UI type.
     */
    override val componentUiType: PPDUiComponentType
        get() = PPDUiComponentType.RECOM_IP_SHORTS
}

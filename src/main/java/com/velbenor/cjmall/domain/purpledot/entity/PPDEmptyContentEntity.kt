/*
 * Models an empty-content placeholder component with an optional profile name and account id. Its
 * UI type follows its mutable componentType.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDEmptyContentEntity(
    val profileName: String? = null,
    val accountId: String? = null,
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,
) : PPDBaseEntity {

    /**
     * Recomputed on every read, so reassigning componentType changes the result; null or any
     * unlisted type yields EMPTY_CONTENT.
     */
    override val componentUiType: PPDUiComponentType
        get() = when (componentType) {
            PPDComponentType.ACCOUNT_CONTENT_FOLLOWING -> PPDUiComponentType.EMPTY_PROFILE_CONTENT
            PPDComponentType.SAVED_CONTENT_FOLLOWING -> PPDUiComponentType.EMPTY_SAVED_CONTENT
            else -> PPDUiComponentType.EMPTY_CONTENT
        }

}

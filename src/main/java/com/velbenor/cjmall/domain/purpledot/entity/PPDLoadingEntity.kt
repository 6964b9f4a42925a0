/*
 * Marks a loading slot in the component list. Its UI type is chosen from params: a page load when
 * a next key is present, otherwise an async load.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import android.os.Bundle

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw

data class PPDLoadingEntity(
    var isRequesting: Boolean = false,
    var isError: Boolean = false,
    // nextKey가 있으면 페이지 로딩으로 표시
    val params: Bundle? = null,

    // base
    override var compressedRaw: PPDComponentCompressedRaw? = null,
    override val sequenceInfo: MutableMap<Int, Int> = mutableMapOf(),
    override var componentType: PPDComponentType? = null,
) : PPDBaseEntity {
    override val componentUiType: PPDUiComponentType
        get() {
            // The Bundle is read on every access, so later changes to params change the result. A
            // null params, or one with no String under "nextKey", yields ASYNC_LOADING.
            val nextKey = params?.getString("nextKey")
            return if (nextKey != null) {
                PPDUiComponentType.PAGE_LOADING
            } else {
                PPDUiComponentType.ASYNC_LOADING
            }
        }
}

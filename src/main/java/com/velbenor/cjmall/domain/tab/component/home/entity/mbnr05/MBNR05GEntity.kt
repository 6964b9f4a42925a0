/*
 * MBNR05G module entity holding a position and an optional saved Parcelable state beside its
 * banner content.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import android.os.Parcelable
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBNR05GEntity : ModuleEntity<MBNR05GContentEntity>() {

    var position: Int = 0

    var savedInstance: Parcelable? = null

    /**
     * Uses the MBNR05G constant only when base info or its code is null.
     */
    override fun getModuleType(): String = moduleBaseInfo?.modulTpCd
        ?: ModuleTypeConstants.MODULE_TYPE_MBNR05G.tpCd
}

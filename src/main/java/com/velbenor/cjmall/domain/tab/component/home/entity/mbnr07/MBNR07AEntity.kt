/*
 * Module entity for the MBNR07A type; it holds an observable selected position and picks its grid
 * span from the first content item's display code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MBNR07AEntity : MBNR07Entity() {

    /**
     * Starts at -1 until a position is posted.
     */
    var selectedPosition: MutableLiveData<Int> = MutableLiveData(-1)

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR07A.tpCd
    }

    /**
     * 한줄일때: 1줄 span
     * 두줄일때: 2줄 span
     */
    val spanSize: Int
        get() =
            if (contentList?.getOrNull(0)?.srttbDispTpCd == "L2") {
                // Only the first content item is checked, so a null or empty list gives 1.
                2
            } else {
                1
            }
}

/*
 * Orders BdInfo items by ascending bdCd, delegating to Kotlin's compareValues.
 */
package com.velbenor.cjmall.mlc.main.fragment

import com.velbenor.cjmall.mlc.model.BdInfo

import java.util.Comparator

class UpdateBdListBdCdComparator : Comparator<BdInfo> {
    override fun compare(o1: BdInfo, o2: BdInfo) =
        compareValues(o1.bdCd, o2.bdCd)
}
